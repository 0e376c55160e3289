/*
 * Immutable service event carrying two AsciiString tokens that the constructor stores as given,
 * without null checks, and the getters hand back.
 */
package net.brinelia.cuavgs.cdlt.event;

import net.brinelia.cdlt.codec.msg.string.AsciiString;

public final class As102ConnectEvent implements ServiceEvent {
    private final AsciiString auToken;
    private final AsciiString exToken;

    public As102ConnectEvent(AsciiString auToken, AsciiString exToken) {
        this.auToken = auToken;
        this.exToken = exToken;
    }

    public AsciiString getAuToken() {
        return auToken;
    }

    public AsciiString getExToken() {
        return exToken;
    }
}
