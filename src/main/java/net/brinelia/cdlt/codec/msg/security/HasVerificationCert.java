package net.brinelia.cdlt.codec.msg.security;

/** 有验签证书接口 */
public interface HasVerificationCert {

    /**
     * 设置验签证书信息
     * 
     * @param generator
     */
    public void setVerificationGenerator(VerificationGenerator generator);
}
