/*
 * Holds the status values shown in the toolbar, such as satellite, position, link, delay, power
 * and mode readings, all as display text in separate LiveData holders. Because every holder is
 * CharSequence, numeric readings must be formatted into text before they are set. The getters
 * expose the writable holders, so any caller can both set and observe them.
 */
package net.brinelia.cuavgs.module.flight.model;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class FlightToolbarViewModel extends ViewModel {
   /**
    * Each holder is final and starts empty, so observers attached early get their first callback
    * only after the first set.
    */
   private final MutableLiveData<CharSequence> satelliteAccuracy = new MutableLiveData<>();
   private final MutableLiveData<CharSequence> satelliteSize = new MutableLiveData<>();
   private final MutableLiveData<CharSequence> gpsFixType = new MutableLiveData<>();
   /**
    * lat and lon are separate holders, so one can be observed holding a new value while the other
    * still holds the old one.
    */
   private final MutableLiveData<CharSequence> lat = new MutableLiveData<>();
   private final MutableLiveData<CharSequence> lon = new MutableLiveData<>();
   private final MutableLiveData<CharSequence> networkType = new MutableLiveData<>();
   private final MutableLiveData<CharSequence> rssi = new MutableLiveData<>();
   private final MutableLiveData<CharSequence> videoDelay = new MutableLiveData<>();
   private final MutableLiveData<CharSequence> dataDelay = new MutableLiveData<>();
   private final MutableLiveData<CharSequence> voltage = new MutableLiveData<>();
   private final MutableLiveData<CharSequence> current = new MutableLiveData<>();
   private final MutableLiveData<CharSequence> flightModel = new MutableLiveData<>();

   public MutableLiveData<CharSequence> getSatelliteAccuracy() {
      return satelliteAccuracy;
   }

   public MutableLiveData<CharSequence> getSatelliteSize() {
      return satelliteSize;
   }

   public MutableLiveData<CharSequence> getGpsFixType() {
      return gpsFixType;
   }

   public MutableLiveData<CharSequence> getLat() {
      return lat;
   }

   public MutableLiveData<CharSequence> getLon() {
      return lon;
   }

   public MutableLiveData<CharSequence> getNetworkType() {
      return networkType;
   }

   public MutableLiveData<CharSequence> getRssi() {
      return rssi;
   }

   public MutableLiveData<CharSequence> getVideoDelay() {
      return videoDelay;
   }

   public MutableLiveData<CharSequence> getDataDelay() {
      return dataDelay;
   }

   public MutableLiveData<CharSequence> getVoltage() {
      return voltage;
   }

   public MutableLiveData<CharSequence> getCurrent() {
      return current;
   }

   public MutableLiveData<CharSequence> getFlightModel() {
      return flightModel;
   }
}
