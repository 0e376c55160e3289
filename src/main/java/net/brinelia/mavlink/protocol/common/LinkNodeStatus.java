/*
 * Holds one link-node status report and converts it to and from a 36-byte payload. The layout is
 * an 8-byte timestamp, five unsigned 32-bit counters, three unsigned 16-bit counters and two
 * unsigned bytes: 8 + 20 + 6 + 2 = 36. decode and encode walk the fields in the same order, at the
 * buffer's current position and in its current byte order. decode overwrites this instance and
 * returns it. Each unsigned wire value is widened into a larger Java type, so decoded values are
 * never negative.
 */
package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 * The state of the MAVLink link node.
 */
@Deprecated
@MavlinkMsg(crc = 117, msgId = 8, payloadLength = 36)
public final class LinkNodeStatus implements PayloadCodec<LinkNodeStatus> {
	/**
	 * Timestamp (milliseconds since boot).
	 */
	private long timestamp;

	/**
	 * Transmit rate.
	 */
	private long txRate;

	/**
	 * Receive rate.
	 */
	private long rxRate;

	/**
	 * Messages sent.
	 */
	private long messagesSent;

	/**
	 * Messages received.
	 */
	private long messagesReceived;

	/**
	 * Messages lost.
	 */
	private long messagesLost;

	/**
	 * Number of bytes that could not be parsed correctly.
	 */
	private int rxParseErr;

	/**
	 * Transmit buffer overflows. This number wraps around as it reaches UINT16_MAX.
	 */
	private int txOverflows;

	/**
	 * Receive buffer overflows. This number wraps around as it reaches UINT16_MAX.
	 */
	private int rxOverflows;

	/**
	 * Transmit buffer fill level as a percentage from 0 to 100.
	 */
	private int txBuf;

	/**
	 * Receive buffer fill level as a percentage from 0 to 100.
	 */
	private int rxBuf;

	/**
	 * Every field is read unconditionally. If fewer than 36 bytes remain, a get throws
	 * BufferUnderflowException after the earlier fields have already been overwritten.
	 */
	@Override
	public LinkNodeStatus decode(final ByteBuffer payload) throws Exception {
		timestamp = payload.getLong();
		// Masking with 0xFFFFFFFFL widens the 32-bit value as unsigned into a long, so a wire
		// value of 0xFFFFFFFF becomes 4294967295 instead of -1.
		txRate = payload.getInt() & 0xFFFFFFFFL;
		rxRate = payload.getInt() & 0xFFFFFFFFL;
		messagesSent = payload.getInt() & 0xFFFFFFFFL;
		messagesReceived = payload.getInt() & 0xFFFFFFFFL;
		messagesLost = payload.getInt() & 0xFFFFFFFFL;
		// The 0xFFFF mask does the same for 16 bits, so 0xFFFF on the wire reads as 65535.
		rxParseErr = payload.getShort() & 0xFFFF;
		txOverflows = payload.getShort() & 0xFFFF;
		rxOverflows = payload.getShort() & 0xFFFF;
		txBuf = payload.get() & 0xFF;
		rxBuf = payload.get() & 0xFF;
		return this;
	}

	@Override
	public LinkNodeStatus encode(final ByteBuffer payload) throws Exception {
		payload.putLong(timestamp);
		// The cast keeps only the low 32 bits. A long up to 4294967295 round-trips exactly, while
		// 4294967296 is written as 0.
		payload.putInt((int) txRate);
		payload.putInt((int) rxRate);
		payload.putInt((int) messagesSent);
		payload.putInt((int) messagesReceived);
		payload.putInt((int) messagesLost);
		// Shorts and bytes are truncated the same way, so an rxParseErr of 65536 is written as 0,
		// and so is a txBuf of 256.
		payload.putShort((short) rxParseErr);
		payload.putShort((short) txOverflows);
		payload.putShort((short) rxOverflows);
		payload.put((byte) txBuf);
		payload.put((byte) rxBuf);
		return this;
	}

	public long getTimestamp() {
		return timestamp;
	}

	public LinkNodeStatus setTimestamp(final long timestamp) {
		this.timestamp = timestamp;
		return this;
	}

	public long getTxRate() {
		return txRate;
	}

	public LinkNodeStatus setTxRate(final long txRate) {
		this.txRate = txRate;
		return this;
	}

	public long getRxRate() {
		return rxRate;
	}

	public LinkNodeStatus setRxRate(final long rxRate) {
		this.rxRate = rxRate;
		return this;
	}

	public long getMessagesSent() {
		return messagesSent;
	}

	public LinkNodeStatus setMessagesSent(final long messagesSent) {
		this.messagesSent = messagesSent;
		return this;
	}

	public long getMessagesReceived() {
		return messagesReceived;
	}

	public LinkNodeStatus setMessagesReceived(final long messagesReceived) {
		this.messagesReceived = messagesReceived;
		return this;
	}

	public long getMessagesLost() {
		return messagesLost;
	}

	public LinkNodeStatus setMessagesLost(final long messagesLost) {
		this.messagesLost = messagesLost;
		return this;
	}

	public int getRxParseErr() {
		return rxParseErr;
	}

	public LinkNodeStatus setRxParseErr(final int rxParseErr) {
		this.rxParseErr = rxParseErr;
		return this;
	}

	public int getTxOverflows() {
		return txOverflows;
	}

	public LinkNodeStatus setTxOverflows(final int txOverflows) {
		this.txOverflows = txOverflows;
		return this;
	}

	public int getRxOverflows() {
		return rxOverflows;
	}

	public LinkNodeStatus setRxOverflows(final int rxOverflows) {
		this.rxOverflows = rxOverflows;
		return this;
	}

	public int getTxBuf() {
		return txBuf;
	}

	public LinkNodeStatus setTxBuf(final int txBuf) {
		this.txBuf = txBuf;
		return this;
	}

	public int getRxBuf() {
		return rxBuf;
	}

	public LinkNodeStatus setRxBuf(final int rxBuf) {
		this.rxBuf = rxBuf;
		return this;
	}

	/**
	 * Returns true only when all eleven fields match. All of them are integral, so plain != is
	 * enough, with no special float handling.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof LinkNodeStatus)) return false;
		LinkNodeStatus that = (LinkNodeStatus) o;
		return (timestamp != that.timestamp)
				|| (txRate != that.txRate)
				|| (rxRate != that.rxRate)
				|| (messagesSent != that.messagesSent)
				|| (messagesReceived != that.messagesReceived)
				|| (messagesLost != that.messagesLost)
				|| (rxParseErr != that.rxParseErr)
				|| (txOverflows != that.txOverflows)
				|| (rxOverflows != that.rxOverflows)
				|| (txBuf != that.txBuf)
				|| (rxBuf != that.rxBuf)
				? false : true;
	}

	/**
	 * Hashes the same eleven fields that equals compares, so instances that are equal also hash
	 * alike.
	 */
	@Override
	public int hashCode() {
		return Objects.hash(
				timestamp
				, txRate
				, rxRate
				, messagesSent
				, messagesReceived
				, messagesLost
				, rxParseErr
				, txOverflows
				, rxOverflows
				, txBuf
				, rxBuf
		);
	}

	/**
	 * Emits the fields as comma-separated name/value pairs in declaration order, with one %s per
	 * argument.
	 */
	@Override
	public String toString() {
		return String.format(
				"{\"LinkNodeStatus\":{"
						+ "\"timestamp\":%s,"
						+ "\"txRate\":%s,"
						+ "\"rxRate\":%s,"
						+ "\"messagesSent\":%s,"
						+ "\"messagesReceived\":%s,"
						+ "\"messagesLost\":%s,"
						+ "\"rxParseErr\":%s,"
						+ "\"txOverflows\":%s,"
						+ "\"rxOverflows\":%s,"
						+ "\"txBuf\":%s,"
						+ "\"rxBuf\":%s"
						+ "}}",
				timestamp
				, txRate
				, rxRate
				, messagesSent
				, messagesReceived
				, messagesLost
				, rxParseErr
				, txOverflows
				, rxOverflows
				, txBuf
				, rxBuf
		);
	}

	/**
	 * No field is optional, so the size is always the 36 bytes declared in the annotation.
	 */
	@Override
	public final int estimatedLength() {
		return 36;
	}
}
