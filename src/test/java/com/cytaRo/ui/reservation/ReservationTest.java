/*
 * Tests reserving a court for tomorrow, both through the app's screens and directly against the
 * server's reservation API. Before each test, the club's course info is fetched from the server
 * and stored in shared preferences with the logged-in user, the chosen course and the customer id.
 * The first test goes from the course menu through the type list, date, rate, time and court
 * pickers to the overview screen. The second posts JSON bodies that refuse surplus courts, book
 * both courts, and then show the full time gone. Each new screen is built from the intent its
 * predecessor started, and all steps poll the main looper.
 */
package com.cytaRo.ui.reservation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cytaRo.R;
import com.cytaRo.ServerTest;
import com.cytaRo.ui.CytaRoApplication;
import com.cytaRo.ui.courseSelected.CourseKotlinActivity;
import com.cytaRo.ui.reservation.reservationBookingNewStrategy.ReservationBookingNewStrategyActivity;
import com.cytaRo.ui.reservation.reservationOverview.ReservationBookingOverviewActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Reserving an activity of the seeded club: Tennis (Court 1 and 2, 4 players a court), member Alex (customer 101). */
@RunWith(RobolectricTestRunner.class)
public class ReservationTest extends ServerTest {
    /**
     * Both tests book for the day after today, so the date is always in the future.
     */
    private final LocalDate day = LocalDate.now().plusDays(1);

    @Before
    public void logIn() throws Exception {
        // The record object of the server's course info reply is stored as JSON text under
        // CourseInfo.
        String info = JsonParser.parseString(new String(new URL(server.url() + "/golfler/CourseInfo?CourseId=1").openStream().readAllBytes(),
                StandardCharsets.UTF_8)).getAsJsonObject().get("record").toString();
        CytaRoApplication.getInstance().getSharedPreferences().edit()
                .putString("loggedInUser", "{\"userId\":1,\"firstName\":\"Alex\",\"lastName\":\"Morgan\"}")
                .putString("choosenGolfCourse", "{\"courseId\":1,\"courseName\":\"Cedar Hollow Links\"}")
                .putString("CustomerInfo", "{\"ID\":\"101\"}").putString("CourseInfo", info)
                .putBoolean("isUserLoggedIn", true).commit();
    }

    @Test
    public void bookACourtFromTheCourseMenuAndSeeTheOverview() throws Exception {
        CourseKotlinActivity home = Robolectric.buildActivity(CourseKotlinActivity.class).setup().get();
        RecyclerView courseMenu = home.findViewById(R.id.rv_course_info_option);
        // The menu fills asynchronously; more than five items means the server's options have
        // arrived.
        waitFor(() -> courseMenu.getAdapter() != null && courseMenu.getAdapter().getItemCount() > 5);
        // A RecyclerView only creates row views during layout, so it is measured and laid out
        // before its rows are searched by text.
        layOut(courseMenu);
        ((View) find(courseMenu, home.getString(R.string.activities)).getParent()).performClick();
        // The click on the menu row's parent starts the type screen, which is then built from the
        // started intent.
        ReservationTypeActivity types = open(home, ReservationTypeActivity.class);
        RecyclerView typeList = types.findViewById(R.id.rv_reservation_type);
        waitFor(() -> typeList.getAdapter() != null && typeList.getAdapter().getItemCount() == 2);
        layOut(typeList);
        ((View) find(typeList, "Tennis").getParent()).performClick();
        ReservationBookingNewStrategyActivity booking = open(types, ReservationBookingNewStrategyActivity.class);

        booking.findViewById(R.id.tv_date).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months are zero-based, so the month value is reduced by one.
        date.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The rate field shows its placeholder only once rates for the chosen date have loaded.
        waitFor(() -> text(booking, R.id.tv_rack_rate).equals("Choose a rate"));
        assertEquals("Court hour (60 min) $ 21.60", choose(booking, R.id.tv_rack_rate, "Court hour"));
        waitFor(() -> text(booking, R.id.tv_time_slot).equals("Choose a time"));
        assertEquals("10:00 - 11:00", choose(booking, R.id.tv_time_slot, "10:00"));

        RecyclerView resources = booking.findViewById(R.id.rv_resource);
        waitFor(() -> resources.getAdapter().getItemCount() == 2);
        layOut(resources);
        CheckBox court1 = (CheckBox) find(resources, "Court 1"), court2 = (CheckBox) find(resources, "Court 2");
        court1.performClick();
        // The second tap is refused: with one participant only one resource may be chosen, so
        // Court 2 stays unchecked and a toast explains why.
        court2.performClick(); // one participant needs one court
        assertTrue(court1.isChecked());
        assertFalse(court2.isChecked());
        assertEquals("User can select only 1 resource", ShadowToast.getTextOfLatestToast());
        // The amount due is one court hour at 21.60.
        assertEquals("$ 21.60", text(booking, R.id.tv_due_at_course));

        booking.findViewById(R.id.btn_submit).performClick();
        ReservationBookingOverviewActivity overview = open(booking, ReservationBookingOverviewActivity.class);
        // The expected date and time are formatted from 10:00 on the booked day in the system zone
        // and default locale.
        Date start = Date.from(day.atTime(10, 0).atZone(ZoneId.systemDefault()).toInstant());
        assertEquals(new SimpleDateFormat("E, MMM dd yyyy").format(start), text(overview, R.id.tv_date));
        assertEquals(new SimpleDateFormat("hh:mm a").format(start), text(overview, R.id.tv_time));
        // The overview shows the total without a trailing zero, unlike the booking screen's "$
        // 21.60".
        assertEquals("$ 21.6", text(overview, R.id.tv_total_amount));
        // The resource field shows the number of chosen resources, not their names.
        assertEquals("1", text(overview, R.id.tv_resource));

        // Court 1 is no longer offered at that time; Court 2 still is
        JsonObject intention = post("Reservation/Intention", request("10:00:00", 1));
        assertEquals(List.of("Court 2"), titles(intention.getAsJsonObject("record").getAsJsonArray("ResourcesAvailable")));
    }

    @Test
    public void moreCourtsThanTheParticipantsNeedAreRefusedAndAFullTimeIsNoLongerOffered() throws Exception {
        JsonObject both = request("15:00:00", 1);
        // Courts 11 and 12 are both requested for a single participant.
        both.add("ReservationResourceIds", JsonParser.parseString("[11, 12]"));
        JsonObject refused = post("Reservation/WithoutPayment", both);
        // Status comes back as the string "0" on refusal.
        assertEquals("0", refused.get("Status").getAsString());
        assertEquals("For 1 participant(s) you can choose only 1 resource(s).", refused.get("Error").getAsString());

        // addProperty replaces Participants on the same body, so the court ids stay as they were.
        both.addProperty("Participants", 5); // five players need both courts
        JsonObject booked = post("Reservation/WithoutPayment", both);
        assertEquals(2, booked.getAsJsonObject("record").getAsJsonArray("TeeBookingSlots").size());
        // Two courts at 21.60 each give a grand total of 43.20.
        assertEquals(43.2, booked.getAsJsonObject("record").get("GrandTotal").getAsDouble(), 0.001);
        // The free slots for rate 31 still list 14:00 but no longer 15:00, because both courts are
        // taken then.
        String slots = new String(new URL(server.url() + "/api/Reservation/AvailableSlotsForRate?clubId=1&reservationResourceTypeId=1&date="
                + day + "&rackRateId=31&classRuleId=0&customerId=101").openStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(slots.contains("\"StartTime\":\"14:00:00\""));
        assertFalse(slots.contains("\"StartTime\":\"15:00:00\""));
        assertEquals("This time is no longer free.", post("Reservation/Intention", request("15:00:00", 1)).get("Error").getAsString());
    }

    /**
     * Builds a reservation body for type 1 on the test day with rate 31 and customer 101; the
     * caller adds resource ids when it needs them.
     */
    private JsonObject request(String start, int participants) {
        JsonObject o = new JsonObject();
        o.addProperty("ClubId", "1");
        o.addProperty("ReservationResourceTypeId", 1);
        o.addProperty("Date", day.toString());
        o.addProperty("StartTime", start);
        o.addProperty("RACKRateId", 31);
        o.addProperty("customerId", "101");
        o.addProperty("Participants", participants);
        return o;
    }

    /**
     * setDoOutput turns the request into a POST. getInputStream throws on an error status, so such
     * a reply fails the test instead of being parsed.
     */
    private static JsonObject post(String path, JsonObject body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "/api/" + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /**
     * Collects each resource's Title in array order.
     */
    private static List<String> titles(Iterable<JsonElement> resources) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : resources) out.add(e.getAsJsonObject().get("Title").getAsString());
        return out;
    }

    /** Taps the field, picks the dialog's item that starts with the prefix; the field's text then. */
    private static String choose(Activity screen, int field, String prefix) {
        screen.findViewById(field).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        CharSequence[] items = shadowOf(dialog).getItems();
        for (int i = 0; i < items.length; i++)
            if (items[i].toString().startsWith(prefix)) {
                shadowOf(dialog).clickOnItem(i);
                return text(screen, field);
            }
        throw new AssertionError("no item " + prefix);
    }

    /**
     * Depth-first search for a TextView whose whole text equals the given text; it returns the
     * first match, or null when none is found.
     */
    private static TextView find(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) return (TextView) root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void layOut(View v) {
        // A fixed 1080 by 5000 pixel size is tall enough for all the short lists here to bind
        // every row.
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 5000);
    }

    /**
     * Waits for the next started intent, checks that it targets the expected class, and builds
     * that activity through setup with the intent.
     */
    private static <T extends Activity> T open(Activity from, Class<T> expected) {
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(expected.getName(), started[0].getComponent().getClassName());
        return Robolectric.buildActivity(expected, started[0]).setup().get();
    }

    private static void waitFor(BooleanSupplier condition) {
        // The condition is checked before each idle, so a condition that already holds returns at
        // once. There are at most 200 passes, each advancing the looper clock by 100 ms and
        // sleeping 50 ms of real time.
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
