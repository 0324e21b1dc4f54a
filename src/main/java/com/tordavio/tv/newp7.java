/*
 * Shows a grid of albums fetched as a JSON array from a URL passed in the launching intent, with a
 * title search, a category spinner, a navigation drawer and pull-to-refresh. onCreate builds the
 * screen, binds the adapter to the shared list and calls preparealbums. That queues a Volley
 * request whose response listener appends parsed Album entries to list and then notifies the
 * adapter. Search text filters a copy of list into the adapter and leaves list itself unchanged.
 * Spinner, drawer and menu choices mostly start other activities, some finishing this one, and
 * refresh recreates the activity and requests the data again.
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
import com.tordavio.tv.Categories.Action;
import com.tordavio.tv.Categories.Animation;
import com.tordavio.tv.Categories.Christmas;
import com.tordavio.tv.Categories.Comedy;
import com.tordavio.tv.Categories.Crime;
import com.tordavio.tv.Categories.Disney;
import com.tordavio.tv.Categories.Drama;
import com.tordavio.tv.Categories.Halloween;
import com.tordavio.tv.Categories.Horror;
import com.tordavio.tv.Categories.ScienceFiction;
import com.tordavio.tv.Categories.Thriller;
import com.tordavio.tv.Categories.War;
import com.tordavio.tv.Internet.NoData;
import com.tordavio.tv.Internet.OOPS;
import com.tordavio.tv.Settings.Settings;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class newp7 extends AppCompatActivity implements SearchView.OnQueryTextListener, NavigationView.OnNavigationItemSelectedListener {
    /**
     * Log tag shared by the response and error listeners below.
     */
    private static final String TAG = newp.class.getSimpleName();
    Context c;
    private boolean ascending = true;
    private int SETTINGS_ACTION = 1;
    private Spinner mySpinner;
    RequestQueue queue;
    private RecyclerView recyclerView;
    private AlbumAdapter albumAdapter;
    /**
     * Backing data shared by the adapter, the response listener (which appends to it) and the
     * search filter (which reads it). onCreate replaces this instance before the adapter is built,
     * so the adapter holds that later list.
     */
    private ArrayList<Album> list = new ArrayList<>();

    @Override
    protected void onCreate(final Bundle savedinstancestate) {


        ADRTLogCatReader.onContext(this, "com.aide.ui");
        super.onCreate(savedinstancestate);
        setContentView(R.layout.activity_main1);

        final Window window = getWindow();
        // Clearing the translucent flag and asking the window to draw system bar backgrounds lets
        // the color set on the next line appear behind the status bar.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor("#ff212121"));

        //toolbar
        final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbarnewp);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        final Spinner spinner = (Spinner) findViewById(R.id.toolbar_spinner);

        // Position 6 has no case in CategorySpinnerListener, so when the spinner reports its
        // initial selection the default branch runs and this screen stays open instead of
        // relaunching a category.
        spinner.setSelection(6);

        spinner.setOnItemSelectedListener(new CategorySpinnerListener());

        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // The toggle, registered as the drawer listener and synced here, keeps the toolbar's
        // drawer icon in step with the drawer's open or closed state.
        drawer.setDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);


        recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        list = new ArrayList<>();
        albumAdapter = new AlbumAdapter(this, list);

        Configuration config = new Configuration();

        // Column count follows orientation: three columns in portrait and four in landscape. Each
        // branch adds a matching spacing decoration, so the decoration's span count always equals
        // the grid's.
        if (recyclerView.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {

            recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
            // Spacing is 3 dp converted to pixels, with edge spacing on, so outer columns also get
            // a margin.
            recyclerView.addItemDecoration(new newp7.GridSpacingitemdecoration(3, dpToPx(3), true));


        } else if (recyclerView.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {

            recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
            recyclerView.addItemDecoration(new newp7.GridSpacingitemdecoration(4, dpToPx(3), true));

        }
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(albumAdapter);
        // The request queue comes from the application-wide controller, so requests outlive this
        // activity instance.
        queue = AppController.getInstance().getRequestQueue();
        // The request is queued before the connectivity check below, so it is sent whether or not
        // the device reports being online.
        preparealbums();
        try {
            // Any exception from this image load is printed and onCreate continues.
            Glide.with(this).load((Object) R.drawable.nothing).into((ImageView) findViewById(R.id.thumbnail));
        } catch (final Exception e) {
            e.printStackTrace();
        }


        SwipeRefreshLayout refresh = (SwipeRefreshLayout) findViewById(R.id.refresh);
        refresh.setOnRefreshListener(new AlbumRefreshListener(refresh));

        // When online, a waiting toast is shown while the request runs. Otherwise the OOPS screen
        // is started on top, and this activity is not finished.
        if (NoData.getInstance(newp7.this).isOnline(newp7.this))
        {
            Toast.makeText(getBaseContext(),"Please wait...",Toast.LENGTH_LONG).show();
        }
        else
            startActivity(new Intent(this,OOPS.class));
    }

    public void preparealbums() {
        // The feed URL comes only from this intent extra. A relaunch with the same intent, as the
        // drawer's refresh item does, reuses it.
        final String url = getIntent().getStringExtra("com.example.dell.manya");
        final JsonArrayRequest arrayRequest = new JsonArrayRequest(url, new AlbumResponseListener(), new AlbumErrorListener());
        // The call returns at once. Results arrive later on AlbumResponseListener, or failures on
        // AlbumErrorListener.
        queue.add(arrayRequest);
    }

    @Override
    public boolean onQueryTextSubmit(final String query) {
        // Returning false leaves submit handling to the SearchView, since filtering already
        // happens as the text changes.
        return false;
    }


    @Override
    public boolean onQueryTextChange(final String newText) {
        // Matching is a case-insensitive substring test on the title, so "dark" matches "The Dark
        // Knight". An empty string is contained in every title, so clearing the box returns every
        // album.
        final String input = newText.toLowerCase();
        final ArrayList<Album> newList = new ArrayList<>();
        for (final Album album : list) {
            if (album.getTitle().toLowerCase().contains(input)) {
                newList.add(album);
            }
        }
        // Only the adapter receives the filtered list. The full list stays intact, so widening the
        // query can bring back items that were filtered out.
        albumAdapter.setfilter(newList);
        return true;
    }

    /**
     * Converting dp to pixel
     */
    private int dpToPx(final int dp) {
        final Resources r = getResources();
        // applyDimension scales by the display density, so with density 2.0 an input of 3 dp gives
        // 6.0, rounded to 6 px.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics()));
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {

        getMenuInflater().inflate(R.menu.main, menu);

        // The search field is the action view of the action_search menu item. Text changes are
        // routed to onQueryTextChange above.
        final SearchView searchView = (SearchView) MenuItemCompat.getActionView(menu.findItem(R.id.action_search));
        searchView.setOnQueryTextListener(this);
        final SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        return true;


    }


    @Override
    public boolean onOptionsItemSelected( final MenuItem item) {
        final int id = item.getItemId();


        // This branch opens MainActivity2 and, unlike the else branch, does not call the
        // superclass handler.
        if (id == R.id.option1) {
            final Context application_context = getApplicationContext();

            startActivity(new Intent(application_context, MainActivity2.class));
        }
        else {
            if (id == R.id.shows) {
                startActivity(new Intent(this, MainActivity8.class));
                // This activity is finished so that back from MainActivity8 does not return here.
                finish();
            }

            else if (id == R.id.discord) {
                // schedule a restart into MainActivity5, then kill the process
                final PendingIntent intent = PendingIntent.getActivity(this, 123456, new Intent(this, MainActivity5.class), Intent.FLAG_ACTIVITY_NEW_TASK);
                final AlarmManager mgr = (AlarmManager) this.getSystemService(Context.ALARM_SERVICE);
                // The alarm fires the pending intent 100 ms after now. System.exit then ends the
                // process, and the alarm relaunches the app into MainActivity5.
                mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, intent);
                System.exit(0);
            }


            else   if (id == R.id.facebook) {

                final Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setData(Uri.parse("https://social.example/groups/1234567890/"));
                startActivity(intent);
            }
            // This check is a separate if, not part of the else-if chain above, but an item has
            // only one id, so at most one branch runs.
            if (id == R.id.settings) {
                startActivity(new Intent(this,  Settings.class));
            }
            super.onOptionsItemSelected(item);
        }
        // True is returned for every item, marking it as handled.
        return true;
    }


    /**
     * Item decoration that spreads a fixed pixel spacing across the columns of a grid, using the
     * same span count as the grid's layout manager.
     */
    public class GridSpacingitemdecoration extends RecyclerView.ItemDecoration {
        private int spancount;
        private int spacing;
        private boolean includeedge;


        public GridSpacingitemdecoration(final int spanCount, final int spacing, final boolean includeEdge) {
            this.spacing = spacing;
            this.includeedge = includeEdge;
            this.spancount = spanCount;
        }

        @Override
        public void getItemOffsets(final Rect outRect, final View view, final RecyclerView parent, final RecyclerView.State state) {
            // The adapter position decides both the column and whether the item sits in the first
            // row.
            final int position = parent.getChildAdapterPosition(view); // item position
            final int column = position % spancount; // item column
            // With edges included, each column's left and right insets together equal one spacing
            // and neighbours sum to a full gap. Only first-row items get a top inset, and every
            // item gets a bottom inset.
            if (includeedge) {
                // Integer division truncates. With spacing 7 and spancount 3, column 1 gets left
                // 7 - 7/3 = 5 and right (1+1)*7/3 = 4.
                outRect.left = spacing - column * spacing / spancount;
                outRect.right = (column + 1) * spacing / spancount;
                if (position < spancount) { // top edge
                    outRect.top = spacing;
                }
                outRect.bottom = spacing; // item bottom
            } else {
                // Without edges, the outer sides get zero. With spacing 7 and span 3, column 1
                // gets left 7/3 = 2 and right 7 - 14/3 = 3.
                outRect.left = column * spacing / spancount;
                outRect.right = spacing - (column + 1) * spacing / spancount;
                // Items after the first row get a top gap, and no item gets a bottom gap, so
                // spacing appears only between rows.
                if (position >= spancount) {
                    outRect.top = spacing; // item top
                }
            }
        }
    }


    @Override
    @SuppressWarnings("StatementWithEmptyBody")
    public boolean onNavigationItemSelected( final MenuItem item) {
        // Handle navigation view item clicks here.
        final int id = item.getItemId();

        if (id == R.id.movies) {
            startActivity(new Intent(this, Action.class));
        } else if (id == R.id.nav_seas) {
            // Opens a chooser for a prefilled mail to a fixed address. If no app can handle it, a
            // toast reports that instead of the exception escaping.
            final Intent emailIntent = new Intent(Intent.ACTION_SEND);
            emailIntent.setType("text/plain");
            emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{"contact@mail.example"});
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Hello Dev");
            emailIntent.putExtra(Intent.EXTRA_TEXT, "I would like to say..");
            try {
                startActivity(Intent.createChooser(emailIntent, "Send mail..."));

            } catch (final ActivityNotFoundException ex) {
                Toast.makeText(this, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
            }
        } else if (id == R.id.nav_share) {
            final Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_TEXT, "Hello ");
            shareIntent.setType("text/plain");
            startActivity(Intent.createChooser(shareIntent, "Share App using"));
        } else if (id == R.id.nav_sen1) {
            final Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setData(Uri.parse("https://social.example/page/"));
            startActivity(intent);

            if (id == R.id.settings) {
                startActivity(new Intent(this,  Settings.class));
            }
        }

        else if (id == R.id.discord) {
            final Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setData(Uri.parse("https://chat.example/invite"));
            startActivity(intent);

        }




        else if (id == R.id.refresh)
        {
            // Restarting with the same intent keeps the feed URL extra. The no-animation flag and
            // the finish before the start make the swap look like an in-place reload.
            final Intent intent = getIntent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            finish();
            startActivity(intent);
        }
        // The drawer is closed after every item, including ones that matched no branch.
        final DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }


    class AlbumRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
        private final SwipeRefreshLayout refresh;
        /**
         * Reference to the enclosing activity, used for recreate and the follow-up request.
         */
        private final newp7 activity = newp7.this;


        @Override
        public void onRefresh() {
            // recreate rebuilds the activity, and preparealbums is also called on this current
            // instance, so a request is queued from the old instance too. Passing zero to
            // overridePendingTransition suppresses the switch animation.
            refresh.setRefreshing(true);
            activity.recreate();
            activity.overridePendingTransition(0, 0);
            activity.preparealbums();
            activity.overridePendingTransition(0, 0);

            final Handler handler = new Handler();
            // The refresh indicator is cleared on a fixed one-second timer, not when the data
            // arrives. The Handler is bound to the looper of the thread running onRefresh.
            handler.postDelayed(new AlbumRefreshListener.RefreshDoneRunnable(refresh), 1000);
        }

        AlbumRefreshListener(final SwipeRefreshLayout refresh) {
            this.refresh = refresh;
        }

        class RefreshDoneRunnable implements Runnable {
            private final AlbumRefreshListener refreshListener = AlbumRefreshListener.this;
            private final SwipeRefreshLayout refresh;

            @Override
            public void run() {
                // The toast uses the activity held by the outer listener, and the indicator is the
                // one passed in at construction.
                Toast.makeText(refreshListener.activity, "Refresh Completed", Toast.LENGTH_SHORT).show();
                refresh.setRefreshing(false);
            }

            RefreshDoneRunnable(final SwipeRefreshLayout refresh) {
                this.refresh = refresh;


            }
        }

    }


    class AlbumResponseListener implements Response.Listener<JSONArray> {

        private final newp7 activity = newp7.this;

        @Override
        public void onResponse(JSONArray response) {
            Log.d(newp7.TAG, response.toString());
            // Each element must be an object with the string keys name, noofsongs, image, urlvideo
            // and title. An element missing any key throws JSONException, is skipped after the
            // trace is printed, and the loop continues.
            for (int i = 0; i < response.length(); i++) {
                try {
                    final JSONObject object = response.getJSONObject(i);
                    final Album a = new Album(object.getString("name"), object.getString("noofsongs"), object.getString("image"), object.getString("urlvideo"), object.getString("title"));
                    // Entries are appended after any already in the list. The list is never
                    // cleared here.
                    activity.list.add(a);
                } catch (final JSONException e) {
                    e.printStackTrace();
                }
            }
            // The adapter is notified once after the whole array is parsed, not per item.
            activity.albumAdapter.notifyDataSetChanged();
        }
    }

    class AlbumErrorListener implements Response.ErrorListener {
        private final newp7 activity = newp7.this;

        @Override
        public void onErrorResponse(final VolleyError error) {
            // Failures are only logged. The list and adapter stay as they were, and no message is
            // shown to the user.
            VolleyLog.d(newp7.TAG, "Error: " + error.getMessage());
        }

        AlbumErrorListener() {
        }
    }


    class CategorySpinnerListener implements AdapterView.OnItemSelectedListener {
        private final newp7 activity = newp7.this;

        @Override
        public void onItemSelected(final AdapterView<?> parent, final View view, final int position, final long id) {
            // Each handled position starts one category activity and finishes this one, so back
            // does not return here. Position 6, selected in onCreate, and any position above 12
            // fall to the default case and leave the screen as it is.
            switch (position) {

                case 0:
                    final Intent action = new Intent();
                    action.setClass(activity, Action.class);
                    activity.startActivity(action);
                    activity.finish();
                    break;
                case 1:
                    final Intent animation = new Intent();
                    animation.setClass(activity, Animation.class);
                    activity.startActivity(animation);
                    activity.finish();
                    break;
                case 2:
                    final Intent christmas = new Intent();
                    christmas.setClass(activity, Christmas.class);
                    activity.startActivity(christmas);
                    activity.finish();
                    break;
                case 3:
                    final Intent comedy = new Intent();
                    comedy.setClass(activity, Comedy.class);
                    activity.startActivity(comedy);
                    activity.finish();
                    break;
                case 4:
                    final Intent crime = new Intent();
                    crime.setClass(activity, Crime.class);
                    activity.startActivity(crime);
                    activity.finish();
                    break;
                case 5:
                    final Intent drama = new Intent();
                    drama.setClass(activity, Drama.class);
                    activity.startActivity(drama);
                    activity.finish();
                    break;

                case 7:
                    final Intent halloween = new Intent();
                    halloween.setClass(activity, Halloween.class);
                    activity.startActivity(halloween);
                    activity.finish();
                    break;

                case 8:
                    final Intent horror = new Intent();
                    horror.setClass(activity, Horror.class);
                    activity.startActivity(horror);
                    activity.finish();
                    break;

                case 9:
                    final Intent scifi = new Intent();
                    scifi.setClass(activity, ScienceFiction.class);
                    activity.startActivity(scifi);
                    activity.finish();
                    break;

                case 10:
                    final Intent thriller = new Intent();
                    thriller.setClass(activity, Thriller.class);
                    activity.startActivity(thriller);
                    activity.finish();
                    break;

                case 11:
                    final Intent war = new Intent();
                    war.setClass(activity, War.class);
                    activity.startActivity(war);
                    activity.finish();
                    break;

                case 12:
                    final Intent disney = new Intent();
                    disney.setClass(activity, Disney.class);
                    activity.startActivity(disney);
                    activity.finish();
                    break;
                default:
                    // do nothing
                    break;
            }
        }

        @Override
        public void onNothingSelected(final AdapterView<?> parent) {
            // do nothing
        }
    }
}
