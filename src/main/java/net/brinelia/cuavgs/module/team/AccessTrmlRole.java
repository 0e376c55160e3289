package net.brinelia.cuavgs.module.team;

/**
 * The values after OWNER are combinations of the first three roles, not separate roles.
 */
public enum AccessTrmlRole {

    /**
     * 观察者
     */
    OBSERVER,

    /**
     * 飞手
     */
    PILOT,

    /**
     * 管理者
     */
    MANAGER,

    /**
     * 所有者
     */
    OWNER,

    /**
     * 飞手管理者
     */
    PILOT_MANAGER,

    /**
     * 飞手所有者
     */
    PILOT_OWNER,

    /**
     * 管理者所有者
     */
    MANAGER_OWNER,

    /**
     * 飞手管理者所有者
     */
    PILOT_MANAGER_OWNER;

}
