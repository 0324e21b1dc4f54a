/*
 * Shows Player2 rows in the model2 layout, like MyAdapter6, but only the first two positions
 * launch anything on tap. Position 0 opens MainActivity7 and position 1 opens newp, each with its
 * own feed URL under the shared extra key. A long press on any row opens newp7 with one fixed URL
 * and then finishes the host activity, which must be a Family. setfilter replaces the backing list
 * with a copy and redraws every row.
 */
package com.tordavio.tv;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.volley.toolbox.ImageLoader;
import com.tordavio.tv.Categories.Family;

import java.util.ArrayList;

public class MyAdapter7 extends RecyclerView.Adapter<MyHolder2> {



    Context c ;
    ArrayList<Player2> players,filterList;



    public MyAdapter7(Context ctx, ArrayList<Player2> players) {
        this.c = ctx;
        this.players = players;
        this.filterList = players;

    }

    @Override
    public MyHolder2 onCreateViewHolder(ViewGroup parent, int i) {

        // inflate layout
        View v ;

        v = LayoutInflater.from(parent.getContext()).inflate(R.layout.model2,null);

        return new MyHolder2(v);
    }

    @Override
    public void onBindViewHolder(MyHolder2 holder, int i) {

        final Player2 pl = players.get(i);

        //bind data
        ImageLoader imageLoader = AppController.getInstance().getImageLoader();
        holder.img.setImageUrl(pl.getImg(), imageLoader);
        holder.nameTxt.setText(pl.getPos());
        holder.posTxt.setText(pl.getName());
        // Taps go through the holder's ItemClickListener, which acts only for positions 0 and 1.
        holder.setItemClickListener(new ItemLaunchListener());

        // A long press on a row opens newp7 with the Family feed and closes the category list
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Unlike the tap path, this ignores the row position, so every row launches the
                // same URL. The cast below requires c to be a Family; any other Context throws
                // ClassCastException after newp7 has already been started.
                c.startActivity(new Intent(c, newp7.class)
                        .putExtra("com.example.dell.manya","https://next.json-generator.com/api/json/get/41rrp78sv"));
                ((Family)c).finish();
                return true;
            }
        });

    }



    //get total number of records
    @Override
    public int getItemCount() {
        return players.size();
    }

    /**
     * Same copy-and-redraw as in MyAdapter6, so the list given to the constructor stays unchanged.
     */
    public void setfilter(ArrayList<Player2> filterList){

        this.players = new ArrayList<>();
        this.players.addAll(filterList);
        notifyDataSetChanged();
    }

    class ItemLaunchListener implements ItemClickListener {
        private final MyAdapter7 adapter = MyAdapter7.this;

        ItemLaunchListener() { }

        @Override
        public void onItemClick(View v, int pos) {
            // Positions other than 0 and 1 fall to the default case and return without launching
            // anything.
            switch (pos) {
                case 0:
                    adapter.c.startActivity(
                        new Intent(adapter.c,com.tordavio.tv.MainActivity7.class).
                            putExtra("com.example.dell.manya",
                                "https://next.json-generator.com/api/json/get/V1gGPmheP"));
                    return;
                case 1:
                    adapter.c.startActivity(
                        new Intent(adapter.c,com.tordavio.tv.newp.class).
                            putExtra("com.example.dell.manya",
                                "https://next.json-generator.com/api/json/get/EJ8ovQ2xP"));
                    return;
                default:
                    return;
            }
        }
    }
}
