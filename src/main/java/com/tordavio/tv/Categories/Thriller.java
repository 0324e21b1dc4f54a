/*
 * Thriller category screen: Action's layout and menu, with ThrillerFragment as its only page.
 */
package com.tordavio.tv.Categories;

import android.support.v4.app.Fragment;

import com.tordavio.tv.Fragments.ThrillerFragment;

public class Thriller extends Action {
    @Override
    protected Fragment fragment() {
        return new ThrillerFragment();
    }
}
