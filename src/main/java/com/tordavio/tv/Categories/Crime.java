/*
 * Crime category screen: Action's layout and menu, with CrimeFragment as its only page.
 */
package com.tordavio.tv.Categories;

import android.support.v4.app.Fragment;

import com.tordavio.tv.Fragments.CrimeFragment;

public class Crime extends Action {
    @Override
    protected Fragment fragment() {
        return new CrimeFragment();
    }
}
