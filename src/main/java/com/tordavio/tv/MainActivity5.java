/*
 * Movies screen built on MainActivity7: it titles the action bar after the base setup and supplies
 * one MoviesFragment page.
 */
package com.tordavio.tv;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.tordavio.tv.Fragments.MoviesFragment;

/**
 * "Movies" screen: MainActivity7 with one page, MoviesFragment.
 */
public class MainActivity5 extends MainActivity7 {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setTitle("Movies");
    }

    /**
     * A package-private override, so it binds only while both classes share this package.
     */
    @Override
    void setupViewPager(ViewPager viewPager) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFrag(new MoviesFragment(), "Movies");
        viewPager.setAdapter(adapter);
    }
}
