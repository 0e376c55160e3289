/*
 * Wraps fused location updates for an Activity. requestLocationUpdate stores a listener and asks
 * the settings client whether the high-accuracy request can be met. Updates start at once if the
 * API client is already connected, or later from onSuccess once the settings check passes. Each
 * fix reaches the listener as a LatLong through the shared callback, and connection failures call
 * onLocationFail. stopLocation halts updates, while recycleResource disconnects and drops the
 * client and callback, so a late onSuccess then requests nothing.
 */
package net.brinelia.cuavgs.module.maps.providers.gmap;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.widget.Toast;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.log.Logger;
import net.brinelia.cuavgs.module.maps.providers.MapConstantData;
import net.brinelia.cuavgs.module.maps.utils.LatLong;

public final class GoogleMapLocationUtil
  implements GoogleApiClient.OnConnectionFailedListener,
  OnFailureListener,
  GoogleApiClient.ConnectionCallbacks,
  OnSuccessListener<LocationSettingsResponse> {

  private static final String    TAG                      = "GoogleMapLocationUtil";
  /**
   * Request code handed to startResolutionForResult, so the Activity's onActivityResult can
   * recognise the answer from the settings dialog.
   */
  private final        int       REQUEST_CHECK_SETTINGS   = 10;
  private final        GoogleApiClient    googleApiClient;
  private final        LocationRequest    locationRequest;
  private              Activity           activity;
  private              FusedLocationProviderClient               fusedLocationProviderClient;
  /**
   * The same instance is passed to every requestLocationUpdates call and to removeLocationUpdates,
   * because removal only matches this exact object.
   */
  private              LocationCallback                          callback;
  private              GoogleMapLocationUtil.GMapLocationCallBack gMapLocationCallBack;

  public GoogleMapLocationUtil(Activity activity) {
    this.activity = activity;
    googleApiClient = new GoogleApiClient.Builder(activity).addOnConnectionFailedListener(this).addConnectionCallbacks(this).addApi(
      LocationServices.API).build();
    locationRequest = new LocationRequest();
    // Updates are requested every 2000 ms.
    locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
    locationRequest.setInterval(MapConstantData.MapLocationingIntervalTime);
    callback = new LocationCallback() {
      public void onLocationResult(LocationResult result) {
        super.onLocationResult(result);
        // Only the newest location in a batch is forwarded, and nothing is sent while no listener
        // is set.
        if (result != null && result.getLastLocation() != null && GoogleMapLocationUtil.this.gMapLocationCallBack != null) {
          GoogleMapLocationUtil.this.gMapLocationCallBack.onLatLongResult(
            new LatLong(result.getLastLocation().getLatitude(), result.getLastLocation().getLongitude()));
        }
      }
    };
  }

  /**
   * Updates are not started here; they start only from requestLocationUpdate or onSuccess.
   */
  public void onConnected(Bundle bundle) {
  }

  public void onConnectionSuspended(int i) {
  }

  public void onConnectionFailed(ConnectionResult connectionResult) {
    // Only error code 1 shows the GooglePlayServiceMissing toast, but every connection failure
    // still reaches the listener.
    if (connectionResult.getErrorCode() == 1) {
      Toast.makeText(activity, R.string.GooglePlayServiceMissing, Toast.LENGTH_SHORT).show();
    }
    if (gMapLocationCallBack != null) {
      gMapLocationCallBack.onLocationFail();
    }
  }

  public void onFailure(Exception exception) {
    // The status code picks the branch: RESOLUTION_REQUIRED opens the system dialog,
    // SETTINGS_CHANGE_UNAVAILABLE shows a toast, and any other code is ignored.
    final int mStatusCode = ((ApiException) exception).getStatusCode();
    if (mStatusCode != LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
      if (mStatusCode == LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE) {
        final String s = "Location settings are inadequate, and cannot be fixed here. Fix in Settings.";
        Toast.makeText(activity, s, Toast.LENGTH_SHORT).show();
      }
    } else {
      try {
        ((ResolvableApiException) exception).startResolutionForResult(activity, REQUEST_CHECK_SETTINGS);
      } catch (Exception ex) {
        Logger.e(TAG, "Start resolution failed", ex);
      }
    }
  }

  public void onSuccess(LocationSettingsResponse locationSettingsResponse) {
    // The client is null before any requestLocationUpdate and after recycleResource, so a settings
    // result arriving then starts nothing.
    if (fusedLocationProviderClient != null) {
      // Task listeners added without an executor run on the main thread, so fixes are delivered
      // through its looper.
      fusedLocationProviderClient.requestLocationUpdates(locationRequest, callback, Looper.myLooper());
    }
  }

  public final GoogleMapLocationUtil requestLocationUpdate(GoogleMapLocationUtil.GMapLocationCallBack callBack) {
    // The listener is stored even when null, which clears a previous one; in that case nothing is
    // started.
    this.gMapLocationCallBack = callBack;
    if (callBack != null && this.activity != null) {
      fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(activity);
      LocationSettingsRequest locationSettingsRequest = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest).build();
      LocationServices.getSettingsClient(activity).checkLocationSettings(locationSettingsRequest).addOnSuccessListener(this).addOnFailureListener(this);
      // A connected client starts updates without waiting for the settings check. Otherwise,
      // connecting here does not request updates by itself, since onConnected is empty.
      if (googleApiClient.isConnected()) {
        fusedLocationProviderClient.requestLocationUpdates(locationRequest, callback, Looper.myLooper());
      } else if (!googleApiClient.isConnecting()) {
        googleApiClient.connect();
      }
    }

    // Returning this lets callers chain further calls.
    return this;
  }

  /**
   * The client and callback are kept, so a later requestLocationUpdate can restart updates.
   */
  public final void stopLocation() {
    if (fusedLocationProviderClient != null) {
      fusedLocationProviderClient.removeLocationUpdates(this.callback);
    }
  }

  public final void recycleResource() {
    // The disconnect covers a connection still in progress as well as an established one.
    if (this.googleApiClient.isConnected() || this.googleApiClient.isConnecting()) {
      this.googleApiClient.disconnect();
    }

    if (fusedLocationProviderClient != null) {
      fusedLocationProviderClient = null;
    }

    callback = null;
  }

  public interface GMapLocationCallBack {

    void onLatLongResult(LatLong latLong);

    /**
     * Called only from onConnectionFailed; a failed settings check does not trigger it.
     */
    void onLocationFail();
  }
}
