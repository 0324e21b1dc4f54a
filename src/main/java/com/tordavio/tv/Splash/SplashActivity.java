/*
 * Waits one second and then opens the category screen named by the "splash" string preference.
 * onCreate compares that value with thirteen names, using exact, case-sensitive matching, and
 * starts the matching inner thread. Each thread sleeps SPLASH_TIME milliseconds off the main
 * thread, then starts its category activity and finishes this one. When no preference is stored,
 * the default "Action" is used. A value that matches none of the names starts no thread, so
 * nothing is opened and this activity stays on screen, with no layout set.
 */
package com.tordavio.tv.Splash;

import adrt.ADRTLogCatReader;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;

public class SplashActivity extends AppCompatActivity {
    /**
     * Shared by every launch thread below, which reads it through its captured outer instance;
     * 1000 means one second.
     */
    private int SPLASH_TIME = 1000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ADRTLogCatReader.onContext(this, "com.aide.ui");

        super.onCreate(savedInstanceState);
        // The stored text must equal a name exactly. For example, "action" or "Science Fiction"
        // matches no branch.
        String category = PreferenceManager.getDefaultSharedPreferences(this).getString("splash", "Action");
        // The chain stops at the first match, so at most one thread is started each time the
        // activity is created.
        if (category.equals("Action"))
            new ActionLaunchThread().start();
        else if (category.equals("Animation"))
            new AnimationLaunchThread().start();
        else if (category.equals("Christmas"))
            new ChristmasLaunchThread().start();
        else if (category.equals("Comedy"))
            new ComedyLaunchThread().start();
        else if (category.equals("Crime"))
            new CrimeLaunchThread().start();
        else if (category.equals("Drama"))
            new DramaLaunchThread().start();
        else if (category.equals("Family"))
            new FamilyLaunchThread().start();
        else if (category.equals("Halloween"))
            new HalloweenLaunchThread().start();
        else if (category.equals("Horror"))
            new HorrorLaunchThread().start();
        else if (category.equals("ScienceFiction"))
            new ScienceFictionLaunchThread().start();
        else if (category.equals("Thriller"))
            new ThrillerLaunchThread().start();
        else if (category.equals("War"))
            new WarLaunchThread().start();
        else if (category.equals("Disney"))
            new DisneyLaunchThread().start();
    }

    /**
     * Opens com.tordavio.tv.Categories.Action. The other threads below follow the same pattern and
     * differ only in the class name.
     */
    class ActionLaunchThread extends Thread {
        /**
         * Holds the outer activity so that run can reach SPLASH_TIME, startActivity and finish
         * from the worker thread.
         */
        private final SplashActivity splashActivity = SplashActivity.this;

        /**
         * Runs on its own thread, so the one-second sleep does not block the main thread.
         */
        public void run() {
            try {
                sleep(splashActivity.SPLASH_TIME);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Placed in finally so the launch still happens if sleep throws, for example when
                // the thread is interrupted.
                Class activityClass = null;
                try {
                    // Looked up by name at run time; if the class is missing, the thread ends with
                    // NoClassDefFoundError and nothing is opened.
                    activityClass = Class.forName("com.tordavio.tv.Categories.Action");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                Intent intent = new Intent(splashActivity, activityClass);
                splashActivity.startActivity(intent);
                // Closing the splash means Back from the category screen leaves the app's task
                // instead of returning here.
                splashActivity.finish();

            }
        }
    }

    /**
     * Opens com.tordavio.tv.Categories.Animation after the same wait, for the value "Animation".
     */
    class AnimationLaunchThread extends Thread {
        private final SplashActivity splashActivity = SplashActivity.this;

        public void run() {
            try {
                // Same wait as the other branches: SPLASH_TIME milliseconds, here 1000.
                sleep(splashActivity.SPLASH_TIME);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                Class activityClass = null;
                try {
                    // Only this class name differs from ActionLaunchThread.run. The string has to
                    // stay in step with the activity's real package and name.
                    activityClass = Class.forName("com.tordavio.tv.Categories.Animation");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                Intent intent = new Intent(splashActivity, activityClass);
                splashActivity.startActivity(intent);
                splashActivity.finish();

            }
        }
    }

    /**
     * Opens com.tordavio.tv.Categories.Christmas after the same wait, for the value "Christmas".
     */
    class ChristmasLaunchThread extends Thread {
        private final SplashActivity splashActivity = SplashActivity.this;

        public void run() {
            try {
                // The catch takes any Exception, prints it and moves on to the finally block, so
                // the launch still runs, only without the full wait.
                sleep(splashActivity.SPLASH_TIME);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                Class activityClass = null;
                try {
                    activityClass = Class.forName("com.tordavio.tv.Categories.Christmas");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                Intent intent = new Intent(splashActivity, activityClass);
                splashActivity.startActivity(intent);
                // finish follows startActivity, so the category screen is already requested when
                // the splash closes.
                splashActivity.finish();

            }
        }
    }

    /**
     * Opens com.tordavio.tv.Categories.Comedy after the same wait, for the value "Comedy".
     */
    class ComedyLaunchThread extends Thread {
        private final SplashActivity splashActivity = SplashActivity.this;

        public void run() {
            try {
                // Sleeping here, rather than on the main thread, lets the splash keep responding
                // while it waits.
                sleep(splashActivity.SPLASH_TIME);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                Class activityClass = null;
                try {
                    // A typo in this string compiles without error and only fails when this branch
                    // runs.
                    activityClass = Class.forName("com.tordavio.tv.Categories.Comedy");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                Intent intent = new Intent(splashActivity, activityClass);
                splashActivity.startActivity(intent);
                splashActivity.finish();

            }
        }
    }

    /**
     * Opens com.tordavio.tv.Categories.Crime after the same wait, for the value "Crime".
     */
    class CrimeLaunchThread extends Thread {
        private final SplashActivity splashActivity = SplashActivity.this;

        public void run() {
            try {
                // Each thread reads the delay from the outer activity, so changing SPLASH_TIME
                // there changes every branch at once.
                sleep(splashActivity.SPLASH_TIME);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                Class activityClass = null;
                try {
                    activityClass = Class.forName("com.tordavio.tv.Categories.Crime");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                Intent intent = new Intent(splashActivity, activityClass);
                splashActivity.startActivity(intent);
                // The splash is finished from the worker thread once the Intent has been sent.
                splashActivity.finish();

            }
        }
    }

    /**
     * Opens com.tordavio.tv.Categories.Drama after the same wait, for the value "Drama".
     */
    class DramaLaunchThread extends Thread {
        private final SplashActivity splashActivity = SplashActivity.this;

        public void run() {
            try {
                sleep(splashActivity.SPLASH_TIME);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                Class activityClass = null;
                try {
                    // The explicit Intent names the class directly, so no intent filter is
                    // involved in choosing the target.
                    activityClass = Class.forName("com.tordavio.tv.Categories.Drama");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                Intent intent = new Intent(splashActivity, activityClass);
                splashActivity.startActivity(intent);
                splashActivity.finish();

            }
        }
    }

    /**
     * Opens com.tordavio.tv.Categories.Family after the same wait, for the value "Family".
     */
    class FamilyLaunchThread extends Thread {
        private final SplashActivity splashActivity = SplashActivity.this;

        public void run() {
            try {
                sleep(splashActivity.SPLASH_TIME);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                Class activityClass = null;
                try {
                    // Reached only when the preference equals "Family" exactly.
                    activityClass = Class.forName("com.tordavio.tv.Categories.Family");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                Intent intent = new Intent(splashActivity, activityClass);
                splashActivity.startActivity(intent);
                splashActivity.finish();

            }
        }
    }

    /**
     * Opens com.tordavio.tv.Categories.Halloween after the same wait, for the value "Halloween".
     */
    class HalloweenLaunchThread extends Thread {
        private final SplashActivity splashActivity = SplashActivity.this;

        public void run() {
            try {
                sleep(splashActivity.SPLASH_TIME);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                Class activityClass = null;
                try {
                    // Reached only for the value "Halloween"; the name in onCreate and this class
                    // name are kept separately, so renaming one does not update the other.
                    activityClass = Class.forName("com.tordavio.tv.Categories.Halloween");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                Intent intent = new Intent(splashActivity, activityClass);
                splashActivity.startActivity(intent);
                splashActivity.finish();

            }
        }
    }

    /**
     * Opens com.tordavio.tv.Categories.Horror after the same wait, for the value "Horror".
     */
    class HorrorLaunchThread extends Thread {
        private final SplashActivity splashActivity = SplashActivity.this;

        public void run() {
            try {
                sleep(splashActivity.SPLASH_TIME);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                Class activityClass = null;
                try {
                    // Reached only for the value "Horror". The class must also be declared as an
                    // activity for startActivity to succeed.
                    activityClass = Class.forName("com.tordavio.tv.Categories.Horror");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                Intent intent = new Intent(splashActivity, activityClass);
                splashActivity.startActivity(intent);
                splashActivity.finish();

            }
        }
    }

    /**
     * Opens com.tordavio.tv.Categories.ScienceFiction for the value "ScienceFiction", written as one
     * word with no space.
     */
    class ScienceFictionLaunchThread extends Thread {
        private final SplashActivity splashActivity = SplashActivity.this;

        public void run() {
            try {
                sleep(splashActivity.SPLASH_TIME);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                Class activityClass = null;
                try {
                    // The class name uses the same one-word spelling as the preference value.
                    activityClass = Class.forName("com.tordavio.tv.Categories.ScienceFiction");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                Intent intent = new Intent(splashActivity, activityClass);
                splashActivity.startActivity(intent);
                splashActivity.finish();

            }
        }
    }

    /**
     * Opens com.tordavio.tv.Categories.Thriller after the same wait, for the value "Thriller".
     */
    class ThrillerLaunchThread extends Thread {
        private final SplashActivity splashActivity = SplashActivity.this;

        public void run() {
            try {
                sleep(splashActivity.SPLASH_TIME);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                Class activityClass = null;
                try {
                    // Reached only for the value "Thriller", which is the eleventh name compared
                    // in onCreate.
                    activityClass = Class.forName("com.tordavio.tv.Categories.Thriller");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                Intent intent = new Intent(splashActivity, activityClass);
                splashActivity.startActivity(intent);
                splashActivity.finish();

            }
        }
    }

    /**
     * Opens com.tordavio.tv.Categories.War after the same wait, for the value "War".
     */
    class WarLaunchThread extends Thread {
        private final SplashActivity splashActivity = SplashActivity.this;

        public void run() {
            try {
                sleep(splashActivity.SPLASH_TIME);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                Class activityClass = null;
                try {
                    // The shortest name in the chain, matched only as exactly "War".
                    activityClass = Class.forName("com.tordavio.tv.Categories.War");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                Intent intent = new Intent(splashActivity, activityClass);
                splashActivity.startActivity(intent);
                splashActivity.finish();

            }
        }
    }

    /**
     * Opens com.tordavio.tv.Categories.Disney for the value "Disney". It is the last name checked in
     * onCreate.
     */
    class DisneyLaunchThread extends Thread {
        private final SplashActivity splashActivity = SplashActivity.this;

        public void run() {
            try {
                sleep(splashActivity.SPLASH_TIME);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                Class activityClass = null;
                try {
                    // As the last branch, this is the final chance to match; values after it in no
                    // list fall through, and no thread starts.
                    activityClass = Class.forName("com.tordavio.tv.Categories.Disney");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                Intent intent = new Intent(splashActivity, activityClass);
                splashActivity.startActivity(intent);
                splashActivity.finish();

            }
        }
    }


}
