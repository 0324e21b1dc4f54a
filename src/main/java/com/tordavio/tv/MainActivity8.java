/*
 * Shows screen built on MainActivity7: it titles the action bar after the base setup and supplies
 * one page, the Shows package's ActionFragment.
 */
package com.tordavio.tv;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.tordavio.tv.Shows.ActionFragment;

/**
 * "Shows" screen: MainActivity7 with one page, ActionFragment.
 */
public class MainActivity8 extends MainActivity7 {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setTitle("Shows");
    }

    /**
     * A package-private override, so it binds only while both classes share this package.
     */
    @Override
    void setupViewPager(ViewPager viewPager) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFrag(new ActionFragment(), "Shows");
        viewPager.setAdapter(adapter);
    }
}
