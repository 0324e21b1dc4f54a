/*
 * Animation category screen: Action's layout and menu, with AnimationFragment as its only page.
 */
package com.tordavio.tv.Categories;

import android.support.v4.app.Fragment;

import com.tordavio.tv.Fragments.AnimationFragment;

public class Animation extends Action {
    @Override
    protected Fragment fragment() {
        return new AnimationFragment();
    }
}
