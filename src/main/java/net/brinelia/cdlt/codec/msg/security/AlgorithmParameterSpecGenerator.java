package net.brinelia.cdlt.codec.msg.security;

import io.netty.buffer.ByteBufAllocator;

import java.security.spec.AlgorithmParameterSpec;

/** 算法参数生成器 */
public interface AlgorithmParameterSpecGenerator {

    /**
     * 生成算法参数
     * 
     * @param allocator
     * @param appDataLength
     * @param keyLength
     * @param ivLength
     * @param tagLength
     * @return
     */
    AlgorithmParameterSpec generate(ByteBufAllocator allocator, int appDataLength, int keyLength, int ivLength, int tagLength);
}
