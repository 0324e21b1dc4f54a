/*
 * Science fiction category screen: Action's layout and menu, with ScienceFictionFragment as its
 * only page.
 */
package com.tordavio.tv.Categories;

import android.support.v4.app.Fragment;

import com.tordavio.tv.Fragments.ScienceFictionFragment;

public class ScienceFiction extends Action {
    @Override
    protected Fragment fragment() {
        return new ScienceFictionFragment();
    }
}
