/*
 * Builds an album grid from a JSON array that Volley fetches from the URL in the launch intent's
 * extra. The toolbar search, category spinner, navigation drawer, options menu and swipe refresh
 * are set up around that grid. onCreate builds the views and the adapter before preparealbums
 * runs, so the response listener fills the same list the adapter holds and then notifies it.
 * Search hands the adapter a filtered copy and leaves list whole. The position a subclass passes
 * to the constructor sets the spinner's starting entry, and it is also the one entry whose
 * selection opens nothing.
 */
package com.tordavio.tv;

import adrt.ADRTLogCatReader;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.Toast;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.JsonArrayRequest;
import com.bumptech.glide.Glide;
import com.tordavio.tv.Internet.NoData;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Album grid of one category, fed from the "com.example.dell.manya" extra. The toolbar spinner
 * starts on this category's position; picking another opens that category and finishes this
 * screen. newp2, newp3 and the other grids that have no class of their own extend it with their
 * position.
 */
public class newp extends AppCompatActivity
        implements SearchView.OnQueryTextListener, NavigationView.OnNavigationItemSelectedListener {
    private static final String TAG = newp.class.getSimpleName();
    /**
     * This screen's own index in the category spinner, fixed for each class by its constructor and
     * 0 for the base grid.
     */
    private final int position;
    /**
     * Shared Volley queue from AppController, assigned in onCreate and null until then, so
     * preparealbums must not run earlier.
     */
    RequestQueue queue;
    private RecyclerView recyclerView;
    private AlbumAdapter albumAdapter;
    /**
     * Every album parsed so far, in feed order. onCreate replaces it before building the adapter,
     * so the adapter and AlbumsResponseListener share one instance, and filtering only reads it.
     */
    private ArrayList<Album> list = new ArrayList<>();

    /**
     * No-argument constructor that Android uses to create the base grid, which takes spinner
     * position 0.
     */
    public newp() {
        this(0);
    }

    /**
     * Subclasses pass their spinner index here; for example, newp2 passes 1 and newp11 passes 10.
     */
    protected newp(int position) {
        this.position = position;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ADRTLogCatReader.onContext(this, "com.aide.ui");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main1);
        Window window = getWindow();
        // Turning translucent status off and drawing system bar backgrounds are both needed for
        // the status bar colour below to take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor("#ff212121"));

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbarnewp);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // The first selection callback reports this screen's own position, which opens nothing.
        Spinner spinner = (Spinner) findViewById(R.id.toolbar_spinner);
        spinner.setSelection(position);
        spinner.setOnItemSelectedListener(new CategorySpinnerListener());

        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        // Brings the drawer icon in line with whether the drawer starts open or closed.
        toggle.syncState();
        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        // The adapter must get this exact instance; later adds to list only appear once
        // notifyDataSetChanged runs.
        list = new ArrayList<>();
        albumAdapter = new AlbumAdapter(this, list);
        int orientation = recyclerView.getResources().getConfiguration().orientation;
        // The column count is read once at creation: four columns in landscape, three otherwise.
        recyclerView.setLayoutManager(new GridLayoutManager(this, orientation == Configuration.ORIENTATION_LANDSCAPE ? 4 : 3));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(albumAdapter);

        // The queue is assigned before preparealbums, which adds the feed request to it.
        queue = AppController.getInstance().getRequestQueue();
        preparealbums();

        try {
            // Any exception while loading the placeholder into the thumbnail view is printed, and
            // setup goes on.
            Glide.with(this).load(R.drawable.nothing).into((ImageView) findViewById(R.id.thumbnail));
        } catch (Exception e) {
            e.printStackTrace();
        }

        final SwipeRefreshLayout refresh = (SwipeRefreshLayout) findViewById(R.id.refresh);
        refresh.setOnRefreshListener(new RefreshListener(refresh));

        // When offline, the error screen opens on top and this screen stays beneath it.
        if (NoData.getInstance(this).isOnline(this)) {
            Toast.makeText(getBaseContext(), "Please wait...", Toast.LENGTH_LONG).show();
        } else {
            try {
                startActivity(new Intent(this, Class.forName("com.tordavio.tv.Internet.OOPS")));
            } catch (ClassNotFoundException e) {
                // A class name that cannot be resolved becomes NoClassDefFoundError, which is not
                // caught, so the app stops instead of staying on a half-built screen. The other
                // lookups by name do the same.
                throw new NoClassDefFoundError(e.getMessage());
            }
        }
    }

    public void preparealbums() {
        // The extra is read at call time, so a caller can change it and call again to fetch
        // another feed on the same screen.
        String url = getIntent().getStringExtra("com.example.dell.manya");
        // Volley delivers both callbacks on the main thread, so the listeners can change list and
        // the adapter directly.
        queue.add(new JsonArrayRequest(url, new AlbumsResponseListener(), new AlbumsErrorListener()));
    }

    /**
     * Recreates the screen, which asks for the feed again, and stops the indicator after a second.
     */
    class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
        /**
         * The layout whose spinning indicator this listener starts and then stops.
         */
        private final SwipeRefreshLayout refresh;

        RefreshListener(SwipeRefreshLayout refresh) {
            this.refresh = refresh;
        }

        @Override
        public void onRefresh() {
            refresh.setRefreshing(true);
            // recreate runs onCreate again, which builds a new adapter and calls preparealbums, so
            // the feed is fetched anew. overridePendingTransition(0, 0) drops the transition
            // animation.
            recreate();
            overridePendingTransition(0, 0);
            // The toast and the end of the indicator come from a fixed 1000 ms delay, not from the
            // feed arriving.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(newp.this, "Refresh Completed", Toast.LENGTH_SHORT).show();
                    refresh.setRefreshing(false);
                }
            }, 1000);
        }
    }

    class AlbumsResponseListener implements Response.Listener<JSONArray> {
        @Override
        public void onResponse(JSONArray response) {
            Log.d(TAG, response.toString());
            // An element that lacks a key is skipped; the rest are still added.
            for (int i = 0; i < response.length(); i++) {
                try {
                    JSONObject obj = response.getJSONObject(i);
                    // Album takes five strings in this order: name, noofsongs, image, urlvideo,
                    // title. getString throws when a key is absent; for example, if element 1 of
                    // three lacks "title", elements 0 and 2 still become albums.
                    list.add(new Album(obj.getString("name"), obj.getString("noofsongs"), obj.getString("image"),
                            obj.getString("urlvideo"), obj.getString("title")));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // A single notify after the loop redraws the grid once for each response.
            albumAdapter.notifyDataSetChanged();
        }
    }

    class AlbumsErrorListener implements Response.ErrorListener {
        @Override
        public void onErrorResponse(VolleyError error) {
            // A failed request is only logged, and the grid keeps the rows it already shows.
            VolleyLog.d(TAG, "Error: " + error.getMessage());
        }
    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        // Submitting does nothing here, because filtering already happens as the text changes.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String s) {
        // Case-insensitive match anywhere in the title, always over the full list.
        String userInput = s.toLowerCase();
        // An empty query matches every title, since contains("") is true, which gives the adapter
        // the whole list again.
        ArrayList<Album> newlist = new ArrayList<>();
        for (Album album : list) {
            if (album.getTitle().toLowerCase().contains(userInput)) {
                newlist.add(album);
            }
        }
        // The adapter shows newlist, while list still holds every album for the next query.
        albumAdapter.setfilter(newlist);
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(menu.findItem(R.id.action_search));
        // With this activity as the query listener, every change of text reaches
        // onQueryTextChange.
        searchView.setOnQueryTextListener(this);
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        try {
            if (id == R.id.option1) {
                startActivity(new Intent(getApplicationContext(), Class.forName("com.tordavio.tv.MainActivity2")));
            } else if (id == R.id.shows) {
                startActivity(new Intent(this, Class.forName("com.tordavio.tv.MainActivity8")));
                // Only the shows item finishes this screen; option1 and settings open over it and
                // leave it in the back stack.
                finish();
            } else if (id == R.id.discord) {
                // Schedules MainActivity5 100 ms ahead, then ends the process.
                PendingIntent pendingIntent = PendingIntent.getActivity(this, 123456,
                        new Intent(this, Class.forName("com.tordavio.tv.MainActivity5")), PendingIntent.FLAG_CANCEL_CURRENT);
                ((AlarmManager) getSystemService(Context.ALARM_SERVICE)).set(AlarmManager.RTC, System.currentTimeMillis() + 100, pendingIntent);
                System.exit(0);
            } else if (id == R.id.facebook) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://group.streamapp.example/"))
                        .addCategory(Intent.CATEGORY_BROWSABLE));
            } else if (id == R.id.settings) {
                startActivity(new Intent(this, Class.forName("com.tordavio.tv.Settings.Settings")));
            }
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
        // Every id, including ones not matched above, ends here and is reported as handled.
        super.onOptionsItemSelected(item);
        return true;
    }

    /**
     * The spinner's entries are the category class names, in the order of the category table.
     */
    class CategorySpinnerListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int selected, long id) {
            // Picking the current category again, including the first callback after setSelection,
            // keeps this screen and starts nothing.
            if (selected == position) {
                return;
            }
            try {
                // The entry's text is joined to the Categories package name, so each spinner entry
                // must match a class name there exactly.
                startActivity(new Intent(newp.this, Class.forName("com.tordavio.tv.Categories." + parent.getItemAtPosition(selected))));
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            // finish comes after the start, so Back from the new category does not return to this
            // grid.
            finish();
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.movies) {
            try {
                // Opens the Action category on top, and this grid stays in the back stack.
                startActivity(new Intent(this, Class.forName("com.tordavio.tv.Categories.Action")));
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
        } else if (id == R.id.nav_seas) {
            Intent email = new Intent(Intent.ACTION_SEND);
            email.setType("text/plain");
            email.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@streamapp.example"});
            email.putExtra(Intent.EXTRA_SUBJECT, "Hello Dev");
            email.putExtra(Intent.EXTRA_TEXT, "I would like to say..");
            try {
                startActivity(Intent.createChooser(email, "Send mail..."));
            } catch (android.content.ActivityNotFoundException ex) {
                // With no app to take the chooser, a toast is shown instead of a crash.
                Toast.makeText(this, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
            }
        } else if (id == R.id.nav_share) {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.putExtra(Intent.EXTRA_TEXT, "Hello ");
            share.setType("text/plain");
            startActivity(Intent.createChooser(share, "Share App using"));
        } else if (id == R.id.nav_sen1) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://page.streamapp.example/"))
                    .addCategory(Intent.CATEGORY_BROWSABLE));
        } else if (id == R.id.discord) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://chat.streamapp.example/"))
                    .addCategory(Intent.CATEGORY_BROWSABLE));
        } else if (id == R.id.refresh) {
            // The launching intent carries the feed extra over to the new instance.
            Intent intent = getIntent();
            // The flag is added to the launching intent itself, so the new instance gets the same
            // feed extra with no transition.
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            finish();
            // Both calls take effect after this handler returns: this grid closes and a fresh one
            // fetches the feed again.
            startActivity(intent);
        }
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // The drawer closes for every item, including ids not matched above.
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }
}
