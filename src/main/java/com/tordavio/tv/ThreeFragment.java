/*
 * Shows a two-column vertical grid of entries fetched as a JSON array over HTTP with Volley. When
 * the view is created, it builds an empty list, wraps it in MyAdapter3, attaches the adapter to
 * the RecyclerView and then calls prepa to queue the request. The success listener turns each
 * array element into a Player2, appends it to the fragment's list and then notifies the adapter
 * once. The error listener only logs. The list is the state shared by the adapter and the
 * listener, so it must exist before prepa runs.
 */
package com.tordavio.tv;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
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

public class ThreeFragment extends Fragment{
    private static final int FADE_DURATION = 1000;
    private RecyclerView recyclerView;
    private MyAdapter3 adapter;
    /**
     * Rows the adapter renders. onCreateView replaces this with a new empty list, and only the
     * success listener adds to it.
     */
    private ArrayList<Player2> list = new ArrayList<>();
    private Context context;
    SwipeRefreshLayout swipeLayout;
    /**
     * Assigned in onCreateView, so prepa must not run before the view is created or it
     * dereferences null.
     */
    RequestQueue queue;
    private static String TAG = ThreeFragment.class.getSimpleName();
    String titles[]={ "Latest Funny Comedy Videos","Rajpal Yadav's Rocks","Funny Politics","Mr Bean Episodes","Whats up Funny Videos"};
    String descriptions[]={"kapilsharma","yes we got this in the last","yo you can","ya what is this","yrfhednj","jdnjsnd sd s d sd sn ds","sghdbshdbhsd dh sdn","hdbsnsandd  dn ahd"};
    String comments[]={"Comment here","Comment here","Comment here","Comment here", "Comment here","Comment here", "Comment here","Comment here"};
    SearchView searchView;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        View view = inflater.inflate(R.layout.ci,group, false);
         recyclerView = (RecyclerView) view.findViewById(R.id.recycler);

        // A fresh list on each view creation means a recreated view starts empty instead of
        // keeping the old entries and adding a second fetched copy.
        list = new ArrayList<>();
        // The adapter holds this same list object, so items the listener appends appear once it
        // calls notifyDataSetChanged.
        adapter = new MyAdapter3(getActivity(), list);
        // Two spans laid out vertically fill rows two at a time, so five items give three rows,
        // with one item in the last.
        GridLayoutManager mLayoutManager = new GridLayoutManager(getActivity(),2);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
         recyclerView.setLayoutManager(mLayoutManager);
         recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);

        queue = AppController.getInstance().getRequestQueue();
        // The fetch starts only after the adapter is attached, so the response always finds an
        // adapter to notify.
        prepa();
    return  view;
    }

    /**
     * Builds a GET JsonArrayRequest and queues it. The call returns at once, and Volley later
     * delivers the result to one of the two listeners on the main thread.
     */
    public void prepa()
    {            JsonArrayRequest request = new JsonArrayRequest("https://next.json-generator.com/api/json/get/NJJOVuy9D",
                new ThreeFragmentPlayerListener(),new ThreeFragmentErrorListener());
        queue.add(request);
    }

    class ThreeFragmentPlayerListener implements Response.Listener<JSONArray> {
        private final ThreeFragment fragment;
        public void onResponse(JSONArray response)
        {
            Log.d(ThreeFragment.TAG, response.toString());
            int i = 0;
            JSONObject jsonObject;
            while (i < response.length())
            {
                try
                {
                    jsonObject = response.getJSONObject(i);
                    // Each element needs string values under "name", "imag" and "title". A missing
                    // key throws JSONException, and the catch skips only that element. For
                    // example, three elements where the second lacks "title" give two list
                    // entries.
                    Player2 player = new Player2(jsonObject.getString("name"), jsonObject.getString("imag"), jsonObject.getString("title"));
                    fragment.list.add(player);
                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                }
                i += 1;
            }
            // The adapter is notified once after the whole loop. An empty array leaves the list
            // empty.
            fragment.adapter.notifyDataSetChanged();
        }

        /**
         * Binds the enclosing fragment, so onResponse reads its list and adapter fields at
         * delivery time.
         */
        ThreeFragmentPlayerListener()
        {
            this.fragment = ThreeFragment.this;
        }
    }

    class ThreeFragmentErrorListener implements Response.ErrorListener {

        private final ThreeFragment fragment;


        /**
         * Only logs, and VolleyLog.d prints only when Volley debug logging is on. The list is left
         * unchanged and the adapter is not notified, so a failed fetch leaves the grid empty.
         */
        public void onErrorResponse(VolleyError error)
        {
            VolleyLog.d(ThreeFragment.TAG, "Error: " + error.getMessage());
        }

        ThreeFragmentErrorListener()
        {
            this.fragment = ThreeFragment.this;
        }
    }
}
