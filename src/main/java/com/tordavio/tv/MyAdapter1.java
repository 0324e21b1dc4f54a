/*
 * Binds a list of Player2 items to RecyclerView rows built from the model2 layout. Each row's
 * image loads through the shared Volley ImageLoader, and its two text views are filled. Each bind
 * attaches two listeners: a long press starts newp2, and a tap, routed through the holder's
 * ItemClickListener, starts newp. Both carry a feed string chosen by row position under the same
 * extra key. The rows come from players, which setfilter swaps for a copy of a new list before
 * asking the view to rebind. Positions 0 to 13 map to the same feed in both listeners, so the two
 * switches have to be edited together.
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

/**
 * Adapter that shows Player2 rows in the model2 layout. A tap on a row opens newp and a long press
 * opens newp2, each with the feed for the row's position.
 */
public class MyAdapter1 extends RecyclerView.Adapter<MyHolder2>
{


    /**
     * Serves both as the source of every Intent and as the object whose startActivity the
     * listeners call.
     */
    Context context;
    /**
     * Backing list for every count and bind; it starts as the caller's own list, not a copy, and
     * setfilter later points it at a fresh copy.
     */
    ArrayList<Player2> players;
    ArrayList<Player2> filterList;

    /**
     * Keeps the given list by reference, so changes the caller makes to it show up after the next
     * notify, until setfilter replaces it.
     */
    public MyAdapter1(Context ctx, ArrayList<Player2> p){
        context = ctx;
        players = p;
        filterList = p;
    }
    @Override
    public MyHolder2 onCreateViewHolder(ViewGroup viewGroup,final int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());

        View v = inflater.inflate(R.layout.model2,null);

        MyHolder2 viewHolder = new MyHolder2(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(MyHolder2 myHolder, int i) {


        // Reads by adapter position, so i has to stay below players.size(), which is what
        // getItemCount reports.
        Player2 player = players.get(i);
        ImageLoader imageLoader = AppController.getInstance().getImageLoader();
        // The image is fetched for this URL through the ImageLoader that AppController hands out
        // to the whole app.
        myHolder.img.setImageUrl(player.getImg(), imageLoader);
        myHolder.nameTxt.setText(player.getPos());
        myHolder.posTxt.setText(player.getName());
        // The position is captured at bind time; a later bind of the same row replaces this
        // listener, so a long press uses the position from the row's most recent bind.
        myHolder.itemView.setOnLongClickListener(new PositionLongClickListener(i));
        // A new tap listener is made on every bind; the position it switches on is the one passed
        // to onItemClick, not the i captured here.
        myHolder.setItemClickListener(new CategoryItemClickListener());
    }

    @Override
    public int getItemCount() {
        return players.size();
    }

    /**
     * Copies newList into a new ArrayList, so later edits to newList do not reach the adapter,
     * then rebinds all rows; a null newList makes addAll throw NullPointerException. Example:
     * passing a list of 3 items makes getItemCount return 3, and rows 0 to 2 then map to the feeds
     * of cases 0 to 2.
     */
    public void setfilter(ArrayList<Player2> newList)
    {
        players = new ArrayList<>();
        players.addAll(newList);
        notifyDataSetChanged();
    }
    class PositionLongClickListener implements View.OnLongClickListener{
        /**
         * Gives access to the outer adapter's context for building the Intent; the startActivity
         * calls reach the same context field directly.
         */
        private final MyAdapter1 adapter = MyAdapter1.this;
        private final int position;

        PositionLongClickListener(int position)
        {
            this.position = position;
        }

        @Override
        public boolean onLongClick(View view) {

            // Each case from 0 to 13 starts newp2 with one fixed feed string under the shared
            // extra key; any other position matches no case and starts nothing. Example: a long
            // press on row 3 starts newp2 with the case 3 feed, the same string a tap on row 3
            // sends to newp.
            switch (position){
                case 0:

                    context.startActivity(new Intent(adapter.context,newp2.class).putExtra("com.example.dell.manya", "https://next.json-generator.com/api/json/get/NyAAXk2Dw"));
                    break;

                case 1:

                    context.startActivity(new Intent(adapter.context,newp2.class).putExtra("com.example.dell.manya", "https://next.json-generator.com/api/json/get/EyrYgZfFP"));
                    break;

                case 2:
                    context.startActivity(new Intent(adapter.context,newp2.class).putExtra("com.example.dell.manya", "https://next.json-generator.com/api/json/get/V17Yc7mtP"));
                    break;

                case 3:
                    context.startActivity(new Intent(adapter.context,newp2.class).putExtra("com.example.dell.manya", "https://next.json-generator.com/api/json/get/NkNB_7KFv"));
                    break;

                case 4:
                    context.startActivity(new Intent(adapter.context,newp2.class).putExtra("com.example.dell.manya", "https://next.json-generator.com/api/json/get/41aC6DQuP"));
                    break;

                case 5:
                    context.startActivity(new Intent(adapter.context,newp2.class).putExtra("com.example.dell.manya", "https://next.json-generator.com/api/json/get/N1LFtCcBP"));
                    break;

                case 6:

                    context.startActivity(new Intent(adapter.context,newp2.class).putExtra("com.example.dell.manya", "https://next.json-generator.com/api/json/get/Ny9oZQTfv"));
                    break;

                case 7:

                    context.startActivity(new Intent(adapter.context,newp2.class).putExtra("com.example.dell.manya", "https://next.json-generator.com/api/json/get/E1gsq_--D"));

                    break;

                case 8:
                    context.startActivity(new Intent(adapter.context,newp2.class).putExtra("com.example.dell.manya", "https://next.json-generator.com/api/json/get/Nkd2ydbkv"));

                    break;

                case 9:
                    context.startActivity(new Intent(adapter.context,newp2.class).putExtra("com.example.dell.manya", "https://next.json-generator.com/api/json/get/NkjgEO19w"));

                    break;

                case 10:
                    context.startActivity(new Intent(adapter.context,newp2.class).putExtra("com.example.dell.manya", "https://next.json-generator.com/api/json/get/4kupHAskw"));

                    break;

                case 11:

                    context.startActivity(new Intent(adapter.context, newp2.class).putExtra("com.example.dell.manya", "https://next.json-generator.com/api/json/get/4JpfLDM9w"));
                    break;

                case 12:
                    context.startActivity(new Intent(adapter.context, newp2.class).putExtra("com.example.dell.manya", "https://next.json-generator.com/api/json/get/N1WgFq-JD"));

                    break;

                case 13:
                    context.startActivity(new Intent(adapter.context, newp2.class).putExtra("com.example.dell.manya", "https://next.json-generator.com/api/json/get/E1PT6U2LD"));

                    break;
            }
            // Returning true consumes the long press in every case, even when no case matched, so
            // the row's tap handling does not also run for that touch.
            return true;
        }
    }

    /**
     * Tap handler passed to the holder; it stores no position of its own and relies entirely on
     * the position argument it is given.
     */
    class CategoryItemClickListener implements ItemClickListener{
        private final MyAdapter1 adapter = MyAdapter1.this;


        @Override
        public void onItemClick(View v, int position) {

            // Same position-to-feed table as the long press, but the target is newp; a position
            // outside 0 to 13 does nothing, and unlike the newer adapters the host activity is not
            // finished.
            switch (position){
                case 0:
                    adapter.context.startActivity(new Intent(adapter.context,newp.class).putExtra("com.example.dell.manya", "https://next.json-generator.com/api/json/get/NyAAXk2Dw"));
                    break;

                case 1:
                    adapter.context.startActivity(new Intent(adapter.context,newp.class).putExtra("com.example.dell.manya", "https://next.json-generator.com/api/json/get/EyrYgZfFP"));
                    break;

                case 2:
                    adapter.context.startActivity(new Intent(adapter.context,newp.class).putExtra("com.example.dell.manya", "https://next.json-generator.com/api/json/get/V17Yc7mtP"));
                    break;

                case 3:
                    adapter.context.startActivity(new Intent(adapter.context,newp.class).putExtra("com.example.dell.manya", "https://next.json-generator.com/api/json/get/NkNB_7KFv"));
                    break;

                case 4:
                    adapter.context.startActivity(new Intent(adapter.context,newp.class).putExtra("com.example.dell.manya", "https://next.json-generator.com/api/json/get/41aC6DQuP"));
                    break;

                case 5:
                    adapter.context.startActivity(new Intent(adapter.context,newp.class).putExtra("com.example.dell.manya", "https://next.json-generator.com/api/json/get/N1LFtCcBP"));
                    break;

                case 6:
                    adapter.context.startActivity(new Intent(adapter.context,newp.class).putExtra("com.example.dell.manya", "https://next.json-generator.com/api/json/get/Ny9oZQTfv"));
                    break;

                case 7:
                    adapter.context.startActivity(new Intent(adapter.context,newp.class).putExtra("com.example.dell.manya", "https://next.json-generator.com/api/json/get/E1gsq_--D"));

                    break;

                case 8:
                    adapter.context.startActivity(new Intent(adapter.context,newp.class).putExtra("com.example.dell.manya", "https://next.json-generator.com/api/json/get/Nkd2ydbkv"));

                    break;

                case 9:
                    adapter.context.startActivity(new Intent(adapter.context,newp.class).putExtra("com.example.dell.manya", "https://next.json-generator.com/api/json/get/NkjgEO19w"));

                    break;

                case 10:
                    adapter.context.startActivity(new Intent(adapter.context,newp.class).putExtra("com.example.dell.manya", "https://next.json-generator.com/api/json/get/4kupHAskw"));

                    break;

                case 11:
                    adapter.context.startActivity(new Intent(adapter.context, newp.class).putExtra("com.example.dell.manya", "https://next.json-generator.com/api/json/get/4JpfLDM9w"));
                    break;

                case 12:
                    adapter.context.startActivity(new Intent(adapter.context, newp.class).putExtra("com.example.dell.manya", "https://next.json-generator.com/api/json/get/N1WgFq-JD"));

                    break;
                case 13:
                    adapter.context.startActivity(new Intent(adapter.context, newp.class).putExtra("com.example.dell.manya", "https://next.json-generator.com/api/json/get/E1PT6U2LD"));

                    break;
            }
        }
    }
}
