/*
 * Contract for a NAL unit that FrameList orders by getTimestamp and releases once isComplete; its
 * getFrame bytes go to the decoder thread, with timestamps recorded at each stage.
 */
package net.brinelia.cuavgs.module.video.hevc;

import io.netty.buffer.ByteBuf;

public interface NalUnit {
	
	long getTrmlTimestamp();
	long getLastTrmlTimestamp();
	long getReceiveTimestamp();
	long getLastReceiveTimestamp();
	long getExtractionTimestamp();
	void setExtractionTimestamp(long ts);
	long getDecodeTimestamp();
	void setDecodeTimestamp(long decodeTimestamp);
	long getTimestamp();
	long getWaitTime();
	boolean isComplete();
	FrameType getFrameType();
	void printSeq();
	
	ByteBuf getFrame();
	
}
