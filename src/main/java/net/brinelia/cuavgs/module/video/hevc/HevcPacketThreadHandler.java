/*
 * Runs on its own handler thread, turning RTP messages with HEVC payloads into NAL units and
 * forwarding ready ones to the decoder thread. The payload header picks the path: single NAL units
 * and fragmentation units go into one FrameList, which reorders them by RTP timestamp and returns
 * what can be released, while other packet types are ignored. Released units are stamped with the
 * extraction time and sent to VideoDecoderThreadHandler. A gap of more than 3000 between receive
 * timestamps resets the FrameList and the decoder.
 */
package net.brinelia.cuavgs.module.video.hevc;

import android.os.Message;

import io.netty.buffer.ByteBuf;

import java.util.Collections;
import java.util.List;

import net.brinelia.cuavgs.base.BaseHandlerThread;
import net.brinelia.cuavgs.log.Logger;
import net.brinelia.cuavgs.module.video.processor.VideoDecoderThreadHandler;
import net.brinelia.cuavgs.module.video.rtp.RtpHeader;
import net.brinelia.cuavgs.module.video.rtp.RtpMessage;

public class HevcPacketThreadHandler extends BaseHandlerThread {
	
	public static final int MESSAGE_WHAT_RTP = 1;
	
	private static final String TAG = "HevcPacketThreadHandler";
	
	private static final int NAL_UNIT_TYPE_AGGREGATED_PACKET = 48;
	private static final int NAL_UNIT_TYPE_FRAGMENTATION_UNIT = 49;
	
	/**
	 * Starts at construction time in milliseconds, so the gap check also applies to the first
	 * message.
	 */
	private long lastReceiveDataTimestamp = System.currentTimeMillis();
	private final FrameList frameList = new FrameList();
	private final VideoDecoderThreadHandler videoDecoderThreadHandler = VideoDecoderThreadHandler.getInstance();
	
	/**
	 * Holder idiom: the instance is built, its thread started and its shutdown hook registered
	 * when getInstance first runs, and class initialization makes this happen once.
	 */
	private static class Holder {
		
		private static HevcPacketThreadHandler INSTANCE = new HevcPacketThreadHandler();
		
		static {
			INSTANCE.start();
			INSTANCE.registerShutdownHook();
		}
		
	}
	
	private HevcPacketThreadHandler() {
		super(TAG);
	}
	
	public static HevcPacketThreadHandler getInstance() {
		return Holder.INSTANCE;
	}
	
	@Override
	public boolean handleMessage(Message msg) {
		switch (msg.what) {
			case MESSAGE_WHAT_RTP: {
				RtpMessage rtpMessage = (RtpMessage) msg.obj;
				RtpHeader rtpHeader = rtpMessage.getRtpHeader();
				// Example: a previous receive time of 1000 and a current one of 4500 give 3500 >
				// 3000, so buffered frames are dropped before this packet is processed.
				if (rtpMessage.getReceiveTimestamp() - lastReceiveDataTimestamp > 3000) {
					reset();
					// ask the decoder to reset after a gap in received data
					videoDecoderThreadHandler.sendMessage(131);
				}
				lastReceiveDataTimestamp = rtpMessage.getReceiveTimestamp();
				process(rtpMessage.getTrmlTimestamp(), rtpMessage.getReceiveTimestamp(), rtpHeader.getSequenceNumber(), rtpHeader.getTimestamp(), rtpMessage.getPayloadBuf());
			}
			break;
			default:
				Logger.w(TAG, "Unsupported message: [{}]", msg.what);
		}
		return true;
	}
	
	private void process(long trmlTimestamp, long receiveTimestamp, int sequenceNumber, long timestamp, ByteBuf payloadBuf) {
		// Reading the 2-byte header advances the reader index, so the buffers duplicated below
		// start after it. The type is bits 9 to 14; example 0x6201 >> 9 = 49, a fragmentation
		// unit.
		int nalUnitHeader = payloadBuf.readUnsignedShort();
		int nalUnitType = (nalUnitHeader >> 9) & 0x3F;
		List<NalUnit> nalUnitList;
		// Types below 48 are single NAL units; 48 and anything above 49 give an empty list, and
		// the payload is dropped.
		if (nalUnitType < NAL_UNIT_TYPE_AGGREGATED_PACKET) {
			nalUnitList = processSingleNalUnit(trmlTimestamp, receiveTimestamp, timestamp, payloadBuf, nalUnitHeader);
		} else if (nalUnitType == NAL_UNIT_TYPE_FRAGMENTATION_UNIT) {
			nalUnitList = processFragmentationUnit(trmlTimestamp, receiveTimestamp, sequenceNumber, timestamp, payloadBuf, nalUnitHeader);
		} else {
			nalUnitList = Collections.emptyList();
		}
		
		if (nalUnitList.isEmpty()) {
			return;
		}
		// Every unit released by this packet gets the same extraction time.
		long ts = System.currentTimeMillis();
		nalUnitList.forEach(nalUnit -> nalUnit.setExtractionTimestamp(ts));
		
		// 1: a single NAL unit, 2: a list of consecutive NAL units
		if (nalUnitList.size() == 1) {
			videoDecoderThreadHandler.sendMessage(1,
					nalUnitList.get(0));
		} else {
			videoDecoderThreadHandler.sendMessage(2,
					nalUnitList);
		}
	}
	
	private List<NalUnit> processSingleNalUnit(long trmlTimestamp, long receiveTimestamp, long timestamp,
	                                           ByteBuf payloadBuf, int nalUnitHeader) {
		// The read-only duplicate shares the payload bytes without moving payloadBuf's indices.
		NalUnit nalUnit = new SingleNalUnit(trmlTimestamp, receiveTimestamp, timestamp, nalUnitHeader, payloadBuf.duplicate().asReadOnly());
		return frameList.put((SingleNalUnit) nalUnit);
	}
	
	private List<NalUnit> processFragmentationUnit(long trmlTimestamp, long receiveTimestamp, int sequenceNumber,
	                                               long timestamp, ByteBuf payloadBuf, int nalUnitHeader) {
		// Consumes the 1-byte FU header so the duplicate holds only the fragment data.
		short fragmentationUnitHeader = payloadBuf.readUnsignedByte();
		FragmentationUnit fragmentationUnit = new FragmentationUnit(trmlTimestamp, nalUnitHeader, fragmentationUnitHeader, payloadBuf.duplicate().asReadOnly());
		
		return frameList.put(fragmentationUnit, receiveTimestamp, timestamp, sequenceNumber);
	}
	
	private void reset() {
		frameList.reset();
	}
	
}
