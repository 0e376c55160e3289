/*
 * Moves twelve single-byte values between fields and a 12-byte payload. Every field is an int
 * holding one unsigned byte, so decode masks each to 0 to 255 and encode casts each back to a
 * byte. Both methods walk the fields in the same fixed order, year first and percentused last.
 * Both advance the buffer by 12 bytes and return this, so they chain with the fluent setters.
 * equals, hashCode and toString cover all twelve fields.
 */
package net.brinelia.mavlink.protocol.slugs;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

@MavlinkMsg(msgId = 179, payloadLength = 12, crc = 132)
public final class GpsDateTime implements PayloadCodec<GpsDateTime> {
    /**
     * Each field holds one unsigned byte after decode, 0 to 255, but the setters accept wider ints
     * without checking.
     */
    private int year;
    private int month;
    private int day;
    private int hour;
    private int min;
    private int sec;
    private int clockstat;
    private int vissat;
    private int usesat;
    private int gppgl;
    private int sigusedmask;
    private int percentused;

    @Override
    public GpsDateTime decode(ByteBuffer buffer) throws Exception {
        // Byte order does not matter here because every read is a single byte; the mask turns 0xFF
        // into 255 instead of -1.
        this.year = 0xFF & buffer.get();
        this.month = 0xFF & buffer.get();
        this.day = 0xFF & buffer.get();
        this.hour = 0xFF & buffer.get();
        this.min = 0xFF & buffer.get();
        this.sec = 0xFF & buffer.get();
        this.clockstat = 0xFF & buffer.get();
        this.vissat = 0xFF & buffer.get();
        this.usesat = 0xFF & buffer.get();
        this.gppgl = 0xFF & buffer.get();
        this.sigusedmask = 0xFF & buffer.get();
        // If fewer than 12 bytes remain, a read throws, and the fields decoded before it keep
        // their new values.
        this.percentused = 0xFF & buffer.get();
        return this;
    }

    @Override
    public GpsDateTime encode(ByteBuffer buffer) throws Exception {
        // The cast keeps only the low 8 bits, so setYear(256) is sent as 0 and decodes as 0, while
        // -1 is sent as 0xFF and decodes as 255.
        buffer.put((byte)this.year);
        buffer.put((byte)this.month);
        buffer.put((byte)this.day);
        buffer.put((byte)this.hour);
        buffer.put((byte)this.min);
        buffer.put((byte)this.sec);
        buffer.put((byte)this.clockstat);
        buffer.put((byte)this.vissat);
        buffer.put((byte)this.usesat);
        buffer.put((byte)this.gppgl);
        buffer.put((byte)this.sigusedmask);
        buffer.put((byte)this.percentused);
        // After encode the buffer position has advanced by exactly 12, the estimatedLength
        // returned below.
        return this;
    }

    public int getYear() {
        return year;
    }

    public GpsDateTime setYear(int year) {
        this.year = year;
        return this;
    }

    public int getMonth() {
        return month;
    }

    public GpsDateTime setMonth(int month) {
        this.month = month;
        return this;
    }

    public int getDay() {
        return day;
    }

    public GpsDateTime setDay(int day) {
        this.day = day;
        return this;
    }

    public int getHour() {
        return hour;
    }

    public GpsDateTime setHour(int hour) {
        this.hour = hour;
        return this;
    }

    public int getMin() {
        return min;
    }

    public GpsDateTime setMin(int min) {
        this.min = min;
        return this;
    }

    public int getSec() {
        return sec;
    }

    public GpsDateTime setSec(int sec) {
        this.sec = sec;
        return this;
    }

    public int getClockstat() {
        return clockstat;
    }

    public GpsDateTime setClockstat(int clockstat) {
        this.clockstat = clockstat;
        return this;
    }

    public int getVissat() {
        return vissat;
    }

    public GpsDateTime setVissat(int vissat) {
        this.vissat = vissat;
        return this;
    }

    public int getUsesat() {
        return usesat;
    }

    public GpsDateTime setUsesat(int usesat) {
        this.usesat = usesat;
        return this;
    }

    public int getGppgl() {
        return gppgl;
    }

    public GpsDateTime setGppgl(int gppgl) {
        this.gppgl = gppgl;
        return this;
    }

    public int getSigusedmask() {
        return sigusedmask;
    }

    public GpsDateTime setSigusedmask(int sigusedmask) {
        this.sigusedmask = sigusedmask;
        return this;
    }

    public int getPercentused() {
        return percentused;
    }

    public GpsDateTime setPercentused(int percentused) {
        this.percentused = percentused;
        return this;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof GpsDateTime)) return false;

        GpsDateTime other = (GpsDateTime)object;
        // All comparisons are on plain ints, so two instances are equal only if all twelve stored
        // values match. This includes out-of-range values put in by a setter that encode would
        // truncate.
        return (year == other.year)
            && (month == other.month)
            && (day == other.day)
            && (hour == other.hour)
            && (min == other.min)
            && (sec == other.sec)
            && (clockstat == other.clockstat)
            && (vissat == other.vissat)
            && (usesat == other.usesat)
            && (gppgl == other.gppgl)
            && (sigusedmask == other.sigusedmask)
            && (percentused == other.percentused);
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes the twelve ints in declaration order, so it stays consistent with
        // equals above.
        return Objects.hash(year, month, day, hour, min, sec, clockstat, vissat, usesat, gppgl, sigusedmask, percentused);
    }

    @Override
    public String toString() {
        return "{"
            + "\"GpsDateTime\":{"
                + "\"year\":" + year
                + "\"month\":" + month
                + "\"day\":" + day
                + "\"hour\":" + hour
                + "\"min\":" + min
                + "\"sec\":" + sec
                + "\"clockstat\":" + clockstat
                + "\"vissat\":" + vissat
                + "\"usesat\":" + usesat
                + "\"gppgl\":" + gppgl
                + "\"sigusedmask\":" + sigusedmask
                + "\"percentused\":" + percentused
            + "}"
        + "}";
    }

    @Override
    public final int estimatedLength() {
        // Twelve one-byte fields give the payload length of 12 in the annotation.
        return 12;
    }
}
