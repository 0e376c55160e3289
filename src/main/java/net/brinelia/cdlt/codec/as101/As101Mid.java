/*
 * Lists the as101 message identifiers as 16-bit short constants, each named after its hexadecimal
 * value. Body classes pass one of them as the mid of their @Msg annotation; for example,
 * As101Body0x0092 uses AS101_0X0092 and As101Body0x8092 uses AS101_0X8092. In the bodies shown
 * here, a high byte of 0x80 marks the server-side messages: the server hello 0x8010, the alert
 * 0x8011 and the login result 0x8092. Values at or above 0x8000 do not fit in a positive short, so
 * they are stored as their two's-complement negatives.
 */
package net.brinelia.cdlt.codec.as101;

public final class As101Mid {

    /**
     * Values below 0x8000 equal their hex name directly: 0x0007 is 7.
     */
    public static final short AS101_0X0007 = 7;

    /**
     * Mid of As101Body0x0010, the client hello request that is tagged as not logged in.
     */
    public static final short AS101_0X0010 = 16;

    public static final short AS101_0X0081 = 129;

    public static final short AS101_0X0082 = 130;

    /**
     * Mid of As101Body0x0092, a login request with the AbstractUserLoginBody layout.
     */
    public static final short AS101_0X0092 = 146;

    /**
     * Mid of As101Body0x0093, the other not-logged-in login request, with the
     * AbstractUserAuLoginBody layout.
     */
    public static final short AS101_0X0093 = 147;

    /**
     * 0x0094 and 0x0095 both carry timestamp-only push bodies, and only 0x0094 is tagged as valid
     * in any login state.
     */
    public static final short AS101_0X0094 = 148;

    public static final short AS101_0X0095 = 149;

    public static final short AS101_0X0099 = 153;

    /**
     * Mid of As101Body0x009a, the captcha operator body that adds a trailing int captcha.
     */
    public static final short AS101_0X009A = 154;

    public static final short AS101_0X009B = 155;

    public static final short AS101_0X00A0 = 160;

    public static final short AS101_0X00A1 = 161;

    public static final short AS101_0X00A2 = 162;

    public static final short AS101_0X00A4 = 164;

    public static final short AS101_0X00A5 = 165;

    public static final short AS101_0X00A6 = 166;

    public static final short AS101_0X00A7 = 167;

    public static final short AS101_0X00B0 = 176;

    public static final short AS101_0X00B1 = 177;

    public static final short AS101_0X00B3 = 179;

    public static final short AS101_0X00B4 = 180;

    public static final short AS101_0X00B6 = 182;

    public static final short AS101_0X00B7 = 183;

    public static final short AS101_0X00B8 = 184;

    public static final short AS101_0X00B9 = 185;

    public static final short AS101_0X00BA = 186;

    public static final short AS101_0X00BB = 187;

    public static final short AS101_0X00BC = 188;

    public static final short AS101_0X00C1 = 193;

    public static final short AS101_0X00C2 = 194;

    public static final short AS101_0X00C6 = 198;

    public static final short AS101_0X00C7 = 199;

    public static final short AS101_0X00D0 = 208;

    public static final short AS101_0X00D1 = 209;

    public static final short AS101_0X00D2 = 210;

    public static final short AS101_0X00D3 = 211;

    public static final short AS101_0X00D4 = 212;

    public static final short AS101_0X00D5 = 213;

    public static final short AS101_0X00D6 = 214;

    public static final short AS101_0X00D7 = 215;

    public static final short AS101_0X00D8 = 216;

    public static final short AS101_0X00D9 = 217;

    public static final short AS101_0X00DA = 218;

    public static final short AS101_0X00DB = 219;

    public static final short AS101_0X00DC = 220;

    public static final short AS101_0X00DD = 221;

    public static final short AS101_0X00E0 = 224;

    public static final short AS101_0X00E1 = 225;

    public static final short AS101_0X00E2 = 226;

    public static final short AS101_0X00E3 = 227;

    public static final short AS101_0X00E4 = 228;

    public static final short AS101_0X00E5 = 229;

    /**
     * Identifiers can exceed one byte: 0x01D0 is 1*256 + 0xD0 = 464.
     */
    public static final short AS101_0X01D0 = 464;

    public static final short AS101_0X01D1 = 465;

    /**
     * From here on the high bit is set. 0x8007 is 32775, which is above Short.MAX_VALUE (32767),
     * so it is stored as 32775 - 65536 = -32761. A mid read as an unsigned int must be cast to
     * short before comparing, or the constant masked with & 0xFFFF, because 32775 != -32761.
     */
    public static final short AS101_0X8007 = -32761;

    /**
     * Mid of As101Body0x8010, the server hello body, which matches the client hello 0x0010 by
     * number.
     */
    public static final short AS101_0X8010 = -32752;

    /**
     * Mid of As101Body0x8011, the alert body; this list has no 0x0011 counterpart.
     */
    public static final short AS101_0X8011 = -32751;

    public static final short AS101_0X8081 = -32639;

    public static final short AS101_0X8082 = -32638;

    public static final short AS101_0X8085 = -32635;

    public static final short AS101_0X8086 = -32634;

    /**
     * Mid of As101Body0x8092, the login result response.
     */
    public static final short AS101_0X8092 = -32622;

    public static final short AS101_0X8099 = -32615;

    public static final short AS101_0X809A = -32614;

    public static final short AS101_0X809B = -32613;

    public static final short AS101_0X80A2 = -32606;

    public static final short AS101_0X80A4 = -32604;

    public static final short AS101_0X80A5 = -32603;

    public static final short AS101_0X80B0 = -32592;

    public static final short AS101_0X80B1 = -32591;

    public static final short AS101_0X80B3 = -32589;

    public static final short AS101_0X80B4 = -32588;

    public static final short AS101_0X80B6 = -32586;

    public static final short AS101_0X80B7 = -32585;

    public static final short AS101_0X80B8 = -32584;

    public static final short AS101_0X80B9 = -32583;

    public static final short AS101_0X80BA = -32582;

    public static final short AS101_0X80BB = -32581;

    public static final short AS101_0X80BC = -32580;

    public static final short AS101_0X80C1 = -32575;

    public static final short AS101_0X80C2 = -32574;

    public static final short AS101_0X80C6 = -32570;

    public static final short AS101_0X80C7 = -32569;

    public static final short AS101_0X80C8 = -32568;

    public static final short AS101_0X80C9 = -32567;

    public static final short AS101_0X80CA = -32566;

    public static final short AS101_0X80CB = -32565;

    public static final short AS101_0X80D0 = -32560;

    public static final short AS101_0X80D1 = -32559;

    public static final short AS101_0X80D2 = -32558;

    public static final short AS101_0X80D3 = -32557;

    public static final short AS101_0X80D4 = -32556;

    public static final short AS101_0X80D5 = -32555;

    public static final short AS101_0X80D6 = -32554;

    public static final short AS101_0X80D7 = -32553;

    public static final short AS101_0X80D8 = -32552;

    public static final short AS101_0X80D9 = -32551;

    public static final short AS101_0X80DA = -32550;

    public static final short AS101_0X80DB = -32549;

    public static final short AS101_0X80DC = -32548;

    public static final short AS101_0X80DD = -32547;

    public static final short AS101_0X80E0 = -32544;

    public static final short AS101_0X80E1 = -32543;

    public static final short AS101_0X80E3 = -32541;

    public static final short AS101_0X80E4 = -32540;

    public static final short AS101_0X80E5 = -32539;

    public static final short AS101_0X80E6 = -32538;

    /**
     * The same rule applies to larger values: 0x81D0 is 33232, stored as 33232 - 65536 = -32304.
     */
    public static final short AS101_0X81D0 = -32304;

    public static final short AS101_0X81D1 = -32303;

    /**
     * This class only holds constants; the constructor throws even if it is reached through
     * reflection.
     */
    private As101Mid() {
        throw new AssertionError();
    }
}
