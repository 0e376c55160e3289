/*
 * Holds the two 32-byte coordinates of an elliptic-curve public point, x then y, for a key share,
 * and reads or writes them as 64 consecutive bytes with no length prefix. decode and encode pass
 * the same fixed length to the shared helpers in the same order, which keeps the wire layout
 * symmetric.
 */
package net.brinelia.cdlt.codec.msg.extension.hello;

import io.netty.buffer.ByteBuf;

import java.util.Arrays;
import java.util.Objects;

import net.brinelia.cdlt.codec.common.DecoderUtil;
import net.brinelia.cdlt.codec.common.EncoderUtil;
import net.brinelia.cdlt.codec.type.util.HexDump;

public final class EcdheSecp256r1Exchange implements KeyExchange<EcdheSecp256r1Exchange> {

    /**
     * Stored by reference: the constructor, setters and getters pass the same array along without
     * copying it.
     */
    private byte[] x;

    private byte[] y;

    public EcdheSecp256r1Exchange() {
    }

    public EcdheSecp256r1Exchange(byte[] x, byte[] y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public int estimatedLength() {
        // Fixed at two 32-byte coordinates, 64 bytes, whatever the arrays actually hold.
        return 32 * 2;
    }

    @Override
    public String getString() {
        return new StringBuilder("\"x\":\"")
                .append(HexDump.hexDump(x))
                .append("\",\"y\":\"")
                .append(HexDump.hexDump(y))
                .append('"')
                .toString();
    }

    @Override
    public EcdheSecp256r1Exchange decode(ByteBuf in) {
        this.x = DecoderUtil.decodeBytes(in, 32, "x");
        this.y = DecoderUtil.decodeBytes(in, 32, "y");
        return this;
    }

    @Override
    public EcdheSecp256r1Exchange encode(ByteBuf out) {
        EncoderUtil.encodeBytes(out, this.x, 32, "x");
        EncoderUtil.encodeBytes(out, this.y, 32, "y");
        return this;
    }

    @Override
    public byte[] getX() {
        return x;
    }

    @Override
    public EcdheSecp256r1Exchange setX(byte[] x) {
        this.x = x;
        return this;
    }

    @Override
    public byte[] getY() {
        return y;
    }

    @Override
    public EcdheSecp256r1Exchange setY(byte[] y) {
        this.y = y;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        if (!(o instanceof EcdheSecp256r1Exchange)) return false;

        final EcdheSecp256r1Exchange that = (EcdheSecp256r1Exchange) o;
        return Arrays.equals(x, that.x) && Arrays.equals(y, that.y);
    }

    @Override
    public int hashCode() {
        // Combines content hashes so it agrees with the content-based Arrays.equals check in
        // equals.
        return Objects.hash(Arrays.hashCode(x), Arrays.hashCode(y));
    }

    @Override
    public String toString() {
        return "{\"" + this.getClass().getSimpleName() + "\":{" + this.getString() + "}}";
    }
}
