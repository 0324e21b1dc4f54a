/*
 * Connection error screen showing the oops layout, whose retry button opens the Refresh activity.
 */
package com.tordavio.tv.Internet;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.tordavio.tv.R;
import com.tordavio.tv.Splash.Refresh;

/**
 * Shown when there is no connection. Retry goes back through the Refresh splash.
 */
public class OOPS extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.oops);
        findViewById(R.id.retry).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(OOPS.this, Refresh.class));
                // Finishing removes this screen from the back stack, so Back from Refresh does not
                // return to the error page.
                finish();
            }
        });
    }
}
