package net.brinelia.cdlt.codec.msg.security;

/**
 * 需要签名算法时的接口
 * 
 */
public interface NeedSignature<S extends NeedSignature<S>> {
    /**
     * 设置签名解析器，之前的解析器会被替换
     * 
     * @param signature
     * @return
     */
    S setSignature(EncoderSignature signature);
}
