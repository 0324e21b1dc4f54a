/*
 * Family category grid: CategoryFragment loads the Player2 list from the family.json feed and
 * shows it through MyAdapter7, built with the hosting activity as context.
 */
package com.tordavio.tv.Fragments;

import android.support.v7.widget.RecyclerView;

import com.tordavio.tv.MyAdapter7;
import com.tordavio.tv.Player2;

import java.util.ArrayList;

public class FamilyFragment extends CategoryFragment {
    @Override
    protected String url() {
        return "https://content-host.example/family.json";
    }

    @Override
    protected RecyclerView.Adapter adapter(ArrayList<Player2> list) {
        return new MyAdapter7(getActivity(), list);
    }
}
