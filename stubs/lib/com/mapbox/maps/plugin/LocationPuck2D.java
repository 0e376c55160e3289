// Stand-in for Mapbox Maps v10 LocationPuck2D: the images of the user-location indicator; the
// stand-in map draws no indicator, so they are not kept.
package com.mapbox.maps.plugin;

import android.graphics.drawable.Drawable;

public final class LocationPuck2D {

    public LocationPuck2D(Drawable topImage, Drawable bearingImage, Drawable shadowImage) {
    }
}
