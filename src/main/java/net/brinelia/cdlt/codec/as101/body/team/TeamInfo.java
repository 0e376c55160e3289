/*
 * Holds a team's name, owner CID, owner nickname and two 16-bit counts, and converts them to and
 * from a tag-length-value sequence on a Netty ByteBuf. decode reads entries until the buffer is
 * exhausted and stores each known tag in its field. encode writes an entry only for a non-empty
 * string or a non-null count, so a round trip carries only the fields that were set. The int
 * setters mask counts to 16 bits, so the stored value matches what writeShort later puts on the
 * wire.
 */
package net.brinelia.cdlt.codec.as101.body.team;

import io.netty.buffer.ByteBuf;

import java.util.Objects;
import java.util.Optional;

import net.brinelia.cdlt.codec.common.DecoderUtil;
import net.brinelia.cdlt.codec.common.EncoderUtil;
import net.brinelia.cdlt.codec.msg.Codec;
import net.brinelia.cdlt.codec.msg.string.AsciiString;
import net.brinelia.cdlt.codec.msg.string.Utf8String;
import net.brinelia.cdlt.codec.type.team.TeamInfoType;

/**
 * 业务数据 - 车队信息.<br>
 */
public final class TeamInfo implements Codec<TeamInfo> {

    /**
     * A fixed size hint returned by estimatedLength whatever the field contents, not a computed
     * length.
     */
    public static final int ESTIMATED_LENGTH = 82;
    /**
     * 车队名称
     */
    private Utf8String teamName;
    /**
     * 创建人CID, 即车队车主
     */
    private AsciiString teamOwnerCid;

    /**
     * 创建人昵称
     */
    private Utf8String teamOwnerNickname;
    /**
     * 车队成员数
     */
    private Integer numberOfMember;
    /**
     * 车队设备数
     */
    private Integer numberOfTrml;

    @Override
    public String getString() {
        // Builds the inner JSON-like fragment without braces; toString wraps it. Counts are not
        // quoted and print as null when unset.
        return "\"teamName\":\"" + getTeamName() + "\",\"teamOwnerCid\":\"" + getTeamOwnerCid() +
                "\",\"teamOwnerNickname\":\"" + getTeamOwnerNickname() +
                "\",\"numberOfMember\":" + numberOfMember +
                ",\"numberOfTrml\":" + numberOfTrml;
    }

    /**
     * Each call reads until the buffer is exhausted, so the caller must pass a buffer bounded to
     * this body alone. Fields whose tags are absent keep whatever they held before the call.
     */
    @Override
    public TeamInfo decode(final ByteBuf buf) throws Exception {
        // TLV: 1 字节字段号, 1 字节长度, 后跟值; 未知字段跳过
        while (buf.isReadable()) {
            byte fieldId = buf.readByte();
            // The length is read as an unsigned byte, so one value spans 0 to 255 bytes.
            short length = buf.readUnsignedByte();
            // Taking the slice consumes the whole value up front. Unknown tags and values longer
            // than a field reads are then skipped without extra code. If fewer than length bytes
            // remain, Netty throws IndexOutOfBoundsException.
            ByteBuf valueBuf = buf.readSlice(length);

            switch (fieldId) {
                case TeamInfoType.TEAM_INFO_TYPE_TEAM_NAME:
                    // The limits 24 and 20 passed to the decoder helpers match the numbers the
                    // encoder passes for the same fields.
                    teamName = DecoderUtil.decodeUtf8NoSkip(valueBuf, length, 24, "teamName");
                    break;
                case TeamInfoType.TEAM_INFO_TYPE_TEAM_OWNER_CID:
                    teamOwnerCid = DecoderUtil.decodeAsciiNoSkip(valueBuf, length, 20, "teamOwnerCid");
                    break;
                case TeamInfoType.TEAM_INFO_TYPE_TEAM_OWNER_NICKNAME:
                    teamOwnerNickname = DecoderUtil.decodeUtf8NoSkip(valueBuf, length, 24, "teamOwnerNickname");
                    break;
                case TeamInfoType.TEAM_INFO_TYPE_TEAM_MEMBER_COUNT:
                    // Reads the first two bytes of the value. A length below 2 makes the slice
                    // throw, and bytes beyond 2 are ignored. A repeated tag overwrites the earlier
                    // value.
                    numberOfMember = valueBuf.readUnsignedShort();
                    break;
                case TeamInfoType.TEAM_INFO_TYPE_TEAM_TRML_COUNT:
                    numberOfTrml = valueBuf.readUnsignedShort();
                    break;
                // Unknown tags need no handling here because their bytes were already consumed by
                // readSlice.
                default:
                    break;
            }
        }

        // Returns this, so the decoded object is the same instance the caller invoked decode on.
        return this;
    }

    @Override
    public TeamInfo encode(final ByteBuf buf) throws Exception {
        // Uses the getter rather than the field so the emptiness check runs on the wrapped value.
        // An empty name produces no entry at all, and the decoder then leaves teamName untouched.
        Utf8String teamName = getTeamName();
        if (!teamName.isEmpty()) {
            buf.writeByte(TeamInfoType.TEAM_INFO_TYPE_TEAM_NAME);
            EncoderUtil.encodeUint8Utf8NoPadding(buf, teamName, 24, "teamName");
        }

        AsciiString teamOwnerCid = getTeamOwnerCid();
        if (!teamOwnerCid.isEmpty()) {
            buf.writeByte(TeamInfoType.TEAM_INFO_TYPE_TEAM_OWNER_CID);
            EncoderUtil.encodeUint8AsciiNoPadding(buf, teamOwnerCid, 20, "teamOwnerCid");
        }

        Utf8String teamOwnerNickname = getTeamOwnerNickname();
        if (!teamOwnerNickname.isEmpty()) {
            buf.writeByte(TeamInfoType.TEAM_INFO_TYPE_TEAM_OWNER_NICKNAME);
            EncoderUtil.encodeUint8Utf8NoPadding(buf, teamOwnerNickname, 24, "teamOwnerNickname");
        }
        
        // Writes tag, length 2, then the low 16 bits; for example 300 becomes the tag followed by
        // 0x02 0x01 0x2C. A null count writes nothing.
        Optional.ofNullable(numberOfMember)
                .ifPresent(value -> buf.writeByte(TeamInfoType.TEAM_INFO_TYPE_TEAM_MEMBER_COUNT).writeByte(2).writeShort(value));

        Optional.ofNullable(numberOfTrml)
                .ifPresent(value -> buf.writeByte(TeamInfoType.TEAM_INFO_TYPE_TEAM_TRML_COUNT).writeByte(2).writeShort(value));
        return this;
    }

    /**
     * 获取 车队名称.
     *
     * @return 车队名称
     */
    public Utf8String getTeamName() {
        // Returns the field through Utf8String.safe rather than directly, which is also what
        // encode relies on for its emptiness test.
        return Utf8String.safe(teamName);
    }

    /**
     * 获取 车队名称 (String 类型).
     *
     * @return 车队名称
     */
    public String getTeamNameString() {
        return getTeamName().getString();
    }

    /**
     * 设置 车队名称.
     *
     * @param teamName 车队名称
     * @return TeamInfo
     */
    public TeamInfo setTeamName(final Utf8String teamName) {
        this.teamName = teamName;
        return this;
    }

    /**
     * 设置 车队名称.
     *
     * @param teamName 车队名称
     * @return TeamInfo
     */
    public TeamInfo setTeamName(final CharSequence teamName) {
        // Copies the characters into a new Utf8String before storing, via the Utf8String overload.
        return setTeamName(Utf8String.copyFrom(teamName));
    }

    /**
     * 获取 创建人CID, 即车队车主.
     *
     * @return 创建人CID, 即车队车主
     */
    public AsciiString getTeamOwnerCid() {
        return AsciiString.safe(teamOwnerCid);
    }

    /**
     * 获取 创建人CID, 即车队车主 (String 类型).
     *
     * @return 创建人CID, 即车队车主
     */
    public String getTeamOwnerCidString() {
        return getTeamOwnerCid().getString();
    }

    /**
     * 设置 创建人CID, 即车队车主.
     *
     * @param teamOwnerCid 创建人CID, 即车队车主
     * @return TeamInfo
     */
    public TeamInfo setTeamOwnerCid(final AsciiString teamOwnerCid) {
        this.teamOwnerCid = teamOwnerCid;
        return this;
    }

    /**
     * 设置 创建人CID, 即车队车主.
     *
     * @param teamOwnerCid 创建人CID, 即车队车主
     * @return TeamInfo
     */
    public TeamInfo setTeamOwnerCid(final CharSequence teamOwnerCid) {
        return setTeamOwnerCid(AsciiString.copyFrom(teamOwnerCid));
    }

    /**
     * 获取 创建人昵称.
     *
     * @return 创建人昵称
     */
    public Utf8String getTeamOwnerNickname() {
        return Utf8String.safe(teamOwnerNickname);
    }

    /**
     * 获取 创建人昵称 (String 类型).
     *
     * @return 创建人昵称
     */
    public String getTeamOwnerNicknameString() {
        return getTeamOwnerNickname().getString();
    }

    /**
     * 设置 创建人昵称.
     *
     * @param teamOwnerNickname 创建人昵称
     * @return TeamInfo
     */
    public TeamInfo setTeamOwnerNickname(final Utf8String teamOwnerNickname) {
        this.teamOwnerNickname = teamOwnerNickname;
        return this;
    }

    /**
     * 设置 创建人昵称.
     *
     * @param teamOwnerNickname 创建人昵称
     * @return TeamInfo
     */
    public TeamInfo setTeamOwnerNickname(final CharSequence teamOwnerNickname) {
        return setTeamOwnerNickname(Utf8String.copyFrom(teamOwnerNickname));
    }

    /**
     * 获取 车队成员数.
     *
     * @return 车队成员数
     */
    public Integer getNumberOfMember() {
        return numberOfMember;
    }

    /**
     * 设置 车队成员数.
     *
     * @param numberOfMember 车队成员数
     * @return TeamInfo
     */
    public TeamInfo setNumberOfMember(final int numberOfMember) {
        // The mask keeps only 16 bits so the value fits readUnsignedShort's range: 70000 is stored
        // as 4464, and -1 as 65535.
        this.numberOfMember = numberOfMember & 0xFFFF;
        return this;
    }

    /**
     * 设置 车队成员数.
     *
     * @param numberOfMember 车队成员数
     * @return TeamInfo
     */
    public TeamInfo setNumberOfMember(final Number numberOfMember) {
        // A null argument clears the count so encode omits it. Otherwise intValue truncates before
        // masking, so 3.9 is stored as 3.
        if(Objects.isNull(numberOfMember)){
            this.numberOfMember = null;
        }else {
            setNumberOfMember(numberOfMember.intValue());
        }
        return this;
    }

    /**
     * 获取 车队设备数.
     *
     * @return 车队设备数量
     */
    public Integer getNumberOfTrml() {
        return numberOfTrml;
    }

    /**
     * 设置 车队设备数.
     *
     * @param numberOfTrml 车队设备数量
     * @return TeamInfo
     */
    public TeamInfo setNumberOfTrml(final int numberOfTrml) {
        this.numberOfTrml = numberOfTrml & 0xFFFF;
        return this;
    }

    /**
     * 设置 车队设备数.
     *
     * @param numberOfTrml 车队设备数量
     * @return TeamInfo
     */
    public TeamInfo setNumberOfTrml(final Number numberOfTrml) {
        if(Objects.isNull(numberOfTrml)){
            this.numberOfTrml = null;
        }else {
            setNumberOfTrml(numberOfTrml.intValue());
        }
        return this;
    }

    /**
     * The getClass check means only another TeamInfo can compare equal.
     */
    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        TeamInfo other = (TeamInfo) obj;
        // Compares the raw fields, not the getter results, so equality follows exactly what was
        // set or decoded.
        return !(!Objects.equals(teamName, other.teamName) ||
                !Objects.equals(teamOwnerCid, other.teamOwnerCid) ||
                !Objects.equals(teamOwnerNickname, other.teamOwnerNickname) ||
                !Objects.equals(numberOfMember, other.numberOfMember) ||
                !Objects.equals(numberOfTrml, other.numberOfTrml));
    }

    @Override
    public int hashCode() {
        // Hashes the same five raw fields that equals compares, which keeps the two methods
        // consistent.
        return Objects.hash(teamName, teamOwnerCid, teamOwnerNickname, numberOfMember, numberOfTrml);
    }

    @Override
    public String toString() {
        // Wraps the fragment as {"TeamInfo":{...}} using the runtime class name.
        return "{\"" + getClass().getSimpleName() + "\":{" +
                getString() +
                "}}";
    }

    @Override
    public int estimatedLength() {
        return ESTIMATED_LENGTH;
    }

}
