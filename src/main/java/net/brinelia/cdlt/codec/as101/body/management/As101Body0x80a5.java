/*
 * Exposes the inherited CID and boolean result of the device-base response as trmlCid and
 * updateResult for the AS101_0X80A5 message. It adds no fields, so its wire format, length, string
 * form and equality are whatever the base response class defines.
 */
package net.brinelia.cdlt.codec.as101.body.management;

import net.brinelia.cdlt.codec.as101.As101Mid;
import net.brinelia.cdlt.codec.msg.Msg;
import net.brinelia.cdlt.codec.msg.body.AbstractDeviceBaseResponseBody;
import net.brinelia.cdlt.codec.msg.body.ResponseBody;
import net.brinelia.cdlt.codec.msg.string.AsciiString;

/**
 * <blockquote>
 * 终端固件或软件更新响应(0x80A5)
 * </blockquote>
 *
 */
@Msg(mid = As101Mid.AS101_0X80A5)
public final class As101Body0x80a5 extends AbstractDeviceBaseResponseBody<As101Body0x80a5> implements ResponseBody<As101Body0x80a5> {

    public AsciiString getTrmlCid() {
        return super.getCid();
    }

    public String getTrmlCidString() {
        return super.getCidString();
    }

    public As101Body0x80a5 setTrmlCid(final AsciiString trmlCid) {
        return super.setCid(trmlCid);
    }

    public As101Body0x80a5 setTrmlCid(final CharSequence trmlCid) {
        return super.setCid(trmlCid);
    }


    /**
     * 获取 更新结果
     *
     * @return 更新结果，成功为 true，失败为 false
     */
    public boolean getUpdateResult() {
        // The update outcome is just the inherited result flag under another name.
        return super.getResult();
    }

    /**
     * 设置 更新结果
     *
     * @param updateResult 更新结果
     * @return {@link As101Body0x80a5}
     */
    public As101Body0x80a5 setUpdateResult(final boolean updateResult) {
        return super.setResult(updateResult);
    }

    /**
     * 设置 更新结果
     *
     * @param updateResult 更新结果
     * @return {@link As101Body0x80a5}
     */
    public As101Body0x80a5 setUpdateResult(final Boolean updateResult) {
        // Boxed variant that passes the Boolean straight through to the base setter, which decides
        // what null means.
        return super.setResult(updateResult);
    }


    @Override
    protected String getCidName() {
        // Gives the inherited CID the label trmlCid.
        return "trmlCid";
    }

}
