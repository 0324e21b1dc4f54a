/*
 * Disney category grid: CategoryFragment loads the Player2 list from the disney.json feed and
 * shows it through MyAdapter13, built with the hosting activity as context.
 */
package com.tordavio.tv.Fragments;

import android.support.v7.widget.RecyclerView;

import com.tordavio.tv.MyAdapter13;
import com.tordavio.tv.Player2;

import java.util.ArrayList;

public class DisneyFragment extends CategoryFragment {
    @Override
    protected String url() {
        return "https://content-host.example/disney.json";
    }

    @Override
    protected RecyclerView.Adapter adapter(ArrayList<Player2> list) {
        return new MyAdapter13(getActivity(), list);
    }
}
