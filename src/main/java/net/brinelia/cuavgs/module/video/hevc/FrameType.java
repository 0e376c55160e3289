/*
 * Frame kinds; discardOldNalUnit never skips frames while an INTRA_PICTURE is at the head.
 */
package net.brinelia.cuavgs.module.video.hevc;

public enum FrameType {
	
	INTRA_PICTURE,
	
	PREDICTIVE_PICTURE,
}
