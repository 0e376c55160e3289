/*
 * Holds integer tags 1 to 7 for kinds of user detail: nickname, mobile, email, USER_CID,
 * TRML_COUNT, and counts of teams created and joined; the throwing constructor blocks instances.
 */
package net.brinelia.cdlt.codec.type.user.info;

/**
 * <p>Title: UserInfoType </p>
 * <p>Description: 用户详细信息类型 </p>
 *
 */
public final class UserInfoType {

    public static final int USER_INFO_TYPE_NICKNAME = 1;

    public static final int USER_INFO_TYPE_MOBILE = 2;

    public static final int USER_INFO_TYPE_EMAIL = 3;

    public static final int USER_INFO_TYPE_USER_CID = 4;

    public static final int USER_INFO_TYPE_TRML_COUNT = 5;

    public static final int USER_INFO_TYPE_CREATION_TEAM_COUNT = 6;

    public static final int USER_INFO_TYPE_JOIN_TEAM_COUNT = 7;

    private UserInfoType() {
        throw new AssertionError();
    }

}
