/*
 * Bundle keys and the bind timeout, shared by the QR-code scan and result screens so that sender
 * and reader use the same strings.
 */
package net.brinelia.cuavgs.module.qrcode.model;

public final class QrCodeConst {

    public static final String TEAM_CID = "team_cid";

    public static final String TEAM_MEMBER_CID = "team_member_cid";

    public static final String QR_CODE_RESULT_SUCCESS = "success";

    public static final String QR_CODE_RESULT_CID = "cid";

    public static final String BIND_TEAM_TRML = "bind_team_trml";
    /**
     * 30s
     */
    public static final long BIND_TIMEOUT = 30 * 1000L;
}
