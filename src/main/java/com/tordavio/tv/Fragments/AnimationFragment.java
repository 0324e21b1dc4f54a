/*
 * Animation category grid: CategoryFragment loads the Player2 list from the animation.json feed
 * and shows it through MyAdapter2, built with the hosting activity as context.
 */
package com.tordavio.tv.Fragments;

import android.support.v7.widget.RecyclerView;

import com.tordavio.tv.MyAdapter2;
import com.tordavio.tv.Player2;

import java.util.ArrayList;

public class AnimationFragment extends CategoryFragment {
    @Override
    protected String url() {
        return "https://content-host.example/animation.json";
    }

    @Override
    protected RecyclerView.Adapter adapter(ArrayList<Player2> list) {
        return new MyAdapter2(getActivity(), list);
    }
}
