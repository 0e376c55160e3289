// Stand-in for Mapbox Maps v10 PointAnnotation: an icon at a point (kept, not drawn).
package com.mapbox.maps.plugin.annotation.generated;

import android.graphics.Bitmap;

import com.mapbox.geojson.Point;
import com.mapbox.maps.extension.style.layers.properties.generated.IconAnchor;
import com.mapbox.maps.plugin.annotation.Annotation;

import java.util.List;

public class PointAnnotation extends Annotation<Point> {

    private Point mPoint;
    private Bitmap mIconImageBitmap;
    private Double mIconRotate;
    /**
     * Sort key, anchor and offset are fixed at creation in this stub; the Mapbox PointAnnotation
     * lets each be set later.
     */
    private final Double mSymbolSortKey;
    private final IconAnchor mIconAnchor;
    private final List<Double> mIconOffset;

    PointAnnotation(long id, PointAnnotationOptions options) {
        super(id, options.mDraggable);
        mPoint = options.mPoint;
        mIconImageBitmap = options.mIconImage;
        mSymbolSortKey = options.mSymbolSortKey;
        mIconAnchor = options.mIconAnchor;
        mIconOffset = options.mIconOffset;
    }

    public Point getPoint() {
        return mPoint;
    }

    public void setPoint(Point point) {
        mPoint = point;
    }

    public Bitmap getIconImageBitmap() {
        return mIconImageBitmap;
    }

    public void setIconImageBitmap(Bitmap iconImageBitmap) {
        mIconImageBitmap = iconImageBitmap;
    }

    public Double getIconRotate() {
        return mIconRotate;
    }

    public void setIconRotate(Double iconRotate) {
        mIconRotate = iconRotate;
    }

    public Double getSymbolSortKey() {
        return mSymbolSortKey;
    }

    public IconAnchor getIconAnchor() {
        return mIconAnchor;
    }

    public List<Double> getIconOffset() {
        return mIconOffset;
    }
}
