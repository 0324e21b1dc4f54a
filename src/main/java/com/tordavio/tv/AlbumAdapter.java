/*
 * Binds a list of Album entries to album_card views in a RecyclerView. Each card gets its title
 * text, a thumbnail fetched through the app-wide Volley image loader, and a click listener set at
 * bind time. setfilter swaps in a new backing list and redraws every card.
 */
package com.tordavio.tv;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;

import java.util.ArrayList;

/**
 * Album cards with thumbnail and title. A tap opens the album's urlvideo.
 */
public class AlbumAdapter extends RecyclerView.Adapter<AlbumAdapter.MyViewHolder> {
    private Context mContext;
    private ArrayList<Album> albumList;

    public AlbumAdapter(Context mContext, ArrayList<Album> albumList) {
        this.mContext = mContext;
        this.albumList = albumList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attach set to false keeps album_card's layout params
        // and leaves the attaching to RecyclerView.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.album_card, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The album is final, so the click listener captures this position's entry; a recycled
        // holder gets a fresh listener on each bind.
        final Album album = albumList.get(position);
        holder.title.setText(album.getTitle());
        holder.thumbnail.setImageUrl(album.getImage(), AppController.getInstance().getImageLoader());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If no installed app handles the parsed URI, startActivity throws
                // ActivityNotFoundException.
                mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(album.getUrlvideo())));
            }
        });
    }

    @Override
    public int getItemCount() {
        return albumList.size();
    }

    /**
     * Shows a copy of the given albums, as the MyAdapterN setfilter methods do.
     */
    public void setfilter(ArrayList<Album> newList) {
        // After this the list given to the constructor is no longer referenced, so later changes
        // to either list do not reach the adapter until setfilter runs again.
        albumList = new ArrayList<>();
        albumList.addAll(newList);
        notifyDataSetChanged();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public NetworkImageView thumbnail;

        public MyViewHolder(View view) {
            super(view);
            title = (TextView) view.findViewById(R.id.title);
            thumbnail = (NetworkImageView) view.findViewById(R.id.thumbnail);
        }
    }
}
