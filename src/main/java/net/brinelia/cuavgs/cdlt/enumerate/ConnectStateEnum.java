package net.brinelia.cuavgs.cdlt.enumerate;

/**
 * 整个链路的连接状态枚举类: NOT_CONNECTED-未连接  CONNECTING-连接中  CONNECTION_FAILED-连接失败 CONNECTION_SUCCEEDED-连接成功
 */
public enum ConnectStateEnum {
	/**
	 * 未建立连接
	 */
    NOT_CONNECTED,
    
    /**
     * 尝试建立连接
     */
    CONNECTING,
    
    /**
     * 尝试连接失败
     */
    CONNECTION_FAILED,
    
    /**
     * 连接成功
     */
    CONNECTION_SUCCEEDED;

}
