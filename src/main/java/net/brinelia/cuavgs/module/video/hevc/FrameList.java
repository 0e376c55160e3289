/*
 * Reorders HEVC NAL units by RTP timestamp in a doubly linked list kept in ascending order, and
 * hands back whatever can be released from the head. Both put methods count a unit as expired when
 * its timestamp is not above the last released or dropped one. Otherwise they insert it in order,
 * where a fragment with an equal timestamp joins the existing node, and then try to extract.
 * Extraction releases complete heads and asks ExtractionStrategy whether an incomplete head has
 * waited too long, the list holds too many frames, or older incomplete frames should be skipped to
 * reach a complete one. firstNode, lastNode, timestamp and frameCount must change together; most
 * unlinks go through updateFirstNode to keep them consistent.
 */
package net.brinelia.cuavgs.module.video.hevc;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

import net.brinelia.cuavgs.module.video.strategy.DiscardedType;
import net.brinelia.cuavgs.module.video.strategy.ExtractionStrategy;

public final class FrameList {
	
	private final ExtractionStrategy extractionStrategy = new ExtractionStrategy();
	
	/**
	 * Holds the smallest pending timestamp; it and lastNode are null exactly when the list is
	 * empty.
	 */
	private NalUnitNode firstNode;
	
	private NalUnitNode lastNode;
	
	/**
	 * Timestamp of the last unit released or dropped from the head; anything at or below it counts
	 * as expired. Starting at -1 lets the first unit through whatever its non-negative timestamp.
	 */
	private long timestamp = -1;
	
	/**
	 * Number of nodes in the list, checked by the strategy against its limits; each insert adds
	 * one and each unlink subtracts one.
	 */
	private int frameCount = 0;
	
	public FrameList() {
		
	}
	
	/**
	 * Stores one fragment of the frame with this RTP timestamp and returns the units that became
	 * releasable, possibly none. The first fragment on an empty list only creates the head node
	 * and returns nothing, and unlike put(SingleNalUnit) it leaves timestamp unchanged.
	 */
	public List<NalUnit> put(FragmentationUnit fragmentationUnit, long receiveTimestamp, long timestamp, int seq) {
		// An expired fragment is only counted, but extraction still runs, so a late packet can
		// still push out releasable heads.
		if (timestamp <= this.timestamp) {
			extractionStrategy.updateExpiredNalMeter(fragmentationUnit, receiveTimestamp, timestamp);
			return extractNalUnit();
		}
		if (firstNode == null) {
			FragmentationUnits wrappedNalUnit = new FragmentationUnits(fragmentationUnit.getTrmlTimestamp(), receiveTimestamp, timestamp);
			wrappedNalUnit.putFragmentationUnit(fragmentationUnit, receiveTimestamp, seq);
			firstNode = new NalUnitNode(wrappedNalUnit);
			lastNode = firstNode;
			frameCount++;
			return Collections.emptyList();
		}
		
		sort(fragmentationUnit, receiveTimestamp, timestamp, seq);
		return extractNalUnit();
	}
	
	/**
	 * Walks from the head: a node with the same timestamp receives the fragment, a node with a
	 * larger timestamp gets a new node inserted before it, and reaching the tail appends. Example
	 * with nodes 10, 20, 40: timestamp 30 goes between 20 and 40, 20 joins the existing node, and
	 * 50 becomes lastNode.
	 */
	private void sort(FragmentationUnit fragmentationUnit, long receiveTimestamp, long timestamp, int seq) {
		var aux = firstNode;
		while (aux.getNalUnit().getTimestamp() != timestamp) {
			if (aux.getNalUnit().getTimestamp() > timestamp) {
				FragmentationUnits wrappedNalUnit = new FragmentationUnits(fragmentationUnit.getTrmlTimestamp(), receiveTimestamp, timestamp);
				wrappedNalUnit.putFragmentationUnit(fragmentationUnit, receiveTimestamp, seq);
				final var newNode = new NalUnitNode(wrappedNalUnit);
				newNode.setPreNode(aux.getPreNode());
				newNode.setNextNode(aux);
				
				// A null predecessor means aux was the head, so the new node becomes firstNode.
				final var preNode = aux.getPreNode();
				aux.setPreNode(newNode);
				if (preNode != null) {
					preNode.setNextNode(newNode);
				} else {
					firstNode = newNode;
				}
				
				frameCount++;
				return;
			}
			
			aux = aux.getNextNode();
			if (aux == null) {
				FragmentationUnits wrappedNalUnit = new FragmentationUnits(fragmentationUnit.getTrmlTimestamp(), receiveTimestamp, timestamp);
				wrappedNalUnit.putFragmentationUnit(fragmentationUnit, receiveTimestamp, seq);
				var tempNode = new NalUnitNode(wrappedNalUnit);
				lastNode.setNextNode(tempNode);
				tempNode.setPreNode(lastNode);
				lastNode = tempNode;
				
				frameCount++;
				return;
			}
		}
		// If the equal-timestamp node holds a SingleNalUnit, the fragment is not stored and
		// frameCount is unchanged; the wait time is updated only when putFragmentationUnit returns
		// true.
		if (aux.getNalUnit() instanceof FragmentationUnits) {
			if (((FragmentationUnits) aux.getNalUnit())
					.putFragmentationUnit(fragmentationUnit, receiveTimestamp, seq)) {
				extractionStrategy.updateWaitTime(aux.getNalUnit());
			}
		}
		
	}
	
	/**
	 * A whole NAL unit skips buffering when the list is empty. Otherwise it is inserted, and if it
	 * sorts to the head it is released at once, since a SingleNalUnit is always complete.
	 */
	public List<NalUnit> put(SingleNalUnit nalUnit) {
		if (nalUnit.getTimestamp() <= timestamp) {
			extractionStrategy.updateExpiredNalMeter(nalUnit);
			return extractNalUnit();
		}
		final var firstNode = this.firstNode;
		if (firstNode == null) {
			// Using the unit's own timestamp makes later units with the same timestamp count as
			// expired.
			timestamp = nalUnit.getTimestamp();
			var result = new ArrayList<NalUnit>(1);
			result.add(nalUnit);
			return result;
		}
		var tempNode = new NalUnitNode(nalUnit);
		sort(nalUnit, tempNode);
		if (this.firstNode == tempNode) {
			// Older timestamps now count as expired; pending frames with this timestamp stay accepted.
			timestamp = nalUnit.getTimestamp() - 1;
			frameCount--;
			this.firstNode = this.firstNode.getNextNode();
			if (this.firstNode != null) {
				this.firstNode.setPreNode(null);
			} else {
				lastNode = null;
			}
			
			var result = new ArrayList<NalUnit>(1);
			result.add(tempNode.getNalUnit());
			return result;
		} else {
            return extractNalUnit();
		}
	}
	
	/**
	 * Inserts before the first node whose timestamp is greater or equal, so a whole unit goes
	 * ahead of a pending fragmented frame with the same timestamp; example: nodes 10, 20 and unit
	 * 20 give 10, unit, 20. Otherwise it is appended after lastNode.
	 */
	private void sort(SingleNalUnit nalUnit, NalUnitNode tempNode) {
		var aux = firstNode;
		while (true) {
			if (aux.getNalUnit().getTimestamp() >= nalUnit.getTimestamp()) {
				final var preNode = aux.getPreNode();
				aux.setPreNode(tempNode);
				tempNode.setPreNode(preNode);
				tempNode.setNextNode(aux);
				if (preNode == null) {
					firstNode = tempNode;
				} else {
					preNode.setNextNode(tempNode);
				}
				break;
			}
			aux = aux.getNextNode();
			if (aux == null) {
				lastNode.setNextNode(tempNode);
				tempNode.setPreNode(lastNode);
				lastNode = tempNode;
				break;
			}
		}
		frameCount++;
	}
	
	/**
	 * Releases heads in order until the head is incomplete and no rule removes it. A complete head
	 * is released; an incomplete head past its wait time, or while the frame count is over the
	 * limit, is discarded. Otherwise discardOldNalUnit may skip incomplete frames, and the loop
	 * goes on only when it left a complete frame at the head.
	 */
	private List<NalUnit> extractNalUnit() {
		if (firstNode == null) {
			return Collections.emptyList();
		}
		var result = new LinkedList<NalUnit>();
		do {
			if (firstNode.getNalUnit().isComplete()) {
				result.add(firstNode.getNalUnit());
				updateFirstNode();
			} else if (extractionStrategy.isWaitTimeout(firstNode.getNalUnit())) {
				extractionStrategy.discardFrame(firstNode.getNalUnit(), DiscardedType.WAIT_TIMEOUT);
				updateFirstNode();
			} else if (extractionStrategy.isTooMuchFrame(frameCount)) {
				extractionStrategy.discardFrame(firstNode.getNalUnit(), DiscardedType.TOO_MUCH_NAL_UNIT);
				updateFirstNode();
			} else if (extractionStrategy.canCheckCompletedFrame(frameCount)) {
				var hasComplete = discardOldNalUnit();
				if (!hasComplete) {
					break;
				}
			} else {
				break;
			}
		} while (firstNode != null);
		if (!result.isEmpty()) {
			extractionStrategy.becomeLoose();
		}
		return result;
	}
	
	/**
	 * Reached only with an incomplete head, so nonComplete always holds at least that head. It
	 * refuses when the head is alone, is an intra picture, or fewer than getCompletedFrameCount
	 * complete frames are queued. complete is the first complete node, and nonComplete is the
	 * incomplete run before it.
	 */
	private boolean discardOldNalUnit() {
		if (firstNode.getNextNode() == null) {
			return false;
		}
		if (FrameType.INTRA_PICTURE == firstNode.getNalUnit().getFrameType()) {
			return false;
		}
		var nonComplete = new ArrayList<NalUnitNode>(frameCount);
		NalUnitNode complete = null;
		var aux = firstNode;
		int completedFrame = 0;
		do {
			if (aux.getNalUnit().isComplete()) {
				completedFrame += 1;
				if (completedFrame == 1) {
					complete = aux;
				}
			} else if (completedFrame == 0) {
				nonComplete.add(aux);
			}
			aux = aux.getNextNode();
		} while (aux != null);
		if (Objects.isNull(complete)) {
			return false;
		}
		
		if (completedFrame < extractionStrategy.getCompletedFrameCount()) {
			return false;
		}
		
		// All leading incomplete frames fit within the limit, so all are dropped. Example:
		// frameCount 5 with 3 incomplete before the complete one: 5 - 2 = 3, then updateFirstNode
		// makes it 2, leaving the complete node at the head for the next loop pass.
		if (nonComplete.size() <= extractionStrategy.getContinuousDiscardFrame()) {
			frameCount -= nonComplete.size() - 1;
			// Points at the last dropped node so that updateFirstNode below unlinks and counts it
			// and advances to the complete frame.
			this.firstNode = complete.getPreNode();
			for (var element : nonComplete) {
				extractionStrategy.discardFrame(element.getNalUnit(), DiscardedType.OLD_NAL_UNIT);
			}

			updateFirstNode();
			return true;
		} else {
			var discardFrame = extractionStrategy.getContinuousDiscardFrame();
			var disFrame = 0;
			for (var element : nonComplete) {
				if (disFrame >= discardFrame) {
					break;
				}
				extractionStrategy.discardFrame(element.getNalUnit(), DiscardedType.OLD_NAL_UNIT);
				disFrame++;
			}
			frameCount -= discardFrame - 1;
			this.firstNode = nonComplete.get(discardFrame - 1);
			updateFirstNode();
			return false;
		}
	}
	
	/**
	 * Unlinks the head and records its timestamp as the expiry boundary; firstNode must not be
	 * null when called.
	 */
	private void updateFirstNode() {
		var tempNode = firstNode;
		firstNode = firstNode.getNextNode();
		tempNode.setNextNode(null);
		if (firstNode == null) {
			lastNode = null;
		} else {
			firstNode.setPreNode(null);
		}
		this.timestamp = tempNode.getNalUnit().getTimestamp();
		frameCount--;
	}
	
	/**
	 * Empties the list but keeps the ExtractionStrategy state, unlike reset; timestamp becomes 0
	 * rather than the initial -1.
	 */
	public void clear() {
		this.firstNode = null;
		this.lastNode = null;
		this.timestamp = 0;
		this.frameCount = 0;
	}
	
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append('[');
		NalUnitNode tempNode = firstNode;
		if (tempNode != null) {
		    do {
			    sb.append(tempNode.nalUnit.toString()).append(',');
			    tempNode = tempNode.getNextNode();
		    } while (tempNode != null);
			// Removes the trailing comma after the last unit.
			sb.delete(sb.length() - 1, sb.length());
		}
		sb.append(']');
		
		return "FrameList{" +
				"timestamp=" + timestamp +
				", list=" + sb +
				'}';
	}
	
	/**
	 * Doubly linked node whose links FrameList rewires directly; the wrapped unit never changes.
	 */
	private static final class NalUnitNode {
		
		private final NalUnit nalUnit;
		
		private NalUnitNode preNode;
		
		private NalUnitNode nextNode;
		
		private NalUnitNode(NalUnit nalUnit) {
			this.nalUnit = nalUnit;
		}
		
		public void setNextNode(NalUnitNode nextNode) {
			this.nextNode = nextNode;
		}
		
		public void setPreNode(NalUnitNode preNode) {
			this.preNode = preNode;
		}
		
		public NalUnit getNalUnit() {
			return nalUnit;
		}
		
		public NalUnitNode getPreNode() {
			return preNode;
		}
		
		public NalUnitNode getNextNode() {
			return nextNode;
		}
		
		@Override
		public String toString() {
			StringBuilder sb = new StringBuilder();
			sb.append("NalUnitNode{");
			sb.append("preNode=").append(preNode != null? preNode.nalUnit : null);
			sb.append(", nalUnit=").append(nalUnit);
			sb.append(", nextNode=").append(nextNode != null? nextNode.nalUnit : null);
			sb.append('}');
			return sb.toString();
		}
	}
	
	/**
	 * Called by HevcPacketThreadHandler after a gap in received data; unlike clear it also resets
	 * the strategy.
	 */
	public void reset() {
		timestamp = 0;
		frameCount = 0;
		firstNode = null;
		lastNode = null;
		extractionStrategy.reset();
	}
	
}
