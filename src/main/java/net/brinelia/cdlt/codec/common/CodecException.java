package net.brinelia.cdlt.codec.common;

/**
 * 编解码异常, 非受检; {@link DecoderException}、{@link EncoderException} 与 {@link MidUnsupportedException} 的父类
 */
public class CodecException extends RuntimeException {
    private static final long serialVersionUID = 3620918452217364851L;

    public CodecException(final String message) {
        super(message);
    }

    public CodecException(final Throwable cause) {
        super(cause);
    }
}
