package net.brinelia.cuavgs.module.video.hevc;

/**
 * 分组类型
 */
public enum FragmentedNalUnitType {

    /**
     * 分组头
     */
    START,

    /**
     * 分组中间部分
     */
    MIDDLE,

    /**
     * 分组尾部
     */
    END;

}
