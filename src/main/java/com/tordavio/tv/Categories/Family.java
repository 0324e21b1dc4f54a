/*
 * Shows a single-page tabbed screen holding a FamilyFragment, with a toolbar menu that leads to
 * other screens of the app. onCreate forces the light theme and colours the status bar. It then
 * checks connectivity through NoData and wires the toolbar, a one-page ViewPagerAdapter and the
 * TabLayout, in that order. The order matters because the tabs are built from the adapter, and the
 * custom tab view needs tab 0 to exist. onOptionsItemSelected maps each menu id to a screen loaded
 * by class name, a browser page, or a process restart that relaunches a screen from an alarm.
 */
package com.tordavio.tv.Categories;

import adrt.ADRTLogCatReader;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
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
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.tordavio.tv.Fragments.FamilyFragment;
import com.tordavio.tv.Internet.NoData;
import com.tordavio.tv.R;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("deprecation")
public class Family extends AppCompatActivity {
    private Context c;
    private Intent intent;
    public static final String PREFS_NAME1 = "MyPrefsFile";
    Snackbar mSnackbar;
    private ViewPager viewPager;
    private TabLayout tabLayout;
    public static final String PREFS_NAME = "MyPrefsFile";
    /**
     * Request code given to startActivityForResult when the settings screen opens; a result coming
     * back carries this value, 1, so it can be told apart from other requests.
     */
    private int SETTINGS_ACTION = 1;
    private ImageView imageView;

    @Override
    protected void onCreate(Bundle bundle) {
        ADRTLogCatReader.onContext(this,"com.aide.ui");
        // Set before super.onCreate so the AppCompat delegate applies the light mode as the
        // activity is being created.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_main);

        Window window = this.getWindow();
        // setStatusBarColor only takes effect once the translucent flag is cleared and the window
        // may draw system bar backgrounds, so both flag changes must come before the colour is
        // set.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor("#ff212121"));

        // When online, only a long toast is shown. When offline, the OOPS screen is started on
        // top, but this method neither returns nor finishes. The rest of the setup still runs and
        // this activity stays beneath it on the back stack.
        if (NoData.getInstance(this).isOnline(this)) {
            Toast.makeText(this.getBaseContext(), "Please wait...",Toast.LENGTH_LONG).show();
        } else {
            Class<?> oopsClass;
            try {
                // The screen class is looked up by name. If it is missing, the checked exception
                // is rethrown as an unchecked NoClassDefFoundError, which crashes instead of
                // skipping the navigation; every menu branch below uses the same pattern.
                oopsClass = Class.forName("com.tordavio.tv.Internet.OOPS");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            this.startActivity(new Intent(this, oopsClass));
        }
        // Installing the toolbar as the support action bar is what makes getSupportActionBar on
        // the next line return it, so its title text can be hidden.
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // The adapter must be attached before setupWithViewPager below, because TabLayout builds
        // its tabs from the adapter's page count and titles at that moment.
        this.viewPager = (ViewPager) findViewById(R.id.viewpager);
        this.setupViewPager(viewPager);

        this.tabLayout = (TabLayout) findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(this.viewPager);
        // Runs last because it replaces the view of tab 0, which exists only after
        // setupWithViewPager created one tab for the single page.
        this.setupTabIcons();
    }

    /**
     * The adapter holds exactly one page, a new FamilyFragment titled Family, so getCount returns
     * 1 and the strip shows one tab.
     */
    private void setupViewPager(ViewPager viewPager) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFrag(new FamilyFragment(), "Family");
        viewPager.setAdapter(adapter);
    }

    private void setupTabIcons() {

        // Inflating with a null parent returns the layout root without parent layout params. The
        // cast needs that root to be a TextView; any other root throws ClassCastException.
        TextView tabThree = (TextView) LayoutInflater.from(this).inflate(R.layout.custom_tabs, null);
        tabThree.setText("Live TV");
        // Only the top drawable slot is filled; the zeros leave the left, right and bottom slots
        // empty.
        tabThree.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.nothing, 0, 0);
        // getTabAt(0) is non-null only because the adapter supplied a page; with an empty adapter
        // this call would throw NullPointerException.
        this.tabLayout.getTabAt(0).setCustomView(tabThree);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true makes the inflated menu show.
        return true;
    }

    /**
     * Dispatches on the menu id. Each path that returns reports true, so every item counts as
     * handled, even an id no branch matches.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.option1) {
            final Context applicationContext = this.getApplicationContext();
            Class<?> mainActivity2;
            try {
                mainActivity2 = Class.forName("com.tordavio.tv.MainActivity2");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            // Started from the application context, and this activity keeps running underneath.
            this.startActivity(new Intent(applicationContext, mainActivity2));
        } else {
            if (id == R.id.shows) {
                Class<?> mainActivity8;
                try {
                    mainActivity8 = Class.forName("com.tordavio.tv.MainActivity8");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                // Unlike option1, this branch finishes the current screen after starting
                // MainActivity8, so Back does not return here.
                this.startActivity(new Intent(this, mainActivity8));
                this.finish();
            } else if (id ==R.id.discord) {
                Class<?> mainActivity5;
                try {
                    mainActivity5 = Class.forName("com.tordavio.tv.MainActivity5");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                Intent mStartActivity = new Intent(this, mainActivity5);
                // Fixed request code. With FLAG_CANCEL_CURRENT, a pending intent already
                // registered for the same intent and code is cancelled and replaced by this one.
                int mPendingIntentId = 123456;
                PendingIntent mPendingIntent = PendingIntent.getActivity(this, mPendingIntentId, mStartActivity,
                        PendingIntent.FLAG_CANCEL_CURRENT);
                AlarmManager mgr = (AlarmManager) this.getSystemService(Context.ALARM_SERVICE);
                // RTC uses wall-clock time, so the alarm is due 100 ms from now and does not wake
                // a sleeping device. It must be set before the exit below, so the alarm manager,
                // outside this process, can start MainActivity5 in a new process.
                mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, mPendingIntent);
                // Ends the whole process at once; nothing after this runs, so the relaunch depends
                // entirely on the alarm above.
                System.exit(0);

            } else if (id == R.id.facebook) {
                // Opens the page in any app that handles a browsable VIEW intent; if none matches,
                // startActivity throws ActivityNotFoundException.
                Intent browse = new Intent();
                browse.setAction(Intent.ACTION_VIEW);
                browse.addCategory(Intent.CATEGORY_BROWSABLE);
                browse.setData(Uri.parse("https://www.facebook.com/groups/0000000000000000/"));
                startActivity(browse);
            }
            // A separate if rather than part of the else-if chain; since the ids differ, at most
            // one branch still runs for any item.
            if (id == R.id.settings) {
                Class<?> settingsClass;
                try {
                    settingsClass = Class.forName("com.tordavio.tv.Settings.Settings");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                // Opened for a result, so any data sent back arrives tagged with SETTINGS_ACTION.
                this.startActivityForResult(new Intent(this, settingsClass), this.SETTINGS_ACTION);
            }
            // Reached for every id except option1; its return value is discarded in favour of the
            // true below.
            super.onOptionsItemSelected(item);
        }
        return true;
    }
    /**
     * Feeds the ViewPager from two parallel lists, where the fragment and the title at one index
     * describe one page. addFrag is the only writer and appends to both, keeping their sizes
     * equal.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList;
        private final List<String> mFragmentTitleList;

        /**
         * Returns the stored instance rather than making a new one. FragmentPagerAdapter asks for
         * it only when the manager does not already hold the fragment for that position. A
         * position outside 0..size-1 throws IndexOutOfBoundsException.
         */
        @Override
        public Fragment getItem(final int position) {
            return this.mFragmentList.get(position);
        }

        /**
         * Page count, and so tab count, is the fragment list size: 1 after setupViewPager.
         */
        @Override
        public int getCount() {
            return this.mFragmentList.size();
        }

        public void addFrag(final Fragment fragment, final String title) {
            this.mFragmentList.add(fragment);
            this.mFragmentTitleList.add(title);
        }

        /**
         * Supplies the tab label, so position 0 yields Family.
         */
        @Override
        public CharSequence getPageTitle(final int position) {
            return this.mFragmentTitleList.get(position);
        }

        /**
         * Both lists start empty, so getCount is 0 until addFrag is called.
         */
        public ViewPagerAdapter(final FragmentManager fragmentManager) {
            super(fragmentManager);
            this.mFragmentList = new ArrayList<>();
            this.mFragmentTitleList = new ArrayList<>();
        }
    }
    /**
     * Positive-button listener that keeps the enclosing activity and uses it to open the group
     * page.
     */
    class JoinClickListener implements DialogInterface.OnClickListener {
        private final Family family;

        JoinClickListener() {
            this.family = Family.this;
        }

        @Override
        public void onClick(final DialogInterface dialogInterface, final int which) {
            // Unlike the menu's browser intent, no browsable category is added, so any app
            // handling VIEW for this URI may respond.
            this.family.startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://www.facebook.com/groups/ExampleStreamGroup/")));
        }
    }

    /**
     * Negative-button listener; it only shows a short toast, while the dialog itself dismisses on
     * the button press.
     */
    class DeclineClickListener implements DialogInterface.OnClickListener {
        private final Family family;

        DeclineClickListener() {
            this.family = Family.this;
        }

        @Override
        public void onClick(final DialogInterface dialogInterface, final int which) {
            Toast.makeText(this.family.getApplicationContext(), "Oh Well, Enjoy The App Anyways", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds a titled dialog whose JOIN button runs JoinClickListener and whose NOT NOW button
     * runs DeclineClickListener, then creates and shows it at once. It needs the UI thread and a
     * live activity.
     */
    private void showSimpleDialog() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setTitle("Join Our Facebook Group");
        alertDialog.setMessage("Have Any Questions Or Want A Movie Added or Want To Request New Features? Join The Group Today!");
        alertDialog.setPositiveButton("JOIN", new JoinClickListener());
        alertDialog.setNegativeButton("NOT NOW", new DeclineClickListener());
        alertDialog.create().show();
    }
}
