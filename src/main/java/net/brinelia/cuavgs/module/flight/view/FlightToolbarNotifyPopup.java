/*
 * Shows toolbar notification messages in a popup, with one ViewPager page per message type, backed
 * by FlightToolbarNotifyViewModel. The view model's page index picks the page shown first. A
 * page-change listener writes each newly selected page back to that index, so a later popup built
 * on the same view model opens on the last type viewed. The clear button asks for confirmation,
 * then empties the messages of the type at that index, both in the view model and in the lists
 * held by FlightToolbarFragment.INSTANCE, and closes the popup.
 */
package net.brinelia.cuavgs.module.flight.view;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import java.util.Optional;

import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.base.BasePopupWindow;
import net.brinelia.cuavgs.databinding.FlightToolbarNotifyPopupBinding;
import net.brinelia.cuavgs.module.flight.adapter.FlightToolbarMsgNotifyPopupAdapter;
import net.brinelia.cuavgs.module.flight.model.FlightToolbarNotifyViewModel;
import net.brinelia.cuavgs.module.flight.ui.FlightToolbarFragment;
import net.brinelia.cuavgs.utils.DialogUtils;

/** 
 * @Desc:  Toolbar 通知栏 Popup
 */

public final class FlightToolbarNotifyPopup extends BasePopupWindow<FlightToolbarNotifyPopupBinding> {
    private final FlightToolbarNotifyViewModel flightToolbarNotifyViewModel;
    /**
     * The constructor's context, used as the confirmation dialog's context, while other calls use
     * getContext().
     */
    private Context context;

    public FlightToolbarNotifyPopup(Context context,
                                    LifecycleOwner lifecycleOwner,
                                    int width,
                                    int height,
                                    FlightToolbarNotifyViewModel flightToolbarNotifyViewModel) {
        super(context, lifecycleOwner);
        this.flightToolbarNotifyViewModel = flightToolbarNotifyViewModel;
        this.context = context;
        // Width and height come from the caller instead of the layout, so the popup opens at a
        // fixed size.
        setWidth(width);
        setHeight(height);
        setOutsideTouchable(true);
    }

    @Override
    protected int layoutId() {
        return R.layout.flight_toolbar_notify_popup;
    }

    @Override
    protected void initDataBindingProperties(FlightToolbarNotifyPopupBinding dataBinding) {
        super.initDataBindingProperties(dataBinding);
        dataBinding.setVm(flightToolbarNotifyViewModel);
        initViewPage(dataBinding);
    }

    private void initViewPage(FlightToolbarNotifyPopupBinding dataBinding) {
        ViewPager viewPager = dataBinding.messageTypeViewPager;
        FlightToolbarMsgNotifyPopupAdapter messageAdapter = new FlightToolbarMsgNotifyPopupAdapter(getContext(), getLifecycleOwner(), flightToolbarNotifyViewModel);
        viewPager.setAdapter(messageAdapter);
        // A null page index falls back to 0, the first page.
        viewPager.setCurrentItem(Optional.ofNullable(dataBinding.getVm().getViewPageIndex().getValue()).orElse(0));
        viewPager.setPageTransformer(false, new ZoomOutPageTransformer());
    }

    @Override
    protected void initDataBindingListener(FlightToolbarNotifyPopupBinding dataBinding) {
        super.initDataBindingListener(dataBinding);
        initMessageCleanListener(dataBinding);
        initViewPageListener(dataBinding);
    }

    /**  清空当前类型消息 */
    private void initMessageCleanListener(FlightToolbarNotifyPopupBinding dataBinding) {
        dataBinding.ivMessageClean.setOnClickListener(v -> DialogUtils.showCommonDialog(context, getContext().getResources().getString(R.string.deleteAllMessage), "",
                 new DialogUtils.DialogImp() {
                    @Override
                    public void onOk() {
                        FlightToolbarNotifyViewModel viewModel = dataBinding.getVm();
                        // The index mirrors the visible page, as written by initViewPageListener,
                        // and null counts as 0. 0 clears errors, 1 warnings and 2 information,
                        // while any other index clears nothing but still dismisses the popup.
                        int viewPageIndex = Optional.ofNullable(viewModel.getViewPageIndex().getValue()).orElse(0);
                        switch (viewPageIndex) {
                            case 0: // 错误
                                // Setting the LiveData to null updates observers of this type, and
                                // the matching list on FlightToolbarFragment.INSTANCE is cleared
                                // as a separate step, so both stores are emptied together.
                                viewModel.getErrorMessageList().setValue(null);
                                FlightToolbarFragment.INSTANCE.errorMessageList.clear();
                                break;
                            case 1: // 警告
                                viewModel.getWaringMessageList().setValue(null);
                                FlightToolbarFragment.INSTANCE.warnMessageList.clear();
                                break;
                            case 2: // 信息
                                viewModel.getInfoMessageList().setValue(null);
                                FlightToolbarFragment.INSTANCE.otherMessageList.clear();
                                break;
                            default:
                                break;
                        }
                        dismiss();
                    }

                    @Override
                    public void onCancel() {

                    }
                }));
    }

    /** viewPage 切换 */
    private void initViewPageListener(FlightToolbarNotifyPopupBinding dataBinding) {
        dataBinding.messageTypeViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Records every selection, so the clear action knows which type is on screen and a
                // later popup can reopen on it.
                dataBinding.getVm().getViewPageIndex().setValue(position);
            }
        });
    }
}
