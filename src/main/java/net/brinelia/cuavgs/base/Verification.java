/*
 * Declares one check whose result is reported as an int.
 */
package net.brinelia.cuavgs.base;

/**
 * 验证逻辑接口
 */
public interface Verification {
    int verify();
}
