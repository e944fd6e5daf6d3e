/*
 * Walks the event registration flow with Robolectric against the ServerTest server, from the
 * course home's menu to the events calendar, then event details, the registration form, the card
 * payment screen and the success screen. Setup writes the prefs a log-in at the seeded course
 * would leave, including the partnership values. Each test moves the calendar to January 2027,
 * where the two seeded events sit. Rows are found by their visible text after a forced layout,
 * each started screen is followed through open, and server replies are awaited with waitFor.
 * Results are checked both on screen and in the eventRegistrations records of the server's store.
 */
package com.cytaRo.ui.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cytaRo.R;
import com.cytaRo.ServerTest;
import com.cytaRo.models.EventsBean;
import com.cytaRo.ui.CytaRoApplication;
import com.cytaRo.ui.courseSelected.CourseKotlinActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.LocalDate;
import java.util.function.BooleanSupplier;

/** Events: find an event in the course's calendar, register people with their fee types and pay by card. */
@RunWith(RobolectricTestRunner.class)
public class EventsTest extends ServerTest {

    @Before
    public void logInAtTheLinks() throws Exception {
        // The CourseInfo pref is copied from the string value of the server's own record field.
        String info = new org.json.JSONObject(new String(new URL(server.url() + "/golfler/CourseInfo?CourseId=1").openStream().readAllBytes(),
                StandardCharsets.UTF_8)).getString("record");
        // commit writes synchronously, so each test's first activity already sees these values.
        CytaRoApplication.getInstance().getSharedPreferences().edit()
                .putString("loggedInUser", "{\"userId\":1,\"firstName\":\"Alex\",\"lastName\":\"Morgan\"}")
                .putString("choosenGolfCourse", "{\"courseId\":1,\"courseName\":\"Cedar Hollow Links\"}")
                .putString("CourseInfo", info).putString("PartnershipStatus", "P").putBoolean("POSPartner", true)
                .putBoolean("isUserLoggedIn", true).commit();
    }

    @Test
    public void registerTwoPeopleWithFeeTypesPayAndTheSpotsGoDown() {
        ActivityController<EventsActivity> events = eventsInJanuary2027();
        EventDetailsActivity details = openEvent(events.get(), "Member-Guest Scramble");
        // Member-Guest Scramble starts with 6 open spots, and its details list repeats the event
        // as item 0.
        assertEquals("6 Spots Remaining", text(details, R.id.txt_sports_remaining));
        ListView shown = details.findViewById(R.id.events_list);
        waitFor(() -> shown.getAdapter() != null);
        assertEquals("Member-Guest Scramble", ((EventsBean) shown.getAdapter().getItem(0)).getEventTitle());
        details.findViewById(R.id.btn_pay_now).performClick();
        EventMainActivity register = open(details, EventMainActivity.class).get();

        ((Spinner) register.findViewById(R.id.txt_spinner_1_quantity)).setSelection(1);
        // Quantity position 1 shows two player rows, filled here with fee type positions 0 and 1.
        // The third row stays hidden, and the total becomes their combined 100.00.
        person(register, R.id.first_player_first_name, R.id.first_player_last_name, R.id.first_player_fee_type, "Alex", "Morgan", 0);
        person(register, R.id.second_txt_player_first_name, R.id.second_txt_player_last_name, R.id.second_player_fee_type, "Robin", "Hale", 1);
        assertEquals(View.GONE, register.findViewById(R.id.lr_third_player).getVisibility());
        assertEquals("Total $ 100.00", text(register, R.id.txt_fee));
        register.findViewById(R.id.btn_register).performClick();

        // The payment screen carries the same total without the Total $ prefix.
        EventCardSelectionForPaymentActivity pay = open(register, EventCardSelectionForPaymentActivity.class).get();
        assertEquals("100.00", text(pay, R.id.order_total_price));
        payByCard(pay);
        EventPaymentSuccessfulActivity done = open(pay, EventPaymentSuccessfulActivity.class).get();
        assertEquals("Back to Home", text(done, R.id.btn_backToHome));
        assertEquals("Make Another Booking", text(done, R.id.btn_makeBooking));
        // The stored record shows what the app sent: the amount and, for each registrant, a name
        // and fee type. Spinner position 1 arrives as FeeTypeId 2, so the test also checks the
        // mapping from position to id.
        JsonObject saved = server.store.list("eventRegistrations").get(0).getAsJsonObject();
        assertEquals(100.0, saved.get("Amount").getAsDouble(), 0.001);
        assertEquals("Robin", saved.getAsJsonArray("Registrants").get(1).getAsJsonObject().get("FirstName").getAsString());
        assertEquals("2", saved.getAsJsonArray("Registrants").get(1).getAsJsonObject().get("FeeTypeId").getAsString());

        // Pausing and resuming the calendar reloads its events, and the progress bar hides once
        // that load is done. The two registrations turn 6 spots into 4.
        events.pause().resume();
        waitFor(() -> events.get().findViewById(R.id.web_view_progressbar).getVisibility() == View.GONE);
        assertEquals("4 Spots Remaining", text(openEvent(events.get(), "Member-Guest Scramble"), R.id.txt_sports_remaining));
    }

    @Test
    public void anEventWithoutFeeTypesRegistersTheGolferAtTheSignUpFee() {
        // The Winter Classic has no fee types, so its sign-up fee of 45.00 applies to each person.
        ActivityController<EventsActivity> events = eventsInJanuary2027();
        EventDetailsActivity details = openEvent(events.get(), "Winter Classic");
        assertEquals("Fee $ 45.00", text(details, R.id.txt_sign_up_fee));
        // Here the fee text itself starts the registration form.
        details.findViewById(R.id.txt_sign_up_fee).performClick();
        EventMainActivity register = open(details, EventMainActivity.class).get();
        ((Spinner) register.findViewById(R.id.txt_spinner_1_quantity)).setSelection(2);
        // The idle lets the form react to quantity position 2, three people, before the total is
        // read: 3 × 45.00 = 135.00.
        idle();
        assertEquals("Total $ 135.00", text(register, R.id.txt_fee));
        register.findViewById(R.id.btn_register).performClick();
        EventCardSelectionForPaymentActivity pay = open(register, EventCardSelectionForPaymentActivity.class).get();
        payByCard(pay);
        open(pay, EventPaymentSuccessfulActivity.class);
        // No names were typed, yet three registrants are stored, and the third carries the
        // logged-in golfer's last name from the prefs.
        JsonObject saved = server.store.list("eventRegistrations").get(0).getAsJsonObject();
        assertEquals(135.0, saved.get("Amount").getAsDouble(), 0.001);
        assertEquals(3, saved.getAsJsonArray("Registrants").size());
        assertEquals("Morgan", saved.getAsJsonArray("Registrants").get(2).getAsJsonObject().get("LastName").getAsString());
    }

    @Test
    public void registeringPastTheSpotsLeftIsRefused() {
        // Two people are chosen with fee type position 0 each while the event still shows 6 spots.
        EventDetailsActivity details = openEvent(eventsInJanuary2027().get(), "Member-Guest Scramble");
        details.findViewById(R.id.btn_pay_now).performClick();
        EventMainActivity register = open(details, EventMainActivity.class).get();
        ((Spinner) register.findViewById(R.id.txt_spinner_1_quantity)).setSelection(1);
        person(register, R.id.first_player_first_name, R.id.first_player_last_name, R.id.first_player_fee_type, "Alex", "Morgan", 0);
        person(register, R.id.second_txt_player_first_name, R.id.second_txt_player_last_name, R.id.second_player_fee_type, "Robin", "Hale", 0);
        register.findViewById(R.id.btn_register).performClick();
        EventCardSelectionForPaymentActivity pay = open(register, EventCardSelectionForPaymentActivity.class).get();

        // meanwhile five others take all but one spot
        JsonArray taken = server.store.find("events", "ID", "3").getAsJsonArray("Registered");
        // The server's event record gets five entries in its Registered array only after the
        // payment screen is open, so the count the app showed is stale. Six spots minus 5 leaves
        // 1, fewer than the 2 being paid for.
        for (int i = 0; i < 5; i++) taken.add(new JsonObject());
        payByCard(pay);
        // The refusal arrives as a toast after the server reply, with no success screen started
        // and no registration stored.
        waitFor(() -> "Only 1 spot is left for this event.".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(pay).getNextStartedActivity());
        assertEquals(0, server.store.list("eventRegistrations").size());
    }

    /** The course menu's Events, moved to January 2027 (the seeded events' month). */
    private ActivityController<EventsActivity> eventsInJanuary2027() {
        // The course home's menu fills asynchronously; the wait needs more than five items before
        // the Events entry is looked for.
        CourseKotlinActivity home = Robolectric.buildActivity(CourseKotlinActivity.class).setup().get();
        RecyclerView menu = home.findViewById(R.id.rv_course_info_option);
        waitFor(() -> menu.getAdapter() != null && menu.getAdapter().getItemCount() > 5);
        // Forcing a layout makes the RecyclerView bind its rows as children; without it, find
        // would see no label and return null.
        layOut(menu);
        ((View) find(menu, home.getString(R.string.str_event)).getParent()).performClick();
        // The Events label's parent row gets the click, and open follows the calendar screen it
        // starts.
        ActivityController<EventsActivity> events = open(home, EventsActivity.class);
        LocalDate now = LocalDate.now();
        // This counts the months from now to January 2027, positive going forward. In March 2026
        // it is (2027 − 2026) × 12 + (1 − 3) = 10 clicks on nextMonth. After January 2027 it turns
        // negative and previousMonth is clicked instead, and at zero nothing is clicked.
        int months = (2027 - now.getYear()) * 12 + (1 - now.getMonthValue());
        for (int i = 0; i < Math.abs(months); i++)
            events.get().findViewById(months > 0 ? R.id.nextMonth : R.id.previousMonth).performClick();
        // Month and year are separate views, joined here with one space.
        assertEquals("January 2027", text(events.get(), R.id.txtMonth) + " " + text(events.get(), R.id.txtYear));
        return events;
    }

    private static EventDetailsActivity openEvent(EventsActivity events, String title) {
        ListView list = events.findViewById(R.id.events_list);
        // The month must list exactly its two seeded events before a row is picked.
        waitFor(() -> list.getAdapter().getCount() == 2);
        layOut(list);
        View row = (View) find(list, title).getParent();
        // The row's child index is passed as its position; it matches the adapter position because
        // the list is laid out from its first row.
        list.performItemClick(row, list.indexOfChild(row), 0);
        EventDetailsActivity details = open(events, EventDetailsActivity.class).get();
        // Gives the details screen 100 ms of looper time before the caller reads its texts.
        idle();
        return details;
    }

    /**
     * Sets one player row's names and fee type position, then idles so the form can react to the
     * selection before the next row or the total is read.
     */
    private static void person(Activity a, int first, int last, int fee, String firstName, String lastName, int feeType) {
        ((TextView) a.findViewById(first)).setText(firstName);
        ((TextView) a.findViewById(last)).setText(lastName);
        ((Spinner) a.findViewById(fee)).setSelection(feeType);
        idle();
    }

    /**
     * Fills the card form and confirms it but does not wait; callers wait through open or for a
     * toast.
     */
    private static void payByCard(Activity pay) {
        ((TextView) pay.findViewById(R.id.text_edit_credit_card_number)).setText("4111 1111 1111 1111");
        ((TextView) pay.findViewById(R.id.text_edit_credit_card_expiration_date)).setText("12/30");
        ((TextView) pay.findViewById(R.id.text_edit_credit_card_cvv)).setText("123");
        pay.findViewById(R.id.confirmOrder).performClick();
    }

    /**
     * Searches depth first, checking each view before its children. Returns the first TextView
     * whose whole text equals text, or null if none does.
     */
    private static View find(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Measures and lays the view out at exactly 1080 × 5000 pixels, tall enough that the rows
     * these tests look for are bound as children.
     */
    private static void layOut(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 5000);
    }

    /** Waits for the screen an activity starts, checks it and opens it. */
    private static <T extends Activity> ActivityController<T> open(Activity from, Class<T> expected) {
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(expected.getName(), started[0].getComponent().getClassName());
        return Robolectric.buildActivity(expected, started[0]).setup();
    }

    private static void idle() {
        // Advances the main looper's clock by 100 ms and runs every task due by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Runs the main looper (Volley replies) until the condition holds, for up to 10 s. */
    private static void waitFor(BooleanSupplier condition) {
        // The condition is checked before each step, so a true condition returns at once.
        // Otherwise each of the 200 tries runs the looper and then sleeps 50 ms of real time
        // before the next check.
        for (int i = 0; i < 200; i++) {
            if (condition.getAsBoolean()) return;
            idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("timed out");
    }
}
