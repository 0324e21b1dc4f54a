/*
 * Comedy category screen: Action's layout and menu, with ComedyFragment as its only page.
 */
package com.tordavio.tv.Categories;

import android.support.v4.app.Fragment;

import com.tordavio.tv.Fragments.ComedyFragment;

public class Comedy extends Action {
    @Override
    protected Fragment fragment() {
        return new ComedyFragment();
    }
}
