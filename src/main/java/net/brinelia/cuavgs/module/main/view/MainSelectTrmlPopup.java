/*
 * Shows a drop-down list of terminals from which the user picks one, writing the choice into the
 * shared MainFlightViewModel. A flag set at construction picks the personal or the team terminal
 * adapter, and the item-click handler reads the same flag to choose which ApplicationModel list it
 * indexes. Only an online terminal is accepted: its remark, cid, model and operating right go into
 * the view model and the popup closes. Showing the popup as a drop-down and dismissing it also
 * flip the view model's popup indicator, so observers can tell whether it is open.
 */
package net.brinelia.cuavgs.module.main.view;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleOwner;

import java.util.List;
import java.util.Optional;

import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.base.BasePopupWindow;
import net.brinelia.cuavgs.databinding.MainSelectTrmlPopupBinding;
import net.brinelia.cuavgs.model.ApplicationModel;
import net.brinelia.cuavgs.model.TrmlInfoModel;
import net.brinelia.cuavgs.module.flight.model.MainFlightViewModel;
import net.brinelia.cuavgs.module.main.adapter.MainSelectTrmlPopupAdapter;
import net.brinelia.cuavgs.module.main.adapter.MainSelectTeamTrmlPopupAdapter;
import net.brinelia.cuavgs.module.team.model.TeamTrmlInfoModel;
import net.brinelia.cuavgs.utils.CommonUtil;

/**
 * @file MainSelectTrmlPopup.java
 **/
public final class MainSelectTrmlPopup extends BasePopupWindow<MainSelectTrmlPopupBinding> {

    /**
     * Shared with the screen that opens the popup; every selection and the open/closed indicator
     * are written here.
     */
    private final MainFlightViewModel vm;
    /**
     * Height in pixels of one list row. It is passed to whichever adapter is chosen and reused by
     * setListViewHeight to size the list.
     */
    private final int itemHeight;
    /**
     * True selects the personal list (getTrmlInfoList, MainSelectTrmlPopupAdapter); false selects
     * the team list (getAllTeamTrmlList, MainSelectTeamTrmlPopupAdapter). The adapter choice and the
     * click branch both read this flag, so they must stay matched.
     */
    private boolean personalOrTeam;

    /**
     * 构造函数
     *
     * @param context  上下文
     * @param owner    声明周期管理者
     * @param vm       共享ViewModel
     * @param width    宽度
     * @param height   列表项高度
     * @param isChecke 是否选中个人终端
     */
    public MainSelectTrmlPopup(Context context, LifecycleOwner owner, MainFlightViewModel vm,
                               int width, int height, boolean isChecke) {
        super(context, owner);
        this.vm = vm;
        // The caller's width is applied directly; no popup height is set here, only the per-row
        // height is stored.
        setWidth(width);
        setFocusable(true);
        this.itemHeight = height;
        this.personalOrTeam = isChecke;
    }

    /**
     * Stored by initDataBindingProperties so setListViewHeight can reach the list view; it stays
     * null until that method has run.
     */
    private MainSelectTrmlPopupBinding binding;

    @Override
    protected void initDataBindingProperties(MainSelectTrmlPopupBinding binding) {
        super.initDataBindingProperties(binding);
        this.binding = binding;
        if (personalOrTeam) {
            //初始化适配器
            binding.lvSelectTrmlPopupTrml.setAdapter(new MainSelectTrmlPopupAdapter(
                    getContext(),
                    getLifecycleOwner(),
                    itemHeight));
        } else {
            binding.lvSelectTrmlPopupTrml.setAdapter(new MainSelectTeamTrmlPopupAdapter(
                    getContext(),
                    getLifecycleOwner(),
                    itemHeight));
        }
    }

    @Override
    protected void initDataBindingListener(MainSelectTrmlPopupBinding binding) {
        super.initDataBindingListener(binding);
        // item单击事件
        binding.lvSelectTrmlPopupTrml.setOnItemClickListener((parent, view, position, id) -> {
            if (personalOrTeam) {
                // The position is checked against the current list size, so a null list or one
                // that shrank after the row was drawn falls into the else branch instead of
                // throwing.
                Optional<List<TrmlInfoModel>> trmlInfoOptional =
                        Optional.ofNullable(ApplicationModel.getInstance().getTrmlInfoList().getValue())
                                .filter(trmlInfoModels -> trmlInfoModels.size() > position);
                if (trmlInfoOptional.isPresent()) {
                    TrmlInfoModel infoModel = trmlInfoOptional.get().get(position);
                    //是否在线
                    if (infoModel.isOnline()) {
                        //终端备注名称
                        vm.getSelectedTrmlText().setValue(infoModel.getRemark());
                        //终端cid
                        vm.getSelectedTrmlCid().setValue(infoModel.getCid());
                        //选中后直接进入操作模式
                        vm.getUserRight().setValue(true);
                        //终端型号
                        vm.getConnectedModel().setValue(infoModel.getModel());
                        // Dismisses only for an online terminal; tapping an offline row leaves the
                        // popup open and the view model unchanged.
                        dismiss();
                    }
                } else {
                    // No matching entry: the popup closes without touching the view model.
                    dismiss();
                }
            } else {
                Optional<List<TeamTrmlInfoModel>> senderModelOptional =
                        Optional.ofNullable(ApplicationModel.getInstance().getAllTeamTrmlList().getValue())
                                .filter(senderModelList -> senderModelList.size() > position);
                if (senderModelOptional.isPresent()) {
                    TeamTrmlInfoModel infoModel = senderModelOptional.get().get(position);
                    // Online state is a LiveData value here, so a null value counts as offline.
                    if (Boolean.TRUE.equals(infoModel.getOnline().getValue())) {
                        vm.getSelectedTrmlText().setValue(infoModel.getRemark().getValue());
                        vm.getSelectedTrmlCid().setValue(infoModel.getTrmlCid());
                        // Builds the hint from the team name plus the operate or watch label,
                        // chosen by the same role check that sets userRight below.
                        String trmlPoint = String.format(getContext().getString(R.string.main_fragment_trml_point),
                                infoModel.getTeamName(),
                                CommonUtil.judgeRoleRight(infoModel.getAccessTrmlRole().getValue()) ?
                                        getContext().getString(R.string.main_fragment_trml_operate) :
                                        getContext().getString(R.string.main_fragment_trml_watch));
                        vm.getPoint().setValue(trmlPoint);
                        // The personal branch always grants operation, but the team branch grants
                        // it only when judgeRoleRight accepts the terminal access role.
                        vm.getUserRight().setValue(CommonUtil.judgeRoleRight(infoModel.getAccessTrmlRole().getValue()));
                        //终端型号
                        vm.getConnectedModel().setValue(infoModel.getModel());
                        dismiss();
                    }
                } else {
                    dismiss();
                }
            }
        });
    }

    /**
     * Shows at most four rows: 6 items with itemHeight 80 give 4 × 80 = 320 px, 2 items give 160
     * px, and 0 items give height 0. Needs binding, so call it only after
     * initDataBindingProperties. The list's layout params must be FrameLayout params or the cast
     * fails.
     */
    public void setListViewHeight(int itemCount) {
        itemCount = itemCount >= 4 ? 4 : itemCount;
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams)
                binding.lvSelectTrmlPopupTrml.getLayoutParams();
        params.height = itemCount * itemHeight;
        binding.lvSelectTrmlPopupTrml.setLayoutParams(params);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Keeps popupIndicator false after any close that goes through this dismiss(), whether
        // from a selection or from elsewhere.
        vm.getPopupIndicator().setValue(false);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        super.showAsDropDown(anchor, xoff, yoff);
        // Set after the base call, so the indicator turns true only once the popup is shown as a
        // drop-down; other show methods do not set it.
        vm.getPopupIndicator().setValue(true);
    }

    @Override
    protected int layoutId() {
        return R.layout.main_select_trml_popup;
    }
}
