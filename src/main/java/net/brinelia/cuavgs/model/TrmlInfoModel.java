package net.brinelia.cuavgs.model;

import net.brinelia.cuavgs.module.team.AccessTrmlRole;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

/**
 * 终端信息 Model
 */
@Builder
@Getter
@Setter
public final class TrmlInfoModel {

    /**
     * 终端CID
     */
    private String cid;

    /**
     * 终端备注名
     */
    private String remark;

    /**
     * 品牌
     */
    private String brand;

    /**
     * 型号
     */
    private String model;

    /**
     * 在线状况，true-在线，false-离线
     */
    private boolean online;

    /**
     * 登录者在该终端的权限角色
     */
    private AccessTrmlRole accessTrmlRole;
}
