/*
 * Abstract grid fragment in which each subclass supplies a feed URL and an adapter factory.
 * onCreateView wires a two-column RecyclerView to that adapter over an empty list, then queues a
 * JSON array request on the shared Volley queue. The success listener appends one Player2 per
 * array element to that same list and tells the adapter to redraw, while the error listener only
 * logs, leaving the grid empty.
 */
package com.tordavio.tv.Fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.JsonArrayRequest;
import com.tordavio.tv.AppController;
import com.tordavio.tv.Player2;
import com.tordavio.tv.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * ThreeFragment's flow for a category: a two-column grid of the Player2 items of url(), shown
 * through the category's adapter.
 */
public abstract class CategoryFragment extends Fragment {
    private static String TAG = CategoryFragment.class.getSimpleName();
    private RecyclerView.Adapter adapter;
    private ArrayList<Player2> list = new ArrayList<>();

    protected abstract String url();

    protected abstract RecyclerView.Adapter adapter(ArrayList<Player2> list);

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        View view = inflater.inflate(R.layout.ci, group, false);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler);
        // Each view creation makes a new list and adapter and sends a new request; the listeners
        // read these fields when the response arrives, so results land in the newest pair.
        list = new ArrayList<>();
        adapter = adapter(list);
        // The span count of 2 lays the items out two per row.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        AppController.getInstance().getRequestQueue().add(
                new JsonArrayRequest(url(), new PlayerListener(), new ErrorListener()));
        return view;
    }

    class PlayerListener implements Response.Listener<JSONArray> {
        @Override
        public void onResponse(JSONArray response) {
            Log.d(TAG, response.toString());
            // An element missing name, imag or title makes getString throw, so only that element
            // is skipped and the rest still load.
            for (int i = 0; i < response.length(); i++) {
                try {
                    JSONObject object = response.getJSONObject(i);
                    list.add(new Player2(object.getString("name"), object.getString("imag"), object.getString("title")));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // One full refresh after the loop covers every appended row; an empty array redraws
            // nothing new.
            adapter.notifyDataSetChanged();
        }
    }

    class ErrorListener implements Response.ErrorListener {
        @Override
        public void onErrorResponse(VolleyError error) {
            VolleyLog.d(TAG, "Error: " + error.getMessage());
        }
    }
}
