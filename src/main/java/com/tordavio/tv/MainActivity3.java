/*
 * CCTV screen built on MainActivity7: it titles the action bar after the base setup and supplies
 * one ThreeFragment page.
 */
package com.tordavio.tv;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

/**
 * "CCTV" screen: MainActivity7 with one page, ThreeFragment.
 */
public class MainActivity3 extends MainActivity7 {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setTitle("CCTV");
    }

    /**
     * A package-private override, so it binds only while both classes share this package.
     */
    @Override
    void setupViewPager(ViewPager viewPager) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFrag(new ThreeFragment(), "CCTV");
        viewPager.setAdapter(adapter);
    }
}
