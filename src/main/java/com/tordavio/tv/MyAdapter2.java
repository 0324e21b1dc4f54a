/*
 * Shows Player2 entries as image-and-text rows and opens the newp2 screen from them. Each bind
 * loads the row image through the shared Volley ImageLoader and attaches two handlers. A short tap
 * goes through RowClickHandler, which picks a feed address by row position. A long press always
 * sends one fixed address and then finishes the host activity. Both handlers use the context field
 * c, which must be the Animation activity hosting the list, and setfilter swaps in a new row list
 * and redraws it.
 */
package com.tordavio.tv;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.volley.toolbox.ImageLoader;
import com.tordavio.tv.Categories.Animation;

import java.util.ArrayList;

public class MyAdapter2 extends RecyclerView.Adapter<MyHolder2>
{
    /**
     * Used to start activities. The long press casts it to Animation, so any other context makes
     * that cast throw ClassCastException.
     */
    Context c;
    /**
     * filterList starts as the same list object as players. setfilter points players at a new
     * copy, so from then on filterList still refers to the list given to the constructor.
     */
    ArrayList<Player2> players, filterList;

    public MyAdapter2(Context ctx, ArrayList<Player2> players) {
        this.c = ctx;
        this.players = players;
        this.filterList = players;
    }

    @Override
    public MyHolder2 onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.model2,null);
        //holder
        MyHolder2 holder = new MyHolder2(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(final MyHolder2 holder, int position) {
        //bind views/set data
        final Player2 p = players.get(position);

        // Every row gets the same loader instance from the AppController singleton.
        ImageLoader imageLoader = AppController.getInstance().getImageLoader();
        holder.img.setImageUrl(p.getImg(),imageLoader);
        // nameTxt is filled from getPos() and posTxt from getName(). Follow this pairing, not the
        // field names, when tracing which text appears where.
        holder.nameTxt.setText(p.getPos());
        holder.posTxt.setText(p.getName());
        // A new RowClickHandler is made on every bind. As an inner class it reads the adapter's c
        // when the tap happens and holds no per-row data.
        holder.setItemClickListener(new RowClickHandler());

        // A long press on a row opens the player screen for this category and closes the
        // category list
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                String name = "com.tordavio.tv.newp2";
                Intent intent = null;
                try {
                    // The activity is resolved from a string at run time, so renaming newp2 is
                    // not caught at compile time. A missing class surfaces as
                    // NoClassDefFoundError when a row is long pressed.
                    intent = new Intent(c,Class.forName(name));
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                // Every row's long press sends this same address whatever its position; only a
                // short tap varies the address by row.
                intent.putExtra("com.example.dell.manya", "https://next.json-generator.com/api/json/get/E15YRQIoP");
                c.startActivity(intent);
                ((Animation)(c)).finish();
                // Tells Android the long press was handled.
                return true;
            }
        });
        }

    @Override
    public int getItemCount() {
        // Counts the current players list, so after setfilter the row count follows the filtered
        // list.
        return players.size();
    }
    /**
     * Copies newlist into a new ArrayList, so later edits to the caller's list do not change the
     * rows until the next call. A null newlist makes addAll throw NullPointerException.
     * notifyDataSetChanged then rebinds every row, since no finer change is reported.
     */
    public void setfilter(ArrayList<Player2> newlist){
        players=new ArrayList<>();
        players.addAll(newlist);
        notifyDataSetChanged();
    }

    /**
     * Maps a tapped position to a feed address and starts newp2 with it. All cases share the class
     * and extra key and differ only in the address.
     */
    class RowClickHandler implements ItemClickListener {
            @Override
            public void onItemClick(View view, int position) {
                // Starts activities from the adapter's stored context; unlike a long press, a click
                // never finishes the host activity.
                Context context = c;
                String name = null;
                // Positions 0 through 6 each have a case; any other position matches none and the
                // tap does nothing. The address depends on position alone, so after setfilter a
                // tap on position 0 still sends case 0's address whatever Player2 that row shows.
                switch (position){
                    case 0:
                        name = "com.tordavio.tv.newp2";
                        Intent intent = null;
                        try {
                            // The same run-time lookup as on a long press, so a missing class fails
                            // here on click with NoClassDefFoundError.
                            intent = new Intent(context,Class.forName(name));
                        } catch (ClassNotFoundException e) {
                            throw new NoClassDefFoundError(e.getMessage());
                        }
                        intent.putExtra("com.example.dell.manya", "https://next.json-generator.com/api/json/get/4JJ6ny2CI");
                        c.startActivity(intent);
                        break;
                    case 1:
                        name = "com.tordavio.tv.newp2";
                        Intent intent1 = null;
                        try {
                            intent1 = new Intent(context,Class.forName(name));
                        } catch (ClassNotFoundException e) {
                            throw new NoClassDefFoundError(e.getMessage());
                        }
                        intent1.putExtra("com.example.dell.manya", "https://next.json-generator.com/api/json/get/41I_20jCU");
                        c.startActivity(intent1);
                        break;
                    case 2:
                        name = "com.tordavio.tv.newp2";
                        Intent intent2 = null;
                        try {
                            intent2 = new Intent(context,Class.forName(name));
                        } catch (ClassNotFoundException e) {
                            throw new NoClassDefFoundError(e.getMessage());
                        }
                        intent2.putExtra("com.example.dell.manya", "https://next.json-generator.com/api/json/get/4Jzjo120I");
                        c.startActivity(intent2);
                        break;
                    case 3:
                        name = "com.tordavio.tv.newp2";
                        Intent intent3 = null;
                        try {
                            intent3 = new Intent(context,Class.forName(name));
                        } catch (ClassNotFoundException e) {
                            throw new NoClassDefFoundError(e.getMessage());
                        }
                        intent3.putExtra("com.example.dell.manya", "https://next.json-generator.com/api/json/get/VkTs9120L");
                        c.startActivity(intent3);
                        break;
                    case 4:
                        name = "com.tordavio.tv.newp2";
                        Intent intent4 = null;
                        try {
                            intent4 = new Intent(context,Class.forName(name));
                        } catch (ClassNotFoundException e) {
                            throw new NoClassDefFoundError(e.getMessage());
                        }
                        intent4.putExtra("com.example.dell.manya", "https://next.json-generator.com/api/json/get/EyeF913CU");
                        c.startActivity(intent4);
                        break;
                    case 5:
                        name = "com.tordavio.tv.newp2";
                        Intent intent5 = null;
                        try {
                            intent5 = new Intent(context,Class.forName(name));
                        } catch (ClassNotFoundException e) {
                            throw new NoClassDefFoundError(e.getMessage());
                        }
                        intent5.putExtra("com.example.dell.manya", "https://next.json-generator.com/api/json/get/EkdJj12RL");
                        c.startActivity(intent5);
                        break;
                    case 6:
                        name = "com.tordavio.tv.newp2";
                        Intent intent6 = null;
                        try {
                            intent6 = new Intent(context,Class.forName(name));
                        } catch (ClassNotFoundException e) {
                            throw new NoClassDefFoundError(e.getMessage());
                        }
                        intent6.putExtra("com.example.dell.manya", "https://next.json-generator.com/api/json/get/E1qX3Ro0I");
                        c.startActivity(intent6);
                        break;

                }

            }
    }
}
