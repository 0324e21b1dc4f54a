/*
 * Disney category screen: Action's layout and menu, with DisneyFragment as its only page.
 */
package com.tordavio.tv.Categories;

import android.support.v4.app.Fragment;

import com.tordavio.tv.Fragments.DisneyFragment;

public class Disney extends Action {
    @Override
    protected Fragment fragment() {
        return new DisneyFragment();
    }
}
