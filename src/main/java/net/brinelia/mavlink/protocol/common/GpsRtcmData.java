/*
 * Holds one RTCM correction payload (message 233) and converts it to and from a ByteBuffer. decode
 * reads two unsigned bytes and then a 180-entry byte array, and encode writes the same three
 * fields in the same order. That gives 1 + 1 + 180 = 182 bytes, matching payloadLength and
 * estimatedLength. Both methods change this instance and return it, so one object can be reused
 * for successive messages.
 */
package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.DecoderUtils;
import net.brinelia.mavlink.common.EncoderUtils;
import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;
import net.brinelia.mavlink.common.type.Uint8Array;

@MavlinkMsg(msgId = 233, payloadLength = 182, crc = 35)
public final class GpsRtcmData implements PayloadCodec<GpsRtcmData> {
    // Fragmentation flags
    private int flags;

    // Data length
    private int len;

    // RTCM message data (may be a fragment)
    private Uint8Array data;


    @Override
  public GpsRtcmData decode(ByteBuffer payload) throws Exception {
      flags = payload.get() & 0xff;
      len = payload.get() & 0xff;
      // The array is always read with a fixed count of 180, whatever len says. len is kept as a
      // separate field and is not used to size or trim data.
      data = DecoderUtils.decodeUint8Array(payload, 180);
      return this;
  }


    @Override
    public GpsRtcmData encode(ByteBuffer payload) throws Exception {
      payload.put((byte)flags);
      payload.put((byte)len);
      EncoderUtils.encodeArray(payload, data, 180);
      return this;
    }

    
      public int getFlags() {
        return this.flags;
      }

      public GpsRtcmData setFlags(int flags) {
        this.flags = flags;
        return this;
      }

      public int getLen() {
        return this.len;
      }

      public GpsRtcmData setLen(int len) {
        this.len = len;
        return this;
      }

      /**
       * Lazily replaces a null array with 180 zeros and keeps it, so repeated calls return the
       * same instance. equals and hashCode can therefore change after the first call.
       */
      public Uint8Array getData() {
        if(Objects.isNull(data))
            data = new Uint8Array(new int[180]);
        return this.data;
      }

      public GpsRtcmData setData(Uint8Array data) {
        this.data = data;
        return this;
      }

      /**
       * A null argument resets data to 180 zeros. Otherwise the values are wrapped in a new
       * Uint8Array as given, with no length check here.
       */
      public GpsRtcmData setData(int[] values) {
        if(Objects.isNull(values)){
          this.data = new Uint8Array(new int[180]);
          return this;
        }
        setData(new Uint8Array(values));
        return this;
      }

    @Override
    public boolean equals(Object o) {
          if(this == o)
              return true;
          if(!(o instanceof GpsRtcmData))
              return false;
          GpsRtcmData that = (GpsRtcmData) o;
          return 	flags == that.flags &&
                      len == that.len &&
                      Objects.equals(data, that.data);
    }

    @Override
    public int hashCode() {
      return Objects.hash(flags, len, data);
    }

    @Override
    public String toString() {
          StringBuilder builder = new StringBuilder();
          builder.append("{");
          builder.append("\"GpsRtcmData\":{");
            builder.append("\"flags\":").append(flags);
            builder.append("\"len\":").append(len);
            builder.append("\"data\":").append(data);
          builder.append("}");
          builder.append("}");
          return builder.toString();
    }

      @Override
      public final int estimatedLength() {
          return 182;
      }
  }
