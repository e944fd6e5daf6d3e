/*
 * Checks that Helper.getDeviceInfo registers the device with the test server, and that the golfer
 * id sent with it follows login and logout. A fixed ANDROID_ID makes the identifier predictable.
 * Replies arrive on the main looper, so each step polls it while waiting for the server's
 * "devices" store to change.
 */
package com.cytaRo.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.provider.Settings;

import com.cytaRo.ServerTest;
import com.cytaRo.ui.CytaRoApplication;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DeviceRegistrationTest extends ServerTest {

    @Before
    public void aDevice() {
        // A fixed ANDROID_ID, which is expected back as UniqueIdentifier.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4");
    }

    private JsonObject registeredDevice() throws InterruptedException {
        // The loop rechecks this same array, so it ends early only if the store adds to it in
        // place.
        JsonArray devices = server.store.list("devices");
        // Up to 500 rounds of looper idling with a 10 ms sleep, about 5 s of real time.
        for (int i = 0; i < 500 && devices.size() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Exactly one record is expected, so a registration that adds rows instead of updating the
        // existing one fails here.
        assertEquals(1, devices.size());
        return devices.get(0).getAsJsonObject();
    }

    @Test
    public void theSplashRegistersTheDeviceWithTheServer() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Helper.getDeviceInfo(app);

        JsonObject device = registeredDevice();
        assertEquals("a1b2c3d4", device.get("UniqueIdentifier").getAsString());
        assertEquals("Android", device.get("Platform").getAsString());
        assertEquals("FCM", device.get("PushTokenType").getAsString());
        assertEquals(app.getPackageName(), device.get("AppPackage").getAsString());
        // With nobody logged in, GolferId is sent as JSON null.
        assertTrue(device.get("GolferId").isJsonNull());
    }

    @Test
    public void aLoggedInGolferIsSentWithTheDevice() throws Exception {
        // commit writes synchronously, so the stored user is visible before getDeviceInfo runs.
        CytaRoApplication.getInstance().getSharedPreferences().edit()
                .putString("loggedInUser", "{\"userId\":7}").commit();
        Helper.getDeviceInfo(RuntimeEnvironment.getApplication());

        assertEquals("7", registeredDevice().get("GolferId").getAsString());
    }

    @Test
    public void loggingOutTakesTheGolferOffTheDevice() throws Exception {
        com.cytaRo.ui.login.LoginKotlinActivity login =
                org.robolectric.Robolectric.buildActivity(com.cytaRo.ui.login.LoginKotlinActivity.class).setup().get();
        ((android.widget.TextView) login.findViewById(com.cytaRo.R.id.login_email)).setText("alex@example.com");
        ((android.widget.TextView) login.findViewById(com.cytaRo.R.id.login_password)).setText("secret12");
        // Signs in through the real login screen. The loop waits until the screen starts its next
        // activity, which marks the login as done.
        login.findViewById(com.cytaRo.R.id.login_sing_in_btn).performClick();
        for (int i = 0; i < 500 && shadowOf(login).peekNextStartedActivity() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        Helper.getDeviceInfo(RuntimeEnvironment.getApplication()); // as the splash does at the next start
        JsonObject device = registeredDevice();
        // The server gives this account golfer id 1.
        assertEquals("1", device.get("GolferId").getAsString());

        com.cytaRo.ui.homescreen.CourseSelectionKotlinActivity clubs =
                org.robolectric.Robolectric.buildActivity(com.cytaRo.ui.homescreen.CourseSelectionKotlinActivity.class).setup().get();
        // Logout asks for confirmation in a dialog, and its positive button confirms it.
        clubs.findViewById(com.cytaRo.R.id.menu_logout_btn).performClick();
        ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog())
                .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // Polls the same JsonObject read earlier, so it sees the server clear GolferId in place.
        for (int i = 0; i < 500 && !device.get("GolferId").isJsonNull(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(device.get("GolferId").isJsonNull());
    }
}
