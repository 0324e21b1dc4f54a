/*
 * Shows fetched entries in a three-column vertical grid. onCreateView sets up an empty list
 * wrapped by MyAdapter9, attaches a GridLayoutManager and then calls prepa to queue a Volley
 * request for a JSON array. The success listener converts each element into a Player2, adds it to
 * the list and notifies the adapter once at the end. The error listener only logs, so the adapter
 * and listener share the list as their only state.
 */
package com.tordavio.tv;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.JsonArrayRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ThrillerFragment extends Fragment{

    private RecyclerView recyclerView;
    private MyAdapter9 adapter;
    /**
     * The list the adapter shows. onCreateView replaces it with a new empty one, and only the
     * success listener appends to it.
     */
    private ArrayList<Player2> list = new ArrayList<>();
    /**
     * Filled in onCreateView. prepa uses it, so calling prepa before the view is created
     * dereferences null.
     */
    RequestQueue queue;
    private static String TAG = ThrillerFragment.class.getSimpleName();
    String titles[]={ "Latest Funny Comedy Videos","Rajpal Yadav's Rocks","Funny Politics","Mr Bean Episodes","Whats up Funny Videos"};
    String descriptions[]={"kapilsharma","yes we got this in the last","yo you can","ya what is this","yrfhednj","jdnjsnd sd s d sd sn ds","sghdbshdbhsd dh sdn","hdbsnsandd  dn ahd"};
    String comments[]={"Comment here","Comment here","Comment here","Comment here", "Comment here","Comment here", "Comment here","Comment here"};
    SearchView searchView;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        View view = inflater.inflate(R.layout.ci,group, false);
         recyclerView = (RecyclerView) view.findViewById(R.id.recycler);
        // Starting from a new list on each view creation avoids carrying old entries into a
        // rebuilt view alongside a second fetched copy.
        list = new ArrayList<>();
        adapter = new MyAdapter9(getActivity(), list);
        // Three spans laid out vertically place items three per row, so seven items fill two full
        // rows and put one item in a third.
        GridLayoutManager mLayoutManager = new GridLayoutManager(getActivity(),3);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
         recyclerView.setLayoutManager(mLayoutManager);
         recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        queue = AppController.getInstance().getRequestQueue();
        // The fetch begins after setAdapter, so the listener always has an adapter to notify.
        prepa();
    return  view;
    }

    /**
     * Queues a GET JsonArrayRequest and returns without waiting. Volley delivers the array or the
     * error on the main thread.
     */
    public void  prepa()
    {
        JsonArrayRequest request = new JsonArrayRequest("https://next.json-generator.com/api/json/get/EyFKmzBMw",
                new ThrillerFragmentPlayerListener(),new ThrillerFragmentErrorListener());
        queue.add(request);
    }

    class ThrillerFragmentPlayerListener implements Response.Listener<JSONArray> {
        private final ThrillerFragment fragment;

        public void onResponse(JSONArray response)
        {
            Log.d(ThrillerFragment.TAG, response.toString());
            int i = 0;
            JSONObject jsonObject;
            while (i < response.length())
            {
                try
                {
                    jsonObject = response.getJSONObject(i);
                    // Each element must carry string values for "name", "imag" and "title". A
                    // missing one throws JSONException, and the catch drops just that element. For
                    // example, five elements with two incomplete leave three entries.
                    Player2 player = new Player2(jsonObject.getString("name"), jsonObject.getString("imag"), jsonObject.getString("title"));
                    fragment.list.add(player);
                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                }
                i += 1;
            }
            // The adapter is refreshed once after the loop. An empty array leaves the grid empty.
            fragment.adapter.notifyDataSetChanged();
        }
        /**
         * Binds the enclosing fragment so onResponse reaches the fragment's current list and
         * adapter.
         */
        ThrillerFragmentPlayerListener()
        {
            this.fragment = ThrillerFragment.this;
        }
    }

    class ThrillerFragmentErrorListener implements Response.ErrorListener {

        private final ThrillerFragment fragment;


        /**
         * Logs only, and only when Volley debug logging is enabled. The list and adapter stay as
         * they were, so a failed fetch shows an empty grid.
         */
        public void onErrorResponse(VolleyError error)
        {
            VolleyLog.d(ThrillerFragment.TAG, "Error: " + error.getMessage());
        }

        ThrillerFragmentErrorListener()
        {
            this.fragment = ThrillerFragment.this;
        }
    }
}
