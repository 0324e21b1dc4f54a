/*
 * Plain stand-in for the IDE's log link (adrt), which no package registry serves. It does
 * nothing: the app runs the same without it.
 */
package adrt;

import android.content.Context;

public class ADRTLogCatReader {
    public static void onContext(Context context, String idePackage) {
    }
}
