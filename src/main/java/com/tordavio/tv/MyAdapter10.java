package com.tordavio.tv;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.volley.toolbox.ImageLoader;
import com.tordavio.tv.Categories.ScienceFiction;

import java.util.ArrayList;

/**
 * Adapter for Player2 rows in model2. A tap on a row opens newp10 and closes the host, so the
 * context must be a ScienceFiction activity.
 */
public class MyAdapter10 extends RecyclerView.Adapter<MyHolder2>
{


    Context context;
    ArrayList<Player2> players;
    ArrayList<Player2> filterList;

    public MyAdapter10(Context ctx, ArrayList<Player2> p){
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


        // Reads from players, which is the filtered copy after setfilter.
        Player2 player = players.get(i);
        ImageLoader imageLoader = AppController.getInstance().getImageLoader();
        myHolder.img.setImageUrl(player.getImg(), imageLoader);
        myHolder.nameTxt.setText(player.getPos());
        myHolder.posTxt.setText(player.getName());


        // A tap on a row starts newp10 with this fixed feed, then the cast throws
        // ClassCastException unless the context is a ScienceFiction.
        myHolder.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                context.startActivity(new Intent(context,newp10.class).putExtra("com.example.dell.manya", "https://next.json-generator.com/api/json/get/EkcRRmIjv"));

                ((ScienceFiction)context).finish();
            }
        });
    }

    @Override
    public int getItemCount() {
        return players.size();
    }

    public void setfilter(ArrayList<Player2> newList)
    {
        // Copy so the caller's list stays unchanged. An empty list empties the adapter.
        players = new ArrayList<>();
        players.addAll(newList);
        notifyDataSetChanged();
    }
}
