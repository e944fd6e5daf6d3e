/*
 * Drives the account and wallet screen of the course home with Robolectric against the test server
 * that ServerTest provides as server; the tests read its store to confirm what the app saved.
 * Setup writes the prefs that a log-in and course choice would leave, opens the course home and
 * clicks the drawer's account entry, and each test then clicks through the screens it starts.
 * Every started screen is followed through open, which takes the intent the previous activity
 * fired and builds the target from it. Every asynchronous outcome is awaited with waitFor, which
 * keeps running the main looper where replies land.
 */
package com.cytaRo.ui.accountInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.cytaRo.R;
import com.cytaRo.ServerTest;
import com.cytaRo.ui.CytaRoApplication;
import com.cytaRo.ui.courseSelected.CourseKotlinActivity;
import com.cytaRo.ui.login.LoginKotlinActivity;
import com.cytaRo.views.GolflerEditTextWithImage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Account & wallet from the course home's drawer: cards in the wallet and the password. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest extends ServerTest {
    /**
     * Kept as a controller, not just the activity, so a test can pause and resume the home screen
     * to make it load the wallet again.
     */
    private ActivityController<CourseKotlinActivity> home;

    @Before
    public void openAccountFromTheDrawer() throws Exception {
        // The course record comes from the server itself, as the string value of its record field,
        // so the CourseInfo pref holds what the app would have stored.
        String info = new org.json.JSONObject(new String(new URL(server.url() + "/golfler/CourseInfo?CourseId=1").openStream().readAllBytes(),
                StandardCharsets.UTF_8)).getString("record");
        // commit, not apply, writes the prefs synchronously, so they are in place before the
        // activity below reads them during setup.
        CytaRoApplication.getInstance().getSharedPreferences().edit()
                .putString("loggedInUser", "{\"userId\":1,\"firstName\":\"Alex\",\"lastName\":\"Morgan\",\"emailId\":\"alex@example.com\"}")
                .putString("choosenGolfCourse", "{\"courseId\":1,\"courseName\":\"Cedar Hollow Links\"}")
                .putString("CourseInfo", info).putBoolean("isUserLoggedIn", true).commit();
        // setup drives the activity through create, start and resume, so its views exist for the
        // click below.
        home = Robolectric.buildActivity(CourseKotlinActivity.class).setup();
        home.get().findViewById(R.id.menu_account_n_wallet).performClick();
        // Gives the main looper 100 ms to run what the click posted before any test starts.
        idle();
    }

    @Test
    public void aCardIsAddedListedMaskedAndDeleted() {
        home.get().findViewById(R.id.btn_add_new_button).performClick();
        // The add button starts the card form, which open checks by class and brings up with the
        // same intent.
        AddNewCardScreen add = open(home.get(), AddNewCardScreen.class);
        ((GolflerEditTextWithImage) add.findViewById(R.id.firstName)).setText("Alex");
        ((GolflerEditTextWithImage) add.findViewById(R.id.lastName)).setText("Morgan");
        ((GolflerEditTextWithImage) add.findViewById(R.id.cardName)).setText("My Visa");
        ((GolflerEditTextWithImage) add.findViewById(R.id.cardNumber)).setText("4111111111111111");
        ((GolflerEditTextWithImage) add.findViewById(R.id.cvv)).setText("123");
        ((Spinner) add.findViewById(R.id.expirationMonth)).setSelection(11);
        ((Spinner) add.findViewById(R.id.expirationYear)).setSelection(3);
        // The spinner indexes above are positions in their lists. Authorizing sends the card to
        // the server, and the form finishes once the reply is handled, which is what the wait
        // below detects.
        add.findViewById(R.id.authorizeCharge).performClick();
        waitFor(add::isFinishing);
        assertEquals("false", server.store.list("customerWallets").get(0).getAsJsonObject().get("IsDefault").getAsString()); // "Save for future use" left unticked

        // Pausing and resuming the home makes it fetch the wallet again; the list's adapter is
        // then polled until it holds exactly the one new card.
        home.pause().resume();
        ListView cards = home.get().findViewById(R.id.cardList);
        waitFor(() -> cards.getAdapter() != null && cards.getAdapter().getCount() == 1);
        // The row is built straight from the adapter, so the check does not depend on the ListView
        // having been laid out.
        View row = cards.getAdapter().getView(0, null, cards);
        assertEquals("My Visa", ((TextView) row.findViewById(R.id.txtCardName)).getText().toString());
        // Only the last four digits survive the mask: 4111111111111111 ends in 1111, so the text
        // reads XXXX-XXXX-XXXX-1111.
        assertEquals("XXXX-XXXX-XXXX-1111", ((TextView) row.findViewById(R.id.txtCardNumber)).getText().toString());

        // Deleting asks for confirmation first; clicking the latest dialog's positive button
        // confirms it, after which both the list and the server's customerWallets must be empty.
        row.findViewById(R.id.img_deleteCard).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> cards.getAdapter().getCount() == 0);
        assertEquals(0, server.store.list("customerWallets").size());
    }

    @Test
    public void theNewPasswordReplacesTheOldOne() {
        // The server's seeded member has password secret12, as the wrong-password test confirms,
        // so this call gives the right old password.
        ChangePasswordActivity change = changePassword("secret12", "newpass1");
        waitFor(change::isFinishing);
        // Besides the finished screen, the prefs must hold the mph and fahrenheit unit values once
        // the change has gone through.
        assertEquals("mph", CytaRoApplication.getInstance().getSharedPreferences().getString("windSpeedUnit", null));
        assertEquals("fahrenheit", CytaRoApplication.getInstance().getSharedPreferences().getString("temperatureUnit", null));
        // The new password must not appear anywhere in the stored user JSON.
        assertTrue(!CytaRoApplication.getInstance().getSharedPreferences().getString("loggedInUser", null).contains("newpass1"));

        // The old password no longer logs in; the new one does, which the log-in screen shows by
        // starting its next activity.
        logIn("secret12");
        assertEquals("Invalid email or password.", ShadowToast.getTextOfLatestToast());
        LoginKotlinActivity login = logIn("newpass1");
        assertTrue(shadowOf(login).getNextStartedActivity() != null);
    }

    @Test
    public void aWrongOldPasswordIsRefused() {
        // The screen must stay open on the toast, and the server's member 1 must keep secret12.
        ChangePasswordActivity change = changePassword("not-mine", "newpass1");
        waitFor(() -> "Old password is incorrect.".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!change.isFinishing());
        assertEquals("secret12", server.store.find("members", "ID", "1").get("Password").getAsString());
    }

    /**
     * Fills all three fields through type, with the confirmation equal to the new password, then
     * submits; the caller waits for the outcome.
     */
    private ChangePasswordActivity changePassword(String old, String password) {
        home.get().findViewById(R.id.btn_change_password).performClick();
        ChangePasswordActivity change = open(home.get(), ChangePasswordActivity.class);
        type(change.findViewById(R.id.txt_old_password), old);
        type(change.findViewById(R.id.txt_new_password), password);
        type(change.findViewById(R.id.txt_confirm_password), password);
        change.findViewById(R.id.btn_submit).performClick();
        return change;
    }

    /** Signs in on the log-in screen and waits for the answer (a toast or the next screen). */
    private static LoginKotlinActivity logIn(String password) {
        // Cleared first so that a toast from an earlier log-in cannot satisfy the wait below.
        ShadowToast.reset();
        // A fresh log-in screen is built for each attempt.
        LoginKotlinActivity login = Robolectric.buildActivity(LoginKotlinActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.login_email)).setText("alex@example.com");
        ((TextView) login.findViewById(R.id.login_password)).setText(password);
        login.findViewById(R.id.login_sing_in_btn).performClick();
        // peekNextStartedActivity leaves the intent in place, so the caller can still take it with
        // getNextStartedActivity.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null || shadowOf(login).peekNextStartedActivity() != null);
        return login;
    }

    /**
     * The fields are compound views; the text goes into the EditText each one holds under
     * golfler_edit_text_text.
     */
    private static void type(View field, String text) {
        ((EditText) field.findViewById(R.id.golfler_edit_text_text)).setText(text);
    }

    /** Waits for the screen an activity starts, checks it and opens it. */
    private static <T extends Activity> T open(Activity from, Class<T> expected) {
        // A one-element array lets the lambda store the intent it takes, since a captured local
        // must be effectively final.
        Intent[] started = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so each started screen is taken
        // only once.
        waitFor(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(expected.getName(), started[0].getComponent().getClassName());
        // Building with the started intent hands its extras to the new screen, as a real launch
        // would.
        return Robolectric.buildActivity(expected, started[0]).setup().get();
    }

    private static void idle() {
        // Advances the main looper's clock by 100 ms and runs every task due by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Runs the main looper (server replies) until the condition holds, for up to 10 s. */
    private static void waitFor(BooleanSupplier condition) {
        // The condition is checked before each step, so a condition that is already true returns
        // at once. Otherwise each of the 200 tries runs the looper and sleeps 50 ms of real time
        // so background replies can arrive, 10 s of sleep in all, before fail.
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
