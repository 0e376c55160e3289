/*
 * Holds a three-byte payload of three unsigned single-byte fields, target, idorder and order, and
 * copies it to and from a ByteBuffer in that order at the buffer's current position. decode masks
 * each byte into 0..255 and encode writes the low 8 bits of each int. Values in that range survive
 * a round trip, and others wrap. Setters return this for chaining, and equals and hashCode compare
 * all three fields.
 */
package net.brinelia.mavlink.protocol.slugs;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 * 3 = three one-byte fields, matching estimatedLength.
 */
@MavlinkMsg(msgId = SlugsMessageId.SLUGS_CONFIGURATION_CAMERA_MESSAGE_ID, payloadLength = 3, crc = 5)
public final class SlugsConfigurationCamera implements PayloadCodec<SlugsConfigurationCamera> {

    private int target;

    private int idorder;

    private int order;

    @Override
    public SlugsConfigurationCamera decode(ByteBuffer byteBuffer) throws Exception {
        // Masking with 0xff turns a byte of 0x80 into 128 rather than -128.
        target = byteBuffer.get() & 0xff;
        idorder = byteBuffer.get() & 0xff;
        order = byteBuffer.get() & 0xff;
        return this;
    }

    @Override
    public SlugsConfigurationCamera encode(ByteBuffer byteBuffer) throws Exception {
        // The casts drop all but the low 8 bits: an order of 257 is written as 1 and decodes as 1.
        byteBuffer.put((byte) target);
        byteBuffer.put((byte) idorder);
        byteBuffer.put((byte) order);
        return this;
    }

    /**
     * Getter for property 'target'.
     */
    public int getTarget() {
        return target;
    }

    /**
     * Setter for property 'target'.
     */
    public SlugsConfigurationCamera setTarget(int target) {
        this.target = target;
        return this;
    }

    /**
     * Getter for property 'idorder'.
     */
    public int getIdorder() {
        return idorder;
    }

    /**
     * Setter for property 'idorder'.
     */
    public SlugsConfigurationCamera setIdorder(int idorder) {
        this.idorder = idorder;
        return this;
    }

    /**
     * Getter for property 'order'.
     */
    public int getOrder() {
        return order;
    }

    /**
     * Setter for property 'order'.
     */
    public SlugsConfigurationCamera setOrder(int order) {
        this.order = order;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SlugsConfigurationCamera)) {
            return false;
        }
        SlugsConfigurationCamera other = (SlugsConfigurationCamera) obj;
        // Compares the stored ints. An instance set to 257 is therefore not equal to one decoded
        // from its own encoding, which holds 1.
        return this.target == other.target &&
                this.idorder == other.idorder &&
                this.order == other.order;
    }

    @Override
    public int hashCode() {
        return Objects.hash(target, idorder, order);
    }

    @Override
    public String toString() {
        return "{\"SlugsConfigurationCamera\":" +
                "{\"target\":" + target +
                "\"idorder\":" + idorder +
                "\"order\":" + order +
                "}}";
    }

    @Override
    public final int estimatedLength() {
        return 3;
    }

}
