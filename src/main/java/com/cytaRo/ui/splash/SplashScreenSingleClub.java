/*
 * A launch screen that shows fixed branding, reads notification extras and a saved course, and
 * then opens the next screen after a roughly 2000 ms splash. Unlike SplashScreen, it checks
 * permissions in onCreate, before the timer starts. It sets startTime and starts
 * RegisterAppForGCM_Task only once all permissions are granted, or else from
 * onRequestPermissionsResult. onPostExecute waits out the rest of the splash and then routes by
 * the isUserLoggedIn and isCourse preferences and the notification type captured in onCreate.
 */
package com.cytaRo.ui.splash;

import android.Manifest.permission;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.admin.MainActivity;
import com.cytaRo.R;
import com.cytaRo.helper.Helper;
import com.cytaRo.models.CourseBean;
import com.cytaRo.models.HoleBean;
import com.cytaRo.models.MainMenuCategoryBean;
import com.cytaRo.models.PromoCodeBean;
import com.cytaRo.ui.CytaRoApplication;
import com.cytaRo.ui.bulletinBoard.bulletinBoardDetail.BulletinBoardDetailsActivity;
import com.cytaRo.ui.chat.ChatActivity;
import com.cytaRo.ui.courseSelected.CourseKotlinActivity;
import com.cytaRo.ui.screens.GolflerActivity;
import com.cytaRo.ui.screens.OrderEnRouteScreen;
import com.cytaRo.ui.welcome.WelcomeKotlinActivity;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class SplashScreenSingleClub extends AppCompatActivity {

	private static final String TAG = "SplashScreenSingleClub";
	private static final long WAIT_TIME = 2000;
	private SharedPreferences golferAppPrefs;
	private long startTime;
	private ArrayList<MainMenuCategoryBean> mainMenuCategoryList = new ArrayList<>();
	private CourseBean choosenGolfCourse;
	private ArrayList<HoleBean> allHolesList;
	private ArrayList<PromoCodeBean> allPromoCodes = new ArrayList<>();

	public static final int MULTIPLE_PERMISSIONS = 10;
	/**
	 * Checked in onCreate before the splash timer starts; unlike SplashScreen, CAMERA is not in
	 * this list.
	 */
	String[] permissions = new String[]{
			permission.WRITE_EXTERNAL_STORAGE, permission.READ_EXTERNAL_STORAGE,
			permission.ACCESS_COARSE_LOCATION, permission.ACCESS_FINE_LOCATION
	};
	// Values received from notification
	private String notificationType = "", orderId = "", clubId = "",postId="";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash_screen1);

		// With no extras, all notification fields stay empty strings and routing falls to the
		// default screens.
		if (getIntent().getExtras()!=null){
			// The default keeps notificationType non-null when the key is absent, so the later
			// equalsIgnoreCase calls are safe to make.
			notificationType= getIntent().getExtras().getString("Notification_type", "");
			if (notificationType.equalsIgnoreCase("ondemand_order_status")){
				// No default here, so a missing id becomes null and is forwarded as a null extra.
				orderId= getIntent().getExtras().getString("Notification_order_id");
				clubId= getIntent().getExtras().getString("club_id");
			}else if (notificationType.equalsIgnoreCase("Bulitin_Board_Create")){
                postId= getIntent().getExtras().getString("post_id");
				clubId= getIntent().getExtras().getString("club_id");
			}else if (notificationType.equalsIgnoreCase("Chat")){
				clubId= getIntent().getExtras().getString("club_id");
			}
		}

		// Fills the splash layout with a fixed background, logo and upper-cased course name.
		findViewById(R.id.splash_bg).setBackgroundResource(R.drawable.bg_welcome_screen);
		((ImageView)findViewById(R.id.img_courseLogo)).setImageResource(R.drawable.logo);
		((TextView)findViewById(R.id.course_name)).setText("Greenfield Links".toUpperCase());

		golferAppPrefs = CytaRoApplication.getInstance().getSharedPreferences();
		// From here on, the static golflerAppEditor field on GolflerActivity holds an editor for
		// these same application preferences.
		GolflerActivity.golflerAppEditor = golferAppPrefs.edit();

		// With no saved value the default is null, so choosenGolfCourse stays null; otherwise the
		// stored JSON is parsed into a CourseBean with Gson.
		String choosenCourse = golferAppPrefs.getString("choosenGolfCourse", null);
		if (choosenCourse != null) {
			Gson gson = new Gson();
			choosenGolfCourse = gson.fromJson(choosenCourse, CourseBean.class);
		}

		// The timer and task start here only if every permission is already granted; otherwise the
		// dialog is shown, and onRequestPermissionsResult starts them, so the 2000 ms splash is
		// counted from after the dialog.
		boolean status = checkPermissions();
		if (status)
		{
			startTime = Calendar.getInstance().getTimeInMillis();

			new RegisterAppForGCM_Task().execute();
		}

		//to get the device config information
		Helper.getDeviceInfo(SplashScreenSingleClub.this);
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
	public void onConfigurationChanged(Configuration newConfig) {
		// The change is passed to the superclass only for portrait or orientation value 9; other
		// orientation changes are absorbed.
		if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT
				|| newConfig.orientation == 9)
		{
			super.onConfigurationChanged(newConfig);
		}
	}

	@Override
	public void onRequestPermissionsResult(int permsRequestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(permsRequestCode, permissions, grantResults);
		// Only code 10 and the first grant result are examined, and both outcomes reset startTime
		// and start the task, so a denied permission does not block navigation.
		switch (permsRequestCode) {
			case MULTIPLE_PERMISSIONS:
				if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
					startTime = Calendar.getInstance().getTimeInMillis();

					new RegisterAppForGCM_Task().execute();
				} else {
					startTime = Calendar.getInstance().getTimeInMillis();
					new RegisterAppForGCM_Task().execute();
				}
		}
	}


	/**
	 * Returns true when every listed permission is granted; otherwise it requests only the missing
	 * ones under code 10 and returns false. For example, with both location permissions denied, a
	 * two-element array is requested.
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
			// Worked example: if the task finishes 20 ms after startTime was set, waitTime is 1980
			// ms; if more than 2000 ms passed, the delay is negative and the lambda is queued
			// without waiting.
			long elapsedTime = Calendar.getInstance().getTimeInMillis() - startTime;
			final long waitTime = WAIT_TIME - elapsedTime;
			new Handler().postDelayed(()-> {
				SharedPreferences myPref = CytaRoApplication.getInstance().getSharedPreferences();
				boolean isUserLoggedIn = myPref.getBoolean("isUserLoggedIn",false);
				boolean isCourse = myPref.getBoolean("isCourse", false);
				// Logged-in users with isCourse set go to MainActivity regardless of any
				// notification; the notification checks run only without that flag.
				if (isUserLoggedIn) {
					if (isCourse) {
						Intent mainIntent = new Intent(SplashScreenSingleClub.this, MainActivity.class);
						mainIntent.putExtra("comingFrom","WelcomeScreen");
						startActivity(mainIntent);
						finish();
					} else {


						// The type strings match those tested in onCreate, so the ids saved there
						// are forwarded; an unknown or empty type opens CourseKotlinActivity.
						if (notificationType.equalsIgnoreCase("ondemand_order_status")){
							Intent mainIntent = new Intent(SplashScreenSingleClub.this, OrderEnRouteScreen.class);
							mainIntent.putExtra("notification",true);
							mainIntent.putExtra("fromBackground",true);
							mainIntent.putExtra("Notification_order_id", orderId);
							mainIntent.putExtra("club_id", clubId);

							startActivity(mainIntent);
							finish();
						}else if (notificationType.equalsIgnoreCase("Bulitin_Board_Create")){
							Intent mainIntent = new Intent(SplashScreenSingleClub.this, BulletinBoardDetailsActivity.class);
							mainIntent.putExtra("notification",true);
							mainIntent.putExtra("fromBackground",true);
							mainIntent.putExtra("post_id", postId);
							mainIntent.putExtra("club_id", clubId);

							startActivity(mainIntent);
							finish();
						}
						else if (notificationType.equalsIgnoreCase("Chat")){
							Intent mainIntent = new Intent(SplashScreenSingleClub.this, ChatActivity.class);
							mainIntent.putExtra("notification",true);
							mainIntent.putExtra("fromBackground",true);
							mainIntent.putExtra("club_id", clubId);
							startActivity(mainIntent);
							finish();
						}else{
							Intent mainIntent = new Intent(SplashScreenSingleClub.this, CourseKotlinActivity.class);

							startActivity(mainIntent);
							finish();
						}


					}

				} else {
					// Users who are not logged in go straight to the welcome screen, because
					// permissions were already handled before the task ran.
					Intent welcomeIntent = new Intent(SplashScreenSingleClub.this, WelcomeKotlinActivity.class);
					startActivity(welcomeIntent);
					finish();
				}

			}, waitTime);
		}
	}
}
