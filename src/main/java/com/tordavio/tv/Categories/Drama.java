/*
 * Drama category screen: Action's layout and menu, with DramaFragment as its only page.
 */
package com.tordavio.tv.Categories;

import android.support.v4.app.Fragment;

import com.tordavio.tv.Fragments.DramaFragment;

public class Drama extends Action {
    @Override
    protected Fragment fragment() {
        return new DramaFragment();
    }
}
