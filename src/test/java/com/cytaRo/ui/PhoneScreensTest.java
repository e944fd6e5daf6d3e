/*
 * Walks the way in on a 360 x 740 dp xhdpi phone with native graphics, sending real touch events
 * through each window rather than calling performClick. The one test goes from splash to welcome
 * and sign-up, back to welcome and login, then to the club list with its drawer, and on to the
 * course home with its drawer and second tab. reachable checks that a control has a size, lies
 * inside the decor view, and is left pressed by an ACTION_DOWN on its middle. tap builds on
 * reachable: it sends DOWN and UP, then draws a second of frames so animations run. Both use
 * touchMiddle to find where to touch.
 */
package com.cytaRo.ui;

import static com.cytaRo.FromTheStart.next;
import static com.cytaRo.FromTheStart.waitFor;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cytaRo.FromTheStart;
import com.cytaRo.R;
import com.cytaRo.ServerTest;
import com.cytaRo.ui.courseSelected.CourseKotlinActivity;
import com.cytaRo.ui.homescreen.CourseSelectionKotlinActivity;
import com.cytaRo.ui.login.LoginKotlinActivity;
import com.cytaRo.ui.signUp.SignUpKotlinActivity;
import com.cytaRo.ui.splash.SplashScreen;
import com.cytaRo.ui.welcome.WelcomeKotlinActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

/** The way in by touch on a phone of 360 x 740 dp: each control the code handles has a size, is on the screen and takes a touch. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhoneScreensTest extends ServerTest {

    @Test
    public void fromTheStartByTouchToTheCourseHomeAndItsDrawer() {
        // The splash is built here rather than through FromTheStart.clubList, so installed is
        // called on its own.
        FromTheStart.installed();
        WelcomeKotlinActivity welcome = next(Robolectric.buildActivity(SplashScreen.class).setup().get(), WelcomeKotlinActivity.class);
        tap(welcome, R.id.welcome_sign_up);
        SignUpKotlinActivity signUp = next(welcome, SignUpKotlinActivity.class);
        // These controls are only checked for reach; nothing is typed into sign-up and it is never
        // submitted.
        reachable(signUp, R.id.register_facebook, R.id.register_name_first, R.id.register_name_last, R.id.register_email,
                R.id.register_password, R.id.register_password_confirm, R.id.chk_terms, R.id.btn_register, R.id.tv_sign_up);

        // Returns to the same welcome activity object, which is still created after it started
        // sign-up.
        tap(welcome, R.id.welcome_sign_in);
        LoginKotlinActivity login = next(welcome, LoginKotlinActivity.class);
        reachable(login, R.id.login_facebook, R.id.login_email_recover_password, R.id.login_recover_email_reset_link_btn, R.id.tv_sign_up);
        // Tapping first shows the field takes a touch; the text itself is then set directly.
        tap(login, R.id.login_email);
        ((TextView) login.findViewById(R.id.login_email)).setText("alex@example.com");
        tap(login, R.id.login_password);
        ((TextView) login.findViewById(R.id.login_password)).setText("secret12");
        tap(login, R.id.login_sing_in_btn);

        CourseSelectionKotlinActivity clubs = next(login, CourseSelectionKotlinActivity.class);
        RecyclerView list = clubs.findViewById(R.id.recycler_course);
        // Also waits for two child views, because here the window lays the list out rather than a
        // manual layout call.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2);
        reachable(clubs, R.id.edt_course_search);
        // tap draws 60 frames after the touch, so the drawer has slid open before its items are
        // checked.
        tap(clubs, R.id.hamburger_icon);
        reachable(clubs, R.id.menu_slots, R.id.menu_membership, R.id.menu_account_n_wallet, R.id.menu_rate_btn, R.id.menu_logout_btn);
        tap(clubs, R.id.img_close);
        // Picks the second course (index 1), whereas FromTheStart.firstCourse takes the first.
        tap(clubs, list.getChildAt(1));

        CourseKotlinActivity home = next(clubs, CourseKotlinActivity.class);
        RecyclerView menu = home.findViewById(R.id.rv_course_info_option);
        waitFor(() -> menu.getAdapter() != null && menu.getChildCount() > 0);
        reachable(home, R.id.img_twitter, R.id.img_facebook, R.id.img_instagram, R.id.action_status_gophie);
        reachable(home, menu.getChildAt(0));
        tap(home, R.id.hamburger_icon);
        reachable(home, R.id.menu_change_course, R.id.menu_book_tee_time, R.id.menu_membership, R.id.menu_account_n_wallet,
                R.id.menu_resolution_center, R.id.menu_rate_btn, R.id.menu_logout_btn);
        tap(home, R.id.img_close);
        // The tab's own view is touched because tabs have no id; index 1 opens the second tab,
        // whose rangefinder controls are checked next.
        tap(home, ((TabLayout) home.findViewById(R.id.tabs1)).getTabAt(1).view);
        reachable(home, R.id.rangefinderBack, R.id.rangefinderNext, R.id.markerSelector_circle, R.id.chk_inPlay, R.id.helpButton,
                R.id.refreshButton);
    }

    private static void reachable(Activity screen, int... ids) {
        for (int id : ids) reachable(screen, screen.findViewById(id));
    }

    /** The control has a size, lies on the screen, and a finger put down on its middle presses it. */
    private static void reachable(Activity screen, View control) {
        // Controls without an id, such as list rows, are named in failure messages by their
        // toString.
        String name = control.getId() == View.NO_ID ? control.toString() : control.getResources().getResourceEntryName(control.getId());
        View root = screen.getWindow().getDecorView();
        int[] at = new int[2];
        control.getLocationOnScreen(at);
        // isShown also requires every ancestor to be visible.
        assertTrue(name + " is " + control.getWidth() + " x " + control.getHeight() + " px", control.isShown() && control.getWidth() > 0 && control.getHeight() > 0);
        // At xhdpi the root is 720 px wide, so a control 100 px wide placed at x = 650 ends at 750
        // and fails.
        assertTrue(name + " lies at " + at[0] + "," + at[1], at[0] >= 0 && at[1] >= 0
                && at[0] + control.getWidth() <= root.getWidth() && at[1] + control.getHeight() <= root.getHeight());
        touchMiddle(screen, control, MotionEvent.ACTION_DOWN);
        // Idling 300 ms lets a pressed state appear even in a scrolling container, where Android
        // holds it back for the tap timeout.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        boolean pressed = control.isPressed();
        // CANCEL clears the press without a click, so checking a control never triggers it.
        touchMiddle(screen, control, MotionEvent.ACTION_CANCEL);
        assertTrue(name + " takes no touch", pressed);
    }

    private static void tap(Activity screen, int id) {
        tap(screen, screen.findViewById(id));
    }

    /** Puts a finger down on the control and lifts it, once the control is seen to take it. */
    private static void tap(Activity screen, View control) {
        reachable(screen, control);
        touchMiddle(screen, control, MotionEvent.ACTION_DOWN);
        // DOWN followed straight by UP on the same spot makes a click.
        touchMiddle(screen, control, MotionEvent.ACTION_UP);
        View root = screen.getWindow().getDecorView();
        // a second of frames: a drawer's slide goes on as it is drawn
        Bitmap frame = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        // 60 steps of 16 ms give 960 ms of frames.
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            root.draw(new Canvas(frame));
        }
    }

    /** A finger's event on the middle of the control, sent through the screen's window. */
    private static void touchMiddle(Activity screen, View control, int action) {
        int[] at = new int[2];
        control.getLocationOnScreen(at);
        long now = SystemClock.uptimeMillis();
        // A 200 x 100 px control at 40,300 is touched at 140,350. Down time and event time are
        // both now, with no meta keys.
        MotionEvent event = MotionEvent.obtain(now, now, action, at[0] + control.getWidth() / 2f, at[1] + control.getHeight() / 2f, 0);
        // Dispatching from the decor view takes the real route through the hierarchy, so a view
        // lying over the control would receive the event instead.
        screen.getWindow().getDecorView().dispatchTouchEvent(event);
        // The event goes back to the pool and is not used after this.
        event.recycle();
    }
}
