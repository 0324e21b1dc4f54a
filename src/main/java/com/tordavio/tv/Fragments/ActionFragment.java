/*
 * Action category grid: CategoryFragment loads the Player2 list from the action.json feed and
 * shows it through MyAdapter1, built with the hosting activity as context.
 */
package com.tordavio.tv.Fragments;

import android.support.v7.widget.RecyclerView;

import com.tordavio.tv.MyAdapter1;
import com.tordavio.tv.Player2;

import java.util.ArrayList;

public class ActionFragment extends CategoryFragment {
    @Override
    protected String url() {
        return "https://content-host.example/action.json";
    }

    @Override
    protected RecyclerView.Adapter adapter(ArrayList<Player2> list) {
        return new MyAdapter1(getActivity(), list);
    }
}
