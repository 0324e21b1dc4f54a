/*
 * War category screen: Action's layout and menu, with WarFragment as the page.
 */
package com.tordavio.tv.Categories;

import android.support.v4.app.Fragment;

import com.tordavio.tv.Fragments.WarFragment;

public class War extends Action {
    @Override
    protected Fragment fragment() {
        return new WarFragment();
    }
}
