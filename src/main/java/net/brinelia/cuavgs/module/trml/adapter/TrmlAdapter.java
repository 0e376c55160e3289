/*
 * Backs a list view with the Trml entries in ApplicationModel's shared trml info list, reading
 * that LiveData on every count and item lookup instead of keeping its own copy. Each row can be
 * unbound or have its remark edited, each through a dialog that sends an As101 request (0x00a4 or
 * 0x00a5) whose reply goes to expectation80A4Response or expectation80A5Response. On success these
 * handlers change the shared list in place and post it back to the same LiveData, so its observers
 * see the change; other results show a failure toast. A shared list with no value counts as zero
 * rows.
 */
package net.brinelia.cuavgs.module.trml.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import net.brinelia.cdlt.codec.as101.body.management.As101Body0x00a4;
import net.brinelia.cdlt.codec.as101.body.management.As101Body0x00a5;
import net.brinelia.cdlt.codec.as101.body.management.As101Body0x80a4;
import net.brinelia.cdlt.codec.as101.body.management.As101Body0x80a5;
import net.brinelia.cdlt.codec.type.trml.TrmlHolderEnum;
import net.brinelia.cdlt.codec.type.trml.UnbindTrmlResultEnum;
import net.brinelia.cuavgs.GsApplication;
import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.cdlt.as101.As101ClientContext;
import net.brinelia.cuavgs.cdlt.as101.processor.TrmlInfoRequestEventProcessor;
import net.brinelia.cuavgs.databinding.TrmlAdapterBinding;
import net.brinelia.cuavgs.log.Logger;
import net.brinelia.cuavgs.model.ApplicationModel;
import net.brinelia.cuavgs.model.TrmlInfoModel;
import net.brinelia.cuavgs.utils.CommonUtil;
import net.brinelia.cuavgs.utils.DialogUtils;
import net.brinelia.cuavgs.utils.ToastUtil;

/**
 * 车载台的适配器
 */
public final class TrmlAdapter extends BaseAdapter {
    private static final String TAG = "MyTrmlAdapter";

    /**
     * Used for inflating rows, as the binding lifecycle owner, and for dialogs, strings and
     * toasts.
     */
    private final FragmentActivity activity;

    public TrmlAdapter(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // A list with no value gives a count of 0 rather than an error.
        return Optional.ofNullable(ApplicationModel.getInstance().getTrmlInfoList().getValue())
                .map(List::size).orElse(0);
    }

    @Override
    public TrmlInfoModel getItem(int position) {
        // Returns null only when the shared list has no value; otherwise List.get applies its own
        // bounds rules.
        return Optional.ofNullable(ApplicationModel.getInstance().getTrmlInfoList().getValue())
                .map(arrayList -> arrayList.get(position)).orElse(null);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        TrmlInfoModel trmlInfoModel = getItem(position);
        TrmlAdapterBinding viewDataBind;
        // New rows store their binding in the view tag, and recycled rows get it back from there
        // instead of inflating again.
        if (view == null) {
            LayoutInflater systemService = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            viewDataBind = TrmlAdapterBinding.inflate(systemService);
            view = viewDataBind.cvTrmlInfo;
            view.setTag(viewDataBind);
            // Lets LiveData bound in the row layout update while the activity is alive.
            viewDataBind.setLifecycleOwner(activity);
        } else {
            viewDataBind = (TrmlAdapterBinding) view.getTag();
        }
        // Both listeners are set again on every call because a recycled row may now show a
        // different model.
        viewDataBind.setTrmlInfo(trmlInfoModel);
        setTrmlUnbindBtnClickListener(viewDataBind, trmlInfoModel);
        setTrmlRemarkModifyBtnClickListener(viewDataBind, trmlInfoModel);
        return view;
    }

    /**
     * 设置车载台解绑按钮点击事件监听
     *
     * @param viewDataBind   车载台对应 ViewDataBind
     * @param trmlInfoModel  车载台实体类
     */
    private void setTrmlUnbindBtnClickListener(TrmlAdapterBinding viewDataBind,
                                               final TrmlInfoModel trmlInfoModel) {
        // The confirm dialog shows the Trml's remark in its message; only onOk sends anything.
        viewDataBind.ivUnbindTrml.setOnClickListener(v -> DialogUtils.showCommonDialog(activity,
                "",
                activity.getString(R.string.trml_unbind_tips_format, trmlInfoModel.getRemark()),
                new DialogUtils.DialogImp() {
                    @Override
                    public void onOk() {
                        As101ClientContext as101ClientContext = GsApplication.getApplication().getAs101ClientContext();
                        if (Objects.nonNull(as101ClientContext)) {
                            // The unbind request names the clicked Trml's cid with a person holder
                            // type.
                            as101ClientContext.request(new As101Body0x00a4()
                                            .setTrmlCid(trmlInfoModel.getCid())
                                            .setTrmlHolderType(TrmlHolderEnum.TRML_HOLDER_TYPE_PERSON),
                                    As101Body0x80a4.class,
                                    ((context, requestMessage, responseBody) ->
                                            expectation80A4Response(context, responseBody, trmlInfoModel.getRemark()))
                            ).exceptionally(throwable -> {
                                ToastUtil.showNetworkFailed();
                                Logger.e(TAG, "Request unbind trml failed.", throwable);
                                return null;
                            });
                        } else {
                            ToastUtil.showNetworkFailed();
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                }));
    }

    /**
     * 车载台解绑响应
     */
    private Object expectation80A4Response(As101ClientContext context, As101Body0x80a4 responseBody,
                                 String trmlRemark) {
        // Only UNBIND_TRML_RESULT_SUCCESS changes local data; every other result shows the failure
        // toast.
        if (responseBody.getUnbindTrmlResultEnum() == UnbindTrmlResultEnum.UNBIND_TRML_RESULT_SUCCESS) {
            // Uses the cid from the reply, not from the clicked model, both here and in the list
            // match below.
            TrmlInfoRequestEventProcessor.removeTrml(responseBody.getTrmlCidString());
            MutableLiveData<List<TrmlInfoModel>> trmlList = ApplicationModel.getInstance().getTrmlInfoList();
            Optional.ofNullable(trmlList.getValue()).ifPresent(arrayList -> {
                Iterator<TrmlInfoModel> iterator = arrayList.iterator();
                while (iterator.hasNext()) {
                    // Stops at the first matching cid; if none matches, nothing is posted but the
                    // success toast still shows.
                    if (Objects.equals(responseBody.getTrmlCidString(), iterator.next().getCid())) {
                        //移出解绑的
                        iterator.remove();
                        // The same list object is posted back so observers of the shared LiveData
                        // run again; postValue delivers on the main thread.
                        trmlList.postValue(arrayList);
                        break;
                    }
                }
            });
            ToastUtil.showShortToastY(activity, activity.getString(R.string.trml_unbind_success_format, trmlRemark));
        } else {
            ToastUtil.showShortToastN(activity, activity.getString(R.string.trml_unbind_failed_format, trmlRemark));
        }
        // Always returns null.
        return null;
    }

    /**
     * 车载台备注修改点击事件监听
     *
     * @param viewDataBind  车载台对应 ViewDataBind
     * @param trmlModel     车载台实体类
     */
    private void setTrmlRemarkModifyBtnClickListener(TrmlAdapterBinding viewDataBind,
                                                     final TrmlInfoModel trmlModel) {
        viewDataBind.ivModifyRemark.setOnClickListener(view -> DialogUtils.showEditTextDialog(
                activity,
                activity.getString(R.string.trml_remark_modify_dialog_title),
                activity.getString(R.string.trml_remark_modify_dialog_hint),
                trmlModel.getRemark(), remark -> {
                    // The limit counts bytes in the platform's default charset, UTF-8 on Android:
                    // eight three-byte characters make 24 bytes and pass, while nine make 27 and
                    // are rejected before any request.
                    if (remark.getBytes().length > 24) {
                        ToastUtil.showShortToastN(activity, R.string.trml_remark_invalid);
                        return;
                    }
                    As101ClientContext as101ClientContext = GsApplication.getApplication().getAs101ClientContext();
                    if (Objects.nonNull(as101ClientContext)) {
                        // The request carries the new remark; the clicked model and the remark are
                        // handed on to the reply handler.
                        as101ClientContext.request(new As101Body0x00a5().setTrmlCid(trmlModel.getCid()).setRemark(remark),
                                        As101Body0x80a5.class,
                                        (context, requestMessage, responseBody) ->
                                                expectation80A5Response(context, responseBody, trmlModel, remark))
                                .exceptionally(throwable -> {
                                    ToastUtil.showNetworkFailed();
                                    Logger.e(TAG, "Request modify trml remark failed.", throwable);
                                    return null;
                                });
                    } else {
                        ToastUtil.showNetworkFailed();
                    }
                }));
    }

    /**
     * 车载台备注修改响应
     */
    private Object expectation80A5Response(As101ClientContext context, As101Body0x80a5 responseBody,
                                 TrmlInfoModel trmlModel, String remark) {
        // The in-memory model changes only after the server reports success, so a failed update
        // keeps the old remark.
        if (responseBody.getUpdateResult()) {
            //更新成功则修正内存中该条数据
            trmlModel.setRemark(remark);
            MutableLiveData<List<TrmlInfoModel>> trmlInfoList = ApplicationModel.getInstance().getTrmlInfoList();
            Optional.ofNullable(trmlInfoList.getValue()).ifPresent(arrayList -> {
                // The shared list is reordered in place after the remark change and reposted, so
                // observers get the new remark and order.
                CommonUtil.sort(arrayList);
                trmlInfoList.postValue(arrayList);
            });
            ToastUtil.showShortToastY(activity, R.string.trml_remark_success);
        } else {
            ToastUtil.showShortToastN(activity, R.string.trml_remark_failed);
        }
        return null;
    }

}
