/*
 * Clears the saved staff session in the background, then in onPostExecute resets the host's
 * toolbar and fragment stack to the log-in screen.
 */
package com.admin.controller;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.admin.fragment.LoginFragment;
import com.cytaRo.R;
import com.cytaRo.util.Utils;

/**
 * Logs the staff member out: forgets the saved course login and shows the staff log-in again.
 * Callers start it from worker threads too, so it touches the UI only in onPostExecute.
 */
public class LogoutUserTask extends AsyncTask<Void, Void, Void> {

	private final Activity activity;

	public LogoutUserTask(Activity activity) {
		this.activity = activity;
	}

	@Override
	protected Void doInBackground(Void... params) {
		if (activity != null) {
			// Removes the session keys and sets both flags that MainActivity.startScreen checks to
			// false; commit writes synchronously, which is fine off the UI thread.
			activity.getSharedPreferences(Utils.SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE).edit()
					.remove("user_id").remove("user_type").remove("courseid").remove("coursename").remove("search")
					.putBoolean("isUserLoggedIn", false).putBoolean("isCourse", false).commit();
		}
		return null;
	}

	@Override
	protected void onPostExecute(Void result) {
		// Nothing is reset if the host cannot hold support fragments or is already closing.
		if (!(activity instanceof FragmentActivity) || activity.isFinishing()) {
			return;
		}
		FragmentActivity host = (FragmentActivity) activity;
		for (int id : new int[] { R.id.back_invisible, R.id.img_logout }) {
			View view = host.findViewById(id);
			if (view != null) {
				view.setVisibility(View.GONE);
			}
		}
		// popBackStackImmediate throws once state is saved, so the stack is cleared only while
		// that is allowed; the replace still goes through with commitAllowingStateLoss.
		if (!host.getSupportFragmentManager().isStateSaved()) {
			host.getSupportFragmentManager().popBackStackImmediate(null, androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE);
		}
		host.getSupportFragmentManager().beginTransaction().replace(R.id.container, new LoginFragment()).commitAllowingStateLoss();
	}
}
