/*
 * Checked exception for a failed key exchange that carries, along with its message, an
 * AlertDescriptionEnum value stored as given by the constructor and returned by
 * getAlertDescription.
 */
package net.brinelia.cuavgs.cdlt.exception;

import net.brinelia.cdlt.codec.type.security.AlertDescriptionEnum;

/**
 * <p>Description: 密钥交换失败 </p>
 */
public final class ExchangeKeyException extends Exception {
    private static final long serialVersionUID = 4761661948053966913L;
    private final AlertDescriptionEnum alertDescription;

    public ExchangeKeyException(String msg, AlertDescriptionEnum alertDescription) {
        super(msg);
        this.alertDescription = alertDescription;
    }

    public AlertDescriptionEnum getAlertDescription() {
        return alertDescription;
    }
}
