/*
 * Adds one result byte after the record flag, format and quality handled by
 * AbstractRecordingSetBody. decode and encode call super first, so this byte always comes last on
 * the wire. The raw value is stored as an int with an enum view on top, and the enum and Number
 * setters turn null into 0.
 */
package net.brinelia.cdlt.codec.msg.body;

import io.netty.buffer.ByteBuf;

import java.util.Objects;

import net.brinelia.cdlt.codec.type.util.HexDump;
import net.brinelia.cdlt.codec.type.video.RecodingSetResultEnum;

/** 拍摄与录制开关相应后通知消息 */
public abstract class AbstractRecordingSetResultBody<B extends AbstractRecordingSetResultBody<B>>
        extends AbstractRecordingSetBody<B> {

    /** 设置录像结果, 详情见: RecodingSetResultEnum */
    private int recodingSetResult;

    @Override
    public int estimatedLength() {
        // The result byte adds exactly 1 to the parent's three-byte estimate.
        return super.estimatedLength() + 1;
    }

    @Override
    public String getString() {
        //@formatter:off
		return super.getString()
				+ ",\"recodingSetResult\":0x" + HexDump.hexDumpByte(recodingSetResult);
	}

	@SuppressWarnings("unchecked")
	@Override
	public B decode(final ByteBuf buf) throws Exception {
		super.decode(buf);
		
		// Read only after super has consumed the camera fields and the three recording bytes;
		// reading it earlier would shift every later field.
		recodingSetResult = buf.readUnsignedByte();

		return (B) self();
	}

	@SuppressWarnings("unchecked")
	@Override
	public B encode(final ByteBuf buf) throws Exception {
		super.encode(buf);
		
		// Only the low 8 bits are written, so a result set to 256 goes out as 0.
		buf.writeByte(recodingSetResult);

		return (B) self();
	}

	/** 设置录像结果, 详情见: RecodingSetResultEnum */
	public final int getRecodingSetResult() {
		return recodingSetResult;
	}

	public final RecodingSetResultEnum getRecodingSetResultEnum() {
		// Converts on every call; what comes back for a value the enum does not know is up to
		// RecodingSetResultEnum.valueOf.
		return RecodingSetResultEnum.valueOf(recodingSetResult);
	}

	@SuppressWarnings("unchecked")
	public final B setRecodingSetResult(final int recodingSetResult) {
		this.recodingSetResult = recodingSetResult;
		return (B) self();
	}

	public final B setRecodingSetResult(final RecodingSetResultEnum recodingSetResult) {
		return setRecodingSetResult(Objects.isNull(recodingSetResult) ? 0 : recodingSetResult.intValue());
	}

	public final B setRecodingSetResult(final Number recodingSetResult) {
		return setRecodingSetResult(Objects.isNull(recodingSetResult) ? 0 : recodingSetResult.intValue());
	}

	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof AbstractRecordingSetResultBody)) {
			return false;
		}
		// The parent's equals checks the flag, format, quality and camera fields before the result
		// byte is compared.
		if (!super.equals(obj)) {
			return false;
		}
		final AbstractRecordingSetResultBody<?> that = (AbstractRecordingSetResultBody<?>) obj;
		return this.recodingSetResult == that.recodingSetResult;
	}

	@Override
	public int hashCode() {
		// Combines the parent's hash with the result so that equal objects hash alike.
		return Objects.hash(super.hashCode(), this.recodingSetResult);
	}
}
