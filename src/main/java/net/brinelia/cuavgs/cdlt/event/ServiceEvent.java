package net.brinelia.cuavgs.cdlt.event;

/**
 * <p>Description: 内部Event接口</p>
 */
public interface ServiceEvent {
}
