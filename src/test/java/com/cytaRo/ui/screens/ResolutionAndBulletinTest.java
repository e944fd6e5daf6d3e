/*
 * Exercises the resolution center, opened from the course home's drawer, and the bulletin board,
 * opened from the course menu or from a tapped notification, against the ServerTest server. Each
 * test writes the prefs a log-in at the seeded course would leave, then follows each screen the
 * previous one starts through next, which builds the target from the started intent. Server
 * replies are awaited by polling the main looper in waitFor. Lists are read by building rows
 * straight from their adapters or by forcing a layout first, and texts are compared with the
 * values seeded on the server.
 */
package com.cytaRo.ui.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.Signature;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.cytaRo.R;
import com.cytaRo.ServerTest;
import com.cytaRo.ui.CytaRoApplication;
import com.cytaRo.ui.bulletinBoard.BulletinBoardActivity;
import com.cytaRo.ui.bulletinBoard.bulletinBoardDetail.BulletinBoardDetailsActivity;
import com.cytaRo.ui.courseSelected.CourseKotlinActivity;
import com.cytaRo.ui.splash.SplashScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** The resolution center (course home drawer) and the bulletin board (course menu) of the seeded golfer and club. */
@RunWith(RobolectricTestRunner.class)
public class ResolutionAndBulletinTest extends ServerTest {

    @Test
    public void aReplyToAnOpenThreadIsListedInTheThread() {
        CourseKotlinActivity home = courseHome();
        home.findViewById(R.id.menu_resolution_center).performClick();
        // The listing shows the seeded golfer's two threads; row 0 gives the course name and, in
        // its messageTitle view, the date 20 Nov 2026.
        ResolutionListingScreen listing = next(home, ResolutionListingScreen.class).get();
        ListView threads = listView(listing);
        waitFor(() -> threads.getAdapter() != null && threads.getAdapter().getCount() == 2);
        assertEquals("Cedar Hollow Links", text(threads.getAdapter().getView(0, null, threads), R.id.golfCourseName));
        assertEquals("20 Nov 2026", text(threads.getAdapter().getView(0, null, threads), R.id.messageTitle));

        // A null view is passed because only position 0 is needed to open the first thread.
        threads.performItemClick(null, 0, 0);
        ActivityController<ResolutionThreadScreen> thread = next(listing, ResolutionThreadScreen.class);
        ListView messages = listView(thread.get());
        waitFor(() -> messages.getAdapter() != null && messages.getAdapter().getCount() == 2);
        // The first thread holds two messages and is marked OPEN.
        assertEquals("OPEN", text(thread.get(), R.id.openOrClose));

        thread.get().findViewById(R.id.replyToThread).performClick();
        // The thread is paused before the reply screen starts, as a real launch would do, so it
        // can be resumed afterwards to reload.
        thread.pause();
        ResolutionReplyScreen reply = next(thread.get(), ResolutionReplyScreen.class).get();
        // Typing waits until the isCartieOnline key is in the prefs.
        waitFor(() -> CytaRoApplication.getInstance().getSharedPreferences().contains("isCartieOnline"));
        ((TextView) reply.findViewById(R.id.message)).setText("Thanks, see you on Saturday.");
        reply.findViewById(R.id.submit).performClick();
        waitFor(reply::isFinishing);

        // Resuming the thread reloads it, and the reply becomes the third message; its title ends
        // in the golfer's full name after by and two spaces.
        thread.resume();
        waitFor(() -> messages.getAdapter().getCount() == 3);
        View last = messages.getAdapter().getView(2, null, messages);
        assertEquals("Thanks, see you on Saturday.", text(last, R.id.message));
        assertTrue(text(last, R.id.threadTitle).endsWith("by  Alex Morgan"));

        // leaving the thread and coming back keeps one receiver of the cart status per screen
        int receivers = cartieStatusReceivers();
        thread.pause().stop().start().resume();
        assertEquals(receivers, cartieStatusReceivers());
    }

    /**
     * Counts every registered receiver whose filter includes the cartie_status action.
     */
    private static int cartieStatusReceivers() {
        int n = 0;
        for (ShadowApplication.Wrapper w : shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers())
            if (w.getIntentFilter().hasAction("cartie_status")) n++;
        return n;
    }

    @Test
    public void aNewMessageOpensAThreadButNeedsSomeoneToSendItTo() {
        CourseKotlinActivity home = courseHome();
        home.findViewById(R.id.menu_resolution_center).performClick();
        ActivityController<ResolutionListingScreen> listing = next(home, ResolutionListingScreen.class);
        ListView threads = listView(listing.get());
        waitFor(() -> threads.getAdapter() != null && threads.getAdapter().getCount() == 2);

        listing.get().findViewById(R.id.addNewResolutionCenterMessage).performClick();
        listing.pause();
        ResolutionCenterScreen message = next(listing.get(), ResolutionCenterScreen.class).get();
        ((TextView) message.findViewById(R.id.message)).setText("The 9th green needs repair.");
        // With no recipient ticked, submitting shows a toast at once, so no wait is needed.
        // Ticking the pro shop box lets the same submit go through and finish the screen.
        message.findViewById(R.id.submit).performClick();
        assertEquals("Please choose whom to send it to", ShadowToast.getTextOfLatestToast());
        ((CheckBox) message.findViewById(R.id.proshopCheckbox)).setChecked(true);
        message.findViewById(R.id.submit).performClick();
        waitFor(message::isFinishing);

        // When resumed, the listing reloads to three threads with the new one first, and that
        // thread holds only the message just sent.
        listing.resume();
        waitFor(() -> threads.getAdapter().getCount() == 3);
        threads.performItemClick(null, 0, 0);
        ResolutionThreadScreen thread = next(listing.get(), ResolutionThreadScreen.class).get();
        ListView messages = listView(thread);
        waitFor(() -> messages.getAdapter() != null && messages.getAdapter().getCount() == 1);
        assertEquals("The 9th green needs repair.", text(messages.getAdapter().getView(0, null, messages), R.id.message));
    }

    @Test
    public void aPostOpensFromTheBoard() {
        CourseKotlinActivity home = courseHome();
        RecyclerView menu = home.findViewById(R.id.rv_course_info_option);
        // Layout makes the recycler bind its rows; the first menu row opens the bulletin board.
        layOut(menu);
        menu.getChildAt(0).performClick();
        BulletinBoardActivity board = next(home, BulletinBoardActivity.class).get();
        RecyclerView posts = board.findViewById(R.id.rv_news_list);
        waitFor(() -> posts.getAdapter().getItemCount() == 2);
        layOut(posts);
        // The first post uses the tv_single_title view and the next one tv_list_title, so the
        // board shows its first post in a different row layout.
        assertEquals("Holiday gift cards", text(posts.getChildAt(0), R.id.tv_single_title));
        assertEquals("Course closed for aeration", text(posts.getChildAt(1), R.id.tv_list_title));
        posts.getChildAt(1).performClick();

        BulletinBoardDetailsActivity details = next(board, BulletinBoardDetailsActivity.class).get();
        ViewPager2 pager = details.findViewById(R.id.viewPager);
        waitFor(() -> pager.getAdapter() != null);
        layOut(pager);
        // A ViewPager2 keeps its pages in an inner RecyclerView, its first child, and that view's
        // first child is the page shown.
        View page = ((RecyclerView) pager.getChildAt(0)).getChildAt(0);
        assertEquals("Course closed for aeration", text(page, R.id.tv_news_title));
        assertEquals("Sam Okafor", text(page, R.id.tv_auth_name));
        // The post body is loaded into the web view as data with a base URL, and the shadow
        // records the last such data.
        assertTrue(shadowOf((WebView) page.findViewById(R.id.web_view_details)).getLastLoadDataWithBaseURL().data
                .contains("closed on Monday for greens aeration"));
    }

    @Test
    public void aNewPostNotificationOpensThePostAndBackGoesHome() {
        atTheLinks();
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).getInternalMutablePackageInfo("com.cytaRo").signatures =
                new Signature[]{new Signature("00")};
        // The extras give the post-created notification type, post 2 and club 1, and the splash
        // screen is expected to go straight to that post's details.
        Intent tap = new Intent().putExtra("Notification_type", "Bulitin_Board_Create").putExtra("post_id", "2").putExtra("club_id", "1");
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class, tap).setup().get();
        BulletinBoardDetailsActivity details = next(splash, BulletinBoardDetailsActivity.class).get();
        ViewPager2 pager = details.findViewById(R.id.viewPager);
        waitFor(() -> pager.getAdapter() != null);
        layOut(pager);
        // Post 2 is the Holiday gift cards post.
        assertEquals("Holiday gift cards", text(((RecyclerView) pager.getChildAt(0)).getChildAt(0), R.id.tv_news_title));
        // Back from a post opened by notification starts the course home.
        details.onBackPressed();
        assertEquals(CourseKotlinActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());
    }

    /** The seeded golfer logged in at the Links (as log in and club selection leave the prefs). */
    private static void atTheLinks() {
        // Checked exceptions from the fetch and JSON parsing are rethrown as AssertionError, so
        // the test fails with the cause and callers need no throws clause.
        try {
            String info = new org.json.JSONObject(new String(new URL(server.url() + "/golfler/CourseInfo?CourseId=1").openStream().readAllBytes(),
                    StandardCharsets.UTF_8)).getString("record");
            // commit writes synchronously, so the prefs are set before the next activity is built.
            CytaRoApplication.getInstance().getSharedPreferences().edit()
                    .putString("loggedInUser", "{\"userId\":1,\"firstName\":\"Alex\",\"lastName\":\"Morgan\"}")
                    .putString("choosenGolfCourse", "{\"courseId\":1,\"courseName\":\"Cedar Hollow Links\"}")
                    .putBoolean("isUserLoggedIn", true).putString("CourseInfo", info).commit();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The course home of the seeded golfer at the Links. */
    private CourseKotlinActivity courseHome() {
        atTheLinks();
        CourseKotlinActivity home = Robolectric.buildActivity(CourseKotlinActivity.class).setup().get();
        RecyclerView menu = home.findViewById(R.id.rv_course_info_option);
        // Waits for the menu's adapter only; tests that need its rows lay the menu out themselves.
        waitFor(() -> menu.getAdapter() != null);
        return home;
    }

    /** The list a Resolution screen puts in its rootView frame (inside the bottom pull-to-refresh). */
    private static ListView listView(Activity screen) {
        // The first child of rootView is the pull-to-refresh container; its first ListView child
        // is returned, so the container must hold one.
        ViewGroup pull = (ViewGroup) ((ViewGroup) screen.findViewById(R.id.rootView)).getChildAt(0);
        for (int i = 0; ; i++) if (pull.getChildAt(i) instanceof ListView) return (ListView) pull.getChildAt(i);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * getNextStartedActivity removes the intent it returns. The target is built from that intent
     * so its extras arrive, and the controller lets tests pause and resume it.
     */
    private static <T extends Activity> ActivityController<T> next(Activity from, Class<T> expected) {
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(expected.getName(), started[0].getComponent().getClassName());
        return Robolectric.buildActivity(expected, started[0]).setup();
    }

    private static void layOut(View view) {
        // Exactly 1080 × 5000 pixels, tall enough that the rows checked here are bound as
        // children.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 5000);
    }

    private static void waitFor(BooleanSupplier condition) {
        // The condition is checked before each idle. The assertion fails on the 201st check, after
        // 200 rounds of 100 ms of looper time and 50 ms of real sleep.
        for (int i = 0; !condition.getAsBoolean(); i++) {
            assertTrue("timed out", i < 200);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
