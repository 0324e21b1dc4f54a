/*
 * Live TV screen built on MainActivity7: it titles the action bar after the base setup and
 * supplies one ThrillerFragment page.
 */
package com.tordavio.tv;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

/**
 * "Live TV" screen: MainActivity7 with one page, ThrillerFragment.
 */
public class MainActivity2 extends MainActivity7 {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setTitle("Live TV");
    }

    /**
     * A package-private override, so it binds only while both classes share this package.
     */
    @Override
    void setupViewPager(ViewPager viewPager) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFrag(new ThrillerFragment(), "Live TV");
        viewPager.setAdapter(adapter);
    }
}
