/*
 * Exception carrying the pif and mid values it was built with, returned by getters; its message is
 * "Unsupported " followed by both values formatted by HexDump.hexDumpShort and joined by a dash.
 */
package net.brinelia.cdlt.codec.common;

import net.brinelia.cdlt.codec.type.util.HexDump;

/**
 * 不支持的{@linkplain  net.brinelia.cdlt.codec.msg.body.MessageBody MessageBody}
 */
public final class MidUnsupportedException extends CodecException {
    private static final long serialVersionUID = -7467915897443276376L;
    private final int pif;

    private final int mid;

    public MidUnsupportedException(final int pif, final int mid) {
        super("Unsupported " + HexDump.hexDumpShort(pif)
                + "-" + HexDump.hexDumpShort(mid));

        this.pif = pif;
        this.mid = mid;
    }

    public int getPif() {
        return pif;
    }

    public int getMid() {
        return mid;
    }

}
