/*
 * Shows a grid of albums from a JSON array whose URL arrives as an intent extra, and lets the user
 * filter it by title and jump to other screens. onCreate builds the toolbar, category spinner,
 * drawer and grid, then preparealbums queues a Volley request. AlbumsResponseListener appends one
 * Album per JSON object to the shared list and refreshes albumAdapter. onQueryTextChange filters
 * that same list, and the spinner, options menu and drawer handlers each start another activity,
 * open a link or restart the process. GridSpacingitemdecoration gives grid cells even gaps.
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
import android.content.res.Resources;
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
 * The search view and navigation drawer both call back into this activity, so it handles query
 * changes and drawer item clicks directly.
 */
public class newp10 extends AppCompatActivity
        implements SearchView.OnQueryTextListener, NavigationView.OnNavigationItemSelectedListener {
    /**
     * Tag used by the response and error listeners when they log.
     */
    private static String TAG = newp.class.getSimpleName();
    RequestQueue queue;
    Context c;
    private RecyclerView recyclerView;
    private AlbumAdapter albumAdapter;
    private boolean ascending = true;
    private int SETTINGS_ACTION = 1;
    /**
     * Holds every album received so far. The adapter shows it and the search filter reads it, so
     * all changes must go through this one list.
     */
    private ArrayList<Album> list = new ArrayList<>();
    private Spinner mySpinner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This call comes before super.onCreate, so it runs ahead of any view setup.
        ADRTLogCatReader.onContext(this, "com.aide.ui");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main1);
        Window window = getWindow();
        // The translucent flag is cleared and the draws-system-bar-backgrounds flag is added
        // because setStatusBarColor only takes effect when the window draws the system bar
        // background itself.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor("#ff212121"));

        //toolbar
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbarnewp);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        //toolbar spinner
        Spinner spinner = (Spinner) findViewById(R.id.toolbar_spinner);
        // Position 9 has no case in CategorySpinnerListener. The selection event the spinner fires
        // after layout therefore starts no activity, and the user stays on this screen.
        spinner.setSelection(9);

        spinner.setOnItemSelectedListener(new CategorySpinnerListener());

        //drawer
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // Registering the toggle as the drawer listener keeps the toolbar icon in step with the
        // drawer's open and closed state. syncState then sets the icon for the current state.
        drawer.setDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        //Recycler View
        recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        // The adapter is built over this exact list instance, so later additions to the list show
        // up after notifyDataSetChanged.
        list = new ArrayList<>();
        albumAdapter = new AlbumAdapter(this, list);

        Configuration config = new Configuration();
        // Portrait orientation gives 3 columns and landscape gives 4. The decoration's span count
        // must match the layout manager's, or the spacing arithmetic assigns the wrong columns.
        if (recyclerView.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
            recyclerView.setLayoutManager(layoutManager);
            // With a typical density of 3.0, 3 dp becomes 9 px of gap.
            recyclerView.addItemDecoration(new GridSpacingitemdecoration(3, dpToPx(3), true));
        } else if (recyclerView.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.addItemDecoration(new GridSpacingitemdecoration(4, dpToPx(3), true));
        }


        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(albumAdapter);


        // The queue must be set before preparealbums runs, because that method adds its request
        // straight to this field.
        queue = AppController.getInstance().getRequestQueue();
        preparealbums();

        // Any exception from loading the placeholder image is printed and swallowed, so the rest
        // of creation goes on.
        try {
            Glide.with(this).load((Object) R.drawable.nothing)
                    .into((ImageView) findViewById(R.id.thumbnail));
        } catch (Exception e) {
            e.printStackTrace();
        }

        final SwipeRefreshLayout refresh = (android.support.v4.widget.SwipeRefreshLayout) this.findViewById(R.id.refresh);
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // recreate() restarts the activity, so the new instance's onCreate also calls
                // preparealbums. The calls below run on the instance being replaced.
                refresh.setRefreshing(true);
                recreate();
                overridePendingTransition(0, 0);
                preparealbums();
                overridePendingTransition(0, 0);

                // Do something that behaves like an async call
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(newp10.this, "Refresh Completed", Toast.LENGTH_SHORT).show();

                        // Stop animation (This will be after 1 second)
                        refresh.setRefreshing(false);
                    }
                }, 1000); // Delay in millis
            }
        });

        Class<?> clazz = null;
        /* return true if we have internet connection */
        if (NoData.getInstance(this).isOnline(this)) {

            Toast.makeText(getBaseContext(), "Please wait...", Toast.LENGTH_LONG).show();
        } else {
            try {
                clazz = Class.forName("com.tordavio.tv.Internet.OOPS");
            } catch (ClassNotFoundException e) {
                // A missing class is rethrown as an Error, so a wrong name crashes the app instead
                // of failing quietly. Every Class.forName block below behaves the same way.
                throw new NoClassDefFoundError(e.getMessage());
            }

            Intent intent = new Intent(this, clazz);
            startActivity(intent);
        }

    }

    /**
     * Requests the album list from the URL passed in the intent
     */
    public void preparealbums() {

        // If the extra is missing, url is null and the request is still built and queued.
        String url = getIntent().getStringExtra("com.example.dell.manya");   // URL of the JSON album list, passed in by the starting activity

        // Volley delivers both callbacks on the main thread, so the response listener can change
        // list and the adapter without extra locking.
        JsonArrayRequest request = new JsonArrayRequest(url, new AlbumsResponseListener(), new AlbumsErrorListener());
        queue.add(request);
    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        // Returning false leaves submit handling to the SearchView default. Filtering happens only
        // as the text changes.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String s) {
        // Matching is a case-insensitive substring test on the title. An empty query matches every
        // album, which restores the full list.
        String userInput = s.toLowerCase();
        ArrayList<Album> newlist = new ArrayList<>();

        for (Album album : list) {
            if (album.getTitle().toLowerCase().contains(userInput)) {
                newlist.add(album);
            }
        }
        // The filtered copy goes to the adapter and list stays unchanged, so deleting characters
        // from the query widens the results again.
        albumAdapter.setfilter(newlist);
        return true;
    }


    /**
     * Converting dp to pixel
     */
    private int dpToPx(int dp) {
        Resources r = getResources();
        // applyDimension multiplies by the display density, and the result is rounded to the
        // nearest pixel. For example, 3 dp at density 2.0 gives 6 px.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics()));
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);

        MenuItem menuItem=menu.findItem(R.id.action_search);
        SearchView searchView=(SearchView) MenuItemCompat.getActionView(menuItem);
        searchView.setOnQueryTextListener(this);
        SearchManager searchManager=(SearchManager) getSystemService(SEARCH_SERVICE);
        // Binds the search view to this activity's searchable configuration so the system search
        // service knows where queries go.
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The first branch returns at once. The others fall through to the separate settings check
        // and the super call, so this method returns true for every item.
        if (id == R.id.option1) {
            final Context context = getApplicationContext();
            Class<?> clazz = null;
            try {
                clazz = Class.forName("com.tordavio.tv.MainActivity2");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }

            final Intent intent = new Intent(context, clazz);
            startActivity(intent);
            return true;

        } else if (id == R.id.shows) {
            Class<?> clazz = null;
            try {
                clazz = Class.forName("com.tordavio.tv.MainActivity8");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            Intent intent = new Intent(this, clazz);
            startActivity(intent);
            // Finishing here removes this screen from the back stack, so Back from the shows
            // screen does not come back to it.
            finish();
        }
        else if (id == R.id.discord) {
            Class<?> clazz = null;
            try {
                clazz = Class.forName("com.tordavio.tv.MainActivity5");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }

            Intent mStartActivity = new Intent(this, clazz);
            int mPendingIntentId = 123456;
            // FLAG_CANCEL_CURRENT replaces any earlier pending intent with the same request code,
            // so only the latest alarm can fire.
            PendingIntent mPendingIntent = PendingIntent.getActivity(this, mPendingIntentId, mStartActivity, PendingIntent.FLAG_CANCEL_CURRENT);
            AlarmManager mgr = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            // The alarm starts the target activity about 100 ms after the process has been killed
            // by System.exit. This acts as a full restart of the app into that screen.
            mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, mPendingIntent);
            System.exit(0);
        } else if (id == R.id.facebook) {
            String url = "https://group.streamapp.example/";
            Intent i = new Intent();
            i.setAction(Intent.ACTION_VIEW);
            i.addCategory(Intent.CATEGORY_BROWSABLE);
            i.setData(Uri.parse(url));
            startActivity(i);

        }

        // This is a separate if, not part of the else-if chain above, and it only matches the
        // settings item.
        if (id == R.id.settings) {
            Class<?> clazz = null;
            try {
                clazz = Class.forName("com.tordavio.tv.Settings.Settings");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }

            Intent intent = new Intent(this, clazz);
            startActivity(intent);

        }


        super.onOptionsItemSelected(item);
        return true;
    }



    /**
     * Maps each spinner position to a category activity, started by class name.
     */
    class CategorySpinnerListener implements AdapterView.OnItemSelectedListener {


        @Override
        public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long id) {

            // Positions 0 to 8 and 10 to 12 each start one category activity and then finish this
            // one. Position 9, the initial selection, matches no case and does nothing.
            switch (position) {
                case 0:
                    Class<?> categoryClass = null;
                    try {
                        categoryClass = Class.forName("com.tordavio.tv.Categories.Action");
                    } catch (ClassNotFoundException e) {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                    Intent intentA = new Intent();
                    intentA.setClass(newp10.this, categoryClass);
                    startActivity(intentA);
                    finish();
                    break;
                case 1:
                    Class<?> categoryClasssss = null;
                    try {
                        categoryClasssss = Class.forName("com.tordavio.tv.Categories.Animation");
                    } catch (ClassNotFoundException e) {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                    Intent intentAn = new Intent();
                    intentAn.setClass(newp10.this, categoryClasssss);
                    startActivity(intentAn);
                    finish();
                    break;
                case 2:
                    Class<?> categoryClassEC = null;
                    try {
                        categoryClassEC = Class.forName("com.tordavio.tv.Categories.Christmas");
                    } catch (ClassNotFoundException e) {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                    Intent intentEC = new Intent();
                    intentEC.setClass(newp10.this, categoryClassEC);
                    startActivity(intentEC);
                    finish();
                    break;
                case 3:
                    Class<?> categoryClassFC = null;
                    try {
                        categoryClassFC = Class.forName("com.tordavio.tv.Categories.Comedy");
                    } catch (ClassNotFoundException e) {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                    Intent intentFC = new Intent();
                    intentFC.setClass(newp10.this, categoryClassFC);
                    startActivity(intentFC);
                    finish();
                    break;
                case 4:
                    Class<?> categoryClassHC = null;
                    try {
                        categoryClassHC = Class.forName("com.tordavio.tv.Categories.Crime");
                    } catch (ClassNotFoundException e) {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                    Intent intentHC = new Intent();
                    intentHC.setClass(newp10.this, categoryClassHC);
                    startActivity(intentHC);
                    finish();
                    break;
                case 5:
                    Class<?> categoryClassIC = null;
                    try {
                        categoryClassIC = Class.forName("com.tordavio.tv.Categories.Drama");
                    } catch (ClassNotFoundException e) {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                    Intent intentIC = new Intent();
                    intentIC.setClass(newp10.this, categoryClassIC);
                    startActivity(intentIC);
                    finish();
                    break;
                case 6:
                    Class<?> categoryClassJC = null;
                    try {
                        categoryClassJC = Class.forName("com.tordavio.tv.Categories.Family");
                    } catch (ClassNotFoundException e) {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                    Intent intentJC = new Intent();
                    intentJC.setClass(newp10.this, categoryClassJC);
                    startActivity(intentJC);
                    finish();
                    break;
                case 7:
                    Class<?> categoryClassKC = null;
                    try {
                        categoryClassKC = Class.forName("com.tordavio.tv.Categories.Halloween");
                    } catch (ClassNotFoundException e) {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                    Intent intentKC = new Intent();
                    intentKC.setClass(newp10.this, categoryClassKC);
                    startActivity(intentKC);
                    finish();
                    break;
                case 8:
                    Class<?> categoryClassLC = null;
                    try {
                        categoryClassLC = Class.forName("com.tordavio.tv.Categories.Horror");
                    } catch (ClassNotFoundException e) {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                    Intent intentLC = new Intent();
                    intentLC.setClass(newp10.this, categoryClassLC);
                    startActivity(intentLC);
                    finish();
                    break;

                case 10:
                    Class<?> categoryClassMC = null;
                    try {
                        categoryClassMC = Class.forName("com.tordavio.tv.Categories.Thriller");
                    } catch (ClassNotFoundException e) {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                    Intent intentMC = new Intent();
                    intentMC.setClass(newp10.this, categoryClassMC);
                    startActivity(intentMC);
                    finish();
                    break;
                case 11:
                    Class<?> categoryClassNC = null;
                    try {
                        categoryClassNC = Class.forName("com.tordavio.tv.Categories.War");
                    } catch (ClassNotFoundException e) {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                    Intent intentNC = new Intent();
                    intentNC.setClass(newp10.this, categoryClassNC);
                    startActivity(intentNC);
                    finish();
                    break;
                case 12:
                    Class<?> categoryClassOC = null;
                    try {
                        categoryClassOC = Class.forName("com.tordavio.tv.Categories.Disney");
                    } catch (ClassNotFoundException e) {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                    Intent intentOC = new Intent();
                    intentOC.setClass(newp10.this, categoryClassOC);
                    startActivity(intentOC);
                    finish();
                    break;
            }
        }

        /**
         * Nothing needs to happen when the selection is cleared, since navigation only follows an
         * actual choice.
         */
        @Override
        public void onNothingSelected(AdapterView<?> arg0) {
        }
    }

    /**
     * Splits a fixed gap among the cells of each row so that the space between any two neighbours
     * equals spacing, with optional outer margins.
     */
    public class GridSpacingitemdecoration extends RecyclerView.ItemDecoration {

        private int spacing;
        private boolean includeedge;
        private int spancount;

        public GridSpacingitemdecoration(int spancount, int spacing, boolean includeedge) {
            this.spacing = spacing;
            this.includeedge = includeedge;
            this.spancount = spancount;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Uses the adapter position, not the child index, so the column stays right while
            // views are recycled or animating.
            int position = parent.getChildAdapterPosition(view); // item position
            int column = position % spancount;

            if (includeedge) {
                // Example with 3 columns and spacing 9. Columns 0, 1 and 2 get left 9, 6, 3 and
                // right 3, 6, 9. Each inner gap is 3+6 or 6+3, so 9, and both outer edges are 9 as
                // well. The products are divided after multiplying, so integer truncation happens
                // only once.
                outRect.left = spacing - column * spacing / spancount; // spacing - column * ((1f / spancount) * spacing)
                outRect.right = (column + 1) * spacing / spancount;

                // Only the first row gets a top inset. Every cell gets a bottom inset, which
                // places one full gap between rows.
                if (position < spancount) { // top edge
                    outRect.top = spacing;
                }
                outRect.bottom = spacing; // item bottom
            } else {
                // Without edges, 3 columns and spacing 9 give left 0, 3, 6 and right 6, 3, 0.
                // Inner gaps are still 9 and the outer sides get none.
                outRect.left = column * spacing / spancount; // column * ((1f / spancount) * spacing)
                outRect.right = spacing - (column + 1) * spacing / spancount;
                // Rows after the first get a top inset to form the gap between rows. The first row
                // stays flush with the top.
                if (position >= spancount) {
                    outRect.top = spacing; // item top
                }
            }
        }
    }

    class AlbumsResponseListener implements Response.Listener<JSONArray> {

        @Override
        public void onResponse(JSONArray response) {
            Log.d(TAG, response.toString());

            // Each element needs string fields name, noofsongs, image, urlvideo and title. If one
            // is missing, getString throws, and only that element is skipped while the rest still
            // load.
            for (int i = 0; i < response.length(); i++) {
                try {

                    JSONObject dataobject = response.getJSONObject(i);
                    Album album = new Album(dataobject.getString("name"),
                            dataobject.getString("noofsongs"),
                            dataobject.getString("image"),
                            dataobject.getString("urlvideo"),
                            dataobject.getString("title"));

                    // Albums are appended, not replaced, so any album already in list stays.
                    list.add(album);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // A single notify after the loop redraws the grid once per response instead of once
            // per album.
            albumAdapter.notifyDataSetChanged();

        }
    }

    class AlbumsErrorListener implements Response.ErrorListener {
        @Override
        public void onErrorResponse(VolleyError error) {
            // Errors are only logged. The grid stays as it was, and nothing is shown to the user.
            VolleyLog.d(TAG, "Error: " + error.getMessage());
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        // Each branch here only starts an activity or opens a chooser or link. The drawer is
        // closed at the end whatever item was picked.
        if (id == R.id.movies) {
            Class<?> clazz = null;
            try {
                clazz = Class.forName("com.tordavio.tv.Categories.Action");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }

            Intent intent = new Intent(this, clazz);
            startActivity(intent);
        } else if (id == R.id.nav_seas) {
            Intent email = new Intent(Intent.ACTION_SEND);
            email.setType("text/plain");
            email.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@streamapp.example"});
            email.putExtra(Intent.EXTRA_SUBJECT, "Hello Dev");
            email.putExtra(Intent.EXTRA_TEXT, "I would like to say..");
            // The chooser is started inside a try block, so a device with no matching app shows a
            // short toast instead of crashing.
            try {
                startActivity(Intent.createChooser(email, "Send mail..."));
            } catch (android.content.ActivityNotFoundException ex) {
                Toast.makeText(newp10.this,
                        "There are no email clients installed.", Toast.LENGTH_SHORT).show();
            }
        } else if (id == R.id.nav_share) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, "Hello ");
            sendIntent.setType("text/plain");
            startActivity(Intent.createChooser(sendIntent, "Share App using"));
        } else if (id == R.id.nav_sen1) {
            String url = "https://page.streamapp.example/";
            Intent i = new Intent();
            i.setAction(Intent.ACTION_VIEW);
            i.addCategory(Intent.CATEGORY_BROWSABLE);
            i.setData(Uri.parse(url));
            startActivity(i);
            if (id == R.id.settings) {
                Class<?> clazz = null;
                try {
                    clazz = Class.forName("com.tordavio.tv.Settings.Settings");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }

                Intent intent = new Intent(this, clazz);
                startActivity(intent);

            }

        } else if (id == R.id.discord) {
            String url = "https://chat.streamapp.example/";
            Intent i = new Intent();
            i.setAction(Intent.ACTION_VIEW);
            i.addCategory(Intent.CATEGORY_BROWSABLE);
            i.setData(Uri.parse(url));
            startActivity(i);
        } else if (id == R.id.refresh) {
            // Restarting with the same intent keeps the URL extra, so the new instance loads the
            // same album list. The no-animation flag hides the switch.
            Intent intent = getIntent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            finish();
            startActivity(intent);

        }

        // The drawer is looked up again here instead of being kept from onCreate, and closing it
        // before returning true marks the click as handled.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;


    }
}
