package com.admin.controller;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.IBinder;

import com.cytaRo.util.Utils;

/**
 * Runs while a staff screen is open: keeps the staff member's last known position in the
 * preferences the screens read (user_latitude / user_longitude).
 */
public class LocationService extends Service {

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		try {
			LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
			Location location = null;
			// Looks only at enabled providers. The newest fix among them wins, whatever its
			// accuracy.
			for (String provider : manager.getProviders(true)) {
				Location last = manager.getLastKnownLocation(provider);
				if (last != null && (location == null || last.getTime() > location.getTime())) {
					location = last;
				}
			}
			// With no fix, the saved coordinates stay as they were.
			if (location != null) {
				// Stored as decimal strings, e.g. 51.5 becomes "51.5".
				getSharedPreferences(Utils.SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE).edit()
						.putString("user_latitude", String.valueOf(location.getLatitude()))
						.putString("user_longitude", String.valueOf(location.getLongitude())).apply();
			}
		} catch (SecurityException e) {
			// no location permission: nothing to keep
		}
		// The system restarts the service after killing it; the position is read once per start.
		return START_STICKY;
	}

	@Override
	public IBinder onBind(Intent intent) {
		// Started only, never bound.
		return null;
	}
}
