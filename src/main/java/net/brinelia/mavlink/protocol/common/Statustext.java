package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.DecoderUtils;
import net.brinelia.mavlink.common.EncoderUtils;
import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;
import net.brinelia.mavlink.common.type.CharArray;

/**
 * Status text message.
 */
@MavlinkMsg(crc=83,msgId=253,payloadLength=54)
public final class Statustext implements PayloadCodec<Statustext> {
	/**
	 * Wire layout: severity (1 byte), text (50), then id (2) and chunkSeq (1), 54 bytes. id and
	 * chunkSeq follow the text despite id being wider because they are appended trailing fields,
	 * which stay at the end.
	 */
	private int severity;
	private CharArray text;
	private int id;
	private int chunkSeq;

	@Override
	public Statustext decode(ByteBuffer buffer) throws Exception {
		severity = (buffer.get() & 0xff);
		text = DecoderUtils.decodeCharArray(buffer, 50);
		
		// id and chunkSeq are optional trailing fields
		if(buffer.hasRemaining()) {
			// When the payload ends after the text, id and chunkSeq keep their previous values. On
			// a new instance that is 0, which the id field reads as a single-chunk message.
			id = (buffer.getShort() & 0xffff);
		
			chunkSeq = (buffer.get() & 0xff);
		}
		
		return this;
	}

	@Override
	public Statustext encode(ByteBuffer buffer) throws Exception {
		// encode always writes all 54 bytes, the trailing fields included.
		buffer.put((byte)severity);
		EncoderUtils.encodeArray(buffer, text, 50);
		buffer.putShort((short)id);
		buffer.put((byte)chunkSeq);
		
		return this;
	}
	
	/**
	 * Get field severity of message Statustext
	 * Severity of status.
	 */
	public int getSeverity() {
		return severity;
	}

	/**
	 * Set field severity of message Statustext
	 * Severity of status.
	 */
	public Statustext setSeverity(int severity) {
		this.severity = severity;
		
		return this;
	}
	
	/**
	 * Get field text of message Statustext
	 * Status text message.
	 */
	public CharArray getText() {
		// Null text becomes CharArray.EMPTY and is stored, so this getter never returns null.
		if(Objects.isNull(text)) {
			text = CharArray.EMPTY;
		}
		
		return text;
	}

	/**
	 * Set field text of message Statustext
	 * Status text message.
	 */
	public Statustext setText(CharArray text) {
		this.text = text;
		
		return this;
	}

	public Statustext setText(CharSequence text) {
		// Null becomes CharArray.EMPTY, whereas the CharArray overload stores null as given.
		if(Objects.isNull(text)) {
			this.text = CharArray.EMPTY;
			
			return this;
		}
		
		return setText(new CharArray(text));
	}
	
	/**
	 * Get field id of message Statustext
	 * Unique (opaque) identifier for this statustext message. May be used to reassemble a logical long-statustext message from a sequence of chunks. A value of zero indicates this is the only chunk in the sequence and the message can be emitted immediately.
	 */
	public int getId() {
		return id;
	}

	/**
	 * Set field id of message Statustext
	 * Unique (opaque) identifier for this statustext message. May be used to reassemble a logical long-statustext message from a sequence of chunks. A value of zero indicates this is the only chunk in the sequence and the message can be emitted immediately.
	 */
	public Statustext setId(int id) {
		this.id = id;
		
		return this;
	}
	
	/**
	 * Get field chunkSeq of message Statustext
	 * This chunk's sequence number; indexing is from zero. Any null character in the text field is taken to mean this was the last chunk.
	 */
	public int getChunkSeq() {
		return chunkSeq;
	}

	/**
	 * Set field chunkSeq of message Statustext
	 * This chunk's sequence number; indexing is from zero. Any null character in the text field is taken to mean this was the last chunk.
	 */
	public Statustext setChunkSeq(int chunkSeq) {
		this.chunkSeq = chunkSeq;
		
		return this;
	}
	
	@Override
	public boolean equals(Object o) {
		if(this == o) {
			return true;
		}
		
		if(!(o instanceof Statustext)) {
			return false;
		}
		
		Statustext _o = (Statustext)o;
		
		boolean result = true;
		result = result && this.severity == _o.severity;
		result = result && Objects.equals(this.text, _o.text);
		result = result && this.id == _o.id;
		result = result && this.chunkSeq == _o.chunkSeq;
	
		return result;
	}

	@Override
	public int hashCode() {
		return Objects.hash(severity, text, id, chunkSeq);
	}
	
	@Override
	public String toString() {
		return "{\"Statustext\":{" + "\"severity\":" + severity + "\"text\":" + "\"" + text + "\"" + "\"id\":" + id + "\"chunkSeq\":" + chunkSeq + "}}";
	}
	
	@Override
	public final int estimatedLength() {
		return 54;
	}
}
