/*
 * Holds the body of a role-change message: a new role byte plus the previous and the new holder,
 * each as a 20-byte ASCII identifier followed by a length-prefixed UTF-8 nickname limited to 24
 * bytes, all placed after whatever the base class carries. decode and encode both run the base
 * class first and then walk the five fields in one fixed order, so the two methods must stay in
 * step with each other and with estimatedLength. Setters store values as given and return this for
 * chaining. Getters pass the stored fields through safe(), so callers and getString get the value
 * documented as "" for an unset field rather than the stored null.
 */
package net.brinelia.cdlt.codec.as101.body.message.content;

import io.netty.buffer.ByteBuf;

import java.util.Objects;

import net.brinelia.cdlt.codec.common.DecoderUtil;
import net.brinelia.cdlt.codec.common.EncoderUtil;
import net.brinelia.cdlt.codec.msg.string.AsciiString;
import net.brinelia.cdlt.codec.msg.string.Utf8String;
import net.brinelia.cdlt.codec.type.team.AccessTrmlRoleEnum;
import net.brinelia.cdlt.codec.type.util.HexDump;

/**
 * <strong>机组角色变更消息</strong>
 * <p>
 * 数据结构分析:
 * 基类{@link AbstractOperateTrmlMessageContent}
 * 1、(必选){@link #accessTrmlRole}新的机组角色
 * 2、(必选){@link #oldAccessTrmlRoleMemberCid}原机组角色拥有者
 * 3、(必选){@link #oldAccessTrmlRoleMemberNickname}原机组角色拥有者昵称
 * 4、(必选){@link #newAccessTrmlRoleMemberCid}新机组角色拥有者
 * 5、(必选){@link #newAccessTrmlRoleMemberNickname}新机组角色拥有者昵称
 * </p>
 */
public final class AccessTrmlModifiedMessageContent extends AbstractOperateTrmlMessageContent<AccessTrmlModifiedMessageContent> {

    /**
     * 当前机组角色，1字节；参考{@link AccessTrmlRoleEnum}
     */
    private int accessTrmlRole;

    /**
     * 原机组角色拥有者，20字节
     *
     * @see #getOldAccessTrmlRoleMemberCid()
     * @see #getOldAccessTrmlRoleMemberCidString()
     */
    private AsciiString oldAccessTrmlRoleMemberCid;
    /**
     * 原机组角色拥有者昵称，1+24字节
     */
    private Utf8String oldAccessTrmlRoleMemberNickname;

    /**
     * 新机组角色拥有者，20字节
     *
     * @see #getNewAccessTrmlRoleMemberCid()
     * @see #getNewAccessTrmlRoleMemberCidString()
     */
    private AsciiString newAccessTrmlRoleMemberCid;
    /**
     * 新机组角色拥有者昵称，1+24字节
     */
    private Utf8String newAccessTrmlRoleMemberNickname;

    /**
     * @see Codec#estimatedLength()
     * @see #encode(ByteBuf)
     */
    @Override
    public int estimatedLength() {
        // Adds 91 bytes to the base length: 1 for the role, then 20 + 1 + 24 = 45 for each holder.
        // Each nickname is counted at its full 24-byte limit plus its 1-byte prefix, so shorter
        // nicknames make this an upper figure.
        return super.estimatedLength()                  // Super 基类
                + 1                                     // accessTrmlRole, ~ 1字节
                + 20 + 1 + 24                           // oldAccessTrmlRoleMemberCid+oldAccessTrmlRoleMemberNickname, ~ (20 + 1 + 24)字节
                + 20 + 1 + 24;                          // newAccessTrmlRoleMemberCid+newAccessTrmlRoleMemberNickname, ~ (20 + 1 + 24)字节
    }

    /**
     * @see Codec#getString()
     * @see #toString()
     */
    @Override
    public String getString() {
        // Extends the base class's fragment, each part starting with a comma, so the result stays
        // one comma-joined key/value list. The role is shown as a hex byte, and each nickname is
        // preceded by its length() value. Reading through the getters means unset fields print as
        // the safe() value, not as "null".
        return super.getString() +
                ",\"accessTrmlRole\":0x" + HexDump.hexDumpByte(accessTrmlRole) +
                ",\"oldAccessTrmlRoleMemberCid\":\"" + getOldAccessTrmlRoleMemberCid() + '\"' +
                ",\"oldAccessTrmlRoleMemberNicknameBytes\":" + getOldAccessTrmlRoleMemberNickname().length() +
                ",\"oldAccessTrmlRoleMemberNickname\":\"" + getOldAccessTrmlRoleMemberNickname() + '\"' +
                ",\"newAccessTrmlRoleMemberCid\":\"" + getNewAccessTrmlRoleMemberCid() + '\"' +
                ",\"newAccessTrmlRoleMemberNicknameBytes\":" + getNewAccessTrmlRoleMemberNickname().length() +
                ",\"newAccessTrmlRoleMemberNickname\":\"" + getNewAccessTrmlRoleMemberNickname() + '\"';
    }

    /**
     * @see Codec#decode(ByteBuf)
     */
    @Override
    public AccessTrmlModifiedMessageContent decode(final ByteBuf buf) throws Exception {
        // Base-class fields come first on the wire, so super.decode must run before anything here
        // is read; reading the role earlier would take a byte from the base-class data.
        super.decode(buf);                                                                              // Super 基类
        // readUnsignedByte yields 0..255, so a decoded role is never negative even though the
        // field is an int.
        this.accessTrmlRole = buf.readUnsignedByte();                                                   // 1,    accessTrmlRole, 新机组机能角色
        this.oldAccessTrmlRoleMemberCid = DecoderUtil.decodeCid(buf, "oldAccessTrmlRoleMemberCid");     // 20,   oldAccessTrmlRoleMemberCid, 原机组机能角色持有者Cid
        // Reads the old holder's nickname with its 1-byte prefix, allowing at most 24 bytes;
        // encode passes the same limit of 24, and both must change together.
        this.oldAccessTrmlRoleMemberNickname = DecoderUtil.decodeUint8Utf8NoSkip(
                buf, 24, "oldAccessTrmlRoleMemberNickname"                                              // 1+24, oldAccessTrmlRoleMemberNickname, 原机组机能角色持有者昵称
        );
        // The new holder is read only after the old holder's nickname, mirroring the write order
        // in encode.
        this.newAccessTrmlRoleMemberCid = DecoderUtil.decodeCid(buf, "newAccessTrmlRoleMemberCid");     // 20,   newAccessTrmlRoleMemberCid, 新机组机能角色持有者Cid
        this.newAccessTrmlRoleMemberNickname = DecoderUtil.decodeUint8Utf8NoSkip(
                buf, 24, "newAccessTrmlRoleMemberNickname"                                              // 1+24, newAccessTrmlRoleMemberNickname, 新机组机能角色持有者昵称
        );
        // Returns the instance it filled in place, which lets MessageContextUtil.decode hand back
        // supplier.get().decode(buf) directly.
        return this;
    }

    /**
     * @see Codec#encode(ByteBuf)
     */
    @Override
    public AccessTrmlModifiedMessageContent encode(final ByteBuf buf) throws Exception {
        // Base fields are written first, matching the read order in decode.
        super.encode(buf);                                                                                          // Super 基类
        // writeByte keeps only the low 8 bits of the int, so a role of 256 goes out as 0 and
        // decodes back as 0, and the round-tripped object then fails equals with the original.
        buf.writeByte(this.accessTrmlRole);                                                                         // 1,    accessTrmlRole, 新机组机能角色
        EncoderUtil.encodeCid(buf, this.oldAccessTrmlRoleMemberCid, "oldAccessTrmlRoleMemberCid");                 // 20,   oldAccessTrmlRoleMemberCid, 原机组机能角色持有者Cid
        // The 24-byte nickname limit matches the one used by decode.
        EncoderUtil.encodeUint8Utf8NoPadding(
                buf, this.oldAccessTrmlRoleMemberNickname, 24, "oldAccessTrmlRoleMemberNickname");                  // 1+24, oldAccessTrmlRoleMemberNickname, 原机组机能角色持有者昵称
        EncoderUtil.encodeCid(buf, this.newAccessTrmlRoleMemberCid, "newAccessTrmlRoleMemberCid");                 // 20,   newAccessTrmlRoleMemberCid, 新机组机能角色持有者Cid
        EncoderUtil.encodeUint8Utf8NoPadding(
                buf, this.newAccessTrmlRoleMemberNickname, 24, "newAccessTrmlRoleMemberNickname");                  // 1+24, newAccessTrmlRoleMemberNickname, 新机组机能角色持有者昵称
        return this;
    }

    /**
     * @return accessTrmlRole
     */
    public int getAccessTrmlRole() {
        return accessTrmlRole;
    }

    /**
     * @return accessTrmlRole
     * @see AccessTrmlRoleEnum#valueOf(int)
     */
    public AccessTrmlRoleEnum getAccessTrmlRoleEnum() {
        // Converts the stored int through the enum's valueOf; for a number with no matching
        // constant the result is whatever valueOf returns.
        return AccessTrmlRoleEnum.valueOf(accessTrmlRole);
    }

    /**
     * @param accessTrmlRole 待设置机组机能角色
     * @return 该实例
     */
    public AccessTrmlModifiedMessageContent setAccessTrmlRole(final int accessTrmlRole) {
        // No range check happens here; a value outside 0..255 is cut to its low byte only when
        // encoded.
        this.accessTrmlRole = accessTrmlRole;
        return this;
    }

    /**
     * 简化{@link #setAccessTrmlRole(int)}调用
     *
     * @param accessTrmlRole 待设置角色
     * @return 该实例
     * @see #setAccessTrmlRole(int)
     */
    public AccessTrmlModifiedMessageContent setAccessTrmlRole(final AccessTrmlRoleEnum accessTrmlRole) {
        // A null enum is stored as 0.
        return setAccessTrmlRole(Objects.isNull(accessTrmlRole) ? 0 : accessTrmlRole.intValue());
    }

    /**
     * 简化{@link #setAccessTrmlRole(int)}调用
     *
     * @param accessTrmlRole 待设置角色
     * @return 该实例
     * @see #setAccessTrmlRole(int)
     */
    public AccessTrmlModifiedMessageContent setAccessTrmlRole(final Number accessTrmlRole) {
        // Goes through intValue, so 2.9 becomes 2 and a null Number becomes 0; a value such as 257
        // is stored unchecked and later written as the byte 1.
        return setAccessTrmlRole(Objects.isNull(accessTrmlRole) ? 0 : accessTrmlRole.intValue());
    }

    /**
     * @return {@link #oldAccessTrmlRoleMemberCid}, 若未设置, 返回{@code ""}
     * @see #oldAccessTrmlRoleMemberCid
     * @see #getOldAccessTrmlRoleMemberCidString()
     * @see AsciiString#safe(Object)
     */
    public AsciiString getOldAccessTrmlRoleMemberCid() {
        return AsciiString.safe(this.oldAccessTrmlRoleMemberCid);
    }

    /**
     * 简化{@link #getOldAccessTrmlRoleMemberCid()}调用
     *
     * @return {@link #oldAccessTrmlRoleMemberCid}, 若未设置, 返回{@code ""}
     * @see #getOldAccessTrmlRoleMemberCid()
     * @see AsciiString#getString()
     */
    public String getOldAccessTrmlRoleMemberCidString() {
        return getOldAccessTrmlRoleMemberCid().getString();
    }

    /**
     * @param oldAccessTrmlRoleMemberCid 待设置 {@link #oldAccessTrmlRoleMemberCid}
     * @return 该实例
     */
    public AccessTrmlModifiedMessageContent setOldAccessTrmlRoleMemberCid(final AsciiString oldAccessTrmlRoleMemberCid) {
        // Stores the reference as given, including null; the 20-byte layout is applied only by
        // encodeCid during encode, not here.
        this.oldAccessTrmlRoleMemberCid = oldAccessTrmlRoleMemberCid;
        return this;
    }

    /**
     * 简化{@link #setOldAccessTrmlRoleMemberCid(AsciiString)}调用
     *
     * @param oldAccessTrmlRoleMemberCid 待设置 Cid
     * @return 该实例
     */
    public AccessTrmlModifiedMessageContent setOldAccessTrmlRoleMemberCid(final CharSequence oldAccessTrmlRoleMemberCid) {
        // Copies the CharSequence into an AsciiString before storing it, with no length check at
        // this point.
        return setOldAccessTrmlRoleMemberCid(AsciiString.copyFrom(oldAccessTrmlRoleMemberCid));
    }

    /**
     * @return {@link #oldAccessTrmlRoleMemberNickname}, 若未设置, 返回{@code ""}
     * @see #getOldAccessTrmlRoleMemberNicknameString()
     * @see Utf8String#safe(Object)
     */
    public Utf8String getOldAccessTrmlRoleMemberNickname() {
        return Utf8String.safe(this.oldAccessTrmlRoleMemberNickname);
    }

    /**
     * 简化{@link #getOldAccessTrmlRoleMemberNickname()}调用
     *
     * @return {@link #oldAccessTrmlRoleMemberNickname}, 若未设置, 返回{@code ""}
     * @see #getOldAccessTrmlRoleMemberNickname()
     * @see Utf8String#getString()
     */
    public String getOldAccessTrmlRoleMemberNicknameString() {
        return getOldAccessTrmlRoleMemberNickname().getString();
    }

    /**
     * @param oldAccessTrmlRoleMemberNickname 待设置 {@link #oldAccessTrmlRoleMemberNickname}
     * @return 该实例
     */
    public AccessTrmlModifiedMessageContent setOldAccessTrmlRoleMemberNickname(final Utf8String oldAccessTrmlRoleMemberNickname) {
        this.oldAccessTrmlRoleMemberNickname = oldAccessTrmlRoleMemberNickname;
        return this;
    }

    /**
     * 简化{@link #setOldAccessTrmlRoleMemberNickname(Utf8String)}调用
     *
     * @param oldAccessTrmlRoleMemberNickname 待设置昵称
     * @return 该实例
     */
    public AccessTrmlModifiedMessageContent setOldAccessTrmlRoleMemberNickname(final CharSequence oldAccessTrmlRoleMemberNickname) {
        // Copies the text into a Utf8String; the 24-byte limit is only applied when encode runs.
        return setOldAccessTrmlRoleMemberNickname(Utf8String.copyFrom(oldAccessTrmlRoleMemberNickname));
    }

    /**
     * @return {@link #newAccessTrmlRoleMemberCid}, 若未设置, 返回{@code ""}
     * @see #getNewAccessTrmlRoleMemberCidString()
     * @see AsciiString#safe(Object)
     */
    public AsciiString getNewAccessTrmlRoleMemberCid() {
        return AsciiString.safe(this.newAccessTrmlRoleMemberCid);
    }

    /**
     * 简化{@link #getNewAccessTrmlRoleMemberCid()}调用
     *
     * @return {@link #newAccessTrmlRoleMemberCid}, 若未设置, 返回{@code ""}
     * @see #getNewAccessTrmlRoleMemberCid()
     * @see AsciiString#getString()
     */
    public String getNewAccessTrmlRoleMemberCidString() {
        return getNewAccessTrmlRoleMemberCid().getString();
    }

    /**
     * @param newAccessTrmlRoleMemberCid 待设置 {@link #newAccessTrmlRoleMemberCid}
     * @return 该实例
     */
    public AccessTrmlModifiedMessageContent setNewAccessTrmlRoleMemberCid(final AsciiString newAccessTrmlRoleMemberCid) {
        this.newAccessTrmlRoleMemberCid = newAccessTrmlRoleMemberCid;
        return this;
    }

    /**
     * 简化{@link #setNewAccessTrmlRoleMemberCid(AsciiString)}调用
     *
     * @param newAccessTrmlRoleMemberCid 待设置 Cid
     * @return 该实例
     */
    public AccessTrmlModifiedMessageContent setNewAccessTrmlRoleMemberCid(final CharSequence newAccessTrmlRoleMemberCid) {
        // Same conversion as the old-holder setter; length rules are left to encode.
        return setNewAccessTrmlRoleMemberCid(AsciiString.copyFrom(newAccessTrmlRoleMemberCid));
    }

    /**
     * @return {@link #newAccessTrmlRoleMemberNickname}, 若未设置, 返回{@code ""}
     * @see #getNewAccessTrmlRoleMemberNicknameString()
     * @see Utf8String#safe(Object)
     */
    public Utf8String getNewAccessTrmlRoleMemberNickname() {
        return Utf8String.safe(this.newAccessTrmlRoleMemberNickname);
    }

    /**
     * 简化{@link #getNewAccessTrmlRoleMemberNickname()}调用
     *
     * @return {@link #newAccessTrmlRoleMemberNickname}, 若未设置, 返回{@code ""}
     * @see #getNewAccessTrmlRoleMemberNickname()
     * @see Utf8String#getString()
     */
    public String getNewAccessTrmlRoleMemberNicknameString() {
        return getNewAccessTrmlRoleMemberNickname().getString();
    }

    /**
     * @param newAccessTrmlRoleMemberNickname 待设置 {@link #newAccessTrmlRoleMemberNickname}
     * @return 该实例
     */
    public AccessTrmlModifiedMessageContent setNewAccessTrmlRoleMemberNickname(final Utf8String newAccessTrmlRoleMemberNickname) {
        this.newAccessTrmlRoleMemberNickname = newAccessTrmlRoleMemberNickname;
        return this;
    }

    /**
     * 简化{@link #setNewAccessTrmlRoleMemberNickname(Utf8String)}调用
     *
     * @param newAccessTrmlRoleMemberNickname 待设置昵称
     * @return 该实例
     */
    public AccessTrmlModifiedMessageContent setNewAccessTrmlRoleMemberNickname(final CharSequence newAccessTrmlRoleMemberNickname) {
        // Copies the text into a Utf8String; the 24-byte limit applies only at encode time.
        return setNewAccessTrmlRoleMemberNickname(Utf8String.copyFrom(newAccessTrmlRoleMemberNickname));
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) return true;
        // getClass() comparison means only objects of exactly this class can be equal, and
        // super.equals then checks the base-class fields.
        if (Objects.isNull(obj) || getClass() != obj.getClass()) return false;
        if (!super.equals(obj)) return false;

        final AccessTrmlModifiedMessageContent that = (AccessTrmlModifiedMessageContent) obj;
        // Compares the stored fields, not the safe() getters, so an unset field equals only
        // another unset field, because Objects.equals treats null as equal only to null.
        return this.accessTrmlRole == that.accessTrmlRole &&                                                        // 1, accessTrmlRole
                Objects.equals(this.oldAccessTrmlRoleMemberCid, that.oldAccessTrmlRoleMemberCid) &&                 // 20, oldAccessTrmlRoleMemberCid
                Objects.equals(this.oldAccessTrmlRoleMemberNickname, that.oldAccessTrmlRoleMemberNickname) &&       // 1+24, oldAccessTrmlRoleMemberNickname
                Objects.equals(this.newAccessTrmlRoleMemberCid, that.newAccessTrmlRoleMemberCid) &&                 // 20, newAccessTrmlRoleMemberCid
                Objects.equals(this.newAccessTrmlRoleMemberNickname, that.newAccessTrmlRoleMemberNickname);         // 1+24, newAccessTrmlRoleMemberNickname
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields as equals plus the base hash, keeping equal objects on equal
        // hash codes.
        return Objects.hash(super.hashCode(), this.accessTrmlRole, this.oldAccessTrmlRoleMemberCid,
                this.oldAccessTrmlRoleMemberNickname, this.newAccessTrmlRoleMemberCid, this.newAccessTrmlRoleMemberNickname);
    }
}
