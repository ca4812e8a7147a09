/*
 * Prints the start of the app screen by screen: from the launcher intent it builds each activity,
 * drains the main looper, prints every visible non-empty text, then waits for the screen to start
 * the next one. It gives up waiting after 20 steps of 500 ms of looper time (10 s) and follows at
 * most 10 screens.
 */
package com.garravel.gpstracker.phone;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/**
 * The start command (not a test): `mvn -B test -Dtest=StartApp` starts the manifest's launcher
 * activity under Robolectric, follows each screen the app opens by itself and prints the text it
 * shows, until a screen waits for the user.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class StartApp {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric's networks have no type name; a phone's are named WIFI and MOBILE.
        for (NetworkInfo info : app.getSystemService(ConnectivityManager.class).getAllNetworkInfo()) {
            // NetworkInfo gives no setter for mTypeName, so it is set by reflection; every network
            // that is not WIFI is named MOBILE.
            ReflectionHelpers.setField(info, "mTypeName",
                    info.getType() == ConnectivityManager.TYPE_WIFI ? "WIFI" : "MOBILE");
        }
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The cap of 10 screens ends the walk even if screens keep opening one another.
        for (int screens = 0; intent != null && screens < 10; screens++) {
            Class<? extends Activity> type =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("== " + type.getSimpleName());
            print(activity.getWindow().getDecorView());
            intent = null;
            // idleFor moves the looper clock, so delayed posts such as a splash timer fire; a
            // screen that starts nothing within 20 × 500 ms ends the walk.
            for (int wait = 0; wait < 20 && intent == null; wait++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
                intent = shadowOf(activity).getNextStartedActivity();
            }
        }
        System.out.println("== (waiting for the user)");
    }

    /**
     * Walks the tree depth first in child order; a hidden view is skipped along with its whole
     * subtree, since isShown is false under any hidden ancestor.
     */
    private static void print(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
