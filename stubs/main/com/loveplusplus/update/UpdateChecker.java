/*
 * Plain stand-in for the maker's update checker (com.loveplusplus.update), which no package
 * registry serves. It finds no update and shows nothing.
 */
package com.loveplusplus.update;

import android.content.Context;

public class UpdateChecker {
    public static void checkForDialog(Context context) {
    }
}
