/*
 * Looks up the image, name and position views of one row once, when the holder is built, so an
 * adapter can fill them on each bind without searching the row again.
 */
package com.tordavio.tv;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;

/**
 * Row of model2 or item_dialog_changelog. A tap reports the row's layout position to the listener
 * set with setItemClickListener.
 */
public class MyHolder2 extends RecyclerView.ViewHolder implements View.OnClickListener {
    NetworkImageView img;
    TextView nameTxt, posTxt;
    ItemClickListener itemClickListener;

    public MyHolder2(View itemView) {
        super(itemView);
        img = (NetworkImageView) itemView.findViewById(R.id.img);
        nameTxt = (TextView) itemView.findViewById(R.id.nameTxt);
        posTxt = (TextView) itemView.findViewById(R.id.posTxt);
    }

    @Override
    public void onClick(View v) {
        this.itemClickListener.onItemClick(v, getLayoutPosition());
    }

    public void setItemClickListener(ItemClickListener ic) {
        this.itemClickListener = ic;
        // The row starts reporting taps only from this call, so onClick never runs before
        // itemClickListener has been set.
        itemView.setOnClickListener(this);
    }
}
