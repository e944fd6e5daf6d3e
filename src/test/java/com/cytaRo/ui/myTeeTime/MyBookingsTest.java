/*
 * Drives the member's tee time and activity booking screens under Robolectric against the test
 * server that ServerTest provides, with only the customer and club ids stored in shared
 * preferences before each test. Each test checks which booking ids appear in the previous, today
 * and upcoming tabs and what a row displays. It then opens the cancel screen from the first
 * upcoming row, confirms it, and hands its result back to the list screen. Last, it checks both
 * the server store and the list again. Rows are read through each row's data binding by
 * reflection, and every check polls the main looper, because replies arrive asynchronously.
 */
package com.cytaRo.ui.myTeeTime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;
import static org.junit.Assume.assumeTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cytaRo.R;
import com.cytaRo.ServerTest;
import com.cytaRo.ui.CytaRoApplication;
import com.cytaRo.ui.myActivity.MyActivities;
import com.cytaRo.ui.myActivity.cancelMyAcitivities.myAcitivitiesCancelActivity;
import com.cytaRo.ui.myTeeTime.cancelTeeTime.MyTeeTimeCancelActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

/** My tee times and my activities: the seeded member Alex (customer 101) has a past, a today and an upcoming one of each. */
@RunWith(RobolectricTestRunner.class)
public class MyBookingsTest extends ServerTest {

    /**
     * Runs before each test, so every screen built afterwards reads this customer and club.
     */
    @Before
    public void logIn() {
        // The check turns a missing generated binding mapper into a skipped test instead of an
        // inflation failure.
        assumeTrue("the screens inflate through the binding mapper", exists("androidx.databinding.DataBinderMapperImpl"));
        // commit() writes synchronously, so the values are already present when the activity below
        // is built.
        CytaRoApplication.getInstance().getSharedPreferences().edit()
                .putString("CustomerInfo", "{\"ID\":\"101\"}")
                .putString("CourseInfo", "{\"Club\":{\"ID\":\"1\"}}").commit();
    }

    @Test
    public void eachTeeTimeTabListsItsOwnAndCancellingFreesThePlaces() throws Exception {
        // The screen opens on the today tab, index 1, so its rows can be read without a tap.
        AppCompatActivity screen = Robolectric.buildActivity(MyTeeTimeActivity.class).setup().get();
        assertEquals(List.of(902), rows(screen, 1, R.id.rv_today));
        // A tab's fragment, tagged "f" plus its index, only gets a view once its button has been
        // clicked.
        screen.findViewById(R.id.btn_previous).performClick();
        assertEquals(List.of(901), rows(screen, 0, R.id.rv_previous));
        shows(screen.getSupportFragmentManager().findFragmentByTag("f0").getView().findViewById(R.id.rv_previous), "CheckedIn");
        screen.findViewById(R.id.btn_upcoming).performClick();
        assertEquals(List.of(903), rows(screen, 2, R.id.rv_upcoming));
        shows(screen.getSupportFragmentManager().findFragmentByTag("f2").getView().findViewById(R.id.rv_upcoming), date(2, "dd MMM yyyy, EEEE") + " 09:10 AM", "Holes: 18 | Players: 3");
        // LocalDate.toString gives the ISO yyyy-MM-dd form that the tee sheet query takes, for the
        // upcoming booking two days ahead.
        String day = LocalDate.now().plusDays(2).toString();
        // One place is left before cancelling, and four after, so the upcoming booking held the
        // three players that its row shows.
        assertEquals(1, placesLeft(day));

        // The same intent both builds the cancel screen and serves as the request when the result
        // is handed back.
        Intent open = cancelScreenOf(screen, 2, R.id.rv_upcoming);
        MyTeeTimeCancelActivity cancel = Robolectric.buildActivity(MyTeeTimeCancelActivity.class, open).setup().get();
        cancel.findViewById(R.id.btn_cancel_my_tee_time).performClick();
        // The cancel screen finishes only after the server has answered, so waiting for
        // isFinishing also waits for that reply.
        waitFor(cancel::isFinishing);
        // Robolectric does not return results between activities by itself, so the cancel screen's
        // result intent is delivered to the list screen by hand.
        shadowOf(screen).receiveResult(open, Activity.RESULT_OK, shadowOf(cancel).getResultIntent());
        assertNull(server.store.find("teeBookings", "ID", "903"));
        assertEquals(4, placesLeft(day));

        // A freshly built screen shows that the server's list no longer contains 903, not just
        // that the old screen's adapter dropped it.
        AppCompatActivity again = Robolectric.buildActivity(MyTeeTimeActivity.class).setup().get();
        again.findViewById(R.id.btn_upcoming).performClick();
        assertEquals(List.of(), rows(again, 2, R.id.rv_upcoming));
    }

    @Test
    public void eachActivityTabListsItsOwnAndCancellingRemovesTheReservation() {
        AppCompatActivity screen = Robolectric.buildActivity(MyActivities.class).setup().get();
        assertEquals(List.of(802), rows(screen, 1, R.id.rv_today));
        screen.findViewById(R.id.btn_previous).performClick();
        assertEquals(List.of(801), rows(screen, 0, R.id.rv_previous));
        shows(screen.getSupportFragmentManager().findFragmentByTag("f0").getView().findViewById(R.id.rv_previous), "CheckedIn");
        screen.findViewById(R.id.btn_upcoming).performClick();
        assertEquals(List.of(803), rows(screen, 2, R.id.rv_upcoming));
        // Activities format their date with a different pattern and separator than tee times do.
        shows(screen.getSupportFragmentManager().findFragmentByTag("f2").getView().findViewById(R.id.rv_upcoming), date(4, "EEE, dd MMM yyyy") + " / 08:00 AM - 09:00 AM", "Tennis - Court 1 Court 2");

        Intent open = cancelScreenOf(screen, 2, R.id.rv_upcoming);
        myAcitivitiesCancelActivity cancel = Robolectric.buildActivity(myAcitivitiesCancelActivity.class, open).setup().get();
        cancel.findViewById(R.id.btn_cancel_my_tee_time).performClick();
        waitFor(cancel::isFinishing);
        shadowOf(screen).receiveResult(open, Activity.RESULT_OK, shadowOf(cancel).getResultIntent());
        assertNull(server.store.find("reservations", "ID", "803"));
        // Here the same screen is checked again, which confirms that the delivered result alone
        // refreshes the upcoming tab.
        assertEquals(List.of(), rows(screen, 2, R.id.rv_upcoming));
    }

    /** The booking ids a tab shows, once its list has loaded. */
    private static List<Integer> rows(AppCompatActivity host, int tab, int list) {
        // The list is cleared and refilled on every poll, so the returned ids come from the pass
        // that satisfied the condition.
        List<Integer> ids = new ArrayList<>();
        long quiet = System.currentTimeMillis() + 2000; // an empty tab: what it shows once the reply had time to come
        waitFor(() -> {
            Fragment f = host.getSupportFragmentManager().findFragmentByTag("f" + tab);
            // The fragment or its view can still be missing while the tab is being created, so the
            // poll keeps waiting.
            if (f == null || f.getView() == null) return false;
            RecyclerView rv = f.getView().findViewById(list);
            ids.clear();
            for (int i = 0; i < rv.getChildCount(); i++) ids.add(id(DataBindingUtil.getBinding(rv.getChildAt(i))));
            // The adapter's item count must match the rows read, so a reply whose rows are not
            // laid out yet keeps the poll going. For example, 1 item and 0 rows waits. An empty
            // list is accepted only after two seconds.
            return rv.getAdapter().getItemCount() == ids.size() && (ids.size() > 0 || System.currentTimeMillis() > quiet);
        });
        return ids;
    }

    /**
     * Locale.ENGLISH fixes the month and day names, so the expected text does not depend on the
     * machine's locale; for example, pattern "EEE, dd MMM yyyy" gives a short day name first.
     */
    private static String date(int days, String pattern) {
        return LocalDate.now().plusDays(days).format(DateTimeFormatter.ofPattern(pattern, Locale.ENGLISH));
    }

    /** Taps the tab's first row; the screen it asks for. */
    private static Intent cancelScreenOf(AppCompatActivity host, int tab, int list) {
        // This assumes the tab's fragment has a view and at least one row; otherwise it throws.
        RecyclerView rv = host.getSupportFragmentManager().findFragmentByTag("f" + tab).getView().findViewById(list);
        rv.getChildAt(0).performClick();
        // getNextStartedActivity also removes the intent from the shadow's queue, so a second call
        // would not return it.
        return shadowOf(host).getNextStartedActivity();
    }

    /**
     * Takes the first public no-argument getter whose name starts with "get" and ends with
     * "Model", and reads the Integer from that object's getID. Reflection failures become
     * assertion errors.
     */
    private static int id(ViewDataBinding row) {
        try {
            for (Method m : row.getClass().getMethods())
                if (m.getName().endsWith("Model") && m.getParameterCount() == 0 && m.getName().startsWith("get")) {
                    Object booking = m.invoke(row);
                    return (Integer) booking.getClass().getMethod("getID").invoke(booking);
                }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // This is reached when the binding has no such getter.
        throw new AssertionError("row without a booking");
    }

    /** Places left on course 2's 09:10 tee time that day, as the tee sheet tells. */
    private static int placesLeft(String day) throws Exception {
        // The tee sheet for course 2 on that day is read over HTTP; slots sit in
        // record.SlotsSchedule.
        try (InputStream in = new URL(server.url() + "/api/TeeTimesV2?CourseId=2&Date=" + day).openStream()) {
            JsonObject record = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("record");
            for (JsonElement e : record.getAsJsonArray("SlotsSchedule"))
                if (e.getAsJsonObject().get("StartTime").getAsString().equals("09:10:00")) return e.getAsJsonObject().get("PlayersAvailable").getAsInt();
        }
        // This is reached when the day's sheet has no slot at that time.
        throw new AssertionError("no 09:10 tee time");
    }

    /**
     * Class.forName also initializes the class when it is found.
     */
    private static boolean exists(String name) {
        try {
            Class.forName(name);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    /**
     * Each pass advances the main looper's clock by 50 ms so posted work runs, then checks the
     * condition. The short real sleep lets background threads deliver replies. fail throws, which
     * ends the loop after fifteen real seconds.
     */
    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
