/*
 * Adds a one-byte camera state after the fields of the parent body. Decode and encode both run the
 * parent first and then read or write this byte, so it always follows the parent's layout on the
 * wire. The state is kept as a raw int, and the enum view is derived only when asked for.
 */
package net.brinelia.cdlt.codec.msg.body;

import io.netty.buffer.ByteBuf;

import java.util.Objects;

import net.brinelia.cdlt.codec.type.util.HexDump;
import net.brinelia.cdlt.codec.type.video.CameraStateEnum;

public abstract class AbstractCameraStateBody<B extends AbstractCameraStateBody<B>> extends AbstractCameraBody<B> {

	private int cameraState;

	@Override
	public int estimatedLength() {
		return super.estimatedLength()
		       + 1;
	}

	@Override
	public B decode(final ByteBuf buf) throws Exception {
		super.decode(buf);
		// Read as unsigned, so the stored value is always in 0..255.
		this.cameraState = buf.readUnsignedByte();
		return self();
	}

	@Override
	public B encode(final ByteBuf buf) throws Exception {
		super.encode(buf);
		// Only the low 8 bits are written, so a value set above 255 does not round-trip: 0x1FF
		// goes out as 0xFF.
		buf.writeByte(this.cameraState);
		return self();
	}

	@Override
	public String getString() {
		return super.getString()
		       + ",\"cameraState\":0x" + HexDump.hexDumpByte(this.cameraState)
		       ;
	}

	public final int getCameraState() {
		return this.cameraState;
	}

	public final CameraStateEnum getCameraStateEnum() {
		return CameraStateEnum.valueOf(this.cameraState);
	}

	public final B setCameraState(final int cameraState) {
		this.cameraState = cameraState;
		return self();
	}

	public final B setCameraState(final CameraStateEnum cameraState) {
		// A null enum is stored as state 0 rather than being rejected.
		return setCameraState(Objects.isNull(cameraState) ? Integer.valueOf(0) : cameraState.intValue());
	}

	public final B setCameraState(final Number cameraState) {
		return setCameraState(Objects.isNull(cameraState) ? Integer.valueOf(0) : cameraState.intValue());
	}

	@SuppressWarnings({"finally", "unchecked"})
	@Override
	public boolean equals(final Object obj) {
		boolean flag = true;
		if (this == obj) {
			return flag;
		}
		if (!(obj instanceof AbstractCameraStateBody)) {
			flag = false;
			return flag;
		}
		if (!super.equals(obj)) {
			flag = false;
			return flag;
		}
		final AbstractCameraStateBody<B> that = (AbstractCameraStateBody<B>)obj;
		// Reached only after the parent's fields already match, so only the state byte is left to
		// compare.
		flag = this.cameraState == that.cameraState;
		return flag;
	}

	@Override
	public int hashCode() {
		return Objects.hash(super.hashCode(),
		                    this.cameraState);
	}

}
