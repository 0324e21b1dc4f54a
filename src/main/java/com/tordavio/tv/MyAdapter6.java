/*
 * Feeds a RecyclerView with Player2 rows built from the model2 layout, and sends taps on each row
 * to other screens. onBindViewHolder fills a MyHolder2 from the player at the bound position,
 * loads its image through the app-wide Volley ImageLoader, and attaches two listeners. A tap goes
 * to ItemLaunchListener, which opens newp. A long press goes to LongPressLauncher, which opens
 * newp2. For positions 0 to 13, both listeners pass the same feed URL for a given position under
 * the same extra key. setfilter swaps the list the adapter reads from and asks the RecyclerView to
 * redraw every row.
 */
package com.tordavio.tv;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.volley.toolbox.ImageLoader;

import java.util.ArrayList;

public class MyAdapter6 extends RecyclerView.Adapter<MyHolder2> {

    /**
     * Context that both listeners use to start activities. It is held for as long as the adapter
     * lives.
     */
    Context c ;
    /**
     * players is the list that every count and bind reads. filterList is set once in the
     * constructor to that same list and is not read again in this class.
     */
    ArrayList<Player2> players,filterList;


    /**
     * Stores a reference to the caller's list, not a copy, so changes the caller makes to it show
     * up on the next count or bind.
     */
    public MyAdapter6(Context ctx, ArrayList<Player2> players) {
        this.c = ctx;
        this.players = players;
        this.filterList = players;

    }

    @Override
    public MyHolder2 onCreateViewHolder(ViewGroup parent, int i) {

        // inflate layout
        View v ;

        // Inflates a new row from model2 each time RecyclerView asks for a holder. The holder is
        // then reused for many positions through onBindViewHolder.
        v = LayoutInflater.from(parent.getContext()).inflate(R.layout.model2,null);

        return new MyHolder2(v);
    }

    @Override
    public void onBindViewHolder(MyHolder2 holder, int i) {

        // Position i indexes the current players list, so it must be below getItemCount. After
        // setfilter, the same index reads from the filtered copy.
        final Player2 pl = players.get(i);

        //bind data
        ImageLoader imageLoader = AppController.getInstance().getImageLoader();
        // Passes the player's image URL along with the shared loader from AppController, so every
        // row fetches through one app-wide Volley loader.
        holder.img.setImageUrl(pl.getImg(), imageLoader);
        holder.nameTxt.setText(pl.getPos());
        holder.posTxt.setText(pl.getName());
        // Each bind creates a new long-press listener that captures i at that moment, so it keeps
        // that position until the view is bound again. On rebind, the new listener replaces the
        // old one on the recycled view.
        holder.itemView.setOnLongClickListener(new LongPressLauncher(i));
        // Each bind creates a new ItemLaunchListener that holds no position of its own. It acts on
        // whatever pos the holder passes to onItemClick.
        holder.setItemClickListener(new ItemLaunchListener());

    }

    //get total number of records
    @Override
    public int getItemCount() {
        // Counts players, so after setfilter the row count follows the filtered copy.
        return players.size();
    }



    /**
     * Copies the given entries into a new ArrayList, so later edits to the caller's list do not
     * reach the adapter until setfilter runs again. notifyDataSetChanged then rebinds every row.
     * An empty list gives zero rows, and a null argument throws at addAll.
     */
    public void setfilter(ArrayList<Player2> filterList){

        // Replaces the field instead of clearing the old list, so the list given to the
        // constructor is left untouched.
        this.players = new ArrayList<>();
        this.players.addAll(filterList);
        notifyDataSetChanged();
    }

    /**
     * Tap handler that maps a row position to a feed URL and opens newp with that URL.
     */
    class ItemLaunchListener implements ItemClickListener {
        /**
         * Explicit reference to the enclosing adapter, used to reach its Context c.
         */
        private final MyAdapter6 adapter = MyAdapter6.this;

        ItemLaunchListener() { }

        @Override
        public void onItemClick(View v, int pos) {
            // The choice depends only on pos, not on the Player2 shown at that position. For
            // example, tapping the third row (pos 2) opens newp with the URL from case 2,
            // whichever player a filter has put there.
            switch (pos) {
                case 0:
                    // Each case starts newp with one string extra under the same key. Only the URL
                    // differs from case to case.
                    adapter.c.startActivity(
                        new Intent(adapter.c,com.tordavio.tv.newp.class).
                            putExtra("com.example.dell.manya",
                                "https://next.json-generator.com/api/json/get/NyAAXk2Dw"));
                    return;
                case 1:
                    adapter.c.startActivity(
                        new Intent(adapter.c,com.tordavio.tv.newp.class).
                            putExtra("com.example.dell.manya",
                                "https://next.json-generator.com/api/json/get/EyrYgZfFP"));
                    return;
                case 2:
                    adapter.c.startActivity(
                        new Intent(adapter.c,com.tordavio.tv.newp.class).
                            putExtra("com.example.dell.manya",
                                "https://next.json-generator.com/api/json/get/V17Yc7mtP"));
                    return;
                case 3:
                    adapter.c.startActivity(
                        new Intent(adapter.c,com.tordavio.tv.newp.class).
                            putExtra("com.example.dell.manya",
                                "https://next.json-generator.com/api/json/get/NkNB_7KFv"));
                    return;
                case 4:
                    adapter.c.startActivity(
                        new Intent(adapter.c,com.tordavio.tv.newp.class).
                            putExtra("com.example.dell.manya",
                                "https://next.json-generator.com/api/json/get/41aC6DQuP"));
                    return;
                case 5:
                    adapter.c.startActivity(
                        new Intent(adapter.c,com.tordavio.tv.newp.class).
                            putExtra("com.example.dell.manya",
                                "https://next.json-generator.com/api/json/get/N1LFtCcBP"));
                    return;
                case 6:
                    adapter.c.startActivity(
                        new Intent(adapter.c,com.tordavio.tv.newp.class).
                            putExtra("com.example.dell.manya",
                                "https://next.json-generator.com/api/json/get/Ny9oZQTfv"));
                    return;
                case 7:
                    adapter.c.startActivity(
                        new Intent(adapter.c,com.tordavio.tv.newp.class).
                            putExtra("com.example.dell.manya",
                                "https://next.json-generator.com/api/json/get/E1gsq_--D"));
                    return;
                case 8:
                    adapter.c.startActivity(
                        new Intent(adapter.c,com.tordavio.tv.newp.class).
                            putExtra("com.example.dell.manya",
                                "https://next.json-generator.com/api/json/get/Nkd2ydbkv"));
                    return;
                case 9:
                    adapter.c.startActivity(
                        new Intent(adapter.c,com.tordavio.tv.newp.class).
                            putExtra("com.example.dell.manya",
                                "https://next.json-generator.com/api/json/get/NkjgEO19w"));
                    return;
                case 10:
                    adapter.c.startActivity(
                        new Intent(adapter.c,com.tordavio.tv.newp.class).
                            putExtra("com.example.dell.manya",
                                "https://next.json-generator.com/api/json/get/4kupHAskw"));
                    return;
                case 11:
                    adapter.c.startActivity(
                        new Intent(adapter.c,com.tordavio.tv.newp.class).
                            putExtra("com.example.dell.manya",
                                "https://next.json-generator.com/api/json/get/4JpfLDM9w"));
                    return;
                case 12:
                    adapter.c.startActivity(
                        new Intent(adapter.c,com.tordavio.tv.newp.class).
                            putExtra("com.example.dell.manya",
                                "https://next.json-generator.com/api/json/get/N1WgFq-JD"));
                    return;
                case 13:
                    adapter.c.startActivity(
                        new Intent(adapter.c,com.tordavio.tv.newp.class).
                            putExtra("com.example.dell.manya",
                                "https://next.json-generator.com/api/json/get/E1PT6U2LD"));
                    return;
                // Positions 14 and above, and any negative position, return without launching
                // anything.
                default:
                    return;
            }
        }
    }

    /**
     * Long-press handler tied to one fixed position. It follows the same table as the tap handler
     * but opens newp2.
     */
    class LongPressLauncher implements View.OnLongClickListener {
        private final MyAdapter6 adapter = MyAdapter6.this;
        /**
         * Position captured when the row was bound, not looked up at the time of the press.
         */
        private final int position;

        LongPressLauncher(int pos) {
            this.position = pos;
        }

        @Override
        public boolean onLongClick(View v) {
            // Uses the same position-to-URL table as ItemLaunchListener. A row's tap and long
            // press therefore carry the same URL and differ only in the target activity, newp or
            // newp2.
            switch (this.position) {
                case 0:
                    adapter.c.startActivity(
                        new Intent(adapter.c, com.tordavio.tv.newp2.class).
                            putExtra("com.example.dell.manya",
                                "https://next.json-generator.com/api/json/get/NyAAXk2Dw"));
                    break;
                case 1:
                    adapter.c.startActivity(
                        new Intent(adapter.c, com.tordavio.tv.newp2.class).
                            putExtra("com.example.dell.manya",
                                "https://next.json-generator.com/api/json/get/EyrYgZfFP"));
                    break;
                case 2:
                    adapter.c.startActivity(
                        new Intent(adapter.c, com.tordavio.tv.newp2.class).
                            putExtra("com.example.dell.manya",
                                "https://next.json-generator.com/api/json/get/V17Yc7mtP"));
                    break;
                case 3:
                    adapter.c.startActivity(
                        new Intent(adapter.c, com.tordavio.tv.newp2.class).
                            putExtra("com.example.dell.manya",
                                "https://next.json-generator.com/api/json/get/NkNB_7KFv"));
                    break;
                case 4:
                    adapter.c.startActivity(
                        new Intent(adapter.c, com.tordavio.tv.newp2.class).
                            putExtra("com.example.dell.manya",
                                "https://next.json-generator.com/api/json/get/41aC6DQuP"));
                    break;
                case 5:
                    adapter.c.startActivity(
                        new Intent(adapter.c, com.tordavio.tv.newp2.class).
                            putExtra("com.example.dell.manya",
                                "https://next.json-generator.com/api/json/get/N1LFtCcBP"));
                    break;
                case 6:
                    adapter.c.startActivity(
                        new Intent(adapter.c, com.tordavio.tv.newp2.class).
                            putExtra("com.example.dell.manya",
                                "https://next.json-generator.com/api/json/get/Ny9oZQTfv"));
                    break;
                case 7:
                    adapter.c.startActivity(
                        new Intent(adapter.c, com.tordavio.tv.newp2.class).
                            putExtra("com.example.dell.manya",
                                "https://next.json-generator.com/api/json/get/E1gsq_--D"));
                    break;
                case 8:
                    adapter.c.startActivity(
                        new Intent(adapter.c, com.tordavio.tv.newp2.class).
                            putExtra("com.example.dell.manya",
                                "https://next.json-generator.com/api/json/get/Nkd2ydbkv"));
                    break;
                case 9:
                    adapter.c.startActivity(
                        new Intent(adapter.c, com.tordavio.tv.newp2.class).
                            putExtra("com.example.dell.manya",
                                "https://next.json-generator.com/api/json/get/NkjgEO19w"));
                    break;
                case 10:
                    adapter.c.startActivity(
                        new Intent(adapter.c, com.tordavio.tv.newp2.class).
                            putExtra("com.example.dell.manya",
                                "https://next.json-generator.com/api/json/get/4kupHAskw"));
                    break;
                case 11:
                    adapter.c.startActivity(
                        new Intent(adapter.c, com.tordavio.tv.newp2.class).
                            putExtra("com.example.dell.manya",
                                "https://next.json-generator.com/api/json/get/4JpfLDM9w"));
                    break;
                case 12:
                    adapter.c.startActivity(
                        new Intent(adapter.c, com.tordavio.tv.newp2.class).
                            putExtra("com.example.dell.manya",
                                "https://next.json-generator.com/api/json/get/N1WgFq-JD"));
                    break;
                case 13:
                    adapter.c.startActivity(
                        new Intent(adapter.c, com.tordavio.tv.newp2.class).
                            putExtra("com.example.dell.manya",
                                "https://next.json-generator.com/api/json/get/E1PT6U2LD"));
                    break;

            }
            // Returns true for every position, including those with no case, so the long press is
            // reported as consumed even when nothing was launched.
            return true;
        }
    }
}
