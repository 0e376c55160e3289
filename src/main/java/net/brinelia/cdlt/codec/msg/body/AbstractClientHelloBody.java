/*
 * Encodes and decodes a client hello body in this order: a 4-byte nonce, a list of cipher suites,
 * a block of extensions prefixed by a uint16 length, then a signature prefixed by a uint16 length.
 * Each extension is a uint16 type and a uint16 length followed by its data. Supported groups, key
 * shares and the ex token are written only when present, and the device id and start flag only
 * when they are nonzero, so zero and absent look the same on the wire. The signature covers every
 * byte from the nonce through the end of the extensions. When encoding, it is produced only by
 * subclasses that implement NeedSignature, using the signer passed to setSignature. When decoding,
 * a signature present in the data requires a verifier set beforehand, and the check's outcome is
 * kept in verifyResult.
 */
package net.brinelia.cdlt.codec.msg.body;

import io.netty.buffer.ByteBuf;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import net.brinelia.cdlt.codec.common.DecoderUtil;
import net.brinelia.cdlt.codec.common.EncoderUtil;
import net.brinelia.cdlt.codec.msg.extension.hello.CipherSuiteEnum;
import net.brinelia.cdlt.codec.msg.extension.hello.KeyShareEntry;
import net.brinelia.cdlt.codec.msg.extension.hello.SupportedGroupEnum;
import net.brinelia.cdlt.codec.msg.security.DecoderVerification;
import net.brinelia.cdlt.codec.msg.security.EncoderSignature;
import net.brinelia.cdlt.codec.msg.security.NeedSignature;
import net.brinelia.cdlt.codec.msg.string.AsciiString;
import net.brinelia.cdlt.codec.type.security.KeyExchangeExtensionType;
import net.brinelia.cdlt.codec.type.util.HexDump;

public abstract class AbstractClientHelloBody<B extends AbstractClientHelloBody<B>> implements MessageBody<B> {

	private int nonce;

	/**
	 * Null stands for an empty list; the setters store null instead of an empty list, and the
	 * getters turn null into an empty view.
	 */
	private List< Number> cipherSuiteList;

	private List< Number> supportedGroupsList;

	private List<KeyShareEntry<?>> keyShareList;

	private AsciiString exToken;

	private long deviceId;

	private long startFlag;

	private EncoderSignature signature;

	private DecoderVerification verification;

	/**
	 * Set only when a decoded body carries a signature; otherwise it keeps its earlier value,
	 * which starts as false.
	 */
	private boolean verifyResult;

	@Override
	public final int estimatedLength() {
		// A rough size rather than an exact one. The groups branch replaces the base instead of
		// adding to it: with 3 groups the size becomes 14 + 18 = 32. Each key share adds 4 header
		// bytes plus its own estimate, the ex token adds 4 + 20, and each nonzero long adds 4 + 8.
		// A fixed 74 is added at the end.
		var size = 14;
		final var supportedGroups = getSupportedGroupsList();
		if (!supportedGroups.isEmpty())
			size = 14 + supportedGroups.size() * 6;
		final var keyShareList = getKeyShareList();
		if (!keyShareList.isEmpty())
			for (final var keyShare : keyShareList)
				size += 4 + keyShare.estimatedLength();
		if (!getExToken().isEmpty())
			size += 24;
		if (this.deviceId != 0)
			size += 12;
		if (this.startFlag != 0)
			size += 12;
		size += 74;
		return size;
	}

	@Override
	public String getString() {
		final var cipherSuiteList = getCipherSuiteList();
		return "\"nonce\":" + this.nonce
		       + ",\"cipherSuitesSize\":" + cipherSuiteList.size()
		       + ",\"cipherSuites\":" + HexDump.hexDump(cipherSuiteList)
		       + getExtensionsString()
		       ;
	}

	@Override
	public final B decode(final ByteBuf buf) throws Exception {
		// Remembers where this body starts, so the signed range can be cut out later without
		// moving the reader index.
		final var start = buf.readerIndex();
		this.nonce = buf.readInt();
		this.cipherSuiteList = DecoderUtil.decodeUint16ShortList(buf, 3);
		final var extensionsLength = buf.readUnsignedShort();
		// The extensions are parsed from a bounded slice, so a bad extension length fails inside
		// that block instead of running into the signature field.
		if (extensionsLength > 0)
			decodeExtensions(buf.readSlice(extensionsLength));
		// Bytes consumed so far, from the nonce through the extensions. The encoder signs exactly
		// this range.
		final var signatureOffset = buf.readerIndex() - start;
		final var signatureLength = buf.readUnsignedShort();
		if (signatureLength > 0) {
			// A signed body can only be decoded after setVerification has been called; without it,
			// decoding throws instead of silently skipping the check.
			if (Objects.isNull(this.verification))
				throw new UnsupportedOperationException("client hello has signature, but verification unset");
			this.verifyResult = this.verification.verify(buf.slice(start, signatureOffset),
			                                            buf.readSlice(signatureLength));
		}
		return self();
	}

	private void decodeExtensions(final ByteBuf buf) throws Exception {
		while (buf.isReadable()) {
			final var type = buf.readUnsignedShort();
			final var length = buf.readUnsignedShort();
			// Slicing consumes the whole extension from the block up front, so unknown types and
			// partly read data never misalign the next header.
			final var data = buf.readSlice(length);
			switch (type) {
				case KeyExchangeExtensionType.KEY_EXCHANGE_EXTENSION_TYPE_SUPPORTED_GROUPS:
					// The length is in bytes and each group takes 2, so a length of 6 yields 3
					// entries. A repeated groups extension replaces the earlier list.
					this.supportedGroupsList = new ArrayList<> (length >>> 1);
					for (var offset = 0; offset < length; offset += 2)
						this.supportedGroupsList.add(data.readUnsignedShort());
					break;
				case KeyExchangeExtensionType.KEY_EXCHANGE_EXTENSION_TYPE_KEY_SHARE:
					this.keyShareList = Optional.ofNullable(this.keyShareList)
						.orElseGet(LinkedList::new);
					// Each key share extension adds one entry to the list, so several such
					// extensions build up across the loop.
					this.keyShareList.add(new KeyShareEntry<> ().decode(data.readSlice(length)));
					break;
				case KeyExchangeExtensionType.KEY_EXCHANGE_EXTENSION_TYPE_EX_TOKEN:
					// The ex token is read as a fixed 20-byte ASCII field.
					this.exToken = AsciiString.readFrom(data, 20);
					break;
				case KeyExchangeExtensionType.KEY_EXCHANGE_EXTENSION_TYPE_DEVICE_ID:
					this.deviceId = data.readLong();
					break;
				case KeyExchangeExtensionType.KEY_EXCHANGE_EXTENSION_TYPE_START_FLAG:
					this.startFlag = data.readLong();
					break;
				default: // unknown
					break;
			}
		}

	}

	@Override
	public final B encode(final ByteBuf buf) throws Exception {
		final var start = buf.writerIndex();
		buf.writeInt(this.nonce);
		EncoderUtil.encodeUint16ShortList(buf, getCipherSuiteList(), 3);
		// A zero placeholder is written first and patched once the extensions' real size is known.
		final var extensionsLengthIndex = buf.writerIndex();
		buf.writeShort(0);
		encodeExtensions(buf);
		// Subtracts the 2-byte length field itself. If 12 bytes of extensions follow the
		// placeholder, the writer sits at index + 14 and 12 is stored.
		buf.setShort(extensionsLengthIndex, buf.writerIndex() - extensionsLengthIndex - 2);
		// Only subclasses marked NeedSignature sign, and setSignature must have been called before
		// encode, or this dereferences null.
		if (this instanceof NeedSignature) {
			final var signatureLengthIndex = buf.writerIndex();
			buf.writeShort(0);
			// The signer receives the bytes from the nonce up to, but not including, the length
			// placeholder, plus the output buffer. Its return value is patched into the
			// placeholder as the signature length.
			final var signatureLength = this.signature.signed(buf.slice(start, signatureLengthIndex - start), buf);
			buf.setShort(signatureLengthIndex, signatureLength);
		} else {
			// Unsigned bodies still write a zero length, so the decoder always finds the signature
			// field.
			buf.writeShort(0);
		}
		return self();
	}

	private void encodeExtensions(final ByteBuf buf) throws Exception {
		final var supportedGroupsList = getSupportedGroupsList();
		if (!supportedGroupsList.isEmpty()) {
			buf.writeShort(KeyExchangeExtensionType.KEY_EXCHANGE_EXTENSION_TYPE_SUPPORTED_GROUPS);
			EncoderUtil.encodeUint16ShortList(buf, supportedGroupsList, 1);
		}
		final var keyShareList = getKeyShareList();
		if (!keyShareList.isEmpty()) {
			buf.writeShort(KeyExchangeExtensionType.KEY_EXCHANGE_EXTENSION_TYPE_KEY_SHARE);
			// All key share entries go under a single key share extension header.
			EncoderUtil.encodeUint16CodecList(buf, keyShareList, 1);
		}
		final var exToken = getExToken();
		if (!exToken.isEmpty()) {
			// The ex token's data length is always declared as 20.
			buf.writeShort(KeyExchangeExtensionType.KEY_EXCHANGE_EXTENSION_TYPE_EX_TOKEN).writeShort(20);
			EncoderUtil.encodeCid(buf, exToken, "exToken");
		}
		// A zero device id is treated as absent and not written; the start flag below follows the
		// same rule.
		if (this.deviceId != 0) {
			buf.writeShort(KeyExchangeExtensionType.KEY_EXCHANGE_EXTENSION_TYPE_DEVICE_ID).writeShort(8)
			   .writeLong(this.deviceId);
		}
		if (this.startFlag != 0) {
			buf.writeShort(KeyExchangeExtensionType.KEY_EXCHANGE_EXTENSION_TYPE_START_FLAG).writeShort(8)
			   .writeLong(this.startFlag);
		}
	}

	public final int getNonce() {
		return this.nonce;
	}

	public final B setNonce(final int nonce) {
		this.nonce = nonce;
		return self();
	}

	public final B setNonce(final Number nonce) {
		return setNonce(Objects.isNull(nonce) ? Integer.valueOf(0) : nonce.intValue());
	}

	/**
	 * client supported cipher suite list
	 */
	public final List< Number> getCipherSuiteList() {
		// Returns a read-only view of the live list, or an empty list when unset; it never returns
		// null.
		return Optional.ofNullable(this.cipherSuiteList).map(Collections::unmodifiableList).orElse(Collections.emptyList());
	}

	/**
	 * client supported cipher suite list
	 */
	public final B setCipherSuiteList(final List< Number> cipherSuiteList) {
		// Copies the input, so later changes to the caller's list do not reach this body. A null
		// or empty input clears the field.
		this.cipherSuiteList = Optional.ofNullable(cipherSuiteList)
		                               .filter(((final List< Number> o) -> !o.isEmpty()))
		                               .map(ArrayList::new)
		                               .orElse(null);
		return self();
	}

	/**
	 * client supported cipher suite list
	 */
	public final B addCipherSuite(final Number cipherSuite) {
		// Creates the list on the first add. Unlike the setters, which store an ArrayList, this
		// path uses a LinkedList.
		this.cipherSuiteList = Optional.ofNullable(this.cipherSuiteList)
		                               .orElseGet(LinkedList::new);
		this.cipherSuiteList.add(cipherSuite);
		return self();
	}

	/**
	 * client supported cipher suite list
	 */
	public final B addCipherSuite(final CipherSuiteEnum cipherSuite) {
		// A null enum is added as cipher suite 0.
		return addCipherSuite(Objects.isNull(cipherSuite) ? Integer.valueOf(0) : cipherSuite.intValue());
	}

	/**
	 * client supported cipher suite list
	 */
	public final B addCipherSuite(final int cipherSuite) {
		return addCipherSuite(Integer.valueOf(cipherSuite));
	}

	/**
	 * client supported cipher suite list
	 */
	public final List<CipherSuiteEnum> getCipherSuiteEnumList() {
		// Converts each raw number with CipherSuiteEnum.valueOf and returns a new list; it returns
		// an empty list when unset.
		return Optional.ofNullable(this.cipherSuiteList)
		               .filter(((final List< Number> o) -> !o.isEmpty()))
		               .map(el -> el.stream().map(CipherSuiteEnum::valueOf).collect(Collectors.toList()))
		               .orElse(Collections.emptyList());
	}

	/**
	 * client supported cipher suite list
	 */
	public final B setCipherSuiteEnumList(final List<CipherSuiteEnum> cipherSuiteList) {
		// Stores the enums' int values as a new list, or null when the input is null or empty.
		this.cipherSuiteList = Optional.ofNullable(cipherSuiteList)
		                               .filter(((final List<CipherSuiteEnum> o) -> !o.isEmpty()))
		                               .map(el -> el.stream()
		                                            .map(CipherSuiteEnum::intValue)
		                                            .collect(Collectors.<Number>toList()))
		                               .orElse(null);
		return self();
	}

	/**
	 * supported groups
	 */
	public final List< Number> getSupportedGroupsList() {
		return Optional.ofNullable(this.supportedGroupsList).map(Collections::unmodifiableList).orElse(Collections.emptyList());
	}

	/**
	 * supported groups
	 */
	public final B setSupportedGroupsList(final List< Number> supportedGroupsList) {
		this.supportedGroupsList = Optional.ofNullable(supportedGroupsList)
		                                   .filter(((final List< Number> o) -> !o.isEmpty()))
		                                   .map(ArrayList::new)
		                                   .orElse(null);
		return self();
	}

	/**
	 * supported groups
	 */
	public final List<SupportedGroupEnum> getSupportedGroupsEnumList() {
		return Optional.ofNullable(this.supportedGroupsList)
		               .filter(((final List< Number> o) -> !o.isEmpty()))
		               .map(el -> el.stream().map(SupportedGroupEnum::valueOf).collect(Collectors.toList()))
		               .orElse(Collections.emptyList());
	}

	/**
	 * supported groups
	 */
	public final B setSupportedGroupsEnumList(final List<SupportedGroupEnum> supportedGroupsList) {
		this.supportedGroupsList = Optional.ofNullable(supportedGroupsList)
		                                   .filter(((final List<SupportedGroupEnum> o) -> !o.isEmpty()))
		                                   .map(el -> el.stream()
		                                                .map(SupportedGroupEnum::intValue)
		                                                .collect(Collectors.<Number>toList()))
		                                   .orElse(null);
		return self();
	}

	/**
	 * key share data
	 */
	public final List<KeyShareEntry<?>> getKeyShareList() {
		return Optional.ofNullable(this.keyShareList)
		               .map(Collections::unmodifiableList)
		               .orElse(Collections.emptyList());
	}

	/**
	 * key share data
	 */
	public final B setKeyShareList(final List<KeyShareEntry<?>> keyShareList) {
		this.keyShareList = Optional.ofNullable(keyShareList)
		                            .filter(((final List<KeyShareEntry<?>> o) -> !o.isEmpty()))
		                            .map(ArrayList::new)
		                            .orElse(null);
		return self();
	}

	/**
	 * key share data
	 */
	public final B addKeyShare(final KeyShareEntry<?> keyShare) {
		// A null entry is ignored rather than added to the list.
		Optional.ofNullable(keyShare)
		        .ifPresent(el -> {
			         this.keyShareList = Optional.ofNullable(this.keyShareList)
			                                     .orElseGet(LinkedList::new);
			         this.keyShareList.add(el);
		         });
		return self();
	}

	public final AsciiString getExToken() {
		return AsciiString.safe(this.exToken);
	}

	public final String getExTokenString() {
		return getExToken().getString();
	}

	public final B setExToken(final AsciiString exToken) {
		this.exToken = exToken;
		return self();
	}

	public final B setExToken(final CharSequence exToken) {
		return setExToken(AsciiString.copyFrom(exToken));
	}

	public final long getDeviceId() {
		return this.deviceId;
	}

	public final B setDeviceId(final Long deviceId) {
		// The boxed argument is unboxed, so passing null throws NullPointerException; setStartFlag
		// behaves the same way.
		this.deviceId = deviceId;
		return self();
	}

	public final long getStartFlag() {
		return this.startFlag;
	}

	public final B setStartFlag(final Long startFlag) {
		this.startFlag = startFlag;
		return self();
	}

	public final boolean getVerifyResult() {
		return this.verifyResult;
	}

	public final B setSignature(final EncoderSignature signature) {
		this.signature = signature;
		return self();
	}

	public final B setVerification(final DecoderVerification verification) {
		this.verification = verification;
		return self();
	}

	@Override
	public boolean equals(final Object obj) {
		var flag = true;
		if (this == obj) {
			return flag;
		}
		// Requires the exact same runtime class, so two different subclasses never compare equal
		// even when all their fields match.
		if (Objects.isNull(obj) || getClass() != obj.getClass()) {
			flag = false;
			return flag;
		}
		final var that = (AbstractClientHelloBody<?>)obj;
		flag = this.nonce == that.nonce
		       && this.deviceId == that.deviceId
		       && this.startFlag == that.startFlag
		       && this.verifyResult == that.verifyResult
		       && Objects.equals(this.cipherSuiteList, that.cipherSuiteList)
		       && Objects.equals(this.supportedGroupsList, that.supportedGroupsList)
		       && Objects.equals(this.keyShareList, that.keyShareList)
		       && Objects.equals(this.exToken, that.exToken)
		       && Objects.equals(this.signature, that.signature)
		       && Objects.equals(this.verification, that.verification);
		return flag;
	}

	@Override
	public int hashCode() {
		return Objects.hash(this.nonce,
		                    this.cipherSuiteList,
		                    this.supportedGroupsList,
		                    this.keyShareList,
		                    this.exToken,
		                    this.deviceId,
		                    this.startFlag,
		                    this.verifyResult,
		                    this.signature,
		                    this.verification);
	}

	@Override
	public final String toString() {
		// Wraps getString in a JSON object keyed by the concrete class's simple name.
		return "{\"" + getClass().getSimpleName() + "\":{" + getString() + "}}";
	}

	/**
	 * Lists only the extensions that encode would write, in the same order and under the same
	 * presence rules.
	 */
	private StringBuilder getExtensionsString() {
		final var extensionsStringBuilder = new StringBuilder();
		final var supportedGroupsList = getSupportedGroupsList();
		if (!supportedGroupsList.isEmpty()) {
			extensionsStringBuilder.append(',')
			                       .append("\"supportedGroupListSize\":")
			                       .append(supportedGroupsList.size())
			                       .append(',')
			                       .append("\"supportedGroupList\":")
			                       .append(HexDump.hexDump(supportedGroupsList))
			                       ;
		}
		final var keyShareList = getKeyShareList();
		if (!keyShareList.isEmpty()) {
			extensionsStringBuilder.append(',')
			                       .append("\"keyShareListSize\":")
			                       .append(keyShareList.size())
			                       .append(',')
			                       .append("\"keyShareList\":")
			                       .append(keyShareList)
			                       ;
		}
		if (!getExToken().isEmpty())
			extensionsStringBuilder.append(',')
			                       .append("\"exToken\":")
			                       .append("\"***\"")
			                       ;
		if (this.deviceId != 0)
			extensionsStringBuilder.append(',')
			                       .append("\"deviceId\":")
			                       .append(this.deviceId)
			                       ;
		if (this.startFlag != 0)
			extensionsStringBuilder.append(',')
			                       .append("\"startFlag\":")
			                       .append(this.startFlag)
			                       ;
		return extensionsStringBuilder;
	}

	@SuppressWarnings("unchecked")
	private B self() {
		return (B)this;
	}

}
