/*
 * Books tee times as a golfer would through Robolectric: date search, a course's tee sheet, a
 * slot, extra players and payment. search and openSlot lead to the slot details, choosePlayerTwo
 * adds a member from the members list, confirm opens checkout and payWithCard submits a card.
 * Outcomes are read from the stored "teeBookings" and from the server's TeeTimesV2 answer, so
 * tests check both screen amounts and what was booked. Every test uses the one day field, so
 * searches, bookings and availability reads all agree on a single date.
 */
package com.cytaRo.ui.teeBookings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cytaRo.R;
import com.cytaRo.ServerTest;
import com.cytaRo.FromTheStart;
import com.cytaRo.ui.homescreen.CourseSelectionKotlinActivity;
import com.cytaRo.ui.paymentGateway.PaymentCheckoutActivity;
import com.cytaRo.ui.teeBookings.membersListing.MembersListingActivity;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.DayOfWeek;
import java.time.Duration;
import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;
import java.util.function.BooleanSupplier;

/** Tee-time booking, driven as a golfer would from the club list: search a date, the course's tee sheet, a slot, players, pay. */
@RunWith(RobolectricTestRunner.class)
public class TeeBookingTest extends ServerTest {
    /** A weekday ahead: the seed's weekday rates apply (member 18 holes: 40.00 + 6% tax). */
    private final LocalDate day = LocalDate.now().plusDays(1).with(TemporalAdjusters.next(DayOfWeek.TUESDAY));

    /**
     * Two members on 18 holes pay for both online. The booking records the whole group, and the
     * slot then has two fewer places.
     */
    @Test
    public void searchPickSlotTwoPlayersPayAndTheSlotHasFewerPlaces() {
        SlotDetailsActivity details = openSlot("07:10");
        choosePlayerTwo(details, "Jordan");
        ((RadioButton) details.findViewById(R.id.rb_18button)).performClick();
        idle();
        // two members, 18 holes: 2 x 40.00 green fees, 2 x 2.40 tax, all due online
        assertEquals("$ 80.00", text(details, R.id.txt_amt_greenFee));
        assertEquals("$ 4.80", text(details, R.id.txt_amt_taxFees));
        assertEquals("$ 84.80", text(details, R.id.txt_amt_DueOnline));
        assertEquals("$ 84.80", text(details, R.id.txt_amt_total));

        PaymentCheckoutActivity pay = confirm(details);
        payWithCard(pay, "4111111111111111");
        next(pay, SlotsPaymentSuccessScreenActivity.class);

        JsonArray bookings = linksBookings();
        assertEquals(1, bookings.size());
        JsonObject booking = bookings.get(0).getAsJsonObject();
        // The stored date has the ISO form that LocalDate.toString gives.
        assertEquals(day.toString(), booking.get("TeeDate").getAsString());
        assertEquals("07:10:00", booking.get("StartTime").getAsString());
        assertEquals(2, booking.get("Players").getAsInt());
        assertEquals("84.80", booking.get("Paid").getAsString());
        // the organiser's own share, like each other player's, not the group's total
        assertEquals("42.40", booking.getAsJsonArray("TeeBookingGroupMember").get(0).getAsJsonObject().get("Total").getAsString());
        // The slot starts with four places: 4 - 2 = 2 here, and 4 - 1 = 3 after the one-player
        // booking below.
        assertEquals("2", playersLeft("07:10:00"));
    }

    /**
     * Another party takes three places after the form is filled in. The two-player payment is then
     * refused, and no booking of the test's own is stored.
     */
    @Test
    public void bookingMorePlayersThanTheSlotHasLeftIsRefused() {
        SlotDetailsActivity details = openSlot("07:10");
        choosePlayerTwo(details, "Jordan");
        // meanwhile three players take the same tee time
        JsonObject other = new JsonObject();
        other.addProperty("CourseId", 1);
        other.addProperty("TeeDate", day.toString());
        other.addProperty("StartTime", "07:10:00");
        other.addProperty("Players", 3);
        // Written straight into the server store, so the open details screen still shows the
        // earlier availability.
        server.store.add("teeBookings", other);

        PaymentCheckoutActivity pay = confirm(details);
        payWithCard(pay, "4111111111111111");
        // Four places less the three just taken leaves 1, fewer than the 2 asked for.
        assertEquals("Only 1 place is left on this tee time.", ShadowToast.getTextOfLatestToast());
        // The only Links booking is the one the test added.
        assertEquals(1, linksBookings().size());
    }

    /**
     * A card number that fails the card check is refused with a toast and nothing is booked.
     */
    @Test
    public void anInvalidCardIsRefusedAndNothingIsBooked() {
        SlotDetailsActivity details = openSlot("07:10");
        PaymentCheckoutActivity pay = confirm(details);
        payWithCard(pay, "4111111111111112");
        assertEquals("Your card is invalid", ShadowToast.getTextOfLatestToast());
        assertEquals(0, linksBookings().size());
    }

    /**
     * A stored payment token and a wallet entry for customer 1 make a saved card. A wrong CVV is
     * refused, and the token's own CVV pays.
     */
    @Test
    public void aSavedCardWithItsCvvPaysTheBooking() {
        JsonObject token = new JsonObject();
        token.addProperty("Token", "FP00000000011111");
        token.addProperty("Last4", "1111");
        token.addProperty("CVV", "123");
        server.store.add("firstPayTokens", token);
        // The wallet entry refers to the token through the same Token value.
        JsonObject card = new JsonObject();
        card.addProperty("CustomerId", "1");
        card.addProperty("CCName", "Alex Morgan");
        card.addProperty("CCNumber", "XXXX-XXXX-XXXX-1111");
        card.addProperty("Token", "FP00000000011111");
        server.store.add("customerWallets", card);

        PaymentCheckoutActivity pay = confirm(openSlot("07:10"));
        pay.findViewById(R.id.btn_saved_card).performClick();
        SlotCardSelectionForPaymentActivity saved = next(pay, SlotCardSelectionForPaymentActivity.class);
        ExpandableListView cards = saved.findViewById(R.id.crediCardListing);
        waitFor(() -> cards.getExpandableListAdapter().getGroupCount() == 1);
        // Clicking group 0 expands it; after layout, child view 1 is the expanded row holding the
        // CVV field.
        cards.performItemClick(null, 0, 0);
        cards.measure(0, 0);
        cards.layout(0, 0, 1080, 2000);
        TextView cvv = cards.getChildAt(1).findViewById(R.id.cvvNumber);

        cvv.setText("999");
        // Clearing earlier toasts lets the wait below see only the toast from this confirm.
        ShadowToast.reset();
        saved.findViewById(R.id.confirmOrder).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("The card was not accepted.", ShadowToast.getTextOfLatestToast());

        cvv.setText("123");
        saved.findViewById(R.id.confirmOrder).performClick();
        // The same screen is confirmed again, now with the token's CVV.
        next(saved, SlotsPaymentSuccessScreenActivity.class);
        // One member on 18 holes: 40.00 plus 2.40 tax.
        assertEquals("42.40", linksBookings().get(0).getAsJsonObject().get("Paid").getAsString());
        assertEquals("3", playersLeft("07:10:00"));
    }

    /**
     * A search by the other course's name lists its slots by time. The chosen slot shows that
     * course and its rate, and the booking is stored under course 2.
     */
    @Test
    public void aSlotOfAnotherCourseFoundInTheSearchShowsItsOwnCourseAndPriceAndBooks() {
        CourseWiseSlotSearchActivity search = search("Woods");
        ListView slots = search.findViewById(R.id.lv_slotwise_slot);
        waitFor(() -> slots.getAdapter() != null && slots.getAdapter().getCount() > 0);
        int row = row(slots, "06:38");
        slots.performItemClick(null, row, row);

        SlotDetailsActivity details = next(search, SlotDetailsActivity.class);
        // a member, 18 holes at the Woods: 35.00 + 6% tax
        waitFor(() -> text(details, R.id.txt_amt_DueOnline).equals("$ 37.10"));
        assertEquals("Cedar Hollow Woods", text(details, R.id.txt_courseName));
        assertEquals("200 Pine Ridge Road", text(details, R.id.txt_courseAddress));
        PaymentCheckoutActivity pay = confirm(details);
        payWithCard(pay, "4111111111111111");
        next(pay, SlotsPaymentSuccessScreenActivity.class);
        // The booking is picked out by course and day rather than taken as the only stored
        // booking.
        JsonObject booking = server.store.where("teeBookings", b -> b.get("CourseId").getAsString().equals("2")
                && b.get("TeeDate").getAsString().equals(day.toString())).get(0).getAsJsonObject();
        assertEquals("06:38:00", booking.get("StartTime").getAsString());
        assertEquals("37.10", booking.get("Paid").getAsString());
    }

    /** From the start, a golfer who has never chosen a course: the club list's drawer, the search of all courses for the day, by name. */
    private CourseWiseSlotSearchActivity search(String name) {
        CourseSelectionKotlinActivity clubs = FromTheStart.clubList();
        clubs.findViewById(R.id.hamburger_icon).performClick();
        clubs.findViewById(R.id.menu_slots).performClick();
        CourseWiseSlotSearchActivity search = next(clubs, CourseWiseSlotSearchActivity.class);
        ((TextView) search.findViewById(R.id.edt_searchCourse)).setText(name);
        // The date is set through the date dialog, as a golfer would set it.
        search.findViewById(R.id.layout_selectDate).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, so the month value is lowered by one.
        picker.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return search;
    }

    /** Course search for the day, the Links' tee sheet, the slot starting at the time given. */
    private SlotDetailsActivity openSlot(String time) {
        CourseWiseSlotSearchActivity search = search("Links");
        ListView courses = search.findViewById(R.id.lv_coursewise_slot);
        // The name filter leaves exactly one course.
        waitFor(() -> courses.getAdapter() != null && courses.getAdapter().getCount() == 1);
        courses.performItemClick(null, 0, 0);

        GolfSlotsActivity sheet = next(search, GolfSlotsActivity.class);
        ListView slots = sheet.findViewById(R.id.lv_golfSlots);
        waitFor(() -> slots.getAdapter() != null && slots.getAdapter().getCount() > 0);
        // Rows are found by start time, so the test does not rely on the tee sheet's row order.
        int row = row(slots, time);
        slots.performItemClick(null, row, row);

        SlotDetailsActivity details = next(sheet, SlotDetailsActivity.class);
        // One member on 18 holes is the opening amount, 40.00 plus 2.40 tax; waiting on it waits
        // for the prices to load.
        waitFor(() -> text(details, R.id.txt_amt_DueOnline).equals("$ 42.40"));
        return details;
    }

    /** The row of the slot starting at the time given (HH:mm). */
    private static int row(ListView slots, String time) {
        for (int i = 0; i < slots.getAdapter().getCount(); i++)
            if (new Gson().toJson(slots.getAdapter().getItem(i)).contains("\"StartTime\":\"" + time + ":00\"")) return i;
        // A time not on the sheet fails the test instead of returning an index.
        throw new AssertionError("slot " + time + " on the tee sheet");
    }

    private void choosePlayerTwo(SlotDetailsActivity details, String name) {
        ((RadioButton) details.findViewById(R.id.rb_2Players)).performClick();
        idle();
        details.findViewById(R.id.iv_search_player_2).performClick();
        MembersListingActivity members = next(details, MembersListingActivity.class);
        RecyclerView list = members.findViewById(R.id.rv_members);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        for (int i = 0; i < list.getChildCount(); i++)
            if (((TextView) list.getChildAt(i).findViewById(R.id.tv_member_name)).getText().toString().startsWith(name)) list.getChildAt(i).performClick();
        // Picking a member finishes the list with its result at once.
        assertTrue(members.isFinishing());
        // the screen's result launcher (its request code is the registry's own)
        for (Integer rc : ReflectionHelpers.<java.util.Map<Integer, String>>getField(details.getActivityResultRegistry(), "mRcToKey").keySet())
            details.getActivityResultRegistry().dispatchResult(rc, Activity.RESULT_OK, shadowOf(members).getResultIntent());
        // With the second member in, the amount due doubles to 84.80.
        waitFor(() -> text(details, R.id.txt_amt_DueOnline).equals("$ 84.80"));
    }

    private PaymentCheckoutActivity confirm(SlotDetailsActivity details) {
        details.findViewById(R.id.txt_search).performClick();
        return next(details, PaymentCheckoutActivity.class);
    }

    private void payWithCard(PaymentCheckoutActivity pay, String number) {
        ((TextView) pay.findViewById(R.id.text_edit_credit_card_number)).setText(number);
        ((TextView) pay.findViewById(R.id.text_edit_credit_card_expiration_date)).setText("12/" + (day.getYear() % 100 + 2));
        ((TextView) pay.findViewById(R.id.text_edit_credit_card_cvv)).setText("123");
        // Cleared so the wait and the caller's toast check see only this payment's outcome.
        ShadowToast.reset();
        pay.findViewById(R.id.btn_pay).performClick();
        // A payment ends with either a toast for a refusal or a started activity for success, so
        // the wait accepts either.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null || shadowOf(pay).peekNextStartedActivity() != null);
    }

    /** The bookings at the Links (the seed's own bookings are at another course). */
    private JsonArray linksBookings() {
        // Course ids are compared as text, which matches whether the store holds the id as a
        // number or as a string.
        return server.store.where("teeBookings", b -> b.get("CourseId").getAsString().equals("1"));
    }

    private String playersLeft(String start) {
        // Asks the test server's TeeTimesV2 endpoint for the day and course 1, as the tee sheet is
        // read.
        com.google.gson.JsonObject answer = com.google.gson.JsonParser.parseString(get(server.url() + "/api/TeeTimesV2?Date=" + day + "&CourseId=1")).getAsJsonObject();
        for (JsonElement e : answer.getAsJsonObject("record").getAsJsonArray("SlotsSchedule"))
            if (e.getAsJsonObject().get("StartTime").getAsString().equals(start)) return e.getAsJsonObject().get("PlayersAvailable").getAsString();
        return null;
    }

    private static String get(String url) {
        // try-with-resources closes the stream, and the body is decoded as UTF-8.
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            // I/O failures become unchecked, so callers need no throws clause.
            throw new RuntimeException(e);
        }
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Drains every launch recorded from the activity and keeps the last one that names a
     * component. Launches with no component are passed over.
     */
    private static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent[] started = new Intent[1];
        waitFor(() -> {
            for (Intent i; (i = shadowOf(from).getNextStartedActivity()) != null; )
                if (i.getComponent() != null) started[0] = i;
            return started[0] != null;
        });
        assertEquals(expected.getName(), started[0].getComponent().getClassName());
        // setup drives create, start and resume with the launched intent.
        return Robolectric.buildActivity(expected, started[0]).setup().get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper (Volley replies) until the condition holds, for up to 10 s. */
    private static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        // The condition is checked once more after the loop, so a value that arrives during the
        // last round still passes.
        assertTrue("timed out", condition.getAsBoolean());
    }
}
