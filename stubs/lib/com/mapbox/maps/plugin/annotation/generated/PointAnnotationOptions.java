// Stand-in for Mapbox Maps v10 PointAnnotationOptions: what a new point annotation shows.
package com.mapbox.maps.plugin.annotation.generated;

import android.graphics.Bitmap;

import com.mapbox.geojson.Point;
import com.mapbox.maps.extension.style.layers.properties.generated.IconAnchor;

import java.util.List;

/**
 * Only these six values are kept; each stays null, or false for draggable, until its setter runs.
 */
public final class PointAnnotationOptions {

    boolean mDraggable;
    Bitmap mIconImage;
    Double mSymbolSortKey;
    Point mPoint;
    IconAnchor mIconAnchor;
    List<Double> mIconOffset;

    public PointAnnotationOptions withDraggable(boolean draggable) {
        mDraggable = draggable;
        return this;
    }

    public PointAnnotationOptions withIconImage(Bitmap iconImage) {
        mIconImage = iconImage;
        return this;
    }

    public PointAnnotationOptions withSymbolSortKey(double symbolSortKey) {
        mSymbolSortKey = symbolSortKey;
        return this;
    }

    public PointAnnotationOptions withPoint(Point point) {
        mPoint = point;
        return this;
    }

    public void setIconAnchor(IconAnchor iconAnchor) {
        mIconAnchor = iconAnchor;
    }

    public void setIconOffset(List<Double> iconOffset) {
        mIconOffset = iconOffset;
    }
}
