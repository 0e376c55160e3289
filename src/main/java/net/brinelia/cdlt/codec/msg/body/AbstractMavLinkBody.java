/*
 * Carries one MAVLink message after the AbstractCidBody fields, framed as a 16-bit length followed
 * by that many bytes. Decoding keeps the raw bytes and also a MavlinkMessage parsed from them in
 * little-endian order. Encoding writes the raw bytes when any are present. Otherwise it serialises
 * mavlinkMessage in place, and with neither it throws EncodeException. The two fields are set
 * independently, so setting one does not update the other.
 */
package net.brinelia.cdlt.codec.msg.body;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Objects;
import java.util.Optional;

import net.brinelia.mavlink.common.MavlinkMessage;
import net.brinelia.mavlink.common.MavlinkMessageUtil;
import net.brinelia.mavlink.common.exception.EncodeException;

public abstract class AbstractMavLinkBody<B extends AbstractMavLinkBody<B>> extends AbstractCidBody<B> {

    private ByteBuf mavLinkData;
    private MavlinkMessage<?> mavlinkMessage;

    @Override
    public int estimatedLength() {
        // 2 bytes of length prefix plus 280 bytes reserved for the payload, whatever its real
        // size.
        return super.estimatedLength() + 2 + 280;
    }

    //@formatter:off
	@Override
	public String getString() {
		return super.getString()
		        + ",\"mavLinkDataBytes\":" + getMavLinkData().readableBytes();
	}

	@SuppressWarnings("unchecked")
	@Override
	public B decode(final ByteBuf buf) throws Exception {
		super.decode(buf);
		
		final int mavLinkDataLength = buf.readUnsignedShort();
		// The buffer is sized exactly to the declared length, so readBytes fills it completely; if
		// buf holds fewer bytes, Netty throws IndexOutOfBoundsException.
		mavLinkData = Unpooled.buffer(mavLinkDataLength, mavLinkDataLength);
		buf.readBytes(mavLinkData);
		
		// The NIO view shares memory with mavLinkData and is set to little-endian before parsing.
		this.mavlinkMessage = MavlinkMessageUtil.createMavlinkMessage(this.mavLinkData.nioBuffer().order(ByteOrder.LITTLE_ENDIAN));

		return (B) self();
	}

	@SuppressWarnings("unchecked")
	@Override
	public B encode(final ByteBuf buf) throws Exception {
		super.encode(buf);

		final ByteBuf mavLinkData = getMavLinkData();
		if (Objects.isNull(mavLinkData) || mavLinkData.readableBytes() == 0) {
			
			if (Objects.isNull(this.mavlinkMessage)) {
				throw new EncodeException("mavlinkMessage message not set, please set mavLinkData or mavlinkMessage");
			}
		    
		    // write a placeholder length, encode the message in place, then patch the length
		    buf.writeShort(0);
		    // Makes room before taking the NIO view, because the view only spans the writable
		    // bytes that exist at that moment and encode writes through it without moving buf's
		    // writerIndex.
		    buf.ensureWritable(this.mavlinkMessage.estimatedLength());
		    ByteBuffer nioBuffer = buf.nioBuffer(buf.writerIndex(), buf.writableBytes()).order(ByteOrder.LITTLE_ENDIAN);
		    int length = this.mavlinkMessage.setMavlinkBuffer(nioBuffer).encode();
		    // writerIndex still sits just after the placeholder, so writerIndex - 2 addresses it;
		    // for example with writerIndex 40 the length goes into bytes 38 and 39, then the index
		    // moves to 40 + length.
		    buf.setShort(buf.writerIndex() - 2, length);
		    buf.writerIndex(buf.writerIndex() + length);
		    
		} else {
		
    		// slice() leaves mavLinkData's readerIndex untouched, so encoding the same body twice
    		// writes the same bytes.
    		buf.writeShort(mavLinkData.readableBytes())
    		.writeBytes(mavLinkData.slice());
		
		}

		return (B) self();
	}

	public final ByteBuf getMavLinkData() {
		return Optional.ofNullable(mavLinkData)
				.orElse(Unpooled.EMPTY_BUFFER);
	}

	@SuppressWarnings("unchecked")
	public final B setMavLinkData(final ByteBuf mavLinkData) {
		this.mavLinkData = mavLinkData;
		return (B) self();
	}

	public MavlinkMessage<?> getMavlinkMessage() {
        return mavlinkMessage;
    }
	
	@SuppressWarnings("unchecked")
    public B setMavlinkMessage(final MavlinkMessage<?> mavlinkMessage) {
        this.mavlinkMessage = mavlinkMessage;
        return (B) self();
    }

    @Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof AbstractMavLinkBody)) {
			return false;
		}
		if (!super.equals(obj)) {
			return false;
		}
		final AbstractMavLinkBody<?> that = (AbstractMavLinkBody<?>) obj;
		// Only the raw bytes are compared, not mavlinkMessage, so a body built from a message
		// alone equals any other that has no raw bytes and matching parent fields.
		return Objects.equals(this.mavLinkData, that.mavLinkData);
	}

	@Override
	public int hashCode() {
		return Objects.hash(super.hashCode(), this.mavLinkData);
	}
}
