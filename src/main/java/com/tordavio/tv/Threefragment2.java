/*
 * Shows fetched entries as a single-column vertical list. onCreateView creates an empty list,
 * hands it to MyAdapter4, installs a LinearLayoutManager and then calls prepa. prepa queues a
 * Volley request for a JSON array. On success, each element becomes a Player2 appended to the
 * list, followed by one adapter refresh. On failure, the error is only logged.
 */
package com.tordavio.tv;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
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

public class Threefragment2 extends Fragment{

    private RecyclerView recyclerView;
    private MyAdapter4 adapter;
    /**
     * Backing list shared with the adapter. It is swapped for a new empty list in onCreateView and
     * filled only by the success listener.
     */
    private ArrayList<Player2> list = new ArrayList<>();
    /**
     * Set from AppController in onCreateView. prepa depends on it, so it needs the view to have
     * been created first.
     */
    RequestQueue queue;
    private static String TAG = Threefragment2.class.getSimpleName();
    String titles[]={ "Latest Funny Comedy Videos","Rajpal Yadav's Rocks","Funny Politics","Mr Bean Episodes","Whats up Funny Videos"};
    String descriptions[]={"kapilsharma","yes we got this in the last","yo you can","ya what is this","yrfhednj","jdnjsnd sd s d sd sn ds","sghdbshdbhsd dh sdn","hdbsnsandd  dn ahd"};
    String comments[]={"Comment here","Comment here","Comment here","Comment here", "Comment here","Comment here", "Comment here","Comment here"};
    SearchView searchView;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        View view = inflater.inflate(R.layout.ci,group, false);
         recyclerView = (RecyclerView) view.findViewById(R.id.recycler);
        // A new list per view creation keeps a rebuilt view from showing leftover entries next to
        // a second fetched copy.
        list = new ArrayList<>();
        adapter = new MyAdapter4(getActivity(), list);
        // LinearLayoutManager defaults to vertical orientation, so entries stack one per row.
        final RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
         recyclerView.setLayoutManager(mLayoutManager);
         recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        queue = AppController.getInstance().getRequestQueue();
        // The request is queued after setAdapter, so the adapter exists whenever the response
        // arrives.
        prepa();
        return view;
    }
    /**
     * Queues a GET JsonArrayRequest and returns immediately. Volley later calls one of the
     * listeners on the main thread.
     */
    public void prepa()
    {            JsonArrayRequest request = new JsonArrayRequest("https://content-host.example/threes.json",
                new Threefragment2PlayerListener(),new Threefragment2ErrorListener());
        queue.add(request);
    }

    class Threefragment2PlayerListener implements Response.Listener<JSONArray> {
        private final Threefragment2 fragment;

        public void onResponse(JSONArray response)
        {
            Log.d(Threefragment2.TAG, response.toString());
            int i = 0;
            JSONObject jsonObject;
            while (i < response.length())
            {
                try
                {
                    jsonObject = response.getJSONObject(i);
                    // getString throws JSONException when "name", "imag" or "title" is absent. The
                    // catch skips just that element and the loop goes on, so four elements with
                    // one bad entry add three rows.
                    Player2 player = new Player2(jsonObject.getString("name"), jsonObject.getString("imag"), jsonObject.getString("title"));
                    fragment.list.add(player);
                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                }
                i += 1;
            }
            // A single refresh after all elements are processed. An empty response adds nothing.
            fragment.adapter.notifyDataSetChanged();
        }

        /**
         * Holds the enclosing fragment so onResponse writes into whichever list and adapter the
         * fragment has when the response lands.
         */
        Threefragment2PlayerListener()
        {
            this.fragment = Threefragment2.this;
        }
    }

    class Threefragment2ErrorListener implements Response.ErrorListener {

        private final Threefragment2 fragment;


        /**
         * Logs through VolleyLog.d, which prints only with Volley debug logging enabled. Nothing
         * else happens, so the list stays empty after a failed fetch.
         */
        public void onErrorResponse(VolleyError error)
        {
            VolleyLog.d(Threefragment2.TAG, "Error: " + error.getMessage());
        }

        Threefragment2ErrorListener()
        {
            this.fragment = Threefragment2.this;
        }
    }
}
