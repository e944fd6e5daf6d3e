package com.cytaRo.helper;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import com.cytaRo.models.UserBean;
import com.cytaRo.ui.CytaRoApplication;

/** Logs the golfer out on this device: forgets the login and starts the app again from its launcher. */
public class LogoutUserTask extends AsyncTask<Void, Void, Void> {
    private final Activity activity;
    private final UserBean user;

    public LogoutUserTask(Activity activity, UserBean user) {
        this.activity = activity;
        this.user = user;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        SharedPreferences.Editor editor = CytaRoApplication.getInstance().getSharedPreferences().edit();
        editor.putBoolean("isUserLoggedIn", false);
        editor.putBoolean("isCourse", false);
        editor.remove("loggedInUser");
        editor.commit();
        return null;
    }

    @Override
    protected void onPostExecute(Void unused) {
        Intent launch = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        if (launch != null) {
            launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(launch);
        }
        activity.finish();
    }
}
