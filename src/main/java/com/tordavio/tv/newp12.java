/*
 * A screen that shows a grid of albums loaded as a JSON array from a URL carried in the launching
 * intent. onCreate builds the toolbar, category spinner, drawer and grid, then calls
 * preparealbums, which queues a Volley request. AlbumsResponseListener turns each JSON object into
 * an Album, appends it to the shared list and refreshes the adapter. Search text filters that list
 * by title without changing it. The spinner, options menu and drawer open other screens or
 * external links, and several of those paths finish this activity.
 */
package com.tordavio.tv;

import adrt.ADRTLogCatReader;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.SearchManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Rect;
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
import android.util.TypedValue;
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
 * Implements the SearchView and NavigationView listener interfaces itself, so onCreateOptionsMenu
 * and onCreate can register the activity directly as those listeners.
 */
public class newp12 extends AppCompatActivity implements SearchView.OnQueryTextListener,
        NavigationView.OnNavigationItemSelectedListener {

    /**
     * Tag for both Log.d in the response listener and VolleyLog.d in the error listener.
     */
    private static final String TAG = newp.class.getSimpleName();
    Context c;
    private RecyclerView recyclerView;
    private AlbumAdapter albumAdapter;
    private boolean ascending = true;
    private int SETTINGS_ACTION = 1;
    /**
     * The full, unfiltered album set. AlbumsResponseListener appends to it, and onQueryTextChange
     * reads it to build filtered copies. onCreate replaces this initial instance before the
     * adapter is built.
     */
    private ArrayList<Album> list = new ArrayList<>();

    /**
     * The shared request queue from AppController. It must be assigned before preparealbums runs,
     * because preparealbums adds its request to it.
     */
    RequestQueue queue;

    private Spinner mySpinner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ADRTLogCatReader.onContext(this, "com.aide.ui");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main1);

        // Clearing the translucent flag and adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets the
        // window paint the status bar, so setStatusBarColor takes effect.
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor("#ff212121"));

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbarnewp);
        setSupportActionBar(toolbar);
        // Hides the toolbar title so the category spinner inside the toolbar is what the user
        // sees.
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        Spinner spinner = (Spinner) findViewById(R.id.toolbar_spinner);

        // Starts on index 11, which CategorySpinnerListener has no case for. If the listener is
        // notified of this initial position, it falls to default and no category screen is
        // launched.
        spinner.setSelection(11);
        spinner.setOnItemSelectedListener(new CategorySpinnerListener());

        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // syncState after attaching the toggle aligns the toolbar's drawer icon with the drawer's
        // current open or closed state.
        drawer.setDrawerListener(toggle);
        toggle.syncState();

        final NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        recyclerView = (RecyclerView) findViewById(R.id.recyclerview);

        // The adapter is built on this same list object. The response listener later appends to it
        // and then calls notifyDataSetChanged.
        list = new ArrayList<Album>();
        albumAdapter = new AlbumAdapter(this, list);
        Configuration configuration = new Configuration();
        // Portrait gets 3 columns and landscape gets 4. If the orientation is neither, this block
        // sets no layout manager and adds no spacing decoration.
        if (recyclerView.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
            // Passes 3dp converted to pixels as the spacing, with edge spacing enabled. The column
            // count here must match the GridLayoutManager's span count for the offsets to line up.
            recyclerView.addItemDecoration(new GridSpacingitemdecoration(3, dpToPx(3), true));
        } else if (recyclerView.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
            recyclerView.addItemDecoration(new GridSpacingitemdecoration(4, dpToPx(3), true));
        }
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(albumAdapter);
        // The queue is fetched before preparealbums, since that method uses it immediately.
        queue = AppController.getInstance().getRequestQueue();
        preparealbums();

        try {
            // Any exception from the view lookup or the Glide load is printed and swallowed, so
            // onCreate still goes on to set up refresh and the connectivity check.
            Glide.with(this)
                    .load(R.drawable.nothing)
                    .into((ImageView) findViewById(R.id.thumbnail));
        } catch (Exception e) {
            e.printStackTrace();
        }

        final SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.refresh);
        swipeRefreshLayout.setOnRefreshListener(new RefreshListener(swipeRefreshLayout));
        // When online, only a toast is shown while the request already queued above completes.
        // When offline, the OOPS screen is started on top, and this activity is not finished.
        if (NoData.getInstance(this).isOnline(this)) {

            Toast.makeText(getBaseContext(), "Please wait...", Toast.LENGTH_LONG).show();
        } else {

            try {
                // Resolving the class by name turns a missing class into an unchecked
                // NoClassDefFoundError instead of a checked exception. The same pattern is used
                // for every reflective launch below.
                startActivity(new Intent(this, Class.forName("com.tordavio.tv.Internet.OOPS")));
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
        }
    }   
    /**
     * Reads the feed URL from the intent extra "com.example.dell.manya" and queues one JSON-array
     * request. Results arrive asynchronously on the two listeners. Items are only appended, never
     * cleared here, so a second call on the same instance adds the entries again.
     */
    public void preparealbums(){
        Intent intent = getIntent();
        String url = intent.getStringExtra("com.example.dell.manya");
        JsonArrayRequest albumReq = new JsonArrayRequest(url,new AlbumsResponseListener(),new AlbumsErrorListener());
        queue.add(albumReq);
    }
    /**
     * Handles the pull-to-refresh gesture for the SwipeRefreshLayout passed to its constructor.
     */
    class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
        private final SwipeRefreshLayout refresh;

        public void onRefresh() {
            refresh.setRefreshing(true);

            // recreate() builds a new instance of the activity, whose onCreate loads the albums
            // itself. overridePendingTransition(0, 0) suppresses the transition animation.
            recreate();
            overridePendingTransition(0, 0);
            preparealbums();

            overridePendingTransition(0, 0);

            // After a fixed 1000 ms, the runnable shows a toast and stops the spinner. The delay
            // does not depend on when the network response arrives.
            new Handler().postDelayed(new RefreshDoneRunnable(refresh), 1000);
        }

        /**
         * Ends the refresh indicator it was given. It runs on the Handler that onRefresh created.
         */
        class RefreshDoneRunnable implements Runnable {
            private final SwipeRefreshLayout refresh;

            public void run() {
                Toast.makeText(newp12.this, "Refresh Completed", Toast.LENGTH_SHORT).show();
                refresh.setRefreshing(false);
            }

            RefreshDoneRunnable(SwipeRefreshLayout refresh) {
                this.refresh = refresh;
            }
        }

        RefreshListener(SwipeRefreshLayout refresh) {
            this.refresh = refresh;
        }
    }


    /**
     * Converts each array element into an Album from five string fields. An element missing any of
     * them throws JSONException, which is printed, and only that element is skipped. For example,
     * in a 3-element array whose second object lacks "title", 2 albums are added.
     */
    class AlbumsResponseListener implements Response.Listener<JSONArray> {
    /**
     * Explicit reference to the enclosing activity, used to reach its list and adapter.
     */
    private final newp12 owner =  newp12.this;
        @Override
        public void onResponse(JSONArray response) {
            Log.d(TAG, response.toString());

            for (int i = 0; i < response.length(); i++) {
                try {
                    JSONObject obj = response.getJSONObject(i);
                    Album album = new Album(obj.getString("name"), obj.getString("noofsongs"), obj.getString("image"), obj.getString("urlvideo"), obj.getString("title"));
                    owner.list.add(album);

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
            // Notifies the adapter once, after every element has been processed, rather than once
            // per item.
            owner.albumAdapter.notifyDataSetChanged();

        }
    }

    /**
     * Failures are only logged. The list and the grid keep whatever they already held.
     */
    class AlbumsErrorListener implements Response.ErrorListener {
        @Override
        public void onErrorResponse(VolleyError error) {
            VolleyLog.d(TAG, "Error: " + error.getMessage());

        }
    }
    /**
     * Returning false leaves submit handling to SearchView's default behaviour.
     */
    @Override
    public boolean onQueryTextSubmit(String s) {
        return false;
    }
    @Override
    public boolean onQueryTextChange(String s) {
        // Lowercases both the query and each title, so matching is a case-insensitive substring
        // test. An empty query matches every album, because contains("") is true. The source list
        // is left unchanged, so clearing the query restores the full set.
        String userinput = s.toLowerCase();
        ArrayList<Album> newfilter = new ArrayList<>();
        for (Album album : list) {
            if (album.getTitle().toLowerCase().contains(userinput)) {
                newfilter.add(album);
            }
        }
        albumAdapter.setfilter(newfilter);
        return true;
    }
    /**
     * Converts density-independent pixels to physical pixels and rounds. For example, at density
     * 2.0, 3dp becomes 6px.
     */
    private int dpToPx ( int dp){
        int px = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics()));
        return px;
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        // Takes the SearchView from the action_search menu item, routes its text changes to this
        // activity, and attaches the searchable configuration registered for this component.
        final SearchView mSearchView = (SearchView) MenuItemCompat.getActionView(menu.findItem(R.id.action_search));
        mSearchView.setOnQueryTextListener(this);
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        mSearchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Dispatches toolbar menu items. Only the "shows" branch finishes this activity. The
        // settings check is a separate if that follows the else-if chain.
        int id = item.getItemId();

        if (id == R.id.option1) {
            Context context = getApplicationContext();
            try {
                startActivity(new Intent(context, Class.forName("com.tordavio.tv.MainActivity2")));
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }

        } else if (id == R.id.shows) {
            try {
                startActivity(new Intent(this, Class.forName("com.tordavio.tv.MainActivity8")));
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            finish();
        } else if (id == R.id.discord) {
            Intent mStartActivity;
            try {
                mStartActivity = new Intent(this, Class.forName("com.tordavio.tv.MainActivity5"));
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            // The request code, together with FLAG_CANCEL_CURRENT, replaces any earlier pending
            // intent for the same target before a new one is created.
            int ID = 123456;
            PendingIntent mPendingIntent = PendingIntent.getActivity(this, ID,
                    mStartActivity, PendingIntent.FLAG_CANCEL_CURRENT);
            AlarmManager mgr = (AlarmManager) this.getSystemService(Context.ALARM_SERVICE);
            // Schedules MainActivity5 for 100 ms after now on the RTC clock, which does not wake
            // the device. The System.exit(0) that follows ends the process, so the alarm starts
            // the app fresh at that screen.
            mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, mPendingIntent);
            System.exit(0);

        } else if (id == R.id.facebook) {
            Intent i1 = new Intent();
            i1.setAction(Intent.ACTION_VIEW);
            i1.addCategory(Intent.CATEGORY_BROWSABLE);
            // Opens the group link in any app that handles browsable VIEW intents.
            i1.setData(Uri.parse("https://social.example/groups/app-group/"));
            startActivity(i1);
        }
        if (id == R.id.settings) {
            Intent intent;
            try {
                intent = new Intent(this, Class.forName("com.tordavio.tv.Settings.Settings"));
            } catch (ClassNotFoundException e) {
                String message = e.getMessage();
                throw new NoClassDefFoundError(message);
            }
            startActivity(intent);
        }
        // Every item except option1 is also passed to the superclass. The method returns true
        // regardless of which item was chosen.
        if (id != R.id.option1) {
            super.onOptionsItemSelected(item);
        }
        return true;
    }

    /**
     * Spaces grid cells evenly. With includeedge true, spancount 3 and spacing 6, columns 0, 1 and
     * 2 get left/right offsets of 6/2, 4/4 and 2/6. Each inner gap then totals 6, and the outer
     * edges get the full 6.
     */
    public class GridSpacingitemdecoration extends RecyclerView.ItemDecoration {

        private int spancount;
        private int spacing;
        private boolean includeedge;
        public GridSpacingitemdecoration(int spancount, int spacing, boolean includeedge) {
            this.spacing = spacing;
            this.includeedge = includeedge;
            this.spancount = spancount;
        }

        @Override
        public void getItemOffsets(final Rect outRect, final View view, final RecyclerView parent, final RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            // The column comes from the adapter position. This assumes every item spans exactly
            // one column.
            int column = position % spancount;

            if (includeedge) {

                // Integer division spreads the spacing so each column's left and right offsets sum
                // to the same total. Truncation can make offsets differ by a pixel when spacing is
                // not divisible by spancount.
                outRect.left = spacing - column * spacing / spancount;
                outRect.right = (column + 1) * spacing / spancount;
                // Only the first row, positions 0 to spancount−1, gets top spacing, and every item
                // gets bottom spacing. This yields uniform vertical gaps plus top and bottom
                // edges.
                if (position < spancount)
                    outRect.top = spacing;
                outRect.bottom = spacing;
            } else {
                // Without edges, columns 0, 1 and 2 with spacing 6 get 0/4, 2/2 and 4/0. Inner
                // gaps are still 6, but the outer sides get nothing, and only rows after the first
                // get a top offset.
                outRect.left = column * spacing / spancount;
                outRect.right = spacing - (column + 1) * spacing / spancount;
                if (position >= spancount) {
                    outRect.top = spacing;
                }
            }
        }

    }
    /**
     * Handles drawer items, then always closes the drawer and returns true. The category, link and
     * chooser launches leave this activity open.
     */
    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();


        if (id == R.id.movies) {
            try {
                startActivity(new Intent(this, Class.forName("com.tordavio.tv.Categories.Action")));
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }

        } else if (id == R.id.nav_seas) {
            // Prefills recipient, subject and body for a send chooser. If no app can take the
            // intent, ActivityNotFoundException is caught and a toast is shown instead.
            Intent emailIntent = new Intent(Intent.ACTION_SEND);
            emailIntent.setType("text/plain");
            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"contact@app.example"});
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Hello Dev");
            emailIntent.putExtra(Intent.EXTRA_TEXT, "I would like to say..");
            try {
                startActivity(Intent.createChooser(emailIntent, "Send mail..."));
            } catch (ActivityNotFoundException ex) {
                Toast.makeText(this, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
            }
        } else if (id == R.id.nav_share) {
            // Text-only share offered through a system chooser.
            Intent share = new Intent(Intent.ACTION_SEND);
            share.putExtra(Intent.EXTRA_TEXT, "Hello ");
            share.setType("text/plain");
            startActivity(Intent.createChooser(share, "Share App using"));

        } else if (id == R.id.nav_sen1) {
            Intent i = new Intent();
            i.setAction(Intent.ACTION_VIEW);
            i.addCategory(Intent.CATEGORY_BROWSABLE);
            i.setData(Uri.parse("https://social.example/app-page/"));
            startActivity(i);
            if (id == R.id.settings) {
                Intent intent;
                try {
                    intent = new Intent(this, Class.forName("com.tordavio.tv.Settings.Settings"));
                } catch (ClassNotFoundException e) {
                    String message = e.getMessage();
                    throw new NoClassDefFoundError(message);
                }
                startActivity(intent);
            }
        } else if (id == R.id.discord) {

            Intent ii = new Intent();
            ii.setAction(Intent.ACTION_VIEW);
            ii.addCategory(Intent.CATEGORY_BROWSABLE);
            ii.setData(Uri.parse("https://chat.example/invite/app"));
            startActivity(ii);
        } else if (id == R.id.refresh) {
            // Restarts this screen with its own launching intent, keeping the same URL extra, so
            // the same feed is reloaded. NO_ANIMATION suppresses the transition.
            Intent intent = getIntent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            finish();
            startActivity(intent);

        }
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }
    /**
     * Maps spinner positions to category screens. Each handled position starts its activity with
     * no extras and finishes this one. Position 11, the initial selection, and any position above
     * 12 fall to default and do nothing.
     */
    class CategorySpinnerListener implements AdapterView.OnItemSelectedListener {
        private final newp12 owner = newp12.this;
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            
            switch (position){
                case 0:
                    Intent intent=new Intent();
                    try {
                        intent.setClass(owner,Class.forName("com.tordavio.tv.Categories.Action"));
                    } catch (ClassNotFoundException e) {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                    startActivity(intent);
                    finish();
                    break;
                case 1:
                    intent=new Intent();
                    try {
                        intent.setClass(owner,Class.forName("com.tordavio.tv.Categories.Animation"));
                    } catch (ClassNotFoundException e) {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                    startActivity(intent);
                    finish();
                    break;
                case 2:
                    intent=new Intent();
                    try {
                        intent.setClass(owner,Class.forName("com.tordavio.tv.Categories.Christmas"));
                    } catch (ClassNotFoundException e) {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                    startActivity(intent);
                    finish();
                    break;
                case 3:
                    intent=new Intent();
                    try {
                        intent.setClass(owner,Class.forName("com.tordavio.tv.Categories.Comedy"));
                    } catch (ClassNotFoundException e) {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                    startActivity(intent);
                finish();
                    break;
                case 4:
                    intent=new Intent();
                    try {
                        intent.setClass(owner,Class.forName("com.tordavio.tv.Categories.Crime"));
                    } catch (ClassNotFoundException e) {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                    startActivity(intent);
                    finish();
                    break;
                case 5:
                    intent=new Intent();
                    try {
                        intent.setClass(owner,Class.forName("com.tordavio.tv.Categories.Drama"));
                    } catch (ClassNotFoundException e) {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                    startActivity(intent);
                    finish();
                    break;
                case 6:
                    intent=new Intent();
                    try {
                        intent.setClass(owner,Class.forName("com.tordavio.tv.Categories.Family"));
                    } catch (ClassNotFoundException e) {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                    startActivity(intent);
                    finish();
                    break;
                case 7:
                    intent=new Intent();
                    try {
                        intent.setClass(owner,Class.forName("com.tordavio.tv.Categories.Halloween"));
                    } catch (ClassNotFoundException e) {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                    startActivity(intent);
                    finish();
                    break;
                case 8:
                    intent=new Intent();
                    try {
                        intent.setClass(owner,Class.forName("com.tordavio.tv.Categories.Horror"));
                    } catch (ClassNotFoundException e) {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                    startActivity(intent);
                    finish();
                    break;
                case 9:
                    intent=new Intent();
                    try {
                        intent.setClass(owner,Class.forName("com.tordavio.tv.Categories.ScienceFiction"));
                    } catch (ClassNotFoundException e) {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                    startActivity(intent);
                    finish();
                    break;
                case 10:
                    intent=new Intent();
                    try {
                        intent.setClass(owner,Class.forName("com.tordavio.tv.Categories.Thriller"));
                    } catch (ClassNotFoundException e) {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                    startActivity(intent);
                    finish();
                    break;
                // Position 12 opens Disney, so the index following the initial selection of 11
                // still launches a category.
                case 12:
                    intent=new Intent();
                    try {
                        intent.setClass(owner,Class.forName("com.tordavio.tv.Categories.Disney"));
                    } catch (ClassNotFoundException e) {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                    startActivity(intent);
                    finish();
                    break;


                default:
                    break;
            }
        }

        /**
         * Clearing the selection needs no action, because positions are acted on only when chosen.
         */
        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {

        }
    }

}
