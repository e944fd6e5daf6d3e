/*
 * Drives the app's start in Robolectric against the server that ServerTest provides, and checks
 * what each screen shows or starts: splash, welcome, log-in, club list and course home. The
 * helpers chain into each other: welcome() builds the splash and follows it, loginScreen() taps
 * sign-in from there, logIn() types the credentials, and woodsHome() opens the second club. Each
 * hop goes through next(), which polls waitFor() until the current activity has recorded a started
 * intent. waitFor() advances the main looper in 100 ms steps, so server replies and delayed posts
 * reach the UI while a condition is being polled. Some tests change server.store before driving
 * the screens, so the server data decides what the menus list.
 */
package com.cytaRo.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.pm.Signature;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cytaRo.R;
import com.cytaRo.ServerTest;
import com.cytaRo.ui.courseSelected.CourseKotlinActivity;
import com.cytaRo.ui.homescreen.CourseSelectionKotlinActivity;
import com.cytaRo.ui.login.LoginKotlinActivity;
import com.cytaRo.ui.order.OrderActivity;
import com.cytaRo.ui.splash.SplashScreen;
import com.cytaRo.ui.teeBookings.CourseWiseSlotSearchActivity;
import com.cytaRo.ui.welcome.WelcomeKotlinActivity;
import com.cytaRo.util.Utils;
import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.SphericalUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;
import java.util.function.BooleanSupplier;


/**
 * The program's start, driven as a golfer would: splash → welcome → log in → pick a club → course
 * home. Run alone it is the start command (README): it prints each screen it reaches.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends ServerTest {

    @Before
    public void grantPermissions() {
        // Runs before each test. It grants the storage, location and camera permissions, so
        // screens that check them carry on without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA);
        // an installed app is signed (the splash logs its key hash)
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).getInternalMutablePackageInfo("com.cytaRo").signatures =
                new Signature[]{new Signature("00")};
    }

    @Test
    public void splashReachesWelcome() {
        // Passes once the splash, idled past its delay, starts the welcome screen; welcome()
        // asserts the class of that intent.
        welcome();
    }

    @Test
    public void logInPickClubAndLandOnTheCourseHome() {
        // Lands on the home of the second club in the list.
        CourseKotlinActivity home = woodsHome();
        // The labels come back in row order, each followed by "|", as in "A|B|C|".
        String options = courseMenu(home);
        // Each probe ends with "|", so it matches a whole label rather than the start of a longer
        // one. The menu must begin with the bulletin board and then the about page, and its last
        // label must be the weather.
        assertTrue(options, options.startsWith(home.getString(R.string.bulletin_board) + "|" + home.getString(R.string.str_about_course) + "|"));
        assertTrue(options, options.contains(home.getString(R.string.membership_id_card)));
        assertTrue(options, options.contains(home.getString(R.string.membership_portal) + "|"));
        assertTrue(options, options.endsWith(home.getString(R.string.str_weather) + "|"));

        // Splitting on the escaped pipe gives one label per laid-out row, so a label's index
        // equals its child position. If the food-and-drink label is missing, indexOf gives -1,
        // getChildAt returns null and the click throws.
        String[] rows = options.split("\\|");
        ((RecyclerView) home.findViewById(R.id.rv_course_info_option)).getChildAt(java.util.Arrays.asList(rows).indexOf(home.getString(R.string.order_food_drink))).performClick();
        // Asserts that the tap started the order screen.
        next(home, OrderActivity.class);
    }

    @Test
    public void aCourseStoredAsNoPosPartnerShowsNoPosOptions() {
        // Changes the stored course with ID "2" before logging in, so the server's replies already
        // carry POSPartner set to false.
        server.store.find("courses", "ID", "2").addProperty("POSPartner", false);
        CourseKotlinActivity home = woodsHome();
        String options = courseMenu(home);
        // Prefixing "|" lets the first label be matched whole as well. For example, "|A|B|"
        // contains "|A|" even though "A|B|" starts with that label.
        assertTrue(options, !("|" + options).contains("|" + home.getString(R.string.membership_portal) + "|"));
        assertTrue(options, !("|" + options).contains("|" + home.getString(R.string.str_event) + "|"));
    }

    @Test
    public void forgottenPasswordMailsAResetLinkToAKnownEmailOnly() {
        LoginKotlinActivity login = loginScreen();
        TextView email = login.findViewById(R.id.login_email_recover_password);
        // With the field empty, the tap must set an error on the field, and the outbox check below
        // shows no mail was queued.
        login.findViewById(R.id.login_recover_email_reset_link_btn).performClick();
        assertEquals(login.getString(R.string.msg_email_id_required), email.getError().toString());
        email.setText("nobody@example.com");
        // Clears earlier toasts, so the wait below ends only on the reply to this tap.
        ShadowToast.reset();
        login.findViewById(R.id.login_recover_email_reset_link_btn).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("No account with this email.", ShadowToast.getTextOfLatestToast());
        // An unknown address must leave the server's outbox empty.
        assertEquals(0, server.store.list("outbox").size());

        email.setText("alex@example.com");
        login.findViewById(R.id.login_recover_email_reset_link_btn).performClick();
        // A known address yields exactly one outbox entry, and its To field must be that address.
        waitFor(() -> server.store.list("outbox").size() == 1);
        assertEquals("alex@example.com", server.store.list("outbox").get(0).getAsJsonObject().get("To").getAsString());
    }

    @Test
    public void facebookLogInGoesThroughTheSignInStandInAndStays() {
        LoginKotlinActivity login = loginScreen();
        ShadowToast.reset();
        // This tap must end in a toast naming the failure and must start no activity.
        // getNextStartedActivity gives null when nothing was started.
        login.findViewById(R.id.login_facebook).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Facebook is not reachable", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void searchOfAllCoursesShowsKmInTheClubsMeasurementFromWhereTheDeviceIs() {
        // The stored measurement is meters, so the distance asserted below is in km.
        server.store.object("appSettings").addProperty("Measurement", "Meters");
        CourseSelectionKotlinActivity clubs = logIn("alex@example.com", "secret12", CourseSelectionKotlinActivity.class);
        // Waits until the log-in flow has saved the general app settings, so they are in
        // preferences before the search screen is built.
        waitFor(() -> clubs.getSharedPreferences(Utils.SHARED_PREFERENCES_NAME, 0).contains("generalAppSettings"));
        // the device at the Links, then 10 km east of it
        LatLng links = new LatLng(39.93, -75.32), away = SphericalUtil.computeOffset(links, 10000, 90);
        LocationManager locations = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        // Location and GPS are switched on and the last fix is placed at the Links, so the near-me
        // search starts from that spot.
        shadowOf(locations).setLocationEnabled(true);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, location(links));
        // Built directly, without an intent from another screen.
        CourseWiseSlotSearchActivity search = Robolectric.buildActivity(CourseWiseSlotSearchActivity.class).setup().get();
        search.findViewById(R.id.nearMeLayout).performClick();
        search.findViewById(R.id.layout_selectDate).performClick();
        // Picks tomorrow. DatePickerDialog months are zero-based, so a June date is passed as
        // month 5.
        LocalDate day = LocalDate.now().plusDays(1);
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The device stands at the Links, so the expected distance is about 0 km.
        assertLinksShownAt(search, links, null);

        // Keeps the current adapter, so the next check waits for a list rebuilt after the move.
        ListAdapter before = ((ListView) search.findViewById(R.id.lv_coursewise_slot)).getAdapter();
        // Delivers the new fix to location listeners. The rebuilt list should then show about 10
        // km.
        shadowOf(locations).simulateLocation(location(away));
        assertLinksShownAt(search, away, before);
    }

    private static Location location(LatLng at) {
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(at.latitude);
        here.setLongitude(at.longitude);
        // Stamps the fix with the current wall-clock time.
        here.setTime(System.currentTimeMillis());
        return here;
    }

    /** Once the search's course list is not [before], the Links' row shows its distance from [at] in km. */
    private static void assertLinksShownAt(CourseWiseSlotSearchActivity search, LatLng at, ListAdapter before) {
        ListView courses = search.findViewById(R.id.lv_coursewise_slot);
        // Waits for a new adapter holding exactly two courses.
        waitFor(() -> courses.getAdapter() != null && courses.getAdapter() != before && courses.getAdapter().getCount() == 2);
        // A ListView creates no child rows until it is measured and laid out, so without these
        // calls getChildCount() would be 0.
        courses.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        courses.layout(0, 0, 1080, 5000);
        // If no row is the Links, shown stays null, the endsWith call below throws and the test
        // fails.
        String shown = null;
        for (int i = 0; i < courses.getChildCount(); i++)
            if (((TextView) courses.getChildAt(i).findViewById(R.id.txt_courseName)).getText().toString().equals("Cedar Hollow Links"))
                shown = ((TextView) courses.getChildAt(i).findViewById(R.id.courseDistance)).getText().toString();
        assertTrue(shown, shown.endsWith(" km"));
        // The number before " km" must be within 0.02 of the great-circle distance in km. For
        // example, about 10000 m becomes an expected 10.0, so a value between 9.98 and 10.02
        // passes.
        assertEquals(SphericalUtil.computeDistanceBetween(at, new LatLng(39.93, -75.32)) / 1000, Double.parseDouble(shown.replace(" km", "")), 0.02);
    }

    /** Logs in and picks the second club of the list, the Woods. */
    private CourseKotlinActivity woodsHome() {
        CourseSelectionKotlinActivity clubs = logIn("alex@example.com", "secret12", CourseSelectionKotlinActivity.class);
        RecyclerView list = clubs.findViewById(R.id.recycler_course);
        // Waits until the club list holds exactly two entries.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // Rows exist as children only after layout.
        layOut(list);
        // Child 1 is the second row.
        assertEquals("Cedar Hollow Woods", ((TextView) list.getChildAt(1).findViewById(R.id.course_list_item_course_name)).getText().toString());
        list.getChildAt(1).performClick();
        // The tap must start the course home, which then has to show the same club name.
        CourseKotlinActivity home = next(clubs, CourseKotlinActivity.class);
        assertEquals("Cedar Hollow Woods", ((TextView) home.findViewById(R.id.course_info_name)).getText().toString());
        return home;
    }

    /** The course menu's options, each followed by "|". */
    private static String courseMenu(CourseKotlinActivity home) {
        RecyclerView menu = home.findViewById(R.id.rv_course_info_option);
        // The menu is filled only after the server answers, so it waits for an adapter.
        waitFor(() -> menu.getAdapter() != null);
        layOut(menu);
        StringBuilder options = new StringBuilder();
        // Only laid-out children are read, so the string holds the rows that fit in 5000 pixels.
        for (int i = 0; i < menu.getChildCount(); i++)
            options.append(((TextView) menu.getChildAt(i).findViewById(R.id.course_info_list_item_option)).getText()).append('|');
        System.out.println("course menu: " + options);
        return options.toString();
    }

    private WelcomeKotlinActivity welcome() {
        // show() prints the screen name, then next() idles through the splash delay until the
        // welcome screen is started.
        SplashScreen splash = show(Robolectric.buildActivity(SplashScreen.class).setup().get());
        return next(splash, WelcomeKotlinActivity.class);
    }

    private LoginKotlinActivity loginScreen() {
        WelcomeKotlinActivity welcome = welcome();
        welcome.findViewById(R.id.welcome_sign_in).performClick();
        return next(welcome, LoginKotlinActivity.class);
    }

    /** From the welcome screen: sign in and, when a next screen is expected, go there. */
    @SuppressWarnings("unchecked")
    private <T extends Activity> T logIn(String email, String password, Class<T> expected) {
        // Starts from a fresh splash, so each log-in runs the whole start again.
        LoginKotlinActivity login = loginScreen();
        ((TextView) login.findViewById(R.id.login_email)).setText(email);
        ((TextView) login.findViewById(R.id.login_password)).setText(password);
        login.findViewById(R.id.login_sing_in_btn).performClick();
        // A null expected class means a rejected log-in: the method waits for a toast and returns
        // the log-in screen, cast unchecked to T.
        if (expected == null) {
            waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
            return (T) login;
        }
        return next(login, expected);
    }

    /** Waits for the screen an activity starts, checks it and opens it. */
    private static <T extends Activity> T next(Activity from, Class<T> expected) {
        // A one-element array lets the lambda store the intent, since lambdas may only capture
        // effectively final locals.
        Intent[] started = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so a later call sees only
        // activities started after it.
        waitFor(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(expected.getName(), started[0].getComponent().getClassName());
        // The activity is built from the recorded intent, so it receives its extras. setup() takes
        // it through create, start and resume.
        return show(Robolectric.buildActivity(expected, started[0]).setup().get());
    }

    private static <T extends Activity> T show(T activity) {
        // Prints the screen name and returns the same activity, so a call can be wrapped without
        // changing the flow.
        System.out.println("screen: " + activity.getClass().getSimpleName());
        return activity;
    }

    private static void layOut(RecyclerView list) {
        // Exact specs of 1080 by 5000 pixels make the RecyclerView create and place its rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
    }

    /** Runs the main looper (Volley replies, splash delay) until the condition holds, for up to 10 s. */
    private static void waitFor(BooleanSupplier condition) {
        // 200 rounds with 50 ms of sleep give about 10 s of wall time, while the looper clock
        // advances 20 s. The sleep lets server threads answer between idles.
        for (int i = 0; i < 200; i++) {
            if (condition.getAsBoolean()) return;
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // Rethrown unchecked, so callers need no throws clause.
                throw new RuntimeException(e);
            }
        }
        // Reached only after all 200 checks have failed.
        fail("timed out");
    }
}
