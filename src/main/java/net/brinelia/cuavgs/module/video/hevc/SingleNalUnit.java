/*
 * A NAL unit carried whole in one RTP packet, so it always reports complete and FrameList can
 * release it as soon as it reaches the head. It rebuilds the 2-byte NAL header, and getFrame joins
 * SEPARATOR_BUF, that header and the payload into a composite buffer without copying bytes.
 */
package net.brinelia.cuavgs.module.video.hevc;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.UnpooledByteBufAllocator;

public final class SingleNalUnit extends AbstractNalUnit {
	
	private final ByteBuf nalUnitHeaderBuf;
	private final ByteBuf nalUnitPayloadDataBuf;
	
	public SingleNalUnit(long trmlTimestamp, long receiveTimestamp, long timestamp,
	                     int nalUnitHeader, ByteBuf nalUnitPayloadDataBuf) {
		super(trmlTimestamp, receiveTimestamp, timestamp);
		
		this.nalUnitHeaderBuf = UnpooledByteBufAllocator.DEFAULT.buffer(2)
				.writeShort(nalUnitHeader).asReadOnly();
		this.nalUnitPayloadDataBuf = nalUnitPayloadDataBuf;
	}
	
	@Override
	public boolean isComplete() {
		return true;
	}
	
	@Override
	public void printSeq() {
	
	}
	
	/**
	 * The separator is duplicated so each frame gets its own indices over the shared buffer;
	 * passing true advances the writer index so the added bytes are readable.
	 */
	@Override
	public ByteBuf getFrame() {
		return UnpooledByteBufAllocator.DEFAULT.compositeBuffer(3)
				.addComponents(true, SEPARATOR_BUF.duplicate(), nalUnitHeaderBuf, nalUnitPayloadDataBuf);
	}
}
