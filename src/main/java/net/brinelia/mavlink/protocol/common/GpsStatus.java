/*
 * Holds the per-satellite status payload (message 25) as one count byte followed by five parallel
 * 20-entry arrays, and converts it to and from a ByteBuffer. decode and encode handle the count
 * and then the arrays in the same order (PRN, used, elevation, azimuth, SNR). That gives 1 + 5*20
 * = 101 bytes, matching payloadLength and estimatedLength. Entry i of each array describes the
 * same satellite, so the arrays stay index-aligned. Each array getter creates a zero-filled array
 * on first use, and each int[] setter does the same for null input.
 */
package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.DecoderUtils;
import net.brinelia.mavlink.common.EncoderUtils;
import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;
import net.brinelia.mavlink.common.type.Uint8Array;

@MavlinkMsg(msgId = 25, payloadLength = 101, crc = 23)
public final class GpsStatus implements PayloadCodec<GpsStatus> {
    // Number of satellites visible
    private int satellitesVisible;

    // Global satellite ID
    private Uint8Array satellitePrn;

    // 0: Satellite not used, 1: used for localization
    private Uint8Array satelliteUsed;

    // Elevation (0: right on top of receiver, 90: on the horizon) of satellite
    private Uint8Array satelliteElevation;

    // Direction of satellite, 0: 0 deg, 255: 360 deg.
    private Uint8Array satelliteAzimuth;

    // Signal to noise ratio of satellite
    private Uint8Array satelliteSnr;


    @Override
  public GpsStatus decode(ByteBuffer payload) throws Exception {
      // The count is read as an unsigned byte, 0..255. It does not limit how many array entries
      // are read.
      satellitesVisible = payload.get() & 0xff;
      // Each array is read with a fixed count of 20, so the five calls consume 100 bytes whatever
      // satellitesVisible says. Changing their order would swap the meaning of the columns.
      satellitePrn = DecoderUtils.decodeUint8Array(payload, 20);
      satelliteUsed = DecoderUtils.decodeUint8Array(payload, 20);
      satelliteElevation = DecoderUtils.decodeUint8Array(payload, 20);
      satelliteAzimuth = DecoderUtils.decodeUint8Array(payload, 20);
      satelliteSnr = DecoderUtils.decodeUint8Array(payload, 20);
      return this;
  }


    @Override
    public GpsStatus encode(ByteBuffer payload) throws Exception {
      // Mirrors decode. The byte cast keeps only the low 8 bits, so a count of 256 would be
      // written as 0.
      payload.put((byte)satellitesVisible);
      // Each array is written with the fixed count of 20, in the same order decode reads them.
      EncoderUtils.encodeArray(payload, satellitePrn, 20);
      EncoderUtils.encodeArray(payload, satelliteUsed, 20);
      EncoderUtils.encodeArray(payload, satelliteElevation, 20);
      EncoderUtils.encodeArray(payload, satelliteAzimuth, 20);
      EncoderUtils.encodeArray(payload, satelliteSnr, 20);
      return this;
    }

    
      public int getSatellitesVisible() {
        return this.satellitesVisible;
      }

      public GpsStatus setSatellitesVisible(int satellitesVisible) {
        this.satellitesVisible = satellitesVisible;
        return this;
      }

      /**
       * Replaces a null array with 20 zeros and stores it, so callers can index it without a null
       * check and later calls return that same instance.
       */
      public Uint8Array getSatellitePrn() {
        if(Objects.isNull(satellitePrn))
            satellitePrn = new Uint8Array(new int[20]);
        return this.satellitePrn;
      }

      public GpsStatus setSatellitePrn(Uint8Array satellitePrn) {
        this.satellitePrn = satellitePrn;
        return this;
      }

      /**
       * A null argument resets the field to 20 zeros. Otherwise the values are wrapped in a new
       * Uint8Array with no length check here.
       */
      public GpsStatus setSatellitePrn(int[] values) {
        if(Objects.isNull(values)){
          this.satellitePrn = new Uint8Array(new int[20]);
          return this;
        }
        setSatellitePrn(new Uint8Array(values));
        return this;
      }

      /**
       * Same lazy zero-fill as the PRN getter; the other three array getters below follow this
       * pattern too.
       */
      public Uint8Array getSatelliteUsed() {
        if(Objects.isNull(satelliteUsed))
            satelliteUsed = new Uint8Array(new int[20]);
        return this.satelliteUsed;
      }

      public GpsStatus setSatelliteUsed(Uint8Array satelliteUsed) {
        this.satelliteUsed = satelliteUsed;
        return this;
      }

      /**
       * Same null handling as setSatellitePrn(int[]), as are the three int[] setters below.
       */
      public GpsStatus setSatelliteUsed(int[] values) {
        if(Objects.isNull(values)){
          this.satelliteUsed = new Uint8Array(new int[20]);
          return this;
        }
        setSatelliteUsed(new Uint8Array(values));
        return this;
      }

      public Uint8Array getSatelliteElevation() {
        if(Objects.isNull(satelliteElevation))
            satelliteElevation = new Uint8Array(new int[20]);
        return this.satelliteElevation;
      }

      public GpsStatus setSatelliteElevation(Uint8Array satelliteElevation) {
        this.satelliteElevation = satelliteElevation;
        return this;
      }

      public GpsStatus setSatelliteElevation(int[] values) {
        if(Objects.isNull(values)){
          this.satelliteElevation = new Uint8Array(new int[20]);
          return this;
        }
        setSatelliteElevation(new Uint8Array(values));
        return this;
      }

      public Uint8Array getSatelliteAzimuth() {
        if(Objects.isNull(satelliteAzimuth))
            satelliteAzimuth = new Uint8Array(new int[20]);
        return this.satelliteAzimuth;
      }

      public GpsStatus setSatelliteAzimuth(Uint8Array satelliteAzimuth) {
        this.satelliteAzimuth = satelliteAzimuth;
        return this;
      }

      public GpsStatus setSatelliteAzimuth(int[] values) {
        if(Objects.isNull(values)){
          this.satelliteAzimuth = new Uint8Array(new int[20]);
          return this;
        }
        setSatelliteAzimuth(new Uint8Array(values));
        return this;
      }

      public Uint8Array getSatelliteSnr() {
        if(Objects.isNull(satelliteSnr))
            satelliteSnr = new Uint8Array(new int[20]);
        return this.satelliteSnr;
      }

      public GpsStatus setSatelliteSnr(Uint8Array satelliteSnr) {
        this.satelliteSnr = satelliteSnr;
        return this;
      }

      public GpsStatus setSatelliteSnr(int[] values) {
        if(Objects.isNull(values)){
          this.satelliteSnr = new Uint8Array(new int[20]);
          return this;
        }
        setSatelliteSnr(new Uint8Array(values));
        return this;
      }

    @Override
    public boolean equals(Object o) {
          if(this == o)
              return true;
          if(!(o instanceof GpsStatus))
              return false;
          GpsStatus that = (GpsStatus) o;
          // Arrays are compared with Objects.equals, which is null-safe. Because the getters
          // replace null with a new array, calling a getter on one side before comparing can
          // change the result.
          return 	satellitesVisible == that.satellitesVisible &&
                      Objects.equals(satellitePrn, that.satellitePrn) &&
                      Objects.equals(satelliteUsed, that.satelliteUsed) &&
                      Objects.equals(satelliteElevation, that.satelliteElevation) &&
                      Objects.equals(satelliteAzimuth, that.satelliteAzimuth) &&
                      Objects.equals(satelliteSnr, that.satelliteSnr);
    }

    @Override
    public int hashCode() {
      // Hashes the same six fields that equals compares. As with equals, a getter call that fills
      // a null array changes the hash.
      return Objects.hash(satellitesVisible, satellitePrn, satelliteUsed, satelliteElevation, satelliteAzimuth, satelliteSnr);
    }

    @Override
    public String toString() {
          // Appends each array through its own string form, so a field that is still null prints
          // as null.
          StringBuilder builder = new StringBuilder();
          builder.append("{");
          builder.append("\"GpsStatus\":{");
            builder.append("\"satellitesVisible\":").append(satellitesVisible);
            builder.append("\"satellitePrn\":").append(satellitePrn);
            builder.append("\"satelliteUsed\":").append(satelliteUsed);
            builder.append("\"satelliteElevation\":").append(satelliteElevation);
            builder.append("\"satelliteAzimuth\":").append(satelliteAzimuth);
            builder.append("\"satelliteSnr\":").append(satelliteSnr);
          builder.append("}");
          builder.append("}");
          return builder.toString();
    }

      /**
       * Returns the fixed 101 bytes from the arithmetic above, independent of field contents.
       */
      @Override
      public final int estimatedLength() {
          return 101;
      }
  }
