/*
 * A launch screen that reads notification extras from the starting intent, then decides which
 * screen to open after a roughly 2000 ms splash. onCreate fills the notification fields and sets
 * startTime before starting RegisterAppForGCM_Task, whose onPostExecute reads those fields. In
 * onCreate it also asks Firebase Messaging for a token and logs signing-certificate digests. The
 * task waits out the rest of the splash time and then routes by the isUserLoggedIn and isCourse
 * preferences and the notification type. Users who are not logged in go through checkPermissions,
 * and onRequestPermissionsResult finishes that path.
 */
package com.cytaRo.ui.splash;

import android.Manifest.permission;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Configuration;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.admin.MainActivity;
import com.cytaRo.R;
import com.cytaRo.helper.Helper;
import com.cytaRo.ui.CytaRoApplication;
import com.cytaRo.ui.bulletinBoard.bulletinBoardDetail.BulletinBoardDetailsActivity;
import com.cytaRo.ui.chat.ChatActivity;
import com.cytaRo.ui.homescreen.CourseSelectionKotlinActivity;
import com.cytaRo.ui.screens.OrderEnRouteScreen;
import com.cytaRo.ui.welcome.WelcomeKotlinActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

import org.jetbrains.annotations.NotNull;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class SplashScreen extends AppCompatActivity {
	private static final String TAG = "SplashScreen";
	private static final long WAIT_TIME = 2000;
	private long startTime;
	public static final int MULTIPLE_PERMISSIONS = 10;
	/**
	 * Checked and, if any are missing, requested by checkPermissions, which is only reached for
	 * users who are not logged in.
	 */
	String[] permissions = new String[]{
			permission.WRITE_EXTERNAL_STORAGE, permission.READ_EXTERNAL_STORAGE,
			permission.ACCESS_COARSE_LOCATION, permission.ACCESS_FINE_LOCATION,
			permission.CAMERA
	};

	// Values received from notification
	private String notificationType = "", orderId = "", clubId = "",postId="";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash_screen);

		// Extras are read only when the launch intent has them; otherwise all four fields stay
		// empty strings, and routing falls to the default screens.
		if (getIntent().getExtras()!=null){
			// The default keeps notificationType an empty string rather than null when the key is
			// absent, so the equalsIgnoreCase calls here and in onPostExecute cannot throw.
			notificationType= getIntent().getExtras().getString("Notification_type", "");
			if (notificationType.equalsIgnoreCase("ondemand_order_status")){
				// These lookups have no default, so a missing id leaves the field null, and it is
				// forwarded as a null extra.
				orderId= getIntent().getExtras().getString("Notification_order_id");
				clubId= getIntent().getExtras().getString("club_id");
			}else if (notificationType.equalsIgnoreCase("Bulitin_Board_Create")){
				postId= getIntent().getExtras().getString("post_id");
				clubId= getIntent().getExtras().getString("club_id");
			}
			else if (notificationType.equalsIgnoreCase("Chat")){
				clubId= getIntent().getExtras().getString("club_id");
			}
		}
		// The token request is asynchronous and only logs its result; nothing in this screen waits
		// for it or stores it.
		FirebaseMessaging.getInstance().getToken()
				.addOnCompleteListener(new OnCompleteListener<String>() {
					@Override
					public void onComplete(@NotNull Task<String> task) {
						if (!task.isSuccessful()) {
							Log.w(TAG, "Fetching FCM registration token failed", task.getException());
							return;
						}
						// Get new FCM registration token
						String token = task.getResult();
						// Log the token
						Log.d(TAG, token);
					}
				});
		// Taken before the task starts so that onPostExecute can subtract the time already spent
		// from the 2000 ms splash length.
		startTime = Calendar.getInstance().getTimeInMillis();

		new RegisterAppForGCM_Task().execute();

		generateFacebookKeyHash();

		//to get the device config information
		Helper.getDeviceInfo(SplashScreen.this);
	}

	/**
	 * Computes a SHA digest of each signing certificate of package com.cytaRo and logs it
	 * Base64-encoded; a missing package or digest algorithm only prints a stack trace.
	 */
	private void generateFacebookKeyHash() {
		// Print out the key hash
		try {
			PackageInfo info = getPackageManager().getPackageInfo(
					"com.cytaRo",
					PackageManager.GET_SIGNATURES);
			for (Signature signature : info.signatures) {
				MessageDigest md = MessageDigest.getInstance("SHA");
				md.update(signature.toByteArray());
				Log.d("KeyHash:", android.util.Base64.encodeToString(md.digest(), Base64.DEFAULT));
			}
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}

	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	public void onRequestPermissionsResult(int permsRequestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(permsRequestCode, permissions, grantResults);
		// Only request code 10, the code checkPermissions uses, is handled, and only the first
		// grant result is examined; both outcomes open the welcome screen and close the splash, so
		// a denial does not stop the app from moving on.
		switch (permsRequestCode) {
			case MULTIPLE_PERMISSIONS:
				if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

					Intent welcomeIntent = new Intent(SplashScreen.this, WelcomeKotlinActivity.class);
					startActivity(welcomeIntent);
					finish();
				} else {
					Intent welcomeIntent = new Intent(SplashScreen.this, WelcomeKotlinActivity.class);
					startActivity(welcomeIntent);
					finish();
				}
		}
	}


	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		// The change is passed to the superclass only for portrait or orientation value 9; any
		// other orientation change is absorbed here.
		if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT
				|| newConfig.orientation == 9)
		{
			super.onConfigurationChanged(newConfig);
		}
	}


	/**
	 * Returns true when every listed permission is already granted; otherwise it requests just the
	 * missing ones under code 10, returns false and leaves navigation to
	 * onRequestPermissionsResult. For example, if only CAMERA is denied, a one-element array is
	 * requested.
	 */
	private boolean checkPermissions() {
		int result;
		List<String> listPermissionsNeeded = new ArrayList<String>();
		for (String p : permissions) {
			result = ContextCompat.checkSelfPermission(this, p);
			if (result != PackageManager.PERMISSION_GRANTED) {
				listPermissionsNeeded.add(p);
			}
		}

		if (!listPermissionsNeeded.isEmpty()) {
			ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), MULTIPLE_PERMISSIONS);
			return false;
		}
		return true;
	}


	/**
	 * Async Task - RegisterAppForGCM_Task that waits out the rest of the splash time
	 * and then opens the next screen
	 */
	private class RegisterAppForGCM_Task extends AsyncTask<Void, Void, String> {

		@Override
		protected String doInBackground(Void... urls) {
			String response = "";
			return response;
		}

		/**
		 * Opens the next screen once the splash wait time has passed.
		 *
		 * @param result result of the background step (always empty).
		 */
		@Override
		protected void onPostExecute(String result) {
			// Worked example: if 300 ms have passed since onCreate, waitTime is 1700 ms and the
			// splash lasts about 2000 ms in total; after more than 2000 ms the delay is negative
			// and the runnable is queued without waiting.
			long elapsedTime = Calendar.getInstance().getTimeInMillis() - startTime;
			final long waitTime = WAIT_TIME - elapsedTime;
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					SharedPreferences myPref = CytaRoApplication.getInstance().getSharedPreferences();
					boolean isUserLoggedIn = myPref.getBoolean("isUserLoggedIn", false);
					boolean isCourse = myPref.getBoolean("isCourse", false);
					// Logged-in users with the isCourse flag go straight to MainActivity;
					// notification routing applies only to logged-in users without that flag.
					if (isUserLoggedIn) {
						if (isCourse) {
							Intent mainIntent = new Intent(SplashScreen.this, MainActivity.class);
							mainIntent.putExtra("comingFrom", "WelcomeScreen");
							startActivity(mainIntent);
							finish();
						} else {
							// Each branch matches the same type strings as onCreate, so the ids
							// captured there are the ones forwarded; an unknown or empty type
							// opens course selection.
							if (notificationType.equalsIgnoreCase("ondemand_order_status")){
								Intent mainIntent = new Intent(SplashScreen.this, OrderEnRouteScreen.class);
								mainIntent.putExtra("notification", true);
								mainIntent.putExtra("fromBackground", true);
								mainIntent.putExtra("Notification_order_id", orderId);
								mainIntent.putExtra("club_id", clubId);

								startActivity(mainIntent);
								finish();
							}else if (notificationType.equalsIgnoreCase("Bulitin_Board_Create")){
								Intent mainIntent = new Intent(SplashScreen.this, BulletinBoardDetailsActivity.class);
								mainIntent.putExtra("notification", true);
								mainIntent.putExtra("fromBackground", true);
								mainIntent.putExtra("post_id", postId);
								mainIntent.putExtra("club_id", clubId);

								startActivity(mainIntent);
								finish();
							}else if (notificationType.equalsIgnoreCase("Chat")){
								Intent mainIntent = new Intent(SplashScreen.this, ChatActivity.class);
								mainIntent.putExtra("notification", true);
								mainIntent.putExtra("fromBackground", true);
								mainIntent.putExtra("club_id", clubId);

								startActivity(mainIntent);
								finish();
							}else{
								Intent mainIntent = new Intent(SplashScreen.this, CourseSelectionKotlinActivity.class);
								startActivity(mainIntent);
								finish();
							}
						}
					} else {
						// When permissions are missing, checkPermissions returns false after
						// starting the request, and the welcome screen is then opened from
						// onRequestPermissionsResult instead of here.
						boolean status = checkPermissions();
						if (status)
						{
							Intent welcomeIntent = new Intent(SplashScreen.this, WelcomeKotlinActivity.class);
							startActivity(welcomeIntent);
							finish();
						}

					}
				}
			}, waitTime);
		}
	}

}
