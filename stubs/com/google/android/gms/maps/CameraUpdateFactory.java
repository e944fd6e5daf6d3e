// Stand-in for Google Play services maps (com.google.android.gms:play-services-maps), which needs
// Google Play services on the device: a map that records its markers, polylines and camera.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdateFactory {

    public static CameraUpdate newLatLng(LatLng target) {
        return new CameraUpdate(from -> CameraPosition.builder(from).target(target).build());
    }

    public static CameraUpdate newLatLngZoom(LatLng target, float zoom) {
        return new CameraUpdate(from -> CameraPosition.builder(from).target(target).zoom(zoom).build());
    }

    public static CameraUpdate newCameraPosition(CameraPosition position) {
        return new CameraUpdate(from -> position);
    }

    public static CameraUpdate zoomIn() {
        return new CameraUpdate(from -> CameraPosition.builder(from).zoom(from.zoom + 1).build());
    }

    public static CameraUpdate zoomOut() {
        return new CameraUpdate(from -> CameraPosition.builder(from).zoom(from.zoom - 1).build());
    }
}
