/*
 * Hosts the staff screens in one container. onCreate asks for location permission, makes the
 * log-out icon open DialogDemoFragment5 with the saved user id, and on a fresh start shows the
 * screen that startScreen picks from the preferences. Screens call wireTabs and showTitle to wire
 * their tab bar and fill the shared toolbar, and showInternetDownDialog lets any thread post one
 * network warning at a time.
 */
package com.admin;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.admin.fragment.AdmintoolFragments;
import com.admin.fragment.AnalyticsFragment;
import com.admin.fragment.Cartie_screen_fragment;
import com.admin.fragment.Kitchen_Fragment;
import com.admin.fragment.LoginFragment;
import com.admin.fragment.ProshopFragment;
import com.admin.fragment.RangerViewFragment;
import com.admin.message.Message_Proshop;
import com.admin.order.OrderHistory_Proshop;
import com.cytaRo.R;
import com.cytaRo.dialogs.DialogDemoFragment5;
import com.cytaRo.util.Utils;

/**
 * Host of the course-staff screens: the toolbar (title, back, log out) and the fragment container.
 * Opens the staff log-in, or straight the screen of the saved staff type (as LoginFragment routes it).
 */
public class MainActivity extends AppCompatActivity {

	private static final int LOCATION_PERMISSION_REQUEST = 1;
	/**
	 * Kept so that a second warning isn't opened while this one is still showing.
	 */
	private Dialog internetDownDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.admin_main);

		if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
			ActivityCompat.requestPermissions(this, new String[] { Manifest.permission.ACCESS_FINE_LOCATION,
					Manifest.permission.ACCESS_COARSE_LOCATION }, LOCATION_PERMISSION_REQUEST);
		}

		findViewById(R.id.img_logout).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Read at click time, so a log-in made after onCreate is still picked up; the id
				// is empty when none is saved.
				String userId = getSharedPreferences(Utils.SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE).getString("user_id", "");
				DialogDemoFragment5.newInstance("", userId).show(getSupportFragmentManager(), "demodialog");
			}
		});

		// After recreation the fragment manager restores the container itself, and replacing it
		// again would discard the screen the user was on.
		if (savedInstanceState == null) {
			getSupportFragmentManager().beginTransaction().replace(R.id.container, startScreen()).commit();
		}
	}

	private Fragment startScreen() {
		SharedPreferences prefs = getSharedPreferences(Utils.SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
		// Both flags must be true. LogoutUserTask sets both to false, so after a log-out this
		// returns LoginFragment.
		if (!prefs.getBoolean("isUserLoggedIn", false) || !prefs.getBoolean("isCourse", false)) {
			return new LoginFragment();
		}
		// For example, "CK" opens Kitchen_Fragment and both "CA" and "CP" open ProshopFragment; an
		// empty or unknown type falls back to the log-in screen.
		switch (prefs.getString("user_type", "")) {
			case "CA":
			case "CP":
				return new ProshopFragment();
			case "CC":
				return new Cartie_screen_fragment();
			case "CK":
				return new Kitchen_Fragment();
			case "CR":
				return new RangerViewFragment();
			default:
				return new LoginFragment();
		}
	}

	/** The bottom tabs of the staff screens (rel_1..rel_5): active orders, order history, analytics, messages, admin tools. */
	public void wireTabs(View root) {
		// The listener for index i opens screens[i] below, so both arrays must keep the same
		// order.
		int[] tabs = { R.id.rel_1, R.id.rel_2, R.id.rel_3, R.id.rel_4, R.id.rel_5 };
		for (int i = 0; i < tabs.length; i++) {
			View tab = root.findViewById(tabs[i]);
			if (tab == null) {
				continue;
			}
			final int index = i;
			tab.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// A new fragment is built on each tap and added to the back stack, so Back
					// returns to the screen shown before the tab switch.
					Fragment[] screens = { new ProshopFragment(), new OrderHistory_Proshop(), new AnalyticsFragment(),
							new Message_Proshop(), new AdmintoolFragments() };
					getSupportFragmentManager().beginTransaction().replace(R.id.container, screens[index]).addToBackStack(null).commit();
				}
			});
		}
	}

	/** Sets the toolbar title and shows the log-out button. */
	public void showTitle(String text) {
		((TextView) findViewById(R.id.title)).setText(text);
		findViewById(R.id.layout_logout).setVisibility(View.VISIBLE);
		findViewById(R.id.img_logout).setVisibility(View.VISIBLE);
	}

	/** Tells the user the network is down; callable from any thread. */
	public void showInternetDownDialog(Context context) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Skips when the activity is finishing, since its window can no longer show a
				// dialog, and while the earlier warning is still up, so repeated failures give one
				// dialog.
				if (isFinishing() || (internetDownDialog != null && internetDownDialog.isShowing())) {
					return;
				}
				internetDownDialog = new Dialog(MainActivity.this);
				internetDownDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				internetDownDialog.setContentView(R.layout.dialog_net);
				((TextView) internetDownDialog.findViewById(R.id.msg)).setText("Please check your Internet Connection");
				internetDownDialog.findViewById(R.id.msg1).setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						internetDownDialog.dismiss();
					}
				});
				internetDownDialog.show();
			}
		});
	}
}
