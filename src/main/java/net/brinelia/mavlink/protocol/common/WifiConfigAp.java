/*
 * Models a request to set a WiFi access point's SSID, password and mode, plus a response byte, and
 * maps it to a 98-byte payload: 32 bytes of SSID, 64 of password, then mode and response. decode
 * reads the two text blocks first and reads the two bytes only if data remains, while encode
 * always writes all four. The text getters and setters swap null for CharArray.EMPTY.
 */
package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.DecoderUtils;
import net.brinelia.mavlink.common.EncoderUtils;
import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;
import net.brinelia.mavlink.common.type.CharArray;

/**
 * 299 : 请求设置WiFi AP SSID、密码和模式。确认请求可使用COMMAND_ACK，结果值可参见ESP32_WIFI_CONFIG_AP_RESPONSE枚举类型。
 */
@MavlinkMsg(msgId = 299, payloadLength = 98, crc = 19)
public final class WifiConfigAp implements PayloadCodec<WifiConfigAp> {
    /**
     * char : WiFi AP SSID.
     */
    private CharArray ssid;

    /**
     * char : Password.
     */
    private CharArray password;

    /**
     * uint8_t : WiFi Mode. Defined in ESP32_WIFI_MODE (WIFI_MODE_AP , WIFI_MODE_STA, etc). WIFI_MODE_AP.
     */
    private int mode;

    /**
     * uint8_t : Response. Defined in ESP32_WIFI_CONFIG_AP_RESPONSE. Ignored in the request message. ESP32_WIFI_CONFIG_AP_RESPONSE_UNDEFINED.
     */
    private int response;

    @Override
    public WifiConfigAp decode(ByteBuffer buffer) throws Exception {
        // The sizes 32 and 64 must match those in encode so that the two bytes that follow land at
        // offsets 96 and 97.
        ssid = DecoderUtils.decodeCharArray(buffer, 32);
        password = DecoderUtils.decodeCharArray(buffer, 64);
        // When a payload stops after the password, mode and response keep their earlier values on
        // this instance.
        if (buffer.hasRemaining()) {
            mode = buffer.get() & 0xFF;
            response = buffer.get() & 0xFF;
        }
        return this;
    }

    @Override
    public WifiConfigAp encode(ByteBuffer buffer) throws Exception {
        EncoderUtils.encodeArray(buffer, ssid, 32);
        EncoderUtils.encodeArray(buffer, password, 64);
        // The byte casts keep the low 8 bits, so a mode of 257 is sent as 1, and decode reads it
        // back masked into 0–255.
        buffer.put((byte) mode);
        buffer.put((byte) response);
        return this;
    }

    public CharArray getSsid() {
        // Stores CharArray.EMPTY on first access when unset, so callers never get null. Every
        // instance that does this shares that one constant object.
        if (Objects.isNull(ssid)) {
            ssid = CharArray.EMPTY;
        }
        return ssid;
    }

    public WifiConfigAp setSsid(CharArray ssid) {
        this.ssid = ssid;
        return this;
    }

    /**
     * Null resets the field to EMPTY. Any other sequence is wrapped in a new CharArray and stored
     * through the CharArray overload.
     */
    public WifiConfigAp setSsid(CharSequence value) {
        if (Objects.isNull(value)) {
            this.ssid = CharArray.EMPTY;
            return this;
        }
        this.setSsid(new CharArray(value));
        return this;
    }

    public CharArray getPassword() {
        if (Objects.isNull(password)) {
            password = CharArray.EMPTY;
        }
        return password;
    }

    public WifiConfigAp setPassword(CharArray password) {
        this.password = password;
        return this;
    }

    public WifiConfigAp setPassword(CharSequence value) {
        if (Objects.isNull(value)) {
            this.password = CharArray.EMPTY;
            return this;
        }
        this.setPassword(new CharArray(value));
        return this;
    }

    public int getMode() {
        return mode;
    }

    public WifiConfigAp setMode(int mode) {
        this.mode = mode;
        return this;
    }

    public int getResponse() {
        return response;
    }

    public WifiConfigAp setResponse(int response) {
        this.response = response;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WifiConfigAp)) {
            return false;
        }
        WifiConfigAp that = (WifiConfigAp) o;
        return Objects.equals(ssid, that.ssid) && Objects.equals(password, that.password) && mode == that.mode && response == that.response;
    }

    @Override
    public int hashCode() {
        return Objects.hash(ssid, password, mode, response);
    }

    @Override
    public String toString() {
        return "{\"WifiConfigAp\":{\"ssid\":\"" + ssid + "\"\"password\":\"" + password + "\"\"mode\":" + mode + "\"response\":" + response + "}}";
    }

    @Override
    public final int estimatedLength() {
        return 98;
    }
}
