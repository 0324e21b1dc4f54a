/*
 * Science fiction category grid: CategoryFragment loads the Player2 list from the
 * sciencefiction.json feed and shows it through MyAdapter10, built with the hosting activity as
 * context.
 */
package com.tordavio.tv.Fragments;

import android.support.v7.widget.RecyclerView;

import com.tordavio.tv.MyAdapter10;
import com.tordavio.tv.Player2;

import java.util.ArrayList;

public class ScienceFictionFragment extends CategoryFragment {
    @Override
    protected String url() {
        return "https://content-host.example/sciencefiction.json";
    }

    @Override
    protected RecyclerView.Adapter adapter(ArrayList<Player2> list) {
        return new MyAdapter10(getActivity(), list);
    }
}
