/*
 * 24/7 screen built on MainActivity7: it titles the action bar after the base setup and supplies
 * one Threefragment2 page.
 */
package com.tordavio.tv;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

/**
 * "24/7" screen: MainActivity7 with one page, Threefragment2.
 */
public class MainActivity4 extends MainActivity7 {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setTitle("24/7");
    }

    /**
     * A package-private override, so it binds only while both classes share this package.
     */
    @Override
    void setupViewPager(ViewPager viewPager) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFrag(new Threefragment2(), "24/7");
        viewPager.setAdapter(adapter);
    }
}
