/*
 * Response body for message id AS101_0X80B7 that appends a one-byte online status after the CID
 * handled by AbstractCidBody. Decode and encode process the CID first and the status last, so both
 * directions agree on the layout. The status can be set from an int, a Number or a
 * TrmlOnlineStatusEnum; all three end in the int setter, and the enum getter converts back through
 * TrmlOnlineStatusEnum.valueOf. String output, equality and hash extend the base with the status.
 */
package net.brinelia.cdlt.codec.as101.body.inquiry;

import io.netty.buffer.ByteBuf;

import java.util.Objects;

import net.brinelia.cdlt.codec.as101.As101Mid;
import net.brinelia.cdlt.codec.msg.Msg;
import net.brinelia.cdlt.codec.msg.body.AbstractCidBody;
import net.brinelia.cdlt.codec.msg.body.ResponseBody;
import net.brinelia.cdlt.codec.msg.string.AsciiString;
import net.brinelia.cdlt.codec.type.trml.TrmlOnlineStatusEnum;
import net.brinelia.cdlt.codec.type.util.HexDump;

/**
 * 查询终端实时在线状态（查询成功）
 */
@Msg(mid = As101Mid.AS101_0X80B7)
public final class As101Body0x80b7 extends AbstractCidBody<As101Body0x80b7> implements ResponseBody<As101Body0x80b7> {

	/**
	 * Holds 0 to 255 after decode.
	 */
	private int trmlOnlineStatus;// UInt8 (1字节) 终端在线状态

	@Override
	public int estimatedLength() {
		// The extra byte is the status written last by encode.
		return super.estimatedLength() + 1;
	}

	@Override
	public String getString() {
		// The status is printed as hex through HexDump, with the 0x prefix added here.
		return super.getString()
				+ ",\"trmlOnlineStatus\":0x" + HexDump.hexDumpByte(trmlOnlineStatus);
	}
	
	@Override
	public As101Body0x80b7 decode(final ByteBuf buf) throws Exception {
		super.decode(buf);

		// Read unsigned, so a wire byte of 0xFF gives 255 rather than -1.
		trmlOnlineStatus = buf.readUnsignedByte();
		return this;
	}

	@Override
	public As101Body0x80b7 encode(final ByteBuf buf) throws Exception {
		super.encode(buf);

		// Only the low 8 bits are written, so a stored 300 goes out as 44.
		buf.writeByte(trmlOnlineStatus);
		return this;
	}

	/**
	 * Labels the inherited CID trmlCid for the base hook.
	 */
	@Override
	protected String getCidName() {
		return "trmlCid";
	}

	/**
	 * Alias for {@link #getCid()}.
	 */
	public AsciiString getTrmlCid() {
		return super.getCid();
	}

	/**
	 * Alias for {@link #getCidString()}.
	 */
	public String getTrmlCidString() {
		return super.getCidString();
	}

	/**
	 * Alias for {@link #setCid(AsciiString)}.
	 */
	public As101Body0x80b7 setTrmlCid(final AsciiString trmlCid) {
		return super.setCid(trmlCid);
	}

	/**
	 * Alias for {@link #setCid(CharSequence)}.
	 */
	public As101Body0x80b7 setTrmlCid(final CharSequence trmlCid) {
		return super.setCid(trmlCid);
	}

	public int getTrmlOnlineStatus() {
		return trmlOnlineStatus;
	}

	public TrmlOnlineStatusEnum getTrmlOnlineStatusEnum() {
		// Converts the stored int on each call rather than caching an enum, so it always reflects
		// the latest setter or decode.
		return TrmlOnlineStatusEnum.valueOf(trmlOnlineStatus);
	}

	public As101Body0x80b7 setTrmlOnlineStatus(final int trmlOnlineStatus) {
		this.trmlOnlineStatus = trmlOnlineStatus;
		return this;
	}
	public As101Body0x80b7 setTrmlOnlineStatus(final TrmlOnlineStatusEnum trmlOnlineStatus) {
		// A null enum stores 0; otherwise the enum's intValue is stored.
		return setTrmlOnlineStatus(Objects.isNull(trmlOnlineStatus) ? 0 : trmlOnlineStatus.intValue());
	}
	public As101Body0x80b7 setTrmlOnlineStatus(final Number trmlOnlineStatus) {
		// A null number stores 0, and intValue truncates fractions, so 1.7 stores 1.
		return setTrmlOnlineStatus(Objects.isNull(trmlOnlineStatus) ? 0 : trmlOnlineStatus.intValue());
	}
	@Override
	public boolean equals(final Object obj) {
		if (this == obj)
			return true;
		if (!(obj instanceof As101Body0x80b7))
			return false;
		if (!super.equals(obj))
			return false;
		As101Body0x80b7 other = (As101Body0x80b7) obj;
		// Reached only when the CID base already matched, so equality needs both the CID and the
		// status to agree.
		return trmlOnlineStatus != other.trmlOnlineStatus ? false : true;
	}

	@Override
	public int hashCode() {
		return Objects.hash(super.hashCode(), trmlOnlineStatus);
	}
}
