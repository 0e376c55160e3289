/*
 * Response body for message id AS101_0X80B1 that appends a 16-bit terminal count after the fields
 * of AbstractTrmlHolderBody. Decode and encode process the base first and the count last, so the
 * count always follows the base bytes. String output, equality and hash extend the base with the
 * count.
 */
package net.brinelia.cdlt.codec.as101.body.inquiry;

import io.netty.buffer.ByteBuf;

import java.util.Objects;

import net.brinelia.cdlt.codec.as101.As101Mid;
import net.brinelia.cdlt.codec.msg.Msg;
import net.brinelia.cdlt.codec.msg.body.AbstractTrmlHolderBody;
import net.brinelia.cdlt.codec.msg.body.ResponseBody;

/**
 * 服务平台终端列表查询（终端数量）
 */
@Msg(mid = As101Mid.AS101_0X80B1)
public final class As101Body0x80b1 extends AbstractTrmlHolderBody<As101Body0x80b1> implements ResponseBody<As101Body0x80b1> {

	/**
	 * Holds 0 to 65535 after decode.
	 */
	private int numberOfTrml;// Uint16 (2字节)终端数量
	
	@Override
	public int estimatedLength() {
		return super.estimatedLength() +4;
	}

	@Override
	public String getString() {
		return super.getString() + ",\"numberOfTrml\":" + numberOfTrml;
	}

	@Override
	public As101Body0x80b1 decode(final ByteBuf buf) throws Exception {
		super.decode(buf);

		// Read unsigned, so a wire value of 0xFFFF gives 65535 rather than -1.
		numberOfTrml = buf.readUnsignedShort();
		return this;
	}
	
	@Override
	public As101Body0x80b1 encode(final ByteBuf buf) throws Exception {
		super.encode(buf);

	    // Only the low 16 bits are written, so a count of 65537 would go out as 1.
	    buf.writeShort(numberOfTrml);
		return this;
	}

	public int getNumberOfTrml() {
		return numberOfTrml;
	}

	public As101Body0x80b1 setNumberOfTrml(final int numberOfTrml) {
		this.numberOfTrml = numberOfTrml;
		return this;
	}

	public As101Body0x80b1 setCount(final Number count) {
		// Named differently from the int setter but stores the same field; null becomes 0 and
		// fractions are truncated by intValue.
		return setNumberOfTrml(Objects.isNull(count) ? 0 : count.intValue());
	}

	@Override
	public boolean equals(final Object obj) {
		if (this == obj)
			return true;
		if (!(obj instanceof As101Body0x80b1))
			return false;
		if (!super.equals(obj))
			return false;
		As101Body0x80b1 other = (As101Body0x80b1) obj;
		// Checked only after base equality, so both the base fields and the count must match.
		return numberOfTrml != other.numberOfTrml ? false : true;
	}

	@Override
	public int hashCode() {
		return Objects.hash(super.hashCode(), numberOfTrml);
	}

}
