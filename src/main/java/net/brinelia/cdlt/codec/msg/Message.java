/*
 * Holds one protocol frame as a mutable bean: head fields pif, len, mid, sn, an and opt, a typed
 * body, and tail fields crc and pef, in the order of MessageConst's offsets. Setters return this,
 * so a frame can be built in one chained expression. Bit 0 of opt flags a CRC and bit 1 flags
 * encryption, and each has accessors that leave the other bits untouched. equals and hashCode
 * cover every field including the body. toString renders JSON-like text with the short fields in
 * hex.
 */
package net.brinelia.cdlt.codec.msg;

import java.util.Objects;

import net.brinelia.cdlt.codec.msg.body.MessageBody;
import net.brinelia.cdlt.codec.type.util.HexDump;

public final class Message<B extends MessageBody<B>> {

    private short pif;

    /**
     * Held as an int, wider than its two-byte wire slot, so values up to 65535 stay non-negative.
     */
    private int len;

    private short mid;

    /**
     * sn and an are ints as well, though each occupies two bytes in the head.
     */
    private int sn;

    private int an;

    private short opt;

    private B body;

    private short crc;

    private short pef;

    public short getPif() {
        return pif;
    }

    public Message<B> setPif(short pif) {
        this.pif = pif;
        return this;
    }

    public int getLen() {
        return len;
    }

    public Message<B> setLen(int len) {
        this.len = len;
        return this;
    }

    public short getMid() {
        return mid;
    }

    public Message<B> setMid(short mid) {
        this.mid = mid;
        return this;
    }

    public int getSn() {
        return sn;
    }

    public Message<B> setSn(int sn) {
        this.sn = sn;
        return this;
    }

    public int getAn() {
        return an;
    }

    public Message<B> setAn(int an) {
        this.an = an;
        return this;
    }

    public short getOpt() {
        return opt;
    }

    public Message<B> setOpt(short opt) {
        this.opt = opt;
        return this;
    }

    public boolean getCrcOpt() {
        // True when bit 0 is set. For example, opt 0x0003 gives true and 0x0002 gives false.
        return (opt & 0b0000_0000_0000_0001) == 0b0000_0000_0000_0001;
    }

    public Message<B> setCrcOpt(boolean crcOpt) {
        // Clears bit 0 and then ORs the flag back in. For example, opt 0x0003 with false yields
        // 0x0002, keeping the crypt bit.
        this.opt = (short) (((opt &= 0b1111_1111_1111_1110) | (crcOpt ? 0b0000_0000_0000_0001 : 0b0000_0000_0000_0000)) & 0xFFFF);
        return this;
    }

    public boolean getCryptOpt() {
        // True when bit 1 is set.
        return (opt & 0b0000_0000_0000_0010) == 0b0000_0000_0000_0010;
    }

    public Message<B> setCryptOpt(boolean cryptOpt) {
        // Same pattern on bit 1. For example, opt 0x0001 with true yields 0x0003, leaving the CRC
        // bit set.
        this.opt = (short) (((opt &= 0b1111_1111_1111_1101) | (cryptOpt ? 0b0000_0000_0000_0010 : 0b0000_0000_0000_0000)) & 0xFFFF);
        return this;
    }

    public B getBody() {
        return body;
    }

    /**
     * The cast to B is unchecked because of erasure. The caller must pass a body of type B for
     * getBody's result to match its declared type.
     */
    public Message<B> setBody(MessageBody<?> body) {
        this.body = (B) body;
        return this;
    }

    public short getCrc() {
        return crc;
    }

    public Message<B> setCrc(short crc) {
        this.crc = crc;
        return this;
    }

    public short getPef() {
        return pef;
    }

    public Message<B> setPef(short pef) {
        this.pef = pef;
        return this;
    }

    @Override
    @SuppressWarnings("all")
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The test is against the raw type, so frames compare field by field whatever their body
        // type parameter is.
        if (!(obj instanceof Message)) {
            return false;
        }
        Message message = (Message) obj;
        // Primitives compare by value and the body by Objects.equals, which treats two null bodies
        // as equal.
        return pif == message.pif && len == message.len && mid == message.mid && sn == message.sn && an == message.an && opt == message.opt && crc == message.crc && pef == message.pef &&
                Objects.equals(body, message.body);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields equals compares, so equal frames hash alike.
        return Objects.hash(pif, len, mid, sn, an, opt, body, crc, pef);
    }

    @Override
    public String toString() {
        // Short fields go through HexDump with a 0x prefix, and ints print in decimal. The body
        // uses its own toString, and a null body prints as null.
        return "{" +
                "\"Message\":{" +
                "\"pif\":" + "\"0x" + HexDump.hexDump(pif) + "\"," +
                "\"len\":" + len + "," +
                "\"mid\":" + "\"0x" + HexDump.hexDump(mid) + "\"," +
                "\"sn\":" + sn + "," +
                "\"an\":" + an + "," +
                "\"opt\":" + "\"0x" + HexDump.hexDump(opt) + "\"," +
                "\"body\":" + body +
                "," +
                "\"crc\":" + "\"0x" + HexDump.hexDump(crc) + "\"," +
                "\"pef\":" + "\"0x" + HexDump.hexDump(pef) + "\"" +
                '}' +
                '}';
    }
}
