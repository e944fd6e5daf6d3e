/*
 * Drives com.admin.MainActivity under Robolectric through the staff's jobs and checks both its
 * views and the records in the ServerTest server's store. A test opens the activity, logs in
 * through the log-in fields, and then uses waitFor to pump the main looper until the screen, a
 * list or a stored status reaches the expected state. The wait is needed because the server's
 * replies arrive on other threads. Tests about cart orders first post a golfer's order straight to
 * the server's golfer endpoints, before the activity opens, so the pro shop's board loads it. The
 * activity opened last is held in controller and torn down after each test.
 */
package com.admin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.admin.fragment.CompareMenuFragment;
import com.admin.fragment.LoginFragment;
import com.admin.fragment.ProshopFragment;
import com.admin.fragment.RangerViewFragment;
import com.cytaRo.R;
import com.cytaRo.ServerTest;
import com.cytaRo.util.Utils;
import com.cytaRo.views.GolflerEditTextWithImage;
import com.devsmart.android.ui.HorizontalListView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

/** The course staff's jobs, driven through com.admin.MainActivity against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class AdminStaffTest extends ServerTest {

    /**
     * Set by open; closeHost takes it down after each test.
     */
    private ActivityController<MainActivity> controller;

    @After
    public void closeHost() {
        // Null when a test ended before open ran; pause, stop and destroy walk the activity out of
        // the state setup left it in.
        if (controller != null) controller.pause().stop().destroy();
    }

    private MainActivity open() {
        // setup takes the activity through create, start and resume, so its first screen is
        // attached.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Runs the work setup posted, such as fragment transactions, before the test looks at the
        // screen.
        idle();
        return controller.get();
    }

    private static void idle() {
        // Runs only the tasks already queued on the paused main looper. Anything a worker thread
        // posts later waits for the next call, which is why waitFor calls this in a loop.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (replies come on worker threads). */
    private static void waitFor(String what, BooleanSupplier condition) {
        // Sets a 15 second deadline. The condition is checked right after each idle, so a
        // condition that is already true returns with no sleep, and fail throws to end the loop.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            try {
                // Gives worker threads time to post their replies before the next idle.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static Fragment screen(MainActivity host) {
        // The fragment in R.id.container is what these tests call the current screen.
        return host.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private void logIn(MainActivity host, String user, String password) {
        // Fails at once unless the log-in screen is showing, so call it after open or logOut.
        assertTrue(screen(host) instanceof LoginFragment);
        ((GolflerEditTextWithImage) host.findViewById(R.id.course_login_email)).setText(user);
        ((GolflerEditTextWithImage) host.findViewById(R.id.course_login_password)).setText(password);
        // Only starts the log-in; callers wait for the screen or toast they expect.
        host.findViewById(R.id.course_login_sign_in_btn).performClick();
    }

    /** Logs out from the toolbar and waits for the staff log-in. */
    private static void logOut(MainActivity host) {
        host.findViewById(R.id.img_logout).performClick();
        // Lets the confirm dialog, tagged demodialog, get its view before its yess button is
        // looked up.
        idle();
        host.getSupportFragmentManager().findFragmentByTag("demodialog").getView().findViewById(R.id.yess).performClick();
        // The swap to LoginFragment may come after the click returns, so it is waited for.
        waitFor("the log-in screen", () -> screen(host) instanceof LoginFragment);
    }

    private String orderStatus() {
        return orderStatus("1");
    }

    private String orderStatus(String id) {
        // Reads the order's Status straight from the server's orders store, not from the app's
        // screen.
        return server.store.find("orders", "ID", id).get("Status").getAsString();
    }

    /** The golfer's app places a delivery order: a club sandwich with fries ($ 11.50, tax $ 0.69) and a $ 2.00 tip, on the membership. */
    private static String golfersDeliveryOrder() throws Exception {
        // The preview reply carries the new order under record.ID, and PlaceOrder needs that ID.
        String preview = golfersCall("OrderPreview", "{\"CourseID\":\"1\",\"GolferID\":\"1\",\"Items\":[{\"MenuItemID\":1,\"Options\":[1]}]}");
        String id = JsonParser.parseString(preview).getAsJsonObject().getAsJsonObject("record").get("ID").getAsString();
        // The returned ID lets callers look this order up in the store.
        golfersCall("PlaceOrder", "{\"OrderID\":\"" + id + "\",\"GolferID\":\"1\",\"OrderType\":\"CO\",\"Tip\":\"2.00\",\"PaymentType\":\"0\",\"MembershipId\":\"M-1001\"}");
        return id;
    }

    private static String golfersCall(String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "/golfler/" + path).openConnection();
        // Sending a body makes HttpURLConnection use POST.
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        // getInputStream throws on an error status, so a refused call fails the test here.
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    /** The pro shop logs in; its board lists the golfer's delivery order as its one cart order. */
    private ListView proShopsCartOrders(MainActivity host) {
        logIn(host, "proshop", "pro12345");
        // Both the screen and the cart list's adapter must be in place, and the count must be
        // exactly one, before the list is returned.
        waitFor("the cart orders", () -> screen(host) instanceof ProshopFragment && ((ListView) host.findViewById(R.id.list_cartorder)).getAdapter() != null
                && ((ListView) host.findViewById(R.id.list_cartorder)).getAdapter().getCount() == 1);
        return host.findViewById(R.id.list_cartorder);
    }

    private static View firstRow(ListView list) {
        // Builds a fresh row for position 0 with no recycled view, so each call reflects the
        // adapter's current data. For that reason, tests call it again after each wait rather than
        // keeping a row.
        return list.getAdapter().getView(0, null, list);
    }

    @Test
    public void proShopStaffAcceptAGolfersOrderMarkItReadyAndMessageTheGolfer() {
        MainActivity host = open();
        logIn(host, "proshop", "pro12345");
        // Waits for the board and for the turn-order list to hold exactly one order.
        waitFor("the active orders", () -> screen(host) instanceof ProshopFragment
                && ((ListView) host.findViewById(R.id.list_turnorder)).getAdapter() != null
                && ((ListView) host.findViewById(R.id.list_turnorder)).getAdapter().getCount() == 1);
        assertEquals("ACTIVE ORDERS", ((TextView) host.findViewById(R.id.title)).getText().toString());

        ListView orders = host.findViewById(R.id.list_turnorder);
        View row = firstRow(orders);
        // The row shows the golfer's name behind a running number.
        assertEquals("1. Alex Morgan", ((TextView) row.findViewById(R.id.name_turnorder)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.accept_turn).getVisibility());
        row.findViewById(R.id.accept_turn).performClick();
        // The accept is checked in the server's store, where order 1 must reach status Order
        // Process.
        waitFor("the order accepted", () -> orderStatus().equals("Order Process"));
        // After the accept, the same single row must show its ready button.
        waitFor("the accepted order listed", () -> orders.getAdapter().getCount() == 1 && firstRow(orders).findViewById(R.id.ready_turnorder).getVisibility() == View.VISIBLE);

        firstRow(orders).findViewById(R.id.ready_turnorder).performClick();
        waitFor("the order ready", () -> orderStatus().equals("Order Ready"));
        // The log-in name is kept in the preferences as user_email.
        assertEquals("proshop", host.getSharedPreferences(Utils.SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE).getString("user_email", ""));

        // Tapping the name opens the message dialog, tagged demodialog like the log-out confirm;
        // idle lets it build its view.
        firstRow(orders).findViewById(R.id.name_turnorder).performClick();
        idle();
        View dialog = host.getSupportFragmentManager().findFragmentByTag("demodialog").getView();
        ((EditText) dialog.findViewById(R.id.msg)).setText("Your order is ready at the turn.");
        dialog.findViewById(R.id.msg1).performClick();
        // The toast is the app's sign that the send came back.
        waitFor("the message sent", () -> "Message sent".equals(ShadowToast.getTextOfLatestToast()));
        JsonArray messages = server.store.list("messages");
        // The newest stored message is the one just sent, and it must go to MsgTo 1 with the typed
        // text.
        JsonObject sent = messages.get(messages.size() - 1).getAsJsonObject();
        assertEquals("1", sent.get("MsgTo").getAsString());
        assertEquals("Your order is ready at the turn.", sent.get("Message").getAsString());
    }

    @Test
    public void anOrdersDetailShowsItsItemsAndAmounts() {
        MainActivity host = open();
        logIn(host, "proshop", "pro12345");
        waitFor("the active orders", () -> screen(host) instanceof ProshopFragment
                && ((ListView) host.findViewById(R.id.list_turnorder)).getAdapter() != null
                && ((ListView) host.findViewById(R.id.list_turnorder)).getAdapter().getCount() == 1);
        // view_turnorder opens the detail screen in place of the board.
        firstRow(host.findViewById(R.id.list_turnorder)).findViewById(R.id.view_turnorder).performClick();
        idle();

        assertTrue(screen(host) instanceof ProshopDetail);
        assertEquals("Alex Morgan", ((TextView) host.findViewById(R.id.headername)).getText().toString());
        // Amounts are shown with a leading space and a dollar sign, as in " $ 20.00".
        assertEquals(" $ 20.00", ((TextView) host.findViewById(R.id.total_amount)).getText().toString());
        // The detail's item list uses the id list_turnorder too.
        ListView items = host.findViewById(R.id.list_turnorder);
        assertEquals(2, items.getAdapter().getCount());
        // The adapter holds plain strings; the second one gives quantity, name and amount.
        assertEquals("2 x Iced tea   $ 5.00", items.getAdapter().getItem(1));
        // back_invisible returns to the board.
        host.findViewById(R.id.back_invisible).performClick();
        idle();
        assertTrue(screen(host) instanceof ProshopFragment);
    }

    @Test
    public void aGolfersDeliveryOrderIsOnTheCartListUnderTheCartFilterAndIsMessagedAndMarkedReadyThere() throws Exception {
        // Placed before open, so the board's first load already has it.
        String id = golfersDeliveryOrder();
        MainActivity host = open();
        ListView cart = proShopsCartOrders(host);

        // The delivery filter hides the turn-order list and leaves the cart list showing.
        host.findViewById(R.id.delivery_pro).performClick();
        waitFor("the cart filter", () -> host.findViewById(R.id.list_turnorder).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, cart.getVisibility());
        assertEquals(1, cart.getAdapter().getCount());

        firstRow(cart).findViewById(R.id.name_turnorder).performClick();
        idle();
        View dialog = host.getSupportFragmentManager().findFragmentByTag("demodialog").getView();
        ((EditText) dialog.findViewById(R.id.msg)).setText("Your sandwich is on its way.");
        dialog.findViewById(R.id.msg1).performClick();
        waitFor("the message sent", () -> "Message sent".equals(ShadowToast.getTextOfLatestToast()));
        JsonArray messages = server.store.list("messages");
        assertEquals("1", messages.get(messages.size() - 1).getAsJsonObject().get("MsgTo").getAsString());
        assertEquals("Your sandwich is on its way.", messages.get(messages.size() - 1).getAsJsonObject().get("Message").getAsString());

        // Switching back to the pro-shop filter shows the turn-order list again. The cart row
        // still marks the delivery order ready, which is checked by its ID.
        host.findViewById(R.id.proshop_pro).performClick();
        waitFor("the pro-shop filter", () -> host.findViewById(R.id.list_turnorder).getVisibility() == View.VISIBLE);
        firstRow(cart).findViewById(R.id.ready_turnorder).performClick();
        waitFor("the delivery order ready", () -> orderStatus(id).equals("Order Ready"));
    }

    @Test
    public void aCartOrdersDetailShowsWhatTheGolferPaidAndLoggingOutThereShowsTheLogIn() throws Exception {
        golfersDeliveryOrder();
        MainActivity host = open();
        ListView cart = proShopsCartOrders(host);
        firstRow(cart).findViewById(R.id.view_turnorder).performClick();
        idle();

        assertTrue(screen(host) instanceof ProshopDetail);
        assertEquals(" $ 2.00", ((TextView) host.findViewById(R.id.golfer_tip)).getText().toString());
        // 14.19 is 11.50 plus 0.69 tax plus the 2.00 tip.
        assertEquals(" $ 14.19", ((TextView) host.findViewById(R.id.total_amount)).getText().toString());
        // Log-out works from the detail screen too.
        logOut(host);
    }

    @Test
    public void loggingOutFromCompareMenuAndFromTheRangersScreenShowsTheLogIn() {
        MainActivity host = compareMenu();
        logOut(host);

        // the board, back for a moment on the way out, is gone when its late answers come (while the ranger logs in)
        logIn(host, "ranger", "ranger123");
        // The ranger's log-in lands on RangerViewFragment, not the pro-shop board.
        waitFor("the ranger's screen", () -> screen(host) instanceof RangerViewFragment);
        logOut(host);
    }

    @Test
    public void aSavedStaffLoginOpensTheBoardAndLoggingOutForgetsIt() {
        // commit writes the saved login synchronously, before open, so the activity starts with a
        // logged-in CP user on the Proshop board.
        RuntimeEnvironment.getApplication().getSharedPreferences(Utils.SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE).edit()
                .putBoolean("isUserLoggedIn", true).putBoolean("isCourse", true).putString("user_type", "CP")
                .putString("user_id", "1").putString("courseid", "1").putString("search", "Proshop").commit();
        MainActivity host = open();
        // There is no log-in step: the saved login goes straight to the board.
        assertTrue(screen(host) instanceof ProshopFragment);

        logOut(host);
        // Defaulting to true makes a missing key count as still logged in, so only an explicit
        // false passes.
        assertTrue(!host.getSharedPreferences(Utils.SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE).getBoolean("isUserLoggedIn", true));
    }

    @Test
    public void aWrongPasswordShowsTheServersError() {
        MainActivity host = open();
        logIn(host, "proshop", "wrong-password");
        waitFor("the server's answer", () -> "Invalid user name or password.".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(screen(host) instanceof LoginFragment);
        // Defaulting to false here means the flag must be absent or false after a refused log-in.
        assertTrue(!host.getSharedPreferences(Utils.SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE).getBoolean("isUserLoggedIn", false));
    }

    @Test
    public void forgottenPasswordIsMailedToKnownStaffOnly() {
        MainActivity host = open();
        GolflerEditTextWithImage recoverEmail = host.findViewById(R.id.course_login_email_recover_password);
        recoverEmail.setText("nobody");
        // An unknown name gets the server's refusal toast and no mail in the outbox.
        host.findViewById(R.id.course_login_recover_email_password_btn).performClick();
        waitFor("the server's answer", () -> "No staff account with this user name.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, server.store.list("outbox").size());

        recoverEmail.setText("proshop");
        // The reset-link button with a known name puts exactly one mail in the outbox.
        host.findViewById(R.id.course_login_recover_email_reset_link_btn).performClick();
        waitFor("the reset link sent", () -> server.store.list("outbox").size() == 1);
        assertEquals("Reset your password", server.store.list("outbox").get(0).getAsJsonObject().get("Subject").getAsString());
    }

    @Test
    public void compareMenuListsTheItemsPriceAtOtherCourses() {
        MainActivity host = compareMenu();

        ((EditText) host.findViewById(R.id.search_edit)).setText("sandwich");
        host.findViewById(R.id.search_button).performClick();
        ListView others = host.findViewById(R.id.list);
        // Waits for the other-courses list to get an adapter.
        waitFor("the comparison", () -> others.getAdapter() != null);
        // The header shows the searched item at this course, and each list row names another
        // course and its price.
        assertEquals("Club sandwich", ((TextView) host.findViewById(R.id.menu)).getText().toString());
        assertEquals(" $ 9.50", ((TextView) host.findViewById(R.id.price)).getText().toString());
        assertEquals(1, others.getAdapter().getCount());
        View row = others.getAdapter().getView(0, null, others);
        assertEquals("Cedar Hollow Woods", ((TextView) row.findViewById(R.id.courses)).getText().toString());
        assertEquals(" $ 10.25", ((TextView) row.findViewById(R.id.prices)).getText().toString());
    }

    @Test
    public void weatherShowsTheForecastAtTheStaffsLocation() {
        // The GPS last known location is set before open, so the weather screen finds it.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(39.93);
        here.setLongitude(-75.32);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        MainActivity host = open();
        logIn(host, "proshop", "pro12345");
        waitFor("the pro-shop screen", () -> screen(host) instanceof ProshopFragment);
        host.findViewById(R.id.rel_3).performClick();
        idle();
        host.findViewById(R.id.weather).performClick();
        idle();

        HorizontalListView days = host.findViewById(R.id.weatherGallery);
        waitFor("the forecast", () -> days.getAdapter() != null);
        // There are seven daily rows. High and wind must read as a number with F and a number with
        // MPH, and the high may be negative.
        assertEquals(7, days.getAdapter().getCount());
        assertTrue(((TextView) host.findViewById(R.id.high)).getText().toString().matches("-?\\d+ F"));
        assertTrue(((TextView) host.findViewById(R.id.wind)).getText().toString().matches("\\d+ MPH"));

        // The daily-or-hourly toggle switches the gallery to 18 hourly rows.
        host.findViewById(R.id.dailyOrHourly).performClick();
        waitFor("the hourly forecast", () -> days.getAdapter().getCount() == 18);
    }

    /** The pro shop logs in and opens the analytics tab's Compare menu. */
    private MainActivity compareMenu() {
        MainActivity host = open();
        logIn(host, "proshop", "pro12345");
        waitFor("the pro-shop screen", () -> screen(host) instanceof ProshopFragment);
        // This tab also holds the weather entry that the weather test opens.
        host.findViewById(R.id.rel_3).performClick();
        idle();
        host.findViewById(R.id.menu_gophie).performClick();
        idle();
        assertTrue(screen(host) instanceof CompareMenuFragment);
        return host;
    }
}
