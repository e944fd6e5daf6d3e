/*
 * Checks the range finder tab of the course home. The device is placed on hole 1's tee through the
 * shadow LocationManager, the seeded course is opened with firstCourse and clubList from the
 * static import, and the tab at index 1 is selected. Expected distances are computed here with
 * SphericalUtil from the seeded coordinates, so the app's text and map markers are compared with
 * numbers worked out independently. Other tests cover the map type when holes arrive before the
 * screen resumes, and leaving the tab while holes are still loading.
 */
package com.cytaRo.ui.rangefinder;

import static com.cytaRo.FromTheStart.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;


import com.cytaRo.R;
import com.cytaRo.ServerTest;
import com.cytaRo.ui.CytaRoApplication;
import com.cytaRo.ui.courseSelected.CourseKotlinActivity;
import com.cytaRo.util.Utils;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.material.tabs.TabLayout;
import com.google.maps.android.SphericalUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;


/** The range finder tab of the course home, on the seeded course's holes. */
@RunWith(RobolectricTestRunner.class)
public class RangeFinderTest extends ServerTest {
    // seeded hole 1 of Cedar Hollow Links
    private static final LatLng TEE = new LatLng(39.93, -75.316), FLAG = new LatLng(39.932918, -75.314521);

    @Test
    public void showsHoleOneFromTheTeeInYardsAndMovesToHoleTwo() {
        CourseKotlinActivity home = rangeFinder(null);
        TextView distance = home.findViewById(R.id.distance);
        assertEquals("Hole 1", ((TextView) home.findViewById(R.id.txt_hole_no)).getText().toString());
        // The expected yards go through the same truncations as in yards: metres to an int,
        // converted to yards, then to an int again.
        assertEquals(yards(TEE, FLAG) + " Y", distance.getText().toString());
        // two distance bubbles: tee to the target circle (halfway) and the circle to the flag
        LatLng circle = SphericalUtil.interpolate(TEE, FLAG, 0.5);
        GoogleMap map = map(home);
        // The target circle sits halfway from tee to flag, so the two bubbles lie a quarter and
        // three quarters of the way along; each is matched within 0.5 m.
        assertTrue(hasMarkerAt(map, SphericalUtil.interpolate(TEE, circle, 0.5)));
        assertTrue(hasMarkerAt(map, SphericalUtil.interpolate(circle, FLAG, 0.5)));

        home.findViewById(R.id.rangefinderNext).performClick();
        assertEquals("Hole 2", ((TextView) home.findViewById(R.id.txt_hole_no)).getText().toString());
        // Hole 2's distance runs from its own tee, even though the device stays on hole 1's tee.
        LatLng tee2 = new LatLng(39.931026, -75.316241), flag2 = new LatLng(39.934213, -75.316151);
        assertEquals(yards(tee2, flag2) + " Y", distance.getText().toString());
    }

    @Test
    public void showsMetresWhenTheClubsMeasurementSaysSo() {
        CourseKotlinActivity home = rangeFinder("Meters");
        TextView distance = home.findViewById(R.id.distance);
        // With Measurement set to Meters, the text is the truncated metre count followed by M,
        // with no yard conversion.
        assertEquals((int) SphericalUtil.computeDistanceBetween(TEE, FLAG) + " M", distance.getText().toString());
    }

    @Test
    public void holesThatComeBeforeTheMapIsReadyAreShownOnTheSatelliteMap() {
        // the course home not yet in front: its map is asked for when it is
        ActivityController<CourseKotlinActivity> home = Robolectric.buildActivity(CourseKotlinActivity.class, firstCourse(clubList()).getIntent()).create().start();
        ((TabLayout) home.get().findViewById(R.id.tabs1)).getTabAt(1).select();
        // The activity is only created and started, not yet resumed; the wait lasts until the
        // application reports the range finder as active, and only then is it resumed.
        waitFor(() -> CytaRoApplication.getInstance().isRangeFinder());
        home.resume();
        // After resume, the hole label fills once holes are shown; the map must then be satellite
        // and the no-data text hidden.
        waitFor(() -> ((TextView) home.get().findViewById(R.id.txt_hole_no)).length() > 0);
        assertEquals(GoogleMap.MAP_TYPE_SATELLITE, map(home.get()).getMapType());
        assertEquals(View.GONE, home.get().findViewById(R.id.tv_no_range_finder_data).getVisibility());
    }

    @Test
    public void leavingTheTabBeforeTheHolesComeKeepsTheApp() {
        CourseKotlinActivity home = firstCourse(clubList());
        TabLayout tabs = home.findViewById(R.id.tabs1);
        tabs.getTabAt(1).select();
        // Running pending transactions attaches the tab's fragment at once, so its loading dialog
        // is the latest one when captured.
        home.getSupportFragmentManager().executePendingTransactions();
        Dialog loading = ShadowDialog.getLatestDialog();
        // Switching back before the holes arrive must still close that dialog and leave the course
        // menu on screen.
        tabs.getTabAt(0).select();
        home.getSupportFragmentManager().executePendingTransactions();
        waitFor(() -> !loading.isShowing());
        assertTrue(home.findViewById(R.id.rv_course_info_option).isShown());
    }

    private static int yards(LatLng from, LatLng to) {
        // Truncates twice to match the expected text: a distance of 300.7 m becomes 300 before
        // conversion, and the yard result also drops its fraction.
        return (int) Utils.convertMetersToYards((int) SphericalUtil.computeDistanceBetween(from, to));
    }

    private static GoogleMap map(CourseKotlinActivity home) {
        // The range finder fragment sits in the container with id tab1; its map is handed over by
        // callback and awaited.
        NewRangeFinderFragment fragment = (NewRangeFinderFragment) home.getSupportFragmentManager().findFragmentById(R.id.tab1);
        GoogleMap[] map = new GoogleMap[1];
        fragment.getMapAsync(m -> map[0] = m);
        waitFor(() -> map[0] != null);
        return map[0];
    }

    private static boolean hasMarkerAt(GoogleMap map, LatLng at) {
        // Any marker within 0.5 m of the point counts as a match.
        for (Marker m : map.getMarkers())
            if (SphericalUtil.computeDistanceBetween(m.getPosition(), at) < 0.5) return true;
        return false;
    }

    /** Logs in, picks the seeded course with the device on hole 1's tee, and opens the range finder tab. */
    private CourseKotlinActivity rangeFinder(String clubMeasurement) {
        // A last-known GPS fix on hole 1's tee, set on the shadow LocationManager, is the position
        // the first hole's distance is measured from.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(TEE.latitude);
        here.setLongitude(TEE.longitude);
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        // The club's Measurement setting goes into the server's appSettings before the course is
        // opened, so it is in place whenever the app asks for it.
        if (clubMeasurement != null) server.store.object("appSettings").addProperty("Measurement", clubMeasurement);

        CourseKotlinActivity home = firstCourse(clubList());
        ((TabLayout) home.findViewById(R.id.tabs1)).getTabAt(1).select();
        // The distance view may not exist until the tab's fragment has its view, so the null check
        // comes first.
        waitFor(() -> home.findViewById(R.id.distance) != null && ((TextView) home.findViewById(R.id.distance)).length() > 0);
        return home;
    }
}
