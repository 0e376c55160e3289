/*
 * Supplies the settings for one service: its name, remote address, device id, handshake cipher
 * suites and key groups, CRC use, version, heartbeat cycle and read idle timeout in seconds, plus
 * a cipher algorithm factory.
 */
package net.brinelia.cuavgs.cdlt.common;

import java.net.InetSocketAddress;

import net.brinelia.cdlt.codec.msg.extension.hello.CipherSuiteEnum;
import net.brinelia.cdlt.codec.msg.extension.hello.SupportedGroupEnum;
import net.brinelia.cdlt.codec.msg.security.impl.CipherAlgorithm;

public interface ClientConfig {

    /**
     * @return 服务名称
     */
    String getServiceName();

    /**
     * @return 远程地址
     */
    InetSocketAddress getRemoteAddress();


    long getDeviceId();

    /**
     * @return 支持密码套件
     */
    CipherSuiteEnum[] getCipherSuites();

    /**
     * @return 支持的密钥组
     */
    SupportedGroupEnum[] getSupportedGroups();


    String getAuthorizationCode();

    boolean isUseCrc();

    /**
     * @return 获取版本号
     */
    String getVersion();

    /**
     * @return 心跳周期
     */
    int getHeartbeatCycle();

    /**
     * @return 检测空闲时间(秒)
     */
    int getReadIdleTimeout();

    /**
     * AbstractClientContext calls this once per context, in its constructor, to build that
     * context's security context.
     */
    CipherAlgorithm createCipherAlgorithm();

}
