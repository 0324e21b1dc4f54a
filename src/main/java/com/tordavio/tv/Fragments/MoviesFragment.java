/*
 * Movies grid: CategoryFragment loads the Player2 list from the movies.json feed and shows it
 * through MyAdapter0, built with the hosting activity as context.
 */
package com.tordavio.tv.Fragments;

import android.support.v7.widget.RecyclerView;

import com.tordavio.tv.MyAdapter0;
import com.tordavio.tv.Player2;

import java.util.ArrayList;

public class MoviesFragment extends CategoryFragment {
    @Override
    protected String url() {
        return "https://content-host.example/movies.json";
    }

    @Override
    protected RecyclerView.Adapter adapter(ArrayList<Player2> list) {
        return new MyAdapter0(getActivity(), list);
    }
}
