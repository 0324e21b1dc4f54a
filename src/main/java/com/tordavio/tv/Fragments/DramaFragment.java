/*
 * Drama category grid: CategoryFragment loads the Player2 list from the drama.json feed and shows
 * it through MyAdapter6, built with the hosting activity as context.
 */
package com.tordavio.tv.Fragments;

import android.support.v7.widget.RecyclerView;

import com.tordavio.tv.MyAdapter6;
import com.tordavio.tv.Player2;

import java.util.ArrayList;

public class DramaFragment extends CategoryFragment {
    @Override
    protected String url() {
        return "https://content-host.example/drama.json";
    }

    @Override
    protected RecyclerView.Adapter adapter(ArrayList<Player2> list) {
        return new MyAdapter6(getActivity(), list);
    }
}
