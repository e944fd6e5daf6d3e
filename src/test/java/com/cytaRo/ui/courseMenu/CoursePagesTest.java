/*
 * Opens each page reachable from the seeded course's home and checks the text, links and intents
 * they show. courseHome(), next() and waitFor() come from the static import of FromTheStart.
 * open() finds a menu row by its label, taps it and follows the started intent to the expected
 * screen. page() reads the HTML a WebView was given through loadDataWithBaseURL, and the two
 * text() overloads read a TextView from an activity or from a row view. Menu rows exist only after
 * layOut() has sized the RecyclerView, so each lookup lays it out first.
 */
package com.cytaRo.ui.courseMenu;

import static com.cytaRo.FromTheStart.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cytaRo.R;
import com.cytaRo.ServerTest;
import com.cytaRo.ui.courseSelected.CourseKotlinActivity;
import com.cytaRo.ui.screens.WeatherActivity;
import com.devsmart.android.ui.HorizontalListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


/** The course pages and the weather, each opened from the course menu of the seeded course. */
@RunWith(RobolectricTestRunner.class)
public class CoursePagesTest extends ServerTest {

    @Test
    public void courseMenuOpensEachPageWithTheCoursesText() {
        CourseKotlinActivity home = courseHome();
        // Each page's HTML, passed through loadDataWithBaseURL, must contain that course's own
        // text.
        assertTrue(page(open(home, R.string.str_about_course, AboutCourseActivity.class), R.id.about_course_web_view)
                .contains("An 18-hole links course along Cedar Creek"));
        assertTrue(page(open(home, R.string.str_special_events, CourseSpecialEventsActivity.class), R.id.event_web_view)
                .contains("Twilight Scramble"));
        assertTrue(page(open(home, R.string.str_staff, CourseStaffActivity.class), R.id.about_course_web_view)
                .contains("Dana Reyes"));
        assertTrue(page(open(home, R.string.str_golf_outing, GolfOutingsActivity.class), R.id.event_web_view)
                .contains("Shotgun starts for groups of 40 to 144 players"));

        AmenitiesActivity amenities = open(home, R.string.str_amenities, AmenitiesActivity.class);
        ListAdapter rows = ((ListView) amenities.findViewById(R.id.amenitiesListView)).getAdapter();
        // Six amenities; row 5 is the last one, built with no view to reuse and no parent.
        assertEquals(6, rows.getCount());
        View row = rows.getView(5, null, null);
        assertEquals("Bar", text(row, R.id.course_list_item_course_name));
        assertEquals("Nineteenth Hole bar", text(row, R.id.course_list_item_course_address));

        CourseContactActivity contact = open(home, R.string.str_contact, CourseContactActivity.class);
        assertEquals("Cedar Hollow Links", text(contact, R.id.contact_course_name));
        assertEquals("links@cedarhollow.example", text(contact, R.id.contact_course_email));
        assertEquals("555-0101", text(contact, R.id.contact_phn_no_textview));
        assertEquals("Address: 100 Fairway Drive, Springfield, PA, USA", text(contact, R.id.contact_course_address));
        // Tapping the phone row must start ACTION_CALL with a tel: URI of the shown number.
        contact.findViewById(R.id.contact_course_phn_layout).performClick();
        Intent call = shadowOf(contact).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:555-0101", call.getDataString());
        contact.findViewById(R.id.textname1).performClick();
        assertEquals("https://cedarhollow.example/links", shadowOf(contact).getNextStartedActivity().getDataString());
        contact.findViewById(R.id.google_map_navigate).performClick();
        // The navigation intent must end with the course's coordinates as the destination.
        assertTrue(shadowOf(contact).getNextStartedActivity().getDataString().endsWith("&daddr=39.93,-75.32"));

        // This icon opens an in-app web screen, and the test checks the URL loaded there.
        home.findViewById(R.id.img_twitter).performClick();
        FollowTwitterActivity twitter = next(home, FollowTwitterActivity.class);
        assertEquals("https://twitter.example/cedarhollow",
                shadowOf((WebView) twitter.findViewById(R.id.about_course_web_view)).getLastLoadedUrl());
    }

    @Test
    public void socialIconsOpenTheirOwnLinksOncePerTap() {
        CourseKotlinActivity home = courseHome();
        // started() removes each intent it returns. A second start from the same tap would
        // therefore show up at the next check and fail it.
        home.findViewById(R.id.img_facebook).performClick();
        assertEquals("https://facebook.example/cedarhollow", started(home).getDataString());
        home.findViewById(R.id.img_instagram).performClick();
        assertEquals("https://instagram.example/cedarhollow", started(home).getDataString());
        home.findViewById(R.id.img_twitter).performClick();
        assertEquals(FollowTwitterActivity.class.getName(), started(home).getComponent().getClassName());

        RecyclerView menu = home.findViewById(R.id.rv_course_info_option);
        layOut(menu);
        // Taps the scorecard row, which replaces the home's content instead of starting a screen.
        for (int i = 0; i < menu.getChildCount(); i++)
            if (home.getString(R.string.str_scorecard).equals(text(menu.getChildAt(i), R.id.course_info_list_item_option)))
                menu.getChildAt(i).performClick();
        // The social icon disappearing shows the content has been swapped.
        waitFor(() -> home.findViewById(R.id.img_twitter) == null);
        home.onBackPressed();
        waitFor(() -> home.findViewById(R.id.rv_course_info_option) != null
                && ((RecyclerView) home.findViewById(R.id.rv_course_info_option)).getAdapter() != null);
        RecyclerView.Adapter<?> shown = ((RecyclerView) home.findViewById(R.id.rv_course_info_option)).getAdapter();
        // the rebuilt course info reloads the club's settings and shows its menu again
        waitFor(() -> ((RecyclerView) home.findViewById(R.id.rv_course_info_option)).getAdapter() != shown);
        // No activity must remain unread from the scorecard or the back press.
        assertEquals(null, shadowOf(home).getNextStartedActivity());
    }

    private static Intent started(Activity from) {
        Intent[] started = new Intent[1];
        // Returns the first intent that shows up and removes it from the queue.
        waitFor(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        return started[0];
    }

    @Test
    public void weatherShowsTheForecastForTheCourseInTheSavedUnits() {
        CourseKotlinActivity home = courseHome();
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(39.9);
        here.setLongitude(-75.3);
        // Gives GPS a last known fix near the course before the weather screen opens.
        shadowOf((LocationManager) home.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);

        WeatherActivity weather = open(home, R.string.str_weather, WeatherActivity.class);
        TextView current = weather.findViewById(R.id.currentTemperature);
        // The current temperature is expected as a whole number followed by F, such as "72F".
        waitFor(() -> current.getText().toString().matches("-?\\d+F"));
        ListAdapter hourly = ((HorizontalListView) weather.findViewById(R.id.hourlyWeatherList)).getAdapter();
        // The forecast must show 18 hourly entries and 8 daily entries.
        assertEquals(18, hourly.getCount());
        assertTrue(text(hourly.getView(0, null, null), R.id.hourlyTime).matches("\\d\\d(AM|PM)"));
        ListAdapter daily = ((ListView) weather.findViewById(R.id.weatherGallery)).getAdapter();
        assertEquals(8, daily.getCount());
        assertTrue(text(daily.getView(1, null, null), R.id.dayTemp).matches("-?\\d+ F\u00B0"));

        weather.finish();
        // Switches the saved unit to celsius; commit() writes it before the screen is opened
        // again.
        home.getSharedPreferences(com.cytaRo.util.Utils.SHARED_PREFERENCES_NAME, 0).edit().putString("temperatureUnit", "celsius").commit();
        WeatherActivity celsius = open(home, R.string.str_weather, WeatherActivity.class);
        TextView currentC = celsius.findViewById(R.id.currentTemperature);
        waitFor(() -> currentC.getText().toString().matches("-?\\d+\u00B0"));
        int f = Integer.parseInt(current.getText().toString().replace("F", ""));
        int c = Integer.parseInt(currentC.getText().toString().replace("\u00B0", ""));
        // Integer conversion: 72F gives (72-32)*5/9 = 22, so the Celsius reading must be between
        // 21 and 23.
        assertTrue(f + "F vs " + c + "C", Math.abs((f - 32) * 5 / 9 - c) <= 1);
    }

    /** Taps the course menu row with that label and opens the screen it starts. */
    private static <T extends Activity> T open(CourseKotlinActivity home, int label, Class<T> expected) {
        RecyclerView menu = home.findViewById(R.id.rv_course_info_option);
        layOut(menu);
        for (int i = 0; i < menu.getChildCount(); i++) {
            View row = menu.getChildAt(i);
            if (home.getString(label).equals(text(row, R.id.course_info_list_item_option))) {
                row.performClick();
                return next(home, expected);
            }
        }
        // Reached only when no laid-out row carries the label.
        throw new AssertionError("no course menu option " + home.getString(label));
    }

    private static String page(Activity activity, int webView) {
        // Returns the data string of the last loadDataWithBaseURL call on that WebView.
        return shadowOf((WebView) activity.findViewById(webView)).getLastLoadDataWithBaseURL().data;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static void layOut(RecyclerView list) {
        // A spec of 0 is UNSPECIFIED with size 0, so the list measures to its content before being
        // laid out at 1080 by 5000 pixels.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
    }
}
