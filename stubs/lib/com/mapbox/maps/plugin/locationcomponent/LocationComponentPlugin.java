// Stand-in for Mapbox Maps v10 LocationComponentPlugin: while enabled, the device's GPS fixes
// from the Android LocationManager move the (undrawn) indicator and reach its listeners.
package com.mapbox.maps.plugin.locationcomponent;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.mapbox.geojson.Point;
import com.mapbox.maps.plugin.locationcomponent.generated.LocationComponentSettings;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public class LocationComponentPlugin {

    private final Context mContext;
    private final LocationComponentSettings mSettings = new LocationComponentSettings();
    private final List<OnIndicatorPositionChangedListener> mPositionListeners = new ArrayList<>();
    private final LocationListener mLocationListener = this::onLocation;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private boolean mListening;

    public LocationComponentPlugin(Context context) {
        mContext = context;
    }

    /**
     * Applies the block to the settings, then starts or stops following the device location.
     * Without the location permission the indicator stays off.
     */
    public void updateSettings(Function1<LocationComponentSettings, ?> block) {
        block.invoke(mSettings);
        if (mSettings.getEnabled() && !mListening && mContext.checkSelfPermission(
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            LocationManager locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000L, 0f,
                    mLocationListener, Looper.getMainLooper());
            mListening = true;
            // Like a location provider, the last known fix arrives after the caller returns.
            mHandler.post(() -> {
                Location last = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                if (mListening && last != null) onLocation(last);
            });
        } else if (!mSettings.getEnabled()) {
            stop();
        }
    }

    public LocationComponentSettings getSettings() {
        return mSettings;
    }

    public void addOnIndicatorPositionChangedListener(OnIndicatorPositionChangedListener listener) {
        mPositionListeners.add(listener);
    }

    public void removeOnIndicatorPositionChangedListener(OnIndicatorPositionChangedListener listener) {
        mPositionListeners.remove(listener);
    }

    /**
     * Stops following the device location (the map view calls it when destroyed).
     */
    public void stop() {
        if (!mListening) return;
        ((LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE)).removeUpdates(mLocationListener);
        mListening = false;
    }

    private void onLocation(Location location) {
        Point point = Point.fromLngLat(location.getLongitude(), location.getLatitude());
        for (OnIndicatorPositionChangedListener listener : new ArrayList<>(mPositionListeners)) {
            listener.onIndicatorPositionChanged(point);
        }
    }
}
