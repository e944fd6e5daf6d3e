// Stand-in for Google Play services maps (com.google.android.gms:play-services-maps), which needs
// Google Play services on the device: a map that records its markers, polylines and camera.
package com.google.android.gms.maps.model;

import java.util.List;

/** A line on a map; remove() takes it off the map's list. */
public final class Polyline {
    private final PolylineOptions options;
    private final List<Polyline> owner;

    public Polyline(PolylineOptions options, List<Polyline> owner) {
        this.options = options;
        this.owner = owner;
    }

    public List<LatLng> getPoints() { return options.getPoints(); }
    public float getWidth() { return options.getWidth(); }
    public int getColor() { return options.getColor(); }

    public void remove() {
        owner.remove(this);
    }
}
