/*
 * Main screen logic for choosing, connecting to and binding ground terminals, and for opening the
 * flight screen. The user works in either personal mode, using ApplicationModel's terminal list,
 * or team mode, using its list of all team terminals. Shared state lives in the activity-scoped
 * MainFlightViewModel: the selected cid, the connected cid, the connected flag, the mode flag, the
 * user right and the model. The As102 service context's selected cid is kept equal to the
 * connected cid. Binding goes through a QR scan or a typed cid and ends in QrCodeResultActivity;
 * in team mode a team must first be picked from a dialog.
 */
package net.brinelia.cuavgs.module.main.view;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import java.util.List;
import java.util.Objects;
import java.util.Optional;

import net.brinelia.cuavgs.GsApplication;
import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.base.BaseFragment;
import net.brinelia.cuavgs.cdlt.as101.As101ClientContext;
import net.brinelia.cuavgs.databinding.MainFragmentBinding;
import net.brinelia.cuavgs.model.ApplicationModel;
import net.brinelia.cuavgs.model.TrmlInfoModel;
import net.brinelia.cuavgs.module.flight.model.MainFlightViewModel;
import net.brinelia.cuavgs.module.flight.ui.FlightActivity;
import net.brinelia.cuavgs.module.qrcode.view.QrCodeActivity;
import net.brinelia.cuavgs.module.qrcode.view.QrCodeResultActivity;
import net.brinelia.cuavgs.module.team.model.TeamModel;
import net.brinelia.cuavgs.module.team.model.TeamTrmlInfoModel;
import net.brinelia.cuavgs.utils.ActivityUtil;
import net.brinelia.cuavgs.utils.CameraUtil;
import net.brinelia.cuavgs.utils.CommonUtil;
import net.brinelia.cuavgs.utils.DialogUtils;
import net.brinelia.cuavgs.utils.ToastUtil;

public final class MainFragment extends BaseFragment<MainFragmentBinding> {

    private static final String TAG = MainFragment.class.getSimpleName();
    // 当前页面上下文对象
    private Context currentContext;
    // 选择设备【个人或团队】popWindow
    private MainSelectTrmlPopup mainSelectTrmlPopup;
    /**
     * Popup for the team list. Like the personal popup, it is created lazily on the first tap in
     * selectTrml and then reused, sized from the widths of the selection text and the connect
     * button at that moment.
     */
    private MainSelectTrmlPopup mainSelectTeamTrmlPopup;
    //团队选择列表
    private Dialog TeamListDialog;
    //选择团队model
    private TeamModel selectTeamModel;

    @Override
    protected int layoutId() {
        return R.layout.main_fragment;
    }

    /**
     * The view model must be set on the binding before getVm() is read. The popup indicator is
     * reset to false on every bind, and currentContext is captured here for use by every later
     * click handler and dialog.
     */
    @Override
    protected void initDataBindingProperties(MainFragmentBinding binding) {
        super.initDataBindingProperties(binding);
        // getMainFlightViewModel also registers the selection observer and defaults the mode, so
        // it must run before initSelectText reads the mode.
        binding.setVm(getMainFlightViewModel());
        MainFlightViewModel mainFlightViewModel = binding.getVm();
        mainFlightViewModel.getPopupIndicator().setValue(false);
        initSelectText(mainFlightViewModel);
        currentContext = requireContext();
    }

    @Override
    protected void initDataBindingListener(MainFragmentBinding binding) {
        super.initDataBindingListener(binding);
        binding.tvTrmlSelected.setOnClickListener(this::selectTrml);
        binding.btnConnectTrml.setOnClickListener(this::connectTrml);
        binding.rlAddTrml.setOnClickListener(this::bindTrml);
        binding.btnEnterFlight.setOnClickListener(this::enterDevice);
        // Both tabs share one handler: true selects personal mode and false selects team mode.
        binding.tvSwitchPersonal.setOnClickListener(v -> selectTrmlType(v, binding, true));
        binding.tvSwitchTeam.setOnClickListener(v -> selectTrmlType(v, binding, false));
    }

    @Override
    public void onResumeEach() {
        super.onResumeEach();
    }

    private MainFlightViewModel getMainFlightViewModel() {
        // Scoped to the host activity, so the selection outlives this fragment's view and is the
        // same instance for any fragment of that activity that asks for it.
        MainFlightViewModel flightViewModel = new ViewModelProvider(requireActivity()).get(MainFlightViewModel.class);
        // Picking a terminal other than the connected one drops the connection. For example, with
        // "A" connected, selecting "B" sets connected to false and clears both the connected cid
        // and the service cid; selecting "A" again leaves them unchanged.
        flightViewModel.getSelectedTrmlCid().observe(getViewLifecycleOwner(), s -> {
            if (!Objects.equals(s, flightViewModel.getConnectedTrmlCid().getValue())) {
                flightViewModel.getConnected().setValue(false);
                flightViewModel.getConnectedTrmlCid().setValue(null);
                getApplication().getAs102ServiceContext().setSelectedTrmlCid(null);
            }
        });
        // Defaults to personal mode only when unset, so a mode chosen earlier survives view
        // recreation.
        if (flightViewModel.getPersonalOrTeam().getValue() == null) {
            flightViewModel.getPersonalOrTeam().setValue(true);
        }

        return flightViewModel;
    }


    /**
     * Fills the selection label, user right and model for the current mode. It looks up the
     * selected cid in that mode's list; if there is no match, it falls back to the list's first
     * entry. That entry is used only if online; otherwise the offline tip is shown, and a null or
     * empty list gives the empty tip. In both of those cases the selected cid is cleared.
     */
    private void initSelectText(MainFlightViewModel flightVm) {
        MutableLiveData<List<TrmlInfoModel>> trmlInfoList = ApplicationModel.getInstance().getTrmlInfoList();
        MutableLiveData<List<TeamTrmlInfoModel>> allTeamTrmlList = ApplicationModel.getInstance().getAllTeamTrmlList();
        String selectedTrmlCid = flightVm.getSelectedTrmlCid().getValue();
        if (Boolean.TRUE.equals(flightVm.getPersonalOrTeam().getValue())) {
            String trmlRemark = null;
            String model = null;
            // The lookup is skipped when nothing is selected or the list is not loaded yet.
            if (Objects.nonNull(selectedTrmlCid) && trmlInfoList.getValue() != null) {
                for (TrmlInfoModel trmlInfoModel : trmlInfoList.getValue()) {
                    if (Objects.equals(trmlInfoModel.getCid(), selectedTrmlCid)) {
                        trmlRemark = trmlInfoModel.getRemark();
                        model = trmlInfoModel.getModel();
                        break;
                    }
                }
            }
            // A match is detected by a non-null remark, so a matching entry whose remark is null
            // takes the fallback path. In personal mode the user right is always true.
            if (trmlRemark != null) {
                flightVm.getSelectedTrmlText().setValue(trmlRemark);
                flightVm.getUserRight().setValue(true);
                flightVm.getConnectedModel().setValue(model);
            } else {
                // Only the first entry is considered. For example, the list [offline X, online Y]
                // shows the offline tip and clears the selection rather than choosing Y.
                Optional<TrmlInfoModel> opt = Optional.ofNullable(trmlInfoList.getValue())
                        .filter(list -> !list.isEmpty())
                        .map(list -> list.get(0));
                if (opt.isPresent()) {
                    if (opt.get().isOnline()) {
                        flightVm.getSelectedTrmlText().setValue(opt.get().getRemark());
                        // Setting the selected cid fires the observer registered in
                        // getMainFlightViewModel, which disconnects if this cid differs from the
                        // connected one.
                        flightVm.getSelectedTrmlCid().setValue(opt.get().getCid());
                        flightVm.getUserRight().setValue(true);
                        flightVm.getConnectedModel().setValue(opt.get().getModel());
                    } else {
                        flightVm.getSelectedTrmlText().setValue(getString(R.string.main_flight_trml_offline_tips));
                        flightVm.getSelectedTrmlCid().setValue(null);
                    }
                } else {
                    flightVm.getSelectedTrmlText().setValue(getString(R.string.main_flight_trml_empty_tips));
                    flightVm.getSelectedTrmlCid().setValue(null);
                }
            }
        } else {
            String trmlRemark = null;
            boolean isChecked = false;
            String model = null;
            if (Objects.nonNull(selectedTrmlCid) && allTeamTrmlList.getValue() != null) {
                for (TeamTrmlInfoModel trmlInfoModel : allTeamTrmlList.getValue()) {
                    if (Objects.equals(trmlInfoModel.getTrmlCid(), selectedTrmlCid)) {
                        // In team entries the remark, online flag and access role are LiveData, so
                        // their current values are read.
                        trmlRemark = trmlInfoModel.getRemark().getValue();
                        // CommonUtil.judgeRoleRight turns the access role into the operate right
                        // that is stored as userRight.
                        isChecked = CommonUtil.judgeRoleRight(trmlInfoModel.getAccessTrmlRole().getValue());
                        model = trmlInfoModel.getModel();
                        break;
                    }
                }
            }
            if (trmlRemark != null) {
                flightVm.getSelectedTrmlText().setValue(trmlRemark);
                flightVm.getUserRight().setValue(isChecked);
                flightVm.getConnectedModel().setValue(model);
            } else {
                Optional<TeamTrmlInfoModel> opt = Optional.ofNullable(allTeamTrmlList.getValue())
                        .filter(list -> !list.isEmpty())
                        .map(list -> list.get(0));
                if (opt.isPresent()) {
                    // A null online value counts as offline.
                    if (Boolean.TRUE.equals(opt.get().getOnline().getValue())) {
                        flightVm.getSelectedTrmlText().setValue(opt.get().getRemark().getValue());
                        flightVm.getSelectedTrmlCid().setValue(opt.get().getTrmlCid());
                        // The hint combines the team name with an operate or watch label chosen
                        // from the role. Only this fallback path sets the hint; the matched branch
                        // above leaves the previous hint in place.
                        String point = String.format(requireContext().getString(R.string.main_fragment_trml_point)
                                , opt.get().getTeamName(), CommonUtil.judgeRoleRight(opt.get().getAccessTrmlRole().getValue())
                                        ? requireContext().getString(R.string.main_fragment_trml_operate)
                                        : requireContext().getString(R.string.main_fragment_trml_watch));
                        flightVm.getPoint().setValue(point);
                        flightVm.getUserRight().setValue(CommonUtil.judgeRoleRight(opt.get().getAccessTrmlRole().getValue()));
                        flightVm.getConnectedModel().setValue(opt.get().getModel());
                    } else {
                        flightVm.getSelectedTrmlText().setValue(getString(R.string.main_flight_trml_offline_tips));
                        flightVm.getSelectedTrmlCid().setValue(null);
                    }
                } else {
                    flightVm.getSelectedTrmlText().setValue(getString(R.string.main_flight_trml_empty_tips));
                    flightVm.getSelectedTrmlCid().setValue(null);
                }
            }
        }
    }

    /**
     * Switching tabs always disconnects first, clearing the connected cid, the connected flag and
     * the service cid. It then stores the mode and recomputes the label; the old selected cid is
     * looked up in the new mode's list.
     */
    private void selectTrmlType(View view, MainFragmentBinding binding, boolean selected) {
        MainFlightViewModel flightVm = binding.getVm();
        flightVm.getConnectedTrmlCid().setValue(null);
        flightVm.getConnected().setValue(false);
        getApplication().getAs102ServiceContext().setSelectedTrmlCid(null);
        flightVm.getPersonalOrTeam().setValue(selected);
        initSelectText(flightVm);
    }

    /**
     * 选择设备
     *
     * @param view view
     */
    private void selectTrml(View view) {
        MainFragmentBinding binding = requireBinding();
        TextView tvTrmlSelected = binding.tvTrmlSelected;
        Button btnConnectTrml = binding.btnConnectTrml;
        MainFlightViewModel flightVm = binding.getVm();
        As101ClientContext as101ClientContext = GsApplication.getApplication()
                .getAs101ClientContext();
        if (Boolean.TRUE.equals(flightVm.getPersonalOrTeam().getValue())) {
            // The popup is built once; later size changes of the anchor views are not reflected.
            if (mainSelectTrmlPopup == null) {
                mainSelectTrmlPopup = new MainSelectTrmlPopup(currentContext, this, flightVm,
                        tvTrmlSelected.getWidth() + btnConnectTrml.getWidth(),
                        tvTrmlSelected.getHeight(), true);
            }
            // The dropdown opens only when the As101 client context exists and the personal list
            // is non-empty; otherwise the tap does nothing.
            if (Objects.nonNull(as101ClientContext)) {
                Optional.ofNullable(ApplicationModel.getInstance().getTrmlInfoList().getValue())
                        .filter(list -> !list.isEmpty())
                        .ifPresent(list -> {
                            mainSelectTrmlPopup.showAsDropDown(tvTrmlSelected, 0, 0);
                            // The list height is set after showing, from the item count.
                            mainSelectTrmlPopup.setListViewHeight(list.size());
                        });
            }
        } else {
            if (mainSelectTeamTrmlPopup == null) {
                mainSelectTeamTrmlPopup = new MainSelectTrmlPopup(currentContext, this, flightVm,
                        tvTrmlSelected.getWidth() + btnConnectTrml.getWidth(),
                        tvTrmlSelected.getHeight(), false);
            }
            if (as101ClientContext != null) {
                Optional.ofNullable(ApplicationModel.getInstance().getAllTeamTrmlList().getValue())
                        .filter(list -> !list.isEmpty())
                        .ifPresent(list -> {
                            mainSelectTeamTrmlPopup.showAsDropDown(tvTrmlSelected, 0, 0);
                            mainSelectTeamTrmlPopup.setListViewHeight(list.size());
                        });
            }
        }
    }


    /**
     * 绑定设备
     *
     * @param view view
     */
    private void bindTrml(View view) {
        // A null mode makes the tap do nothing.
        Boolean personalOrTeam = requireBinding().getVm().getPersonalOrTeam().getValue();
        if (personalOrTeam == null) {
            return;
        }
        if (personalOrTeam) {
            // With a back camera the user chooses between scanning and typing the cid; without
            // one, only the input dialog is offered. Both paths end in requestBindTrml or the
            // scanner.
            boolean hasBackCamera = CameraUtil.hasBackFacingCamera(currentContext);
            if (hasBackCamera) {
                DialogUtils.showTrmlChoiceDialog(currentContext, this::toQrCodeActivity,
                        () -> DialogUtils.showEditTextDialog(currentContext,
                                currentContext.getString(R.string.main_bind_trml_tv),
                                currentContext.getString(R.string.trml_cid_input_dialog_hint),
                                "",
                                this::requestBindTrml));
            } else {
                DialogUtils.showEditTextDialog(currentContext,
                        currentContext.getString(R.string.main_bind_trml_tv),
                        currentContext.getString(R.string.trml_cid_input_dialog_hint),
                        "",
                        this::requestBindTrml);
            }

        } else {
            // Team binding needs at least one team. The dialog is kept so the item listener can
            // dismiss it.
            List<TeamModel> teamList = ApplicationModel.getInstance().getTeamList().getValue();
            if (teamList == null || teamList.size() == 0) {
                ToastUtil.showShortToastN(R.string.main_team_null);
            } else {
                TeamListDialog = DialogUtils.showTeamListDialog(currentContext, this, onItemClickListener);
            }
        }
    }

    /**
     * Opens the team bind dialog with empty cid fields and the user's nickname. Confirming calls
     * startCountDownActivity, which relies on selectTeamModel having been set by the item
     * listener.
     */
    private void showBindTrmlPopup() {
        String nickname = ApplicationModel.getInstance().getUserInfo().getNickname().getValue();
        DialogUtils.showTeamTrmlCommonDialog(currentContext,
                this,
                currentContext.getString(R.string.team_bind_trml_dialog_title),
                "",
                "",
                currentContext.getString(R.string.team_bind_trml_dialog_label),
                nickname,
                this::startCountDownActivity,
                selectTeamModel);
    }

    /**
     * 连接或断开所选设备
     *
     * @param view view
     */
    private void connectTrml(View view) {
        // Toggles the connection; it does nothing when no terminal is selected.
        MainFlightViewModel flightViewModel = requireBinding().getVm();
        MutableLiveData<String> selectedTrmlCid = flightViewModel.getSelectedTrmlCid();
        MutableLiveData<String> connectedTrmlCid = flightViewModel.getConnectedTrmlCid();
        if (Objects.isNull(selectedTrmlCid.getValue())) {
            return;
        }
        // If the selected cid equals the connected cid, the tap disconnects; otherwise it
        // connects. The connected flag, the service cid and the connected cid always change
        // together.
        if (Objects.equals(selectedTrmlCid.getValue(), connectedTrmlCid.getValue())) {
            flightViewModel.getConnected().setValue(false);
            getApplication().getAs102ServiceContext().setSelectedTrmlCid(null);
            connectedTrmlCid.setValue(null);
        } else {
            flightViewModel.getConnected().setValue(true);
            getApplication().getAs102ServiceContext().setSelectedTrmlCid(selectedTrmlCid.getValue());
            connectedTrmlCid.setValue(selectedTrmlCid.getValue());
        }
    }

    /**
     * 进入飞行界面，未连接设备时先弹窗确认
     *
     * @param view view
     */
    private void enterDevice(View view) {
        // Without a connected terminal, the user must confirm in a dialog before the flight screen
        // opens; cancelling does nothing.
        MainFlightViewModel flightViewModel = requireBinding().getVm();
        if (flightViewModel.getConnectedTrmlCid().getValue() == null) {
            DialogUtils.showCommonDialog(currentContext,
                    "",
                    currentContext.getString(R.string.noConnectDevice),
                    new DialogUtils.DialogImp() {
                        @Override
                        public void onOk() {
                            // Passing true here makes the flight screen open with full right and
                            // an empty model.
                            startFlightActivity(true);
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
        } else {
            startFlightActivity(false);
        }
    }

    /**
     * 进入飞行界面
     *
     * @param isPersonalType isPersonalType
     */
    private void startFlightActivity(boolean isPersonalType) {
        // The flight screen receives the extras "Right" and "Model". When connected, a null
        // userRight defaults to true and a null model defaults to "".
        MainFlightViewModel flightViewModel = requireBinding().getVm();
        Bundle bundle = new Bundle();
        if (isPersonalType) {
            bundle.putBoolean("Right", true);
            bundle.putString("Model", "");
        } else {
            bundle.putBoolean("Right", flightViewModel.getUserRight().getValue() != null ? flightViewModel.getUserRight().getValue() : true);
            bundle.putString("Model", flightViewModel.getConnectedModel().getValue() != null ? flightViewModel.getConnectedModel().getValue() : "");
        }
        ActivityUtil.startActivity(currentContext, FlightActivity.class, bundle);
    }

    /**
     * 跳转二维码扫码界面
     */
    private void toQrCodeActivity() {
        //判断权限
        int permissionCheck = ContextCompat.checkSelfPermission(currentContext,
                Manifest.permission.CAMERA);
        // If camera permission is granted, the scanner opens; otherwise the permission is
        // requested with request code 104.
        if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
            //个人
            Boolean personalOrTeam = requireBinding().getVm().getPersonalOrTeam().getValue();
            if (personalOrTeam == null) {
                return;
            }
            if (personalOrTeam) {
                // The personal scan is started without waiting for a result.
                ActivityUtil.startActivity(currentContext, QrCodeActivity.class, null, Intent.FLAG_ACTIVITY_NO_HISTORY);
            } else if (isAdded()) {//团队
                Intent intent = new Intent();
                intent.setClass(currentContext, QrCodeActivity.class);
                Bundle bundle = new Bundle();
                bundle.putBoolean("bind_team_trml", true);
                intent.putExtras(bundle);
                startActivityForResult(intent, 0);
            }
        } else {
            ActivityCompat.requestPermissions((Activity) currentContext, new String[]{Manifest.permission.CAMERA}, 104);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode 1000 with extras is handled, whatever the request code. The scanned
        // "trmlCid", or "" if it is missing, prefills both cid fields of the team bind dialog.
        if (resultCode == 1000 && data != null) {
            Bundle extras = data.getExtras();

            if (extras != null) {
                String nickname = ApplicationModel.getInstance().getUserInfo().getNickname().getValue();
                String trmlCid = extras.getString("trmlCid", "");
                DialogUtils.showTeamTrmlCommonDialog(currentContext,
                        this,
                        currentContext.getString(R.string.team_bind_trml_dialog_title),
                        trmlCid,
                        trmlCid,
                        currentContext.getString(R.string.team_bind_trml_dialog_label),
                        nickname,
                        this::startCountDownActivity,
                        selectTeamModel);
            }
        }
    }

    /**
     * 校验输入的设备cid并跳转结果界面
     */
    private void requestBindTrml(String s) {
        // Only a cid of exactly 20 characters after trimming is accepted, and the trimmed value is
        // passed on. For example, " " + 20 characters + " " passes, while 19 characters shows an
        // error toast.
        if (s.trim().length() == 20) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("success", true);
            bundle.putString("cid", s.trim());
            ActivityUtil.startActivity(currentContext,
                    QrCodeResultActivity.class,
                    bundle,
                    Intent.FLAG_ACTIVITY_NO_HISTORY);
        } else {
            ToastUtil.showShortToastN(currentContext, R.string.trml_cid_input_error);
        }
    }

    /**
     * 团队绑定设备跳转到结果界面
     * trmlCid 设备cid
     * message 团队成员cid
     */
    private void startCountDownActivity(String trmlCid, String message) {
        // Builds the extras for a team bind. selectTeamModel must already be set by the team list
        // click, because its team cid is read here.
        Bundle bundle = new Bundle();
        bundle.putBoolean("success", true);
        bundle.putString("cid", trmlCid);
        bundle.putString("team_member_cid", message);
        bundle.putString("team_cid", selectTeamModel.getTeamCid());
        ActivityUtil.startActivity(currentContext,
                QrCodeResultActivity.class,
                bundle,
                Intent.FLAG_ACTIVITY_NO_HISTORY);
    }

    /**
     * Handles a tap in the team list dialog. The position indexes the current team list; the
     * dialog is dismissed, and the chosen team is stored for the bind dialog and onActivityResult.
     */
    private AdapterView.OnItemClickListener onItemClickListener = (parent, view, position, id) -> {
        List<TeamModel> teamList = ApplicationModel.getInstance().getTeamList().getValue();
        Optional.ofNullable(teamList)
                .ifPresent(list -> {
                    if (TeamListDialog != null) {
                        TeamListDialog.dismiss();
                    }
                    selectTeamModel = list.get(position);
                    // With a back camera the user chooses between scanning and filling in the bind
                    // dialog; without one, the dialog opens directly.
                    boolean hasBackCamera = CameraUtil.hasBackFacingCamera(currentContext);
                    if (hasBackCamera) {
                        DialogUtils.showTrmlChoiceDialog(currentContext, this::toQrCodeActivity,
                                this::showBindTrmlPopup);
                    } else {
                        showBindTrmlPopup();
                    }
                });
    };
}
