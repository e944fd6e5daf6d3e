// Stand-in for Google Play services location (com.google.android.gms:play-services-location),
// which needs Google Play services on the device: locations come from Android's LocationManager.
package com.google.android.gms.location;

public abstract class LocationCallback {
    public void onLocationResult(LocationResult result) {
    }
}
