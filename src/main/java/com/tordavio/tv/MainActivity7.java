/*
 * Runs the Action Shows screen with a toolbar menu and a side navigation drawer. onCreate styles
 * the status bar, asks UpdateChecker for a dialog and starts the OOPS activity when NoData reports
 * no connection. It then builds a one-page ViewPager with a custom tab view and registers this
 * activity as the drawer's item listener. Both menus switch screens by loading activity classes by
 * name at runtime, and some drawer entries finish this activity after starting the next. Leaving
 * by Back needs two presses within two seconds, timed by a static timestamp.
 */
package com.tordavio.tv;

import adrt.ADRTLogCatReader;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.loveplusplus.update.UpdateChecker;
import com.tordavio.tv.Internet.NoData;

import de.cketti.library.changelog.ChangeLog;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the drawer listener so that onCreate can hand this activity straight to the
 * NavigationView.
 */
@SuppressWarnings({ "WeakerAccess", "deprecation" })
public class MainActivity7 extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    private ViewPager viewPager;
    private TabLayout tabLayout;
    private Intent intent;
    private ImageView imageView;
    Snackbar mSnackbar;
    // Window in milliseconds: a second Back press within 2000 ms of the one before leaves the
    // screen.
    private static final int PERIOD = 2000;
    private static final int TIME_DELAY = 2000;
    // Static, so the last press time outlives this instance and is shared by every MainActivity7
    // in the process; it starts at 0.
    private static long back_pressed;
    private long lastPressedTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ADRTLogCatReader.onContext(this,"com.aide.ui");
        super.onCreate(savedInstanceState);
        // Uses activity_main; the later lookups of nav_view and drawer_layout rely on that layout
        // containing both.
        setContentView(R.layout.activity_main);
        Window window = this.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor("#ff212121"));
        //Checking for latest version
        UpdateChecker.checkForDialog(this);
        //Check Connectivity
        NoData noData = NoData.getInstance(this);
        // Online, only a long toast appears; offline, OOPS is started on top, while this screen
        // still finishes building its views.
        if (noData.isOnline(this)) {
            Toast toast = Toast.makeText(getBaseContext(), "Please wait...", Toast.LENGTH_LONG);
            toast.show();
        }else {
            String packageName1 = "com.tordavio.tv.Internet";
            String searchClassString1 = "OOPS";
            Class searchClass1 = null;
            try {
                // Resolved by full name at runtime; a missing class is rethrown as
                // NoClassDefFoundError and onCreate fails.
                searchClass1 = Class.forName(packageName1 + "." + searchClassString1);
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            startActivity(new Intent(this, searchClass1));
        }
        final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);//TOOLBAR
        setSupportActionBar(toolbar);
        // Non-null only because setSupportActionBar was just called with the layout's toolbar.
        getSupportActionBar().setTitle("Action Shows");
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        // The adapter has to be attached before setupWithViewPager so the tab for page 0 exists
        // when setupTabIcons reads it.
        setupViewPager(viewPager);
        tabLayout = (TabLayout) findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);
        // Once the tabs are set up, drawer clicks are routed to onNavigationItemSelected.
        setupTabIcons();
        ((NavigationView) findViewById(R.id.nav_view)).setNavigationItemSelectedListener(this);

    }
    public static class DarkThemeChangeLog extends ChangeLog {

        public static final String DARK_THEME_CSS =  "body { " +"color: #ffffff; " +"background-color: #282828; " +"}\n"  +"h1 { " +"margin-left: 0px; " +"font-size: 1.2em; " +"}\n"  +"li { margin-left: 0px; }\n"  +"ul { padding-left: 2em; }";
        public DarkThemeChangeLog(Context context) {
            // This variant wraps the context in R.style.DarkTheme rather than an AppTheme style;
            // the CSS is the same dark stylesheet.
            super(new ContextThemeWrapper(context, R.style.DarkTheme),DARK_THEME_CSS);
        }
    }
    //View Pager Adapter
    void setupViewPager(ViewPager viewPager) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        // Registers exactly one page, a Threefragment2 titled Action Shows, so position 0 is the
        // only valid index.
        adapter.addFrag(new Threefragment2(), "Action Shows");
        viewPager.setAdapter(adapter);

    }

    private void setupTabIcons() {
        // Inflated with a null parent; the cast needs the custom_tabs root to be a TextView.
        TextView tabOne = (TextView) LayoutInflater.from(this).inflate(R.layout.custom_tabs, null);
        tabOne.setText("Live TV");
        tabOne.setCompoundDrawablesWithIntrinsicBounds( 0,R.drawable.nothing, 0, 0);
        // getTabAt(0) is non-null only because one page was added before the tabs were linked.
        tabLayout.getTabAt(0).setCustomView(tabOne);

    }
    class ViewPagerAdapter extends FragmentPagerAdapter {
        private final MainActivity7 activity = MainActivity7.this;
        /**
         * The fragment and title lists are parallel by index, and addFrag keeps them the same
         * length.
         */
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            // Called only when no fragment exists yet for the position; an index outside 0..size-1
            // throws.
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        public void addFrag(Fragment fragment, String title) {
            // Must run before setAdapter, since the pager reads getCount from the list size when
            // attached.
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);

        }
    }
    //Toolbar
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Uses the same menu main1 as the Movies screen.
        getMenuInflater().inflate(R.menu.main1, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        // In this chain, option1 and shows start their target without finishing, so this screen
        // stays on the back stack.
        if (id == R.id.option1) {
            Context context = getApplicationContext();
            String packageName = "com.tordavio.tv";
            String searchClassString = "MainActivity2";
            Class searchClass = null;
            try {
                searchClass = Class.forName(packageName + "." + searchClassString);
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            startActivity(new Intent(context, searchClass));
        } else if (id == R.id.shows) {
            // Here the toolbar's shows item opens MainActivity6, whereas the drawer's shows item
            // opens MainActivity8.
            Context context = getApplicationContext();
            String packageName = "com.tordavio.tv";
            String searchClassString = "MainActivity6";
            Class searchClass = null;
            try {
                searchClass = Class.forName(packageName + "." + searchClassString);
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            startActivity(new Intent(context, searchClass));
        } else if (id == R.id.discord){
            String packageName = "com.tordavio.tv";
            String searchClassString = "MainActivity5";
            Class searchClass = null;
            try {
                searchClass = Class.forName(packageName + "." + searchClassString);
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }

            Intent ix = new Intent(this,searchClass);
            // Cancels any earlier pending intent with code 123456 for the same intent, then sets
            // an RTC alarm 100 ms ahead to start MainActivity5.
            PendingIntent px = PendingIntent.getActivity(this, 123456, ix, PendingIntent.FLAG_CANCEL_CURRENT);
            ((AlarmManager) getSystemService(ALARM_SERVICE)).set(AlarmManager.RTC, System.currentTimeMillis() + 100, px);
            // Ends the process at once, so MainActivity5 starts fresh when the alarm fires.
            System.exit(0);
        }else if ( id == R.id.facebook){
            Intent i = new Intent();
            i.setAction(Intent.ACTION_VIEW);
            i.addCategory(Intent.CATEGORY_BROWSABLE);
            i.setData(Uri.parse("https://community.example/groups/main/"));
            startActivity(i);
        }
        if (id == R.id.settings){
            String packageName = "com.tordavio.tv.Settings";
            String searchClassString = "Settings";
            Class searchClass = null;
            try {
                searchClass = Class.forName(packageName + "." + searchClassString);
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            // Plain startActivity here, with no request code and no result expected.
            startActivity(new Intent(this, searchClass));
        }
        // super runs for every item but option1; its answer is dropped and true is always
        // returned.
        if (id != R.id.option1) {
            super.onOptionsItemSelected(item);
        }
        return true;
    }
    //Side Nav
    @SuppressWarnings("StatementWithEmptyBody")
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        // The ifs below are mostly independent, but each item has one id, so only one target
        // opens. movies, live, twentyfourseven and cctv finish this screen after starting their
        // target; shows and sports leave it on the back stack.
        if (id == R.id.movies) {
            String packageName = "com.tordavio.tv";
            String searchClassString = "MainActivity5";
            Class searchClass = null;
            try {
                searchClass = Class.forName(packageName + "." + searchClassString);
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            startActivity(new Intent(this, searchClass));
            finish();
        } if (id == R.id.shows) {
            String packageName = "com.tordavio.tv";
            String searchClassString = "MainActivity8";
            Class searchClass = null;
            try {
                searchClass = Class.forName(packageName + "." + searchClassString);
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            startActivity(new Intent(this, searchClass));
        }
        if (id == R.id.live) {
            String packageName = "com.tordavio.tv";
            String searchClassString = "MainActivity2";
            Class searchClass = null;
            try {
                searchClass = Class.forName(packageName + "." + searchClassString);
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            startActivity(new Intent(this, searchClass));
            finish();
        }
        if (id == R.id.twentyfourseven) {
            String packageName = "com.tordavio.tv";
            String searchClassString = "MainActivity4";
            Class searchClass = null;
            try {
                searchClass = Class.forName(packageName + "." + searchClassString);
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            startActivity(new Intent(this, searchClass));
            finish();
        }
        if (id == R.id.cctv) {
            String packageName = "com.tordavio.tv";
            String searchClassString = "MainActivity3";
            Class searchClass = null;
            try {
                searchClass = Class.forName(packageName + "." + searchClassString);
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            startActivity(new Intent(this, searchClass));
            finish();
        }if (id == R.id.sports) {
            String packageName = "com.tordavio.tv";
            String searchClassString = "MainActivity6";
            Class searchClass = null;
            try {
                searchClass = Class.forName(packageName + "." + searchClassString);
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            startActivity(new Intent(this, searchClass));
        }
        // Settings heads an else-if chain with mail, share and the update check, so only one of
        // those four runs.
        if (id == R.id.settings) {
            String packageName = "com.tordavio.tv.Settings";
            String searchClassString = "Settings";
            Class searchClass = null;
            try {
                searchClass = Class.forName(packageName + "." + searchClassString);
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            startActivity(new Intent(this, searchClass));
        }       else if (id == R.id.nav_seas) {
            final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
            emailIntent.setType("text/plain");
            // EXTRA_EMAIL takes an array of addresses; the subject and body are fixed text the
            // user can edit in the mail app.
            emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL,new String[] { "developer@mail.example"});
            emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Hello Dev");
            emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, "I would like to say..");
            try {
                // The chooser intent is started inside try so that, when no app can take the mail
                // intent, a toast appears instead of a crash.
                startActivity(Intent.createChooser(emailIntent, "Send mail..."));
            } catch (android.content.ActivityNotFoundException ex) {
                Toast.makeText(MainActivity7.this, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
            }
        } else if (id == R.id.nav_share) {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.putExtra(Intent.EXTRA_TEXT, "Hello ");
            share.setType("text/plain");
            // Fixed share text; the chooser lets the user pick which app receives it.
            startActivity(Intent.createChooser(share, "Share App using"));
        } else if (id == R.id.nav_sen1) {
            // Runs the same update check as onCreate, on demand.
            UpdateChecker.checkForDialog(MainActivity7.this);
        }
        // notes, discord and facebook form a further chain. The drawer's discord item opens a web
        // page, while the toolbar's discord item restarts into MainActivity5.
        if (id == R.id.notes){
            String packageName = "com.tordavio.tv";
            String searchClassString = "Notes";
            Class searchClass = null;
            try {
                searchClass = Class.forName(packageName + "." + searchClassString);
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            startActivity(new Intent(this, searchClass));
        } else if (id == R.id.discord){
            Intent i = new Intent();
            i.setAction(Intent.ACTION_VIEW);
            i.addCategory(Intent.CATEGORY_BROWSABLE);
            i.setData(Uri.parse("https://chat.example/invite"));
            startActivity(i);
        } else if ( id == R.id.facebook){
            Intent i = new Intent();
            i.setAction(Intent.ACTION_VIEW);
            i.addCategory(Intent.CATEGORY_BROWSABLE);
            i.setData(Uri.parse("https://community.example/groups/main/"));
            startActivity(i);
        }
        // The drawer is closed after every item, whichever branch ran.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        // Returning false means the tapped item is not shown as selected in the drawer.
        return false;
    }
    //Exit
    @Override
    public void onBackPressed() {
        // Example: a first press at 10000 ms with back_pressed 0 gives 2000 < 10000, so only the
        // toast appears. A second press at 11500 ms gives 12000 > 11500, so the activity closes.
        if (back_pressed + PERIOD > System.currentTimeMillis()) super.onBackPressed();
        else {
            Toast.makeText(getBaseContext(), "Press once again to exit!", Toast.LENGTH_SHORT).show();
        }
        // Updated on every press, including the one that closes the screen, so each toast restarts
        // the two-second window.
        back_pressed = System.currentTimeMillis();
    }
}
