/*
 * General response body for mid AS101_0X0081 that adds no state to AbstractGeneralResponseBody.
 * Each constructor forwards its arguments unchanged to the matching parent constructor. A caller
 * passes the request's mid and a result, given either as a raw int or as a ResponseResultEnum,
 * optionally with an error code. The no-argument form sets none of these values.
 */
package net.brinelia.cdlt.codec.as101.body.general;

import net.brinelia.cdlt.codec.as101.As101Mid;
import net.brinelia.cdlt.codec.msg.Msg;
import net.brinelia.cdlt.codec.msg.body.AbstractGeneralResponseBody;
import net.brinelia.cdlt.codec.msg.body.ResponseOrPushBody;
import net.brinelia.cdlt.codec.type.ResponseResultEnum;

@Msg(mid = As101Mid.AS101_0X0081)
public final class As101Body0x0081 extends AbstractGeneralResponseBody<As101Body0x0081> implements ResponseOrPushBody<As101Body0x0081> {
    public As101Body0x0081() {
        super();
    }

    public As101Body0x0081(final int reqMid, final int result) {
        super(reqMid, result);
    }

    public As101Body0x0081(final int reqMid, final ResponseResultEnum result) {
        super(reqMid, result);
    }

    public As101Body0x0081(final int reqMid, final int result, final int errorCode) {
        super(reqMid, result, errorCode);
    }

    public As101Body0x0081(final int reqMid, final ResponseResultEnum result, final int errorCode) {
        super(reqMid, result, errorCode);
    }
}
