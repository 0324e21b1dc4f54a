/*
 * Shows Player2 entries as image-and-text rows for the Crime screen and starts player screens from
 * them. A long press on any row opens newp5 with one fixed address and finishes the Crime
 * activity. A short tap goes through RowClickHandler, which opens newp2 with an address chosen by
 * row position. setfilter replaces the shown list and redraws it.
 */
package com.tordavio.tv;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.volley.toolbox.ImageLoader;
import com.tordavio.tv.Categories.Crime;

import java.util.ArrayList;

public class MyAdapter5 extends RecyclerView.Adapter<MyHolder2>
{
    /**
     * Must be the Crime activity, since the long press casts it to Crime before calling finish().
     */
    Context c;
    /**
     * filterList keeps the constructor's list after setfilter points players at a new copy.
     */
    ArrayList<Player2> players, filterList;

    public MyAdapter5(Context ctx, ArrayList<Player2> players) {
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

        ImageLoader imageLoader = AppController.getInstance().getImageLoader();
        holder.img.setImageUrl(p.getImg(),imageLoader);
        holder.nameTxt.setText(p.getPos());
        holder.posTxt.setText(p.getName());
        // A new handler per bind; it reads the adapter's c at tap time.
        holder.setItemClickListener(new RowClickHandler());

        // A long press on a row opens the player screen for this category and closes the
        // category list
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                String name = "com.tordavio.tv.newp5";
                Intent intent = null;
                try {
                    // The newp5 class is looked up by name at run time; renaming it fails only
                    // when a row is long pressed, rethrown as an unchecked error.
                    intent = new Intent(c,Class.forName(name));
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                // The same address for every row, unlike the per-position addresses of a short
                // tap.
                intent.putExtra("com.example.dell.manya", "https://next.json-generator.com/api/json/get/EkkC6XLsv");
                c.startActivity(intent);
                ((Crime)(c)).finish();
                // Reports the long press as handled to Android.
                return true;
            }
        });
        }

    @Override
    public int getItemCount() {
        return players.size();
    }
    /**
     * The list is copied, so later changes to newlist do not reach the rows. A null argument makes
     * addAll throw NullPointerException.
     */
    public void setfilter(ArrayList<Player2> newlist){
        players=new ArrayList<>();
        players.addAll(newlist);
        notifyDataSetChanged();
    }

    class RowClickHandler implements ItemClickListener {
            @Override
            public void onItemClick(View view, int position) {
                Context context = c;
                String name = null;
                // Only positions 0, 1 and 2 have cases; a tap on any later row does nothing. The
                // choice uses position alone, not the Player2 shown there, so filtering does not
                // change which address a position sends.
                switch (position){
                    case 0:
                        // Short taps open newp2, not the newp5 screen that the long press opens.
                        name = "com.tordavio.tv.newp2";
                        Intent intent = null;
                        try {
                            intent = new Intent(context,Class.forName(name));
                        } catch (ClassNotFoundException e) {
                            throw new NoClassDefFoundError(e.getMessage());
                        }
                        intent.putExtra("com.example.dell.manya", "https://next.json-generator.com/api/json/get/VJb4pCsRI");
                        // Starts newp2 without finishing the Crime activity, so Back returns to
                        // this list.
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
                        intent1.putExtra("com.example.dell.manya", "https://next.json-generator.com/api/json/get/VkzOHGNGD");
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
                        intent2.putExtra("com.example.dell.manya", "");
                        c.startActivity(intent2);
                        break;

                }

            }
    }
}
