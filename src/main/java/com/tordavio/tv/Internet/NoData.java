/*
 * Lazily created singleton whose isOnline asks ConnectivityManager about the active network.
 */
package com.tordavio.tv.Internet;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells whether the device has a connected active network.
 */
public class NoData {
    private static NoData instance;

    public static synchronized NoData getInstance(Context context) {
        if (instance == null) {
            instance = new NoData();
        }
        return instance;
    }

    public boolean isOnline(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        // With no active network getActiveNetworkInfo returns null, which yields false; a network
        // that exists but is still connecting also yields false.
        return netInfo != null && netInfo.isConnected();
    }
}
