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
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.cytaRo.R;
import com.cytaRo.ServerTest;
import com.cytaRo.ui.order.OnDemandModifierActivity;
import com.cytaRo.ui.screens.OrderHistoryScreen;
import com.cytaRo.ui.screens.RatingActivity;
import com.cytaRo.ui.screens.ViewOrderScreen;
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

    @Before
    public void logInAtTheLinks() {
        android.content.SharedPreferences.Editor prefs = CytaRoApplication.getInstance().getSharedPreferences().edit();
        prefs.putString("loggedInUser", "{\"userId\":1,\"firstName\":\"Alex\",\"lastName\":\"Morgan\"}");
        prefs.putString("choosenGolfCourse", "{\"courseId\":1,\"courseName\":\"Cedar Hollow Links\"}");
        prefs.putBoolean("isUserLoggedIn", true).commit();
    }

    @Test
    public void orderHistoryShowsAPlacedOrder() {
        OrderHistoryScreen history = Robolectric.buildActivity(OrderHistoryScreen.class).setup().get();
        ListView list = history.findViewById(R.id.orderHistoryList);
        waitFor(() -> list.getAdapter() != null);
        layOut(list);
        assertTrue(((TextView) list.getChildAt(0)).getText().toString().startsWith("Order #1  Order Placed"));
        list.performItemClick(list.getChildAt(0), 0, 0);
        ViewOrderScreen order = open(history, ViewOrderScreen.class).get();
        assertEquals("Order #1", text(order, R.id.order_id_tv));
        assertEquals("$ 20.0", text(order, R.id.total));
        ListView items = order.findViewById(R.id.orderListing);
        assertEquals("1 x Club sandwich\n   + Add fries   $ 11.5", items.getAdapter().getItem(0));
    }

    /** The row of a menu item on the shown page. */
    private static View row(ViewPager pages, String name) {
        ExpandableListView list = null;
        for (int i = 0; i < pages.getChildCount(); i++) {
            ExpandableListView l = pages.getChildAt(i).findViewById(R.id.menuItemListing);
            if (pages.getAdapter().getPageTitle(pages.getCurrentItem()).equals(((TextView) l.getChildAt(0).findViewById(R.id.order_menu_list_item_category)).getText())) list = l;
        }
        layOut(list);
        View label = find(list, name);
        assertTrue("no " + name, label != null);
        return (View) label.getParent();
    }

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

    /** A course-staff call to the server, as com.admin sends it. */
    private static String staff(String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "/course/" + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Runs the main looper (Volley replies, timers) until the condition holds, for up to 10 s. */
    private static void waitFor(BooleanSupplier condition) {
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
