/*
 * Stand-in for Google Maps' UiSettings (a map renderer, not served here): it keeps the switches
 * the app sets.
 */
package com.google.android.gms.maps;

public class UiSettings {
    boolean zoomControls, compass, rotateGestures, zoomGestures;

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControls = enabled;
    }

    public void setCompassEnabled(boolean enabled) {
        compass = enabled;
    }

    public void setRotateGesturesEnabled(boolean enabled) {
        rotateGestures = enabled;
    }

    public void setZoomGesturesEnabled(boolean enabled) {
        zoomGestures = enabled;
    }
}
