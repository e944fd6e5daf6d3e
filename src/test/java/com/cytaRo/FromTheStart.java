/*
 * Drives the app's screens under Robolectric from launch to a chosen screen, so a test can start
 * from a signed-in club list or an opened course home. clubList, firstCourse and courseHome build
 * on one another, and every move between screens goes through next. next waits for the intent the
 * current screen started, checks which class it targets and builds that activity from it. All
 * waiting goes through waitFor, which advances the main looper and also sleeps in real time, so
 * that server answers arriving on other threads can land. installed has to run before any screen
 * is built.
 */
package com.cytaRo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.Signature;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cytaRo.ui.courseSelected.CourseKotlinActivity;
import com.cytaRo.ui.homescreen.CourseSelectionKotlinActivity;
import com.cytaRo.ui.login.LoginKotlinActivity;
import com.cytaRo.ui.splash.SplashScreen;
import com.cytaRo.ui.welcome.WelcomeKotlinActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** The golfer's way in, as the screens take it: splash, welcome, log in as the seeded member, club list, course home. */
public final class FromTheStart {
    private FromTheStart() {
    }

    /** Splash → welcome → log in (alex@example.com) → the club list, on a host where the app is signed and its permissions granted. */
    public static CourseSelectionKotlinActivity clubList() {
        // Runs first, so the permissions and the signature are already in place when the splash
        // screen is created.
        installed();
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        WelcomeKotlinActivity welcome = next(splash, WelcomeKotlinActivity.class);
        // The click only starts an intent; next reads that intent from the welcome screen's shadow
        // and builds the login screen from it.
        welcome.findViewById(R.id.welcome_sign_in).performClick();
        LoginKotlinActivity login = next(welcome, LoginKotlinActivity.class);
        ((TextView) login.findViewById(R.id.login_email)).setText("alex@example.com");
        ((TextView) login.findViewById(R.id.login_password)).setText("secret12");
        login.findViewById(R.id.login_sing_in_btn).performClick();
        // Waits while the login request is answered; if no screen is started within the limit, the
        // test fails with the latest toast text.
        return next(login, CourseSelectionKotlinActivity.class);
    }

    /** The app as installed: signed, its permissions granted. */
    public static void installed() {
        // Grants these six through the application's shadow, so permission checks against this
        // application succeed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CALL_PHONE, Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Replaces the signatures in the package info that the shadow package manager returns for
        // this package name, so a lookup of the app's signatures finds this one entry.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).getInternalMutablePackageInfo("com.cytaRo").signatures =
                new Signature[]{new Signature("00")};
    }

    /** The club list's first course (the Links), picked: its course home once the course menu is in. */
    public static CourseKotlinActivity courseHome() {
        CourseKotlinActivity home = firstCourse(clubList());
        RecyclerView menu = home.findViewById(R.id.rv_course_info_option);
        // Until the course menu has an adapter, its rows cannot be read or clicked.
        waitFor(() -> menu.getAdapter() != null);
        return home;
    }

    /** Picks the first of the club list's two courses and opens its course home. */
    public static CourseKotlinActivity firstCourse(CourseSelectionKotlinActivity clubs) {
        RecyclerView list = clubs.findViewById(R.id.recycler_course);
        // Exactly two items are expected; any other count, even a larger one, keeps the loop
        // waiting until it times out.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        list.measure(0, 0);
        // Measuring and laying out by hand (1080 x 5000 px) makes the list create its row views,
        // so getChildAt(0) is not null.
        list.layout(0, 0, 1080, 5000);
        list.getChildAt(0).performClick();
        return next(clubs, CourseKotlinActivity.class);
    }

    /** The screen `from` starts next, created and shown. */
    public static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent[] started = new Intent[1];
        // The one-element array lets the lambda keep the intent it polled for, because
        // getNextStartedActivity removes it from the queue as it returns it.
        waitFor(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(expected.getName(), started[0].getComponent().getClassName());
        // Building from the started intent passes its extras on; setup takes the new activity
        // through create, start and resume.
        return Robolectric.buildActivity(expected, started[0]).setup().get();
    }

    /** Runs the main looper (and lets server answers come) until the condition holds, 10 s at most. */
    public static void waitFor(BooleanSupplier condition) {
        // The condition is checked before each round, so one that already holds returns without
        // idling. Each round advances the looper 100 ms and sleeps 50 ms; 200 rounds come to about
        // 10 s of sleep.
        for (int i = 0; !condition.getAsBoolean(); i++) {
            // Fails when the condition is checked for the 201st time.
            assertTrue("timed out; last message: " + ShadowToast.getTextOfLatestToast(), i < 200);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // InterruptedException is checked, so it is wrapped to keep the method's signature
                // free of it.
                throw new RuntimeException(e);
            }
        }
    }
}
