// Stand-in for Google Play services maps (com.google.android.gms:play-services-maps), which needs
// Google Play services on the device: a map that records its markers, polylines and camera.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

/** A change of the camera: applied to the camera position a map has. */
public final class CameraUpdate {
    interface Change {
        CameraPosition apply(CameraPosition from);
    }

    private final Change change;

    CameraUpdate(Change change) {
        this.change = change;
    }

    CameraPosition applyTo(CameraPosition from) {
        return change.apply(from);
    }
}
