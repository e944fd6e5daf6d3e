/*
 * Logs a user out in three steps. doInBackground POSTs the user's id as GolferId to the Logout
 * endpoint, then clears the login flags in the app's shared preferences; onPostExecute relaunches
 * the app's launch activity in a fresh task and finishes the current activity. The server call is
 * skipped when no user is given. An I/O failure there is only printed, so the preferences are
 * still cleared.
 */
package com.cytaRo.helper;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import com.cytaRo.models.UserBean;
import com.cytaRo.ui.CytaRoApplication;
import com.cytaRo.util.Utils;

import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;

import java.io.IOException;
import java.util.Collections;

/**
 * Logs the golfer out: tells the server (Logout, the user given), forgets the login on this device and
 * starts the app again from its launcher.
 */
public class LogoutUserTask extends AsyncTask<Void, Void, Void> {
    private final Activity activity;
    private final UserBean user;

    public LogoutUserTask(Activity activity, UserBean user) {
        this.activity = activity;
        this.user = user;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        if (user != null) {
            try {
                HttpPost post = new HttpPost(Utils.URL_GOLFLER + "Logout");
                post.setEntity(new UrlEncodedFormEntity(Collections.singletonList(new BasicNameValuePair("GolferId", String.valueOf(user.getUserId())))));
                new DefaultHttpClient().execute(post);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        SharedPreferences.Editor editor = CytaRoApplication.getInstance().getSharedPreferences().edit();
        editor.putBoolean("isUserLoggedIn", false);
        editor.putBoolean("isCourse", false);
        editor.remove("loggedInUser");
        // commit writes synchronously, which is acceptable on this background thread, so the flags
        // are stored before onPostExecute relaunches the app.
        editor.commit();
        return null;
    }

    @Override
    protected void onPostExecute(Void unused) {
        Intent launch = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        if (launch != null) {
            // CLEAR_TASK together with NEW_TASK drops the current back stack, so Back from the
            // relaunched screen cannot return to a screen from the logged-in session.
            launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(launch);
        }
        activity.finish();
    }
}
