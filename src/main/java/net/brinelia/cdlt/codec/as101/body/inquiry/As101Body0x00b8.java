/*
 * Request body for message id AS101_0X00B8 that appends a 16-bit serial after the fields of
 * AbstractTrmlHolderBody. Decode and encode each run the base first and then the serial, so the
 * serial always sits right after the base bytes. Length estimate, string output, equality and hash
 * all extend the base with the serial.
 */
package net.brinelia.cdlt.codec.as101.body.inquiry;

import io.netty.buffer.ByteBuf;

import java.util.Objects;

import net.brinelia.cdlt.codec.as101.As101Mid;
import net.brinelia.cdlt.codec.msg.Msg;
import net.brinelia.cdlt.codec.msg.body.AbstractTrmlHolderBody;
import net.brinelia.cdlt.codec.msg.body.RequestBody;

/**
 * 终端查询请求（Body中包含查询序号）
 */
@Msg(mid = As101Mid.AS101_0X00B8)
public final class As101Body0x00b8 extends AbstractTrmlHolderBody<As101Body0x00b8> implements RequestBody<As101Body0x00b8> {

	/**
	 * Holds 0 to 65535 after decode; on encode only the low 16 bits go out, so 70000 is sent as
	 * 4464.
	 */
	private int serial;//Uint16(2字节)
	@Override
	public int estimatedLength() {
		// The 2 extra bytes are the serial written by encode.
		return super.estimatedLength() +2;
	}
	
	@Override
	public String getString() {
		return super.getString() + ",\"serial\":" + serial;
	}
	
	@Override
	public As101Body0x00b8 decode(final ByteBuf buf) throws Exception {
		super.decode(buf); 
	
		// Must come after the base decode, mirroring encode, or the serial would be read from the
		// wrong offset.
		serial = buf.readUnsignedShort();
		return this;
	}

	@Override
	public As101Body0x00b8 encode(final ByteBuf buf) throws Exception {
		super.encode(buf);
		buf.writeShort(serial);
		return this;
	}

	public int getSerial() {
		return serial;
	}

	public As101Body0x00b8 setSerial(final int serial) {
		this.serial = serial;
		return this;
	}
	public As101Body0x00b8 setSerial(final Number serial) {
		// A null number becomes 0, and intValue truncates fractions, so 3.9 stores 3.
		return setSerial(Objects.isNull(serial) ? 0 : serial.intValue());
	}
	
	@Override
	public boolean equals(final Object obj) {
		if (this == obj)
			return true;
		if (!(obj instanceof As101Body0x00b8))
			return false;
		if (!super.equals(obj))
			return false;
		As101Body0x00b8 other = (As101Body0x00b8) obj;
		// Reached only after the base fields already matched, so bodies are equal only when both
		// the base and the serial agree.
		return serial != other.serial ? false : true;
	}

	@Override
	public int hashCode() {
		return Objects.hash(super.hashCode(), serial);
	}
}
