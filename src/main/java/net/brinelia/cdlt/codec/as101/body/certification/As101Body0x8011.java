/*
 * Declares the as101 alert body for mid 0x8011, tagged with the not-logged-in status. It adds no
 * members of its own, and its layout comes from AbstractAlertBody.
 */
package net.brinelia.cdlt.codec.as101.body.certification;

import net.brinelia.cdlt.codec.as101.As101Mid;
import net.brinelia.cdlt.codec.msg.LoginStatueEnum;
import net.brinelia.cdlt.codec.msg.Msg;
import net.brinelia.cdlt.codec.msg.body.AbstractAlertBody;

@Msg(login = LoginStatueEnum.LOGIN_STATUS_NOT_LOGGED, mid = As101Mid.AS101_0X8011)
public final class As101Body0x8011 extends AbstractAlertBody<As101Body0x8011> {
}
