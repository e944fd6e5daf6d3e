/*
 * A started service that fills the static currentBestLocation from every enabled provider, so any
 * code can read the fix without binding. Each start first keeps the newest last-known fix, then
 * registers for updates from each provider. Every update then overwrites the field, and onDestroy
 * unregisters. START_STICKY asks the system to recreate the service after it is killed.
 */
package com.cytaRo.services;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.IBinder;

/** Keeps the device's latest location in currentBestLocation while it runs. */
public class SendLocationService extends Service implements LocationListener {

    public static Location currentBestLocation;

    private LocationManager locationManager;

    @SuppressLint("MissingPermission")
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        try {
            for (String provider : locationManager.getProviders(true)) {
                Location last = locationManager.getLastKnownLocation(provider);
                // Only a newer fix replaces the stored one: a network fix at time 200 wins over a
                // GPS fix at time 100, whatever order the providers come in.
                if (last != null && (currentBestLocation == null || last.getTime() > currentBestLocation.getTime())) {
                    currentBestLocation = last;
                }
                // Asks for updates no more often than every 30 s and only after 10 m of movement.
                locationManager.requestLocationUpdates(provider, 30000L, 10f, this);
            }
        } catch (SecurityException e) {
            // Without location permission the service stops itself.
            stopSelf();
        }
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
        super.onDestroy();
    }

    @Override
    public void onLocationChanged(Location location) {
        // Any update replaces the field, whatever its time or accuracy.
        currentBestLocation = location;
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null refuses binding, so it only runs as a started service.
        return null;
    }
}
