// Stand-in for Google Play services location (com.google.android.gms:play-services-location),
// which needs Google Play services on the device: locations come from Android's LocationManager.
package com.google.android.gms.location;

import android.location.Location;

import com.google.android.gms.common.api.GoogleApiClient;

public interface FusedLocationProviderApi {
    Location getLastLocation(GoogleApiClient client);
}
