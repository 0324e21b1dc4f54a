package com.tordavio.tv;

import android.content.Context;

import java.util.ArrayList;

/**
 * Same plain Player2 rows as MyAdapter3.
 */
public class MyAdapter4 extends MyAdapter3 {
    public MyAdapter4(Context ctx, ArrayList<Player2> players) {
        super(ctx, players);
    }
}
