/*
 * Christmas category screen: Action's layout and menu, with ChristmasFragment as its only page.
 */
package com.tordavio.tv.Categories;

import android.support.v4.app.Fragment;

import com.tordavio.tv.Fragments.ChristmasFragment;

public class Christmas extends Action {
    @Override
    protected Fragment fragment() {
        return new ChristmasFragment();
    }
}
