package com.tordavio.tv;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.volley.toolbox.ImageLoader;
import com.tordavio.tv.Categories.Disney;

import java.util.ArrayList;

/**
 * Adapter for a category list of Player2 rows, each shown with the model2 layout in a MyHolder2.
 */
public class MyAdapter13 extends RecyclerView.Adapter<MyHolder2>
{
    Context c;
    ArrayList<Player2> players, filterList;


    public MyAdapter13(Context ctx, ArrayList<Player2> players) {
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

        // A tap on a row opens the player screen for this category and closes the category list
        holder.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                String name = "com.tordavio.tv.newp13";
                Intent intent = null;
                try {
                    // The target activity is found by name at run time, so renaming that class
                    // breaks only when a row is tapped. The lookup failure is rethrown as an
                    // unchecked error, so no throws clause is needed.
                    intent = new Intent(c,Class.forName(name));
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                intent.putExtra("com.example.dell.manya", "https://next.json-generator.com/api/json/get/Nk7QkNUsw");
                c.startActivity(intent);
                ((Disney)(c)).finish();
            }
        });
    }

    @Override
    public int getItemCount() {
        return players.size();
    }
    /**
     * Swaps in a copy of newlist, so later edits to newlist don't reach the adapter. filterList
     * still holds the constructor's list, and a null newlist throws at addAll.
     */
    public void setfilter(ArrayList<Player2> newlist){
        players=new ArrayList<>();
        players.addAll(newlist);
        notifyDataSetChanged();
    }
}
