/*
 * Describes one message type: the id, CRC extra value and payload length taken from the class's
 * @MavlinkMsg annotation, plus a factory for decoding. A definition comes from builder() followed
 * by one build call. build reads the annotation and fills the builder, and the private constructor
 * copies every field into final ones.
 */
package net.brinelia.mavlink.common;

import java.nio.ByteBuffer;
import java.util.Optional;
import java.util.function.Supplier;

public final class PayloadDefinition<T extends PayloadCodec<T>> {

  private final int msgId;
  private final int crcExtra;
  private final int payloadLength;
  private final Class<T> clazz;
  private final Supplier<T> creator;

  private PayloadDefinition(Builder<T> builder) {
    msgId = builder.msgId;
    crcExtra = builder.crcExtra;
    payloadLength = builder.payloadLength;
    clazz = builder.clazz;
    creator = builder.creator;
  }

  /**
   * Asks the supplier for an instance on every call and returns whatever that instance's decode
   * yields. Exceptions from decode propagate unchanged.
   */
  public PayloadCodec<T> create(ByteBuffer buffer) throws Exception {
    return creator.get().decode(buffer);
  }

  public int getMsgId() {
    return msgId;
  }

  public int getCrcExtra() {
    return crcExtra;
  }

  public int getPayloadLength() {
    return payloadLength;
  }

  // A raw Builder, so build(clazz, creator) takes the payload type from its arguments however a dialect calls it.
  public static <T extends PayloadCodec<T>> Builder builder() {
    return new Builder<>();
  }

  public static final class Builder<T extends PayloadCodec<T>> {

    private int msgId;
    private int crcExtra;
    private int payloadLength;
    private Class<T> clazz;
    private Supplier<T> creator;

    private Builder() {}

    public PayloadDefinition<T> build(Class<T> clazz, Supplier<T> creator) {
      // getDeclaredAnnotation ignores annotations inherited from a superclass, so a subclass of an
      // annotated message that lacks its own @MavlinkMsg is rejected.
      MavlinkMsg msg = Optional.ofNullable(clazz.getDeclaredAnnotation(MavlinkMsg.class))
        .orElseThrow(() -> new IllegalArgumentException("The class:[" + clazz + "] not @MavlinkMsg"));
      msgId = msg.msgId();
      crcExtra = msg.crc();
      payloadLength = msg.payloadLength();

      this.clazz = clazz;
      this.creator = creator;
      return new PayloadDefinition<>(this);
    }

  }
}
