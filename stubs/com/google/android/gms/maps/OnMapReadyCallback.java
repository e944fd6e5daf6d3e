// Stand-in for Google Play services maps (com.google.android.gms:play-services-maps), which needs
// Google Play services on the device: a map that records its markers, polylines and camera.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
