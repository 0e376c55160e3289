package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.DecoderUtils;
import net.brinelia.mavlink.common.EncoderUtils;
import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;
import net.brinelia.mavlink.common.type.Uint8Array;

/**
 * <p>Extension message carrying an opaque payload for a target network,
 * system and component.</p>
 */
@MavlinkMsg(msgId = 248, crc = 8, payloadLength = 254)
public final class V2Extension implements PayloadCodec<V2Extension> {

  /**
   * <p>Code that identifies the kind of payload carried by this message.</p>
   */
  private int messageType;

  /**
   * <p>Network ID</p>
   */
  private int targetNetwork;

  /**
   * <p>System ID</p>
   */
  private int targetSystem;

  /**
   * <p>Component ID</p>
   */
  private int targetComponent;

  /**
   * <p>Opaque payload whose encoding depends on the message type.</p>
   */
  private Uint8Array payload;

  /**
   * Layout is 2+1+1+1+249 = 254 bytes, the same as payloadLength and estimatedLength. payload
   * always fills the full 249 bytes.
   */
  @Override
  public V2Extension decode(final ByteBuffer buffer) throws Exception {
    // The uint16 mask makes 0xFFFF read as 65535, not -1.
    messageType = buffer.getShort() & 0xFFFF;
    targetNetwork = buffer.get() & 0xFF;
    targetSystem = buffer.get() & 0xFF;
    targetComponent = buffer.get() & 0xFF;
    // The 249 is what remains of the 254-byte payload after the 5 leading bytes. Changing one
    // without the other shifts the total.
    payload = DecoderUtils.decodeUint8Array(buffer, 249);
    return this;
  }

  @Override
  public V2Extension encode(final ByteBuffer buffer) throws Exception {
    // The (short) cast keeps the low 16 bits, so a messageType of 65536 is sent as 0.
    buffer.putShort((short)messageType);
    buffer.put((byte)targetNetwork);
    buffer.put((byte)targetSystem);
    buffer.put((byte)targetComponent);
    EncoderUtils.encodeArray(buffer, payload, 249);
    return this;
  }

  /**
   * Get messageType.
   *
   * @return messageType of type uint16_t
   */
  public int getMessageType() {
    return messageType;
  }

  /**
   * Set messageType.
   *
   * @param messageType
   *          of type uint16_t
   * @return V2Extension
   */
  public V2Extension setMessageType(int messageType) {
    this.messageType = messageType;
    return this;
  }


  /**
   * Get targetNetwork.
   *
   * @return targetNetwork of type uint8_t
   */
  public int getTargetNetwork() {
    return targetNetwork;
  }

  /**
   * Set targetNetwork.
   *
   * @param targetNetwork
   *          of type uint8_t
   * @return V2Extension
   */
  public V2Extension setTargetNetwork(int targetNetwork) {
    this.targetNetwork = targetNetwork;
    return this;
  }


  /**
   * Get targetSystem.
   *
   * @return targetSystem of type uint8_t
   */
  public int getTargetSystem() {
    return targetSystem;
  }

  /**
   * Set targetSystem.
   *
   * @param targetSystem
   *          of type uint8_t
   * @return V2Extension
   */
  public V2Extension setTargetSystem(int targetSystem) {
    this.targetSystem = targetSystem;
    return this;
  }


  /**
   * Get targetComponent.
   *
   * @return targetComponent of type uint8_t
   */
  public int getTargetComponent() {
    return targetComponent;
  }

  /**
   * Set targetComponent.
   *
   * @param targetComponent
   *          of type uint8_t
   * @return V2Extension
   */
  public V2Extension setTargetComponent(int targetComponent) {
    this.targetComponent = targetComponent;
    return this;
  }


  /**
   * Get payload.
   *
   * @return payload of type uint8_t[249]
   */
  public Uint8Array getPayload() {
    // A null payload becomes a stored array of 249 zeros. Later equals and hashCode see that
    // array, not null.
    if (Objects.isNull(payload)) {
      payload = new Uint8Array(new int[249]);
    }
    return payload;
  }

  /**
   * Set payload.
   *
   * @param payload
   *          of type uint8_t[249]
   * @return V2Extension
   */
  public V2Extension setPayload(Uint8Array payload) {
    this.payload = payload;
    return this;
  }

  /**
   * Set payload.
   *
   * @param payload
   *          of type uint8_t[249]
   * @return V2Extension
   */
  public V2Extension setPayload(int[] payload) {
      // Null resets the payload to 249 zeros. A non-null array's length is not checked here.
      if(Objects.isNull(payload)){
        this.payload = new Uint8Array(new int[249]);
        return this;
      }
      setPayload(new Uint8Array(payload));
      return this;
  }

  @Override
  public boolean equals(final Object o) {
    if(this == o) {
      return true;
    }
    if(!(o instanceof V2Extension)) {
      return false;
      }
    V2Extension that = (V2Extension)o;
    return this.messageType == that.messageType &&
         this.targetNetwork == that.targetNetwork &&
         this.targetSystem == that.targetSystem &&
         this.targetComponent == that.targetComponent &&
         Objects.equals(this.payload, that.payload);
      }

  @Override
  public int hashCode() {
    return Objects.hash(messageType,targetNetwork,targetSystem,targetComponent,payload);
    }

  @Override
  public String toString() {
    return "{\"V2Extension\":{"
      + "\"messageType\":" + this.messageType
      + "\"targetNetwork\":" + this.targetNetwork
      + "\"targetSystem\":" + this.targetSystem
      + "\"targetComponent\":" + this.targetComponent
      + "\"payload\":" + this.payload
      + "}}";
    }

  @Override
  public final int estimatedLength() {
      // Must equal the 254 bytes that encode writes.
      return 254;
    }
  }
