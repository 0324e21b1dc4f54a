/*
 * Shows a four-column grid of items fetched as a JSON array over the network. onCreateView builds
 * a fresh list and a fresh adapter that share the same ArrayList, attaches them to the
 * RecyclerView, takes the app-wide Volley queue and then calls prepa. prepa queues one request,
 * and its listener appends one Player2 per JSON object to that shared list, then tells the adapter
 * to redraw once, after the loop. The queue has to be set before prepa runs, because prepa adds to
 * it directly.
 */
package com.tordavio.tv.Shows;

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
import com.tordavio.tv.AppController;
import com.tordavio.tv.MyAdapter9;
import com.tordavio.tv.Player2;
import com.tordavio.tv.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActionFragment extends Fragment {
    static {
        // Runs once, when the class is initialised. TAG takes the simple name of
        // com.tordavio.tv.ThrillerFragment; if that class cannot be loaded, initialisation fails with
        // NoClassDefFoundError.
        Class fragmentClass = null;
        try {
            fragmentClass = Class.forName("com.tordavio.tv.ThrillerFragment");
            TAG = fragmentClass.getSimpleName();
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    private static String TAG;
    private MyAdapter9 adapter;
    private ArrayList<Player2> list = new ArrayList<>();
    RequestQueue queue;
    SearchView searchView;
    String[] usernames = { "kapilsharma", "yes we got this in the last", "yo you can", "ya what is this", "yrfhednj", "jdnjsnd sd s d sd sn ds", "sghdbshdbhsd dh sdn", "hdbsnsandd  dn ahd" };
    String[] comments = { "Comment here", "Comment here", "Comment here", "Comment here", "Comment here", "Comment here", "Comment here", "Comment here" };
    String[] titles = { "Latest Funny Comedy Videos", "Rajpal Yadav's Rocks", "Funny Politics", "Mr Bean Episodes", "Whats up Funny Videos" };
    private RecyclerView recyclerView;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ci, container, false);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler);
        // A new list is made each time the view is created and handed to the new adapter below, so
        // the response handler's list.add and the adapter always refer to the same object. A
        // recreated view therefore starts empty and fetches again.
        this.list = new ArrayList<>();
        this.adapter = new MyAdapter9(getActivity(), this.list);
        // Four items per row; with VERTICAL orientation the grid scrolls downward and grows one
        // row per four items.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 4);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(this.adapter);
        // Must be assigned before prepa is called, since prepa adds its request straight to this
        // queue.
        this.queue = AppController.getInstance().getRequestQueue();
        prepa();
        return view;
    }

    public void prepa() {
        JsonArrayRequest req = new JsonArrayRequest("https://next.json-generator.com/api/json/get/NJliTdoFv",
                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray response) {
                        Log.d(TAG, response.toString());

                        // Each element is parsed on its own. A missing key or an element that is
                        // not an object throws JSONException, which is caught inside the loop, so
                        // only that element is skipped. For example, with three objects where the
                        // second lacks "imag", two items are added.
                        for (int i = 0; i < response.length(); i++) {
                            try {

                                JSONObject person = response.getJSONObject(i);

                                String name = person.getString("name");
                                String mImageUrl = person.getString("imag");
                                String mYear = person.getString("title");

                                // Arguments go in the order name, image URL, then the value read
                                // from the "title" key.
                                Player2 video = new Player2(name, mImageUrl, mYear);
                                list.add(video);

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                        // A single refresh after the whole batch rather than one per item; it
                        // still runs when every element failed to parse.
                        adapter.notifyDataSetChanged();
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On failure only a log line is written. The list keeps whatever it held, which on
                // a fresh view is nothing, and no retry is made here.
                VolleyLog.d(TAG, "Error: " + error.getMessage());
            }
        }
        );
        queue.add(req);

    }

    public ActionFragment() {

    }


}
