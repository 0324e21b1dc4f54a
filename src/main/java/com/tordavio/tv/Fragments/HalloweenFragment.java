/*
 * Halloween category grid: CategoryFragment loads the Player2 list from the halloween.json feed
 * and shows it through MyAdapter9, built with the hosting activity as context.
 */
package com.tordavio.tv.Fragments;

import android.support.v7.widget.RecyclerView;

import com.tordavio.tv.MyAdapter9;
import com.tordavio.tv.Player2;

import java.util.ArrayList;

public class HalloweenFragment extends CategoryFragment {
    @Override
    protected String url() {
        return "https://content-host.example/halloween.json";
    }

    @Override
    protected RecyclerView.Adapter adapter(ArrayList<Player2> list) {
        return new MyAdapter9(getActivity(), list);
    }
}
