/*
 * Binds Player2 items to model2 views held by MyHolder2, loading each image through the shared
 * AppController image loader and its bitmap cache.
 */
package com.tordavio.tv;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.volley.toolbox.ImageLoader;

import java.util.ArrayList;

/**
 * Plain adapter for Player2 rows in model2: it shows the rows and opens nothing.
 */
public class MyAdapter3 extends RecyclerView.Adapter<MyHolder2> {
    Context c;
    ArrayList<Player2> players;

    public MyAdapter3(Context ctx, ArrayList<Player2> players) {
        this.c = ctx;
        this.players = players;
    }

    @Override
    public MyHolder2 onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null root, model2's own layout_ attributes are not applied, and the row takes the
        // layout manager's default layout params.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.model2, null);
        return new MyHolder2(v);
    }

    @Override
    public void onBindViewHolder(MyHolder2 holder, int position) {
        // Position runs from 0 to getItemCount() - 1 and is read straight from the shared list, so
        // any edit to that list must be followed by a notify call.
        Player2 p = players.get(position);
        ImageLoader imageLoader = AppController.getInstance().getImageLoader();
        holder.img.setImageUrl(p.getImg(), imageLoader);
        holder.nameTxt.setText(p.getPos());
        holder.posTxt.setText(p.getName());
    }

    @Override
    public int getItemCount() {
        return players.size();
    }
}
