/*
 * Runs the Movies screen. onCreate first handles two first-launch steps, each guarded by its own
 * flag in shared preferences. It then styles the status bar, asks UpdateChecker for a dialog, and
 * starts the OOPS activity when NoData reports no connection. Next it builds a one-page ViewPager
 * through ViewPagerAdapter and puts a custom view on the lone tab. The toolbar menu moves to other
 * screens by loading their classes by name at runtime. The join dialog's two buttons are the two
 * inner listener classes, and DarkThemeChangeLog supplies a changelog styled with dark CSS.
 */
package com.tordavio.tv;

import adrt.ADRTLogCatReader;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;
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
 * Movies screen. On first launch it opens ChoiceActivity and a one-time group dialog, then checks
 * connectivity and shows a single "Movies" page.
 */
@SuppressWarnings({ "WeakerAccess", "deprecation" })
public class MainActivity6 extends AppCompatActivity {
    // Both constants hold the same file name, so the dialogShown and dialogShown1 flags sit in one
    // preferences file and differ only by key.
    public static final String PREFS_NAME = "MyPrefsFile";
    public static final String PREFS_NAME1 = "MyPrefsFile";
    private ViewPager viewPager;
    private TabLayout tabLayout;
    private Intent intent;
    private Context context;
    private ImageView imageView;
    Snackbar mSnackbar;
    // Request code 1 tags the Settings launch made with startActivityForResult in
    // onOptionsItemSelected.
    private int SETTINGS_ACTION = 1; //request code



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ADRTLogCatReader.onContext(this,"com.aide.ui");
        // Forces light mode before super.onCreate, so the delegate applies it while this activity
        // is created.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        super.onCreate(savedInstanceState);
        // Replaces the process-wide default handler, so from here on uncaught exceptions on any
        // thread without its own handler go to TopExceptionHandler.
        Thread.setDefaultUncaughtExceptionHandler(new TopExceptionHandler(this));
        final SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        // A missing key reads as false, so only a fresh install starts ChoiceActivity; the flag is
        // written straight after, so later launches skip it.
        if (!settings.getBoolean("dialogShown", false)) {
            String packageName = "com.tordavio.tv.Splash";
            String searchClassString = "ChoiceActivity";
            Class searchClass = null;
            try {
                // The class is resolved from its full name at runtime; if it is absent, the
                // checked exception is rethrown as an Error and onCreate fails.
                searchClass = Class.forName(packageName + "." + searchClassString);
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            // startActivity only queues the launch, so onCreate carries on and this screen is
            // still built underneath.
            startActivity(new Intent(this, searchClass));
            // record the fact that the app has been started at least once
            SharedPreferences.Editor editor = settings.edit();
            editor.putBoolean("dialogShown", true);
            // commit writes synchronously on the main thread, so the flag is on disk before the
            // method goes on.
            editor.commit();
        }
        final SharedPreferences settings1 = getSharedPreferences(PREFS_NAME1, MODE_PRIVATE);
        // Same file but a separate key, so the join dialog is shown once, whatever the state of
        // the ChoiceActivity flag.
        if (!settings1.getBoolean("dialogShown1", false)) {
            // The flag is written right after show() returns, so the dialog counts as shown even
            // if the user never taps a button.
            showSimpleDialog();
            // record the fact that the app has been started at least once
            SharedPreferences.Editor editor = settings1.edit();
            editor.putBoolean("dialogShown1", true);
            editor.commit();
        }
        setContentView(R.layout.activity_main);
        Window window = this.getWindow();
        // Clearing translucency and letting the window draw system bar backgrounds is what allows
        // the setStatusBarColor call below to take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor("#ff212121"));
        //Checking for latest version
        UpdateChecker.checkForDialog(this);
        //Check Connectivity
        NoData noData = NoData.getInstance(this);
        // Online, only a long toast appears; offline, OOPS is started on top, and the views below
        // are still set up.
        if (noData.isOnline(this)) {
            Toast toast = Toast.makeText(getBaseContext(), "Please wait...", Toast.LENGTH_LONG);
            toast.show();
        }else {
            String packageName1 = "com.tordavio.tv.Internet";
            String searchClassString1 = "OOPS";
            Class searchClass1 = null;
            try {
                searchClass1 = Class.forName(packageName1 + "." + searchClassString1);
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            startActivity(new Intent(this, searchClass1));
        }
        final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);//TOOLBAR
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here only because setSupportActionBar was just given the
        // layout's toolbar.
        getSupportActionBar().setTitle("Movies");
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        // The adapter must be attached before setupWithViewPager, so the TabLayout makes one tab
        // per page; setupTabIcons then relies on tab 0 existing.
        setupViewPager(viewPager);
        tabLayout = (TabLayout) findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);
        setupTabIcons();
    }

    // Registers exactly one page, a ThreeFragment titled Movies, so position 0 is the only valid
    // index.
    private void setupViewPager(ViewPager viewPager) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFrag(new ThreeFragment(), "Movies");
        viewPager.setAdapter(adapter);
    }

    private void setupTabIcons() {
        // Inflated with a null parent, so the custom_tabs root gets no parent layout params; the
        // cast needs that root to be a TextView.
        TextView tabOne = (TextView) LayoutInflater.from(this).inflate(R.layout.custom_tabs, null);
        tabOne.setText("Live TV");
        // Puts R.drawable.nothing above the text; the zeros mean no drawable on the left, right or
        // bottom.
        tabOne.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.nothing, 0, 0);
        // getTabAt(0) is non-null only because setupViewPager added one page before the tabs were
        // linked.
        tabLayout.getTabAt(0).setCustomView(tabOne);
    }

    //View Pager Adapter
    class ViewPagerAdapter extends FragmentPagerAdapter {
        private final MainActivity6 activity = MainActivity6.this;
        /**
         * The two lists run in parallel: index i in both describes the same page, and addFrag
         * keeps this by appending to both together.
         */
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls this only when no fragment for the position is attached
            // yet; a position outside 0..size-1 throws IndexOutOfBoundsException.
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        /**
         * Call before setAdapter, because the pager reads getCount from the list size when it is
         * attached.
         */
        public void addFrag(Fragment fragment, String title) {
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
        // Fills the toolbar from menu main1; returning true makes the menu show.
        getMenuInflater().inflate(R.menu.main1, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The first four items form one else-if chain; settings is a separate test after it, but
        // each item has a single id, so at most one branch runs.
        int id = item.getItemId();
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
            String packageName = "com.tordavio.tv";
            String searchClassString = "MainActivity8";
            Class searchClass = null;
            try {
                searchClass = Class.forName(packageName + "." + searchClassString);
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            startActivity(new Intent(this, searchClass));
            // finish removes this screen, so Back from MainActivity8 does not return here.
            finish();
        } else if (id == R.id.discord) {
            String packageName = "com.tordavio.tv";
            String searchClassString = "MainActivity5";
            Class searchClass = null;
            try {
                searchClass = Class.forName(packageName + "." + searchClassString);
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }

            Intent ix = new Intent(this, searchClass);
            // FLAG_CANCEL_CURRENT drops any earlier pending intent with request code 123456 for
            // the same intent before a new one is made. The RTC alarm, set 100 ms ahead in
            // wall-clock time, then starts MainActivity5.
            PendingIntent px = PendingIntent.getActivity(this, 123456, ix, PendingIntent.FLAG_CANCEL_CURRENT);
            ((AlarmManager) getSystemService(ALARM_SERVICE)).set(AlarmManager.RTC, System.currentTimeMillis() + 100, px);
            // Ends the process right after the alarm is set, so MainActivity5 comes up in a fresh
            // process when the alarm fires.
            System.exit(0);
        } else if (id == R.id.facebook) {
            Intent i = new Intent();
            i.setAction(Intent.ACTION_VIEW);
            i.addCategory(Intent.CATEGORY_BROWSABLE);
            i.setData(Uri.parse("https://community.example/groups/main/"));
            startActivity(i);
        }
        if (id == R.id.settings) {
            String packageName = "com.tordavio.tv.Settings";
            String searchClassString = "Settings";
            Class searchClass = null;
            try {
                searchClass = Class.forName(packageName + "." + searchClassString);
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            Intent intent = new Intent(this, searchClass);
            // Opens Settings and waits for a result tagged with SETTINGS_ACTION.
            startActivityForResult(intent, SETTINGS_ACTION);
        }
        // super is called for every item except option1, and its result is dropped; the method
        // returns true in every case, so each item counts as handled.
        if (id != R.id.option1) {
            super.onOptionsItemSelected(item);
        }
        return true;
    }
    //Join Group
    private void showSimpleDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Join Our Facebook Group");
        builder.setMessage("Have Any Questions Or Want A Movie Added or Want To Request New Features? Join The Group Today!");
        // The positive button opens the group page and the negative one shows a toast; AlertDialog
        // buttons also dismiss the dialog.
        builder.setPositiveButton("JOIN", new JoinGroupClickListener());
        builder.setNegativeButton("NOT NOW", new DeclineClickListener());
        AlertDialog dialog = builder.create();
        dialog.show();
    }
    class JoinGroupClickListener implements DialogInterface.OnClickListener {
        private final MainActivity6 activity = MainActivity6.this;
        @Override
        public void onClick(DialogInterface dialog, int which) {
            // Started through the outer activity with an ACTION_VIEW intent, so any app that
            // handles the URL may open it.
            activity.startActivity(new Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://community.example/groups/official/")
            ));
        }
    }
    class DeclineClickListener implements DialogInterface.OnClickListener {
        private final MainActivity6 activity = MainActivity6.this;
        @Override
        public void onClick(DialogInterface dialog, int which) {
            // Shown with the application context rather than the activity.
            Toast.makeText(
                    activity.getApplicationContext(),
                    "Oh Well, Enjoy The App Anyways",
                    Toast.LENGTH_SHORT
            ).show();
        }
    }
    //Change Log
    public static class DarkThemeChangeLog extends ChangeLog {

        /**
         * CSS handed to ChangeLog to style its rendered list: light text on a dark background,
         * with tighter left margins for headings and list items.
         */
        public static final String DARK_THEME_CSS =  "body { " +"color: #ffffff; " +"background-color: #282828; " +"}\n"  +"h1 { " +"margin-left: 0px; " +"font-size: 1.2em; " +"}\n"  +"li { margin-left: 0px; }\n"  +"ul { padding-left: 2em; }";
        public DarkThemeChangeLog(Context context) {
            // The theme wrapper changes only the context handed to ChangeLog; the caller's own
            // context keeps its theme.
            super(new ContextThemeWrapper(context, R.style.AppTheme_Dark),DARK_THEME_CSS);
        }
    }
}
