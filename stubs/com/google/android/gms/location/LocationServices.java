// Stand-in for Google Play services location (com.google.android.gms:play-services-location),
// which needs Google Play services on the device: locations come from Android's LocationManager.
package com.google.android.gms.location;

import android.content.Context;

import com.google.android.gms.common.api.Api;

public class LocationServices {
    public static final Api<Api.ApiOptions.NoOptions> API = new Api<>("LocationServices.API");

    public static final FusedLocationProviderApi FusedLocationApi =
            client -> client.getContext() == null ? null : FusedLocationProviderClient.lastKnown(client.getContext());

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }
}
