/*
 * Runs the food and drink flow end to end against the ServerTest server by clicking real views.
 * open() follows the intent each screen starts and builds the next activity from it, so each
 * hand-off between screens is checked by class name. Server replies and timers run on the main
 * looper, which waitFor and idle drive. Orders and ratings are read back from server.store, and
 * staff() posts course-side updates that advance an order's status. Activity results are passed
 * back by hand with receiveResult.
 */
package com.cytaRo.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.Signature;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cytaRo.R;
import com.cytaRo.ServerTest;
import com.cytaRo.ui.courseSelected.CourseKotlinActivity;
import com.cytaRo.ui.accountInfo.AddNewCardScreen;
import com.cytaRo.ui.order.CardSelectionForOrderPaymentActivity;
import com.cytaRo.ui.order.ConfirmOrderActivity;
import com.cytaRo.ui.order.OnDemandModifierActivity;
import com.cytaRo.ui.order.OrderActivity;
import com.cytaRo.ui.paymentGateway.PaymentCheckoutActivity;
import com.cytaRo.ui.screens.OrderEnRouteScreen;
import com.cytaRo.ui.screens.OrderHistoryScreen;
import com.cytaRo.ui.screens.RatingActivity;
import com.cytaRo.ui.screens.ViewOrderScreen;
import com.cytaRo.ui.splash.SplashScreen;
import com.cytaRo.views.GolflerEditTextWithImage;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Food and drink: order from the course's menu, pay, track the order and rate the delivery. */
@RunWith(RobolectricTestRunner.class)
public class OrderTest extends ServerTest {

    /**
     * The screens read the golfer and chosen course from these preferences. commit writes them
     * before any activity is built.
     */
    @Before
    public void logInAtTheLinks() {
        android.content.SharedPreferences.Editor prefs = CytaRoApplication.getInstance().getSharedPreferences().edit();
        prefs.putString("loggedInUser", "{\"userId\":1,\"firstName\":\"Alex\",\"lastName\":\"Morgan\"}");
        prefs.putString("choosenGolfCourse", "{\"courseId\":1,\"courseName\":\"Cedar Hollow Links\"}");
        prefs.putBoolean("isUserLoggedIn", true).commit();
    }

    @Test
    public void orderTwoItemsPayTrackAndRate() throws Exception {
        // the club selection keeps the course's info for the course home
        String info = new org.json.JSONObject(new String(new URL(server.url() + "/golfler/CourseInfo?CourseId=1").openStream().readAllBytes(),
                StandardCharsets.UTF_8)).getString("record");
        CytaRoApplication.getInstance().getSharedPreferences().edit().putString("CourseInfo", info).putString("PartnershipStatus", "P").putBoolean("POSPartner", true).commit();
        CourseKotlinActivity home = Robolectric.buildActivity(CourseKotlinActivity.class).setup().get();
        RecyclerView courseMenu = home.findViewById(R.id.rv_course_info_option);
        // The option list fills asynchronously, and more than five items means it has loaded.
        waitFor(() -> courseMenu.getAdapter() != null && courseMenu.getAdapter().getItemCount() > 5);
        // RecyclerView creates its rows only after a measure and layout pass, so layOut is needed
        // before find can see the labels.
        layOut(courseMenu);
        ((View) find(courseMenu, home.getString(R.string.order_food_drink)).getParent()).performClick();
        OrderActivity menu = open(home, OrderActivity.class).get();
        ViewPager pages = menu.findViewById(R.id.order_category_container);
        // Pages appear once the menu has loaded. A child count above zero means at least one page
        // view exists.
        waitFor(() -> pages.getAdapter() != null && pages.getChildCount() > 0);

        // a club sandwich with fries
        View sandwich = row(pages, "Club sandwich");
        sandwich.findViewById(R.id.order_menu_list_item_add).performClick();
        row(pages, "Club sandwich").findViewById(R.id.iv_edit_order).performClick();
        ActivityController<OnDemandModifierActivity> options = open(menu, OnDemandModifierActivity.class);
        ListView units = options.get().findViewById(R.id.item_list_view);
        layOut(units);
        // The first unit's edit button opens the options dialog, and idle lets the dialog show.
        units.getChildAt(0).findViewById(R.id.btn_edit).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ExpandableListView optionList = dialog.findViewById(R.id.menuOptionCategory_expandable_list);
        layOut(optionList);
        ((View) find(optionList, "Add fries").getParent()).performClick();
        dialog.findViewById(R.id.btn_save).performClick();
        // Back press finishes the options screen with its result. Robolectric does not route that
        // result between separately built activities, so it is given to the menu by hand.
        options.get().onBackPressed();
        shadowOf(menu).receiveResult(new Intent(menu, OnDemandModifierActivity.class), Activity.RESULT_OK, shadowOf(options.get()).getResultIntent());

        // and an iced tea from the drinks tab
        pages.setCurrentItem(1);
        idle();
        row(pages, "Iced tea").findViewById(R.id.order_menu_list_item_add).performClick();
        assertEquals("2 items", text(menu, R.id.order_total_selected_items));
        assertEquals("14.00", text(menu, R.id.order_total_price));

        menu.findViewById(R.id.order_order_overview).performClick();
        ConfirmOrderActivity confirm = open(menu, ConfirmOrderActivity.class).get();
        assertEquals("$ 14.00", text(confirm, R.id.subtotal));
        // 0.84 is 6% of 14.00.
        assertEquals("$ 0.84", text(confirm, R.id.tax));
        confirm.findViewById(R.id.rb_20).performClick();
        // The numbers fit a 20% tip on 14.84, subtotal plus tax: 2.968 rounds to 2.97, and 14.84 +
        // 2.97 = 17.81.
        assertEquals("17.81", text(confirm, R.id.total));
        confirm.findViewById(R.id.order_order_overview).performClick();

        PaymentCheckoutActivity pay = open(confirm, PaymentCheckoutActivity.class).get();
        ((TextView) pay.findViewById(R.id.edt_membership_id)).setText("M-1001");
        pay.findViewById(R.id.chk_membership_condition).performClick();
        pay.findViewById(R.id.btn_pay).performClick();

        ActivityController<OrderEnRouteScreen> tracking = open(pay, OrderEnRouteScreen.class);
        waitFor(() -> "Order Placed".equals(text(tracking.get(), R.id.showOrderStatus)));
        com.google.gson.JsonArray orders = server.store.list("orders");
        // The newest order in the store is the one just placed.
        JsonObject order = orders.get(orders.size() - 1).getAsJsonObject();
        assertEquals("Order Placed", order.get("Status").getAsString());
        assertEquals(2.97, order.get("Tip").getAsDouble(), 0.001);
        // The chosen option is saved on the item with its name and price.
        assertEquals("[{\"Name\":\"Add fries\",\"Price\":2.0}]", order.getAsJsonArray("Items").get(0).getAsJsonObject().get("Options").toString());

        // the cart attendant accepts it and marks it ready (the course-staff side)
        String id = order.get("ID").getAsString();
        // The staff side accepts the order, then marks it ready, with reference 2. Each reply must
        // carry Status "1".
        assertTrue(staff("OrderAcceptReject", "OrderId=" + id + "&ReferenceID=2&ReferenceType=CC&Status=true").contains("\"Status\":\"1\""));
        assertTrue(staff("OrderReadyStatus", "OrderId=" + id + "&referenceID=2&referenceType=CC").contains("\"Status\":\"1\""));
        // pause and resume make the tracking screen read the order status again.
        tracking.pause().resume();
        waitFor(() -> "Order Ready".equals(text(tracking.get(), R.id.showOrderStatus)));
        // getMapAsync hands the map to a callback, which the array captures. idle lets the
        // callback run.
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) tracking.get().getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(m -> map[0] = m);
        idle();
        assertEquals("Casey Ng,Order Count 1", map[0].getMarkers().get(0).getTitle());

        // delivered: the tracking screen asks for a rating
        order.addProperty("Status", "Order Delivered");
        tracking.pause().resume();
        RatingActivity rating = open(tracking.get(), RatingActivity.class).get();
        tracking.pause();
        ((SeekBar) rating.findViewById(R.id.rate_bar)).setProgress(4);
        rating.findViewById(R.id.btn_submit).performClick();
        waitFor(() -> server.store.list("ratings").size() == 1);
        JsonObject saved = server.store.list("ratings").get(0).getAsJsonObject();
        assertEquals(4, saved.get("Rating").getAsInt());
        assertEquals(id, saved.get("OrderNo").getAsString());
        // The rating is tied to the order number and to reference 2, the id used in the staff
        // calls.
        assertEquals("2", saved.get("ReferenceID").getAsString());
    }

    @Test
    public void anEmptyCartCannotBeConfirmed() {
        // No item is added, so confirming should be refused.
        OrderActivity menu = Robolectric.buildActivity(OrderActivity.class).setup().get();
        ViewPager pages = menu.findViewById(R.id.order_category_container);
        waitFor(() -> pages.getAdapter() != null);
        menu.findViewById(R.id.order_order_overview).performClick();
        idle();
        assertEquals("Your cart is empty. Please add an item.", ShadowToast.getTextOfLatestToast());
        // A null result here means no screen was started.
        assertNull(shadowOf(menu).getNextStartedActivity());
    }

    @Test
    public void aWrongMembershipIdIsRefusedThenACardPays() {
        OrderActivity menu = Robolectric.buildActivity(OrderActivity.class).setup().get();
        ViewPager pages = menu.findViewById(R.id.order_category_container);
        waitFor(() -> pages.getAdapter() != null && pages.getChildCount() > 0);
        row(pages, "Hot dog").findViewById(R.id.order_menu_list_item_add).performClick();
        menu.findViewById(R.id.order_order_overview).performClick();
        ConfirmOrderActivity confirm = open(menu, ConfirmOrderActivity.class).get();
        confirm.findViewById(R.id.order_order_overview).performClick();
        PaymentCheckoutActivity pay = open(confirm, PaymentCheckoutActivity.class).get();

        ((TextView) pay.findViewById(R.id.edt_membership_id)).setText("M-1002");
        pay.findViewById(R.id.chk_membership_condition).performClick();
        pay.findViewById(R.id.btn_pay).performClick();
        waitFor(() -> "Invalid Membership Id.".equals(ShadowToast.getTextOfLatestToast()));
        com.google.gson.JsonArray orders = server.store.list("orders");
        JsonObject order = orders.get(orders.size() - 1).getAsJsonObject();
        assertEquals("Order Preview", order.get("Status").getAsString());

        // A second click unticks the membership condition, and the card fields are used instead.
        pay.findViewById(R.id.chk_membership_condition).performClick();
        ((TextView) pay.findViewById(R.id.text_edit_credit_card_number)).setText("4111 1111 1111 1111");
        ((TextView) pay.findViewById(R.id.text_edit_credit_card_expiration_date)).setText("12/30");
        ((TextView) pay.findViewById(R.id.text_edit_credit_card_cvv)).setText("123");
        pay.findViewById(R.id.btn_pay).performClick();
        open(pay, OrderEnRouteScreen.class);
        assertEquals("Order Placed", order.get("Status").getAsString());
        // PaymentType "1" marks a card typed in on the payment screen.
        assertEquals("1", order.get("PaymentType").getAsString());
        assertEquals("TO", order.get("OrderType").getAsString());
    }

    @Test
    public void aSavedWalletCardPaysTheOrderWithItsCvv() {
        OrderActivity menu = Robolectric.buildActivity(OrderActivity.class).setup().get();
        ViewPager pages = menu.findViewById(R.id.order_category_container);
        waitFor(() -> pages.getAdapter() != null && pages.getChildCount() > 0);
        row(pages, "Hot dog").findViewById(R.id.order_menu_list_item_add).performClick();
        menu.findViewById(R.id.order_order_overview).performClick();
        ConfirmOrderActivity confirm = open(menu, ConfirmOrderActivity.class).get();
        confirm.findViewById(R.id.order_order_overview).performClick();
        PaymentCheckoutActivity pay = open(confirm, PaymentCheckoutActivity.class).get();

        // the wallet is empty: a card is added from the card choice
        pay.findViewById(R.id.btn_saved_card).performClick();
        ActivityController<CardSelectionForOrderPaymentActivity> choice = open(pay, CardSelectionForOrderPaymentActivity.class);
        choice.get().findViewById(R.id.addAnotherCard).performClick();
        AddNewCardScreen add = open(choice.get(), AddNewCardScreen.class).get();
        String[] fields = {"Alex", "Morgan", "My Visa", "4111111111111111", "123"};
        int[] ids = {R.id.firstName, R.id.lastName, R.id.cardName, R.id.cardNumber, R.id.cvv};
        for (int i = 0; i < ids.length; i++) ((GolflerEditTextWithImage) add.findViewById(ids[i])).setText(fields[i]);
        ((Spinner) add.findViewById(R.id.expirationYear)).setSelection(3);
        add.findViewById(R.id.authorizeCharge).performClick();
        // The add screen finishes once the server accepts the card. pause and resume make the
        // choice screen reload the wallet.
        waitFor(add::isFinishing);
        choice.pause().resume();

        // A wrong CVV, 999, is declined, and the order stays in "Order Preview". The retry below
        // with 123 succeeds.
        payWithSavedCard(pay, choice.get(), "999");
        waitFor(() -> "Card payment declined.".equals(ShadowToast.getTextOfLatestToast()));
        com.google.gson.JsonArray orders = server.store.list("orders");
        JsonObject order = orders.get(orders.size() - 1).getAsJsonObject();
        assertEquals("Order Preview", order.get("Status").getAsString());

        pay.findViewById(R.id.btn_saved_card).performClick();
        // The click starts a new card choice screen, which open follows.
        payWithSavedCard(pay, open(pay, CardSelectionForOrderPaymentActivity.class).get(), "123");
        open(pay, OrderEnRouteScreen.class);
        assertEquals("Order Placed", order.get("Status").getAsString());
        // PaymentType "2" marks a payment with a saved card.
        assertEquals("2", order.get("PaymentType").getAsString());
    }

    /** Opens the saved card, gives its CVV, confirms and hands the choice back to the payment screen. */
    private static void payWithSavedCard(PaymentCheckoutActivity pay, CardSelectionForOrderPaymentActivity choice, String cvv) {
        ExpandableListView cards = choice.findViewById(R.id.crediCardListing);
        // Waits until the wallet holds exactly the one card just added.
        waitFor(() -> cards.getExpandableListAdapter().getGroupCount() == 1);
        // Expanding the group, then laying out the list, creates the child row that holds the CVV
        // field.
        cards.expandGroup(0);
        layOut(cards);
        ((TextView) cards.findViewById(R.id.cvvNumber)).setText(cvv);
        choice.findViewById(R.id.confirmOrder).performClick();
        shadowOf(pay).receiveResult(new Intent(pay, CardSelectionForOrderPaymentActivity.class), Activity.RESULT_OK, shadowOf(choice).getResultIntent());
    }

    @Test
    public void anOrderStatusNotificationOpensTheTrackingScreen() {
        // an installed app is signed (the splash logs its key hash)
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).getInternalMutablePackageInfo("com.cytaRo").signatures =
                new Signature[]{new Signature("00")};
        // Extras shaped like a tapped notification for order 1 at club 1. The splash routes it to
        // the tracking screen.
        Intent tap = new Intent().putExtra("Notification_type", "ondemand_order_status").putExtra("Notification_order_id", "1").putExtra("club_id", "1");
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class, tap).setup().get();
        OrderEnRouteScreen tracking = open(splash, OrderEnRouteScreen.class).get();
        waitFor(() -> "Order Placed".equals(text(tracking, R.id.showOrderStatus)));
    }

    @Test
    public void orderHistoryShowsAPlacedOrder() {
        // The history list shows one text row per order, starting with the order number and its
        // status.
        OrderHistoryScreen history = Robolectric.buildActivity(OrderHistoryScreen.class).setup().get();
        ListView list = history.findViewById(R.id.orderHistoryList);
        waitFor(() -> list.getAdapter() != null);
        layOut(list);
        assertTrue(((TextView) list.getChildAt(0)).getText().toString().startsWith("Order #1  Order Placed"));
        // A click on row 0 opens the detail screen for that order.
        list.performItemClick(list.getChildAt(0), 0, 0);
        ViewOrderScreen order = open(history, ViewOrderScreen.class).get();
        assertEquals("Order #1", text(order, R.id.order_id_tv));
        assertEquals("$ 20.0", text(order, R.id.total));
        ListView items = order.findViewById(R.id.orderListing);
        // Each line item reads as quantity and name, then each option on its own line with its
        // price.
        assertEquals("1 x Club sandwich\n   + Add fries   $ 11.5", items.getAdapter().getItem(0));
    }

    /** The row of a menu item on the shown page. */
    private static View row(ViewPager pages, String name) {
        // ViewPager keeps neighbouring pages as children too. The list whose first row's category
        // text equals the current page's title is chosen. If none matches, list stays null.
        ExpandableListView list = null;
        for (int i = 0; i < pages.getChildCount(); i++) {
            ExpandableListView l = pages.getChildAt(i).findViewById(R.id.menuItemListing);
            if (pages.getAdapter().getPageTitle(pages.getCurrentItem()).equals(((TextView) l.getChildAt(0).findViewById(R.id.order_menu_list_item_category)).getText())) list = l;
        }
        layOut(list);
        View label = find(list, name);
        assertTrue("no " + name, label != null);
        // The matched label sits inside the row, so its parent is the row that holds the buttons.
        return (View) label.getParent();
    }

    /**
     * Depth-first search for a TextView whose text equals the given string exactly. The first
     * match in child order wins, and null means none was found.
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

    private static void layOut(View v) {
        // A fixed 1080 by 5000 area lets lists create rows for every item that fits. Rows beyond
        // 5000 px get no views.
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 5000);
    }

    /** Waits for the screen an activity starts, checks it and opens it. */
    private static <T extends Activity> ActivityController<T> open(Activity from, Class<T> expected) {
        // The array lets the lambda keep the intent. getNextStartedActivity consumes it, so a
        // later open from the same activity sees the next intent.
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(expected.getName(), started[0].getComponent().getClassName());
        // The activity is built with the started intent, so its extras reach the new screen.
        return Robolectric.buildActivity(expected, started[0]).setup();
    }

    /** A course-staff call to the server, as com.admin sends it. */
    private static String staff(String path, String form) throws Exception {
        // Posts the form UTF-8 encoded and returns the reply body as text.
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "/course/" + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    private static void idle() {
        // idleFor moves the looper clock forward 100 ms, so delayed posts that fall due in that
        // span run too.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Runs the main looper (Volley replies, timers) until the condition holds, for up to 10 s. */
    private static void waitFor(BooleanSupplier condition) {
        // The condition is checked before each round, so one that already holds returns without
        // running the looper.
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
