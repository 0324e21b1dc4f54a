/*
 * War category grid: CategoryFragment loads the Player2 list from the war.json feed and shows it
 * through MyAdapter12, built with the hosting activity as context.
 */
package com.tordavio.tv.Fragments;

import android.support.v7.widget.RecyclerView;

import com.tordavio.tv.MyAdapter12;
import com.tordavio.tv.Player2;

import java.util.ArrayList;

public class WarFragment extends CategoryFragment {
    @Override
    protected String url() {
        return "https://content-host.example/war.json";
    }

    @Override
    protected RecyclerView.Adapter adapter(ArrayList<Player2> list) {
        return new MyAdapter12(getActivity(), list);
    }
}
