/*
 * Loads the user's personal terminals from the AS101 server and keeps them in one shared list of
 * terminal models. A count request (0x00b1) leads to paged terminal lists (0x00b8), then one
 * detail request (0x00b9) per terminal and an online-status request (0x00b7) whose handler merges
 * the result. Merging into the shared list, removing from it and clearing it all hold the class
 * lock. Observers receive a copy of the list after each merge.
 */
package net.brinelia.cuavgs.cdlt.as101.processor;

import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.function.BiConsumer;

import net.brinelia.cdlt.codec.as101.body.inquiry.As101Body0x00b1;
import net.brinelia.cdlt.codec.as101.body.inquiry.As101Body0x00b7;
import net.brinelia.cdlt.codec.as101.body.inquiry.As101Body0x00b8;
import net.brinelia.cdlt.codec.as101.body.inquiry.As101Body0x00b9;
import net.brinelia.cdlt.codec.as101.body.inquiry.As101Body0x80b1;
import net.brinelia.cdlt.codec.as101.body.inquiry.As101Body0x80b7;
import net.brinelia.cdlt.codec.as101.body.inquiry.As101Body0x80b8;
import net.brinelia.cdlt.codec.as101.body.inquiry.As101Body0x80b9;
import net.brinelia.cdlt.codec.msg.Message;
import net.brinelia.cdlt.codec.msg.body.TrmlBaseInfo;
import net.brinelia.cdlt.codec.msg.string.Utf8String;
import net.brinelia.cdlt.codec.type.trml.TrmlHolderEnum;
import net.brinelia.cdlt.codec.type.trml.TrmlOnlineStatusEnum;
import net.brinelia.cuavgs.cdlt.as101.As101ClientContext;
import net.brinelia.cuavgs.cdlt.as101.As101ServiceContext;
import net.brinelia.cuavgs.cdlt.event.TrmlInfoRequestEvent;
import net.brinelia.cuavgs.log.Logger;
import net.brinelia.cuavgs.model.ApplicationModel;
import net.brinelia.cuavgs.model.TrmlInfoModel;
import net.brinelia.cuavgs.module.team.AccessTrmlRole;
import net.brinelia.cuavgs.utils.CommonUtil;
import net.brinelia.cuavgs.utils.ToastUtil;

/**
 * 个人终端信息查询请求处理器
 * <h3>事件源</h3>
 * <ul>
 *     <li> {@link net.brinelia.cuavgs.cdlt.event.TrmlInfoRequestEvent TrmlInfoRequestEvent} </li>
 * </ul>
 * <h3>服务上下文</h3>
 * <ul>
 *     <li> {@link net.brinelia.cuavgs.cdlt.as101.As101ServiceContext As101ServiceContext} </li>
 * </ul>
 * <h3>依赖</h3>
 * <ul>
 *   <li> {@link ApplicationModel} 顶层数据模型 </li>
 * </ul>
 */
public final class TrmlInfoRequestEventProcessor implements BiConsumer<As101ServiceContext, TrmlInfoRequestEvent> {
    private static final String TAG = "Trml-Info";
    /**
     * Shared by every instance. It is read and changed only inside synchronized blocks on the
     * class: in the merge step, in removeTrml and in clearTrmlList.
     */
    private static List<TrmlInfoModel> trmlInfoList = new LinkedList<>();
    @Override
    public void accept(As101ServiceContext context, TrmlInfoRequestEvent event) {
        final As101ClientContext clientContext = context.getClientContext();
        if (Objects.isNull(clientContext)) {
            Logger.w(TAG, "The as101 not connect, can't request trml info.");
            return;
        }
        if (!clientContext.isLogged()) {
            Logger.w(TAG,"The as101 not login, can't request trml info.");
            return;
        }


        // Uses the person holder type, while the team processor uses the team type for team
        // terminals.
        clientContext.request(new As101Body0x00b1().setTrmlHolderType(TrmlHolderEnum.TRML_HOLDER_TYPE_PERSON),
                As101Body0x80b1.class, this::expectation80B1Response
        ).exceptionally(throwable -> {
            Logger.e(TAG, "Send AS101-0x00B1 failed.", throwable);
            return null;
        });
    }

    /**
     * <h4>期待响应（0x80B1）</h4>
     */
    private void expectation80B1Response(As101ClientContext context, Message<As101Body0x80b1> message, As101Body0x80b1 body0x80b1) {
        int numberOfTrml = body0x80b1.getNumberOfTrml();

        // 当前无终端信息
        if (numberOfTrml <= 0) {
            // With no terminals, observers get null and the shared list is left unchanged.
            ApplicationModel.getInstance().getTrmlInfoList().postValue(null);
        } else {
            // 查询个人终端详细信息
            long maxPage = numberOfTrml / 10 + 1;
            // Ten terminals per page with serials from 0: 12 terminals give 12 / 10 + 1 = 2
            // requests, serials 0 and 1.
            for (int pageCount = 0; pageCount < maxPage; pageCount ++) {
                context.request(new As101Body0x00b8().setSerial(pageCount).setTrmlHolderType(TrmlHolderEnum.TRML_HOLDER_TYPE_PERSON),
                        As101Body0x80b8.class, this::expectation80B8Response)
                        .exceptionally(throwable -> {
                            Logger.e(TAG, "Send AS101-0x00B8 failed.", throwable);
                            return null;
                        });
            }
        }
    }

    /**
     * <h4>期待响应（0x80B8）</h4>
     */
    private void expectation80B8Response(As101ClientContext context, Message<As101Body0x80b8> message, As101Body0x80b8 body0x80b8) {
        List<TrmlBaseInfo> trmlBaseInfoList = body0x80b8.getTrmlBaseInfoList();
        // An empty page ends here without posting anything.
        if (trmlBaseInfoList.isEmpty()) {
            return;
        }
        for (TrmlBaseInfo trmlBaseInfo : trmlBaseInfoList) {
            context.request(new As101Body0x00b9().setTrmlCid(trmlBaseInfo.getTrmlCid()), As101Body0x80b9.class,
                    (clientContext, responseMessage, body0x80b9) -> expectation80B9Response(clientContext, responseMessage, body0x80b9, trmlBaseInfo))
                    .exceptionally(throwable -> {
                        // Only a failed detail send shows a network toast; the other send failures
                        // are only logged.
                        ToastUtil.showNetworkFailed();
                        Logger.e(TAG, "Send AS101-0x00B9 failed.", throwable);
                        return null;
                    });
        }
    }

    /**
     * <h4>终端详细信息</h4>
     */
    private void expectation80B9Response(As101ClientContext context, Message<As101Body0x80b9> message, As101Body0x80b9 body0x80b9, TrmlBaseInfo info) {
        // Brand and model from the detail response travel with the status request, so the merge
        // step writes detail and status together.
        context.request(new As101Body0x00b7().setTrmlCid(info.getTrmlCid()), As101Body0x80b7.class,
                (clientContext, responseMessage, body0x80b7) -> expectation80B7Response(clientContext, responseMessage, body0x80b7, info, body0x80b9.getTrmlInfo().getBrand(), body0x80b9.getTrmlInfo().getModel()))
                .exceptionally(throwable -> {
                    Logger.e(TAG, "Send AS101-0x00B7 failed.", throwable);
                    return null;
                });
    }

    /**
     * <h4>终端在线状态</h4>
     */
    private void expectation80B7Response(As101ClientContext context, Message<As101Body0x80b7> message, As101Body0x80b7 body0x80b7,
                                         TrmlBaseInfo trmlBaseInfo,
                                         Utf8String brand,
                                         Utf8String model) {

        // The class lock keeps the find-or-append, sort and copy on the static list from
        // overlapping with each other or with removeTrml and clearTrmlList.
        synchronized (TrmlInfoRequestEventProcessor.class) {
            TrmlInfoModel trmlInfoModel = getTrmlInfoModel(trmlBaseInfo.getTrmlCidString());
            trmlInfoModel.setCid(trmlBaseInfo.getTrmlCidString());
            trmlInfoModel.setRemark(trmlBaseInfo.getTrmlRemarkString());
            trmlInfoModel.setBrand(brand.getString());
            trmlInfoModel.setModel(model.getString());
            trmlInfoModel.setOnline(body0x80b7.getTrmlOnlineStatusEnum() == TrmlOnlineStatusEnum.TRML_ONLINE_STATUS_ONLINE);
            // Personal terminals get the fixed role PILOT_MANAGER_OWNER instead of one derived
            // from cids.
            trmlInfoModel.setAccessTrmlRole(AccessTrmlRole.PILOT_MANAGER_OWNER);
            CommonUtil.sort(trmlInfoList);
            // Because a copy is posted, later changes to the shared list reach observers only at
            // the next post.
            ApplicationModel.getInstance().getTrmlInfoList().postValue(new LinkedList<>(trmlInfoList));
        }
    }

    /**
     * Find-or-append by cid, called only while the class lock is held; with an empty list the loop
     * is skipped and a blank model is appended for the caller to fill.
     */
    private TrmlInfoModel getTrmlInfoModel(String cid) {
        for (int i = 0; i < trmlInfoList.size(); i++) {
            if (Objects.equals(cid, trmlInfoList.get(i).getCid())) {
                return trmlInfoList.get(i);
            }
            if (i == trmlInfoList.size() - 1) {
                TrmlInfoModel infoModel = TrmlInfoModel.builder().build();
                trmlInfoList.add(infoModel);
                return infoModel;
            }
        }
        TrmlInfoModel infoModel = TrmlInfoModel.builder().build();
        trmlInfoList.add(infoModel);
        return infoModel;
    }

    /**
     * The list posted to observers is a copy, so an unbound terminal is taken out of this list too.
     */
    public static void removeTrml(String cid){
        synchronized (TrmlInfoRequestEventProcessor.class) {
            // Removes at most the first entry with this cid and posts nothing, so observers keep
            // their last copy until the next merge.
            for (int i = 0; i < trmlInfoList.size(); i++) {
                if (Objects.equals(cid, trmlInfoList.get(i).getCid())) {
                    trmlInfoList.remove(i);
                    break;
                }
            }
        }
    }

    public static void clearTrmlList(){
        // Empties the shared list under the same lock; like removeTrml, it posts nothing.
        synchronized (TrmlInfoRequestEventProcessor.class) {
            trmlInfoList.clear();
        }
    }
}
