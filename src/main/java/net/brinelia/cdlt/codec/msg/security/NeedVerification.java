package net.brinelia.cdlt.codec.msg.security;

/**
 * 需要证书验签接口
 * 
 */
public interface NeedVerification<V extends NeedVerification<V>> {
    /**
     * 设置验签解析器，之前的解析器会被替换
     * 
     * @param verification
     * @return
     */
    V setVerification(DecoderVerification verification);
}
