package com.cytaRo.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.Signature;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cytaRo.R;
import com.cytaRo.ServerTest;
import com.cytaRo.ui.courseSelected.CourseKotlinActivity;
import com.cytaRo.ui.homescreen.CourseSelectionKotlinActivity;
import com.cytaRo.ui.login.LoginKotlinActivity;
import com.cytaRo.ui.order.OrderActivity;
import com.cytaRo.ui.splash.SplashScreen;
import com.cytaRo.ui.welcome.WelcomeKotlinActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;


/**
 * The program's start, driven as a golfer would: splash → welcome → log in → pick a club → course
 * home. Run alone it is the start command (README): it prints each screen it reaches.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends ServerTest {

    @Before
    public void grantPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA);
        // an installed app is signed (the splash logs its key hash)
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).getInternalMutablePackageInfo("com.cytaRo").signatures =
                new Signature[]{new Signature("00")};
    }

    @Test
    public void splashReachesWelcome() {
        welcome();
    }

    @Test
    public void logInPickClubAndLandOnTheCourseHome() {
        CourseSelectionKotlinActivity clubs = logIn("alex@example.com", "secret12", CourseSelectionKotlinActivity.class);
        RecyclerView list = clubs.findViewById(R.id.recycler_course);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        layOut(list);
        assertEquals("Cedar Hollow Woods", ((TextView) list.getChildAt(1).findViewById(R.id.course_list_item_course_name)).getText().toString());
        list.getChildAt(1).performClick();

        CourseKotlinActivity home = next(clubs, CourseKotlinActivity.class);
        assertEquals("Cedar Hollow Woods", ((TextView) home.findViewById(R.id.course_info_name)).getText().toString());
        RecyclerView menu = home.findViewById(R.id.rv_course_info_option);
        waitFor(() -> menu.getAdapter() != null);
        layOut(menu);
        StringBuilder options = new StringBuilder();
        for (int i = 0; i < menu.getChildCount(); i++)
            options.append(((TextView) menu.getChildAt(i).findViewById(R.id.course_info_list_item_option)).getText()).append('|');
        System.out.println("course menu: " + options);
        assertTrue(options.toString(), options.toString().startsWith(home.getString(R.string.bulletin_board) + "|" + home.getString(R.string.str_about_course) + "|"));
        assertTrue(options.toString(), options.toString().contains(home.getString(R.string.membership_id_card)));
        assertTrue(options.toString(), options.toString().endsWith(home.getString(R.string.str_weather) + "|"));

        String[] rows = options.toString().split("\\|");
        menu.getChildAt(java.util.Arrays.asList(rows).indexOf(home.getString(R.string.order_food_drink))).performClick();
        next(home, OrderActivity.class);
    }

    @Test
    public void wrongPasswordShowsTheServersErrorAndStays() {
        LoginKotlinActivity login = logIn("alex@example.com", "wrong-password", null);
        assertEquals("Invalid email or password.", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(login).getNextStartedActivity());
        assertTrue(!login.isFinishing());
    }

    private WelcomeKotlinActivity welcome() {
        SplashScreen splash = show(Robolectric.buildActivity(SplashScreen.class).setup().get());
        return next(splash, WelcomeKotlinActivity.class);
    }

    /** From the welcome screen: sign in and, when a next screen is expected, go there. */
    @SuppressWarnings("unchecked")
    private <T extends Activity> T logIn(String email, String password, Class<T> expected) {
        WelcomeKotlinActivity welcome = welcome();
        welcome.findViewById(R.id.welcome_sign_in).performClick();
        LoginKotlinActivity login = next(welcome, LoginKotlinActivity.class);
        ((TextView) login.findViewById(R.id.login_email)).setText(email);
        ((TextView) login.findViewById(R.id.login_password)).setText(password);
        login.findViewById(R.id.login_sing_in_btn).performClick();
        if (expected == null) {
            waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
            return (T) login;
        }
        return next(login, expected);
    }

    /** Waits for the screen an activity starts, checks it and opens it. */
    private static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(expected.getName(), started[0].getComponent().getClassName());
        return show(Robolectric.buildActivity(expected, started[0]).setup().get());
    }

    private static <T extends Activity> T show(T activity) {
        System.out.println("screen: " + activity.getClass().getSimpleName());
        return activity;
    }

    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
    }

    /** Runs the main looper (Volley replies, splash delay) until the condition holds, for up to 10 s. */
    private static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 200; i++) {
            if (condition.getAsBoolean()) return;
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("timed out");
    }
}
