/*
 * Drives the route-editing toolbar shown over the map. Toolbar buttons choose one of five editor
 * tools, highlight the active button and report the change through editorToolListener, while
 * getTool picks the matching tool object by enum ordinal. A settings popup dispatches by row
 * position to save, open, download, clear-drone, clear-track and clear-local actions, most of
 * which end by posting a named event through ViewUtils or EventBus. Sending a route reads flight
 * mode and arm state from FlightActivity.INSTANCE, asks for confirmation in some cases, appends
 * takeoff and finish items through the shared missionProxy, then posts the upload event.
 */
package net.brinelia.cuavgs.module.maps.ui;

import static net.brinelia.cuavgs.module.flight.bean.MavlinkConstant.apm_fw_mode_auto;
import static net.brinelia.cuavgs.module.flight.bean.MavlinkConstant.apm_mc_mode_auto;
import static net.brinelia.cuavgs.module.flight.bean.MavlinkConstant.isApmFlightControl;
import static net.brinelia.cuavgs.module.flight.bean.MavlinkConstant.isMultiRotorAirCraft;
import static net.brinelia.cuavgs.module.flight.bean.MavlinkConstant.isOnlyFixedWingAirCraftPX4;
import static net.brinelia.cuavgs.module.flight.bean.MavlinkConstant.isPx4FlightControl;
import static net.brinelia.cuavgs.module.flight.bean.MavlinkConstant.px4_mode_mission;
import static net.brinelia.cuavgs.utils.ValidateUtils.isValidate;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.base.BaseFragment;
import net.brinelia.cuavgs.databinding.MapsRouteEditFragmentBinding;
import net.brinelia.cuavgs.module.flight.ui.FlightActivity;
import net.brinelia.cuavgs.module.maps.editorTool.BaseEditorTools;
import net.brinelia.cuavgs.module.maps.editorTool.DeleteEditorTools;
import net.brinelia.cuavgs.module.maps.editorTool.DrawEditorTools;
import net.brinelia.cuavgs.module.maps.editorTool.MarkerEditorTools;
import net.brinelia.cuavgs.module.maps.editorTool.NoneEditorTools;
import net.brinelia.cuavgs.module.maps.editorTool.SelectEditorTools;
import net.brinelia.cuavgs.module.maps.mission.MissionProxy;
import net.brinelia.cuavgs.module.maps.providers.BaseMapFragment;
import net.brinelia.cuavgs.module.maps.view.MyPopupNotBackGround;
import net.brinelia.cuavgs.sp.Sp;
import net.brinelia.cuavgs.sp.SpHelper;
import net.brinelia.cuavgs.utils.DialogUtils;
import net.brinelia.cuavgs.utils.FileUtils;
import net.brinelia.cuavgs.utils.ToastUtil;
import net.brinelia.cuavgs.utils.ViewUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 航线编辑界面fragment
 *
 */
public class MapsRouteEditFragment extends BaseFragment<MapsRouteEditFragmentBinding> implements View.OnClickListener {
    private BaseMapFragment baseMapFragment;
    /**
     * Starting tool; the toolbar highlight is only applied when setTool runs, so this value alone
     * colours no button.
     */
    private static final EditorToolsType defaultTool = EditorToolsType.MARKER;
    /**
     * Current tool; its ordinal indexes editorTools, so enum order and array order must stay
     * aligned.
     */
    private EditorToolsType tool = defaultTool;
    /**
     * True means the next fullscreen click enters full screen; isFullScreen(View) flips it after
     * each click.
     */
    public boolean isFullScreen = true;
    //飞行配置
    private Sp flightConfigSp;
    /**
     * Shared with FlightActivity; every mission edit, undo, save and send below goes through this
     * object.
     */
    private MissionProxy missionProxy;
    //航线设置弹窗
    private MyPopupNotBackGround myPopup;
    //地图航点编辑工具栏
    private BaseEditorTools[] editorTools = new BaseEditorTools[EditorToolsType.values().length];

    @Override
    protected void onViewCreatedEach(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreatedEach(view, savedInstanceState);
        flightConfigSp = SpHelper.getFlightConfigSp(requireContext());
        missionProxy = FlightActivity.missionProxy;
        //初始化航点编辑的按钮工具栏
        FragmentActivity activity = requireActivity();
        // Array order MARKER, DRAW, DELETE, SELECTOR, NONE matches EditorToolsType ordinals 0 to 4
        // (TRASH is 2, SELECTOR is 3). Each tool receives whatever baseMapFragment holds now, so a
        // later setBaseMapFragment call does not reach these objects.
        editorTools = new BaseEditorTools[]{
                new MarkerEditorTools(this, baseMapFragment, activity),//打点
                new DrawEditorTools(this, baseMapFragment, activity),//画线
                new DeleteEditorTools(this, baseMapFragment, activity),//删除航点
                new SelectEditorTools(this, baseMapFragment, activity),//选择工具
                new NoneEditorTools(this, baseMapFragment, activity)//无工具
        };
    }

    @Override
    protected void initDataBindingListener(@NonNull MapsRouteEditFragmentBinding dataBinding) {
        super.initDataBindingListener(dataBinding);
        //工具栏点击事件
        dataBinding.ivAirPoint.setOnClickListener(this);
        dataBinding.ivAirLine.setOnClickListener(this);
        dataBinding.ivChooseAirPoint.setOnClickListener(this);
        dataBinding.ivDeleteAirPoint.setOnClickListener(this);


        //全屏
        dataBinding.ivFullscreen.setOnClickListener(this::isFullScreen);

        //撤消
        dataBinding.ivUndo.setOnClickListener(view -> {
            // With no undo step left, the mission is not touched and only a toast is shown.
            if (missionProxy.canUndoMission()) {
                missionProxy.undoMission();
                missionProxy.notifyMissionUpdate(false, true);
            } else ToastUtil.showShortToastN(R.string.noUndoMission);
        });

        //航线配置
        dataBinding.ivAirLineSetting.setOnClickListener(v -> {
            // The popup is built once and reused; its width comes from the first click's button
            // width, for example a 48 px button gives a 192 px popup.
            if (myPopup == null) {
                myPopup = new MyPopupNotBackGround(requireActivity(), v.getWidth() * 4, onItemClickListener,
                        FileUtils.getStringsArray(requireContext(), R.array.routeEditSetting));
            }
            // Shifting left by two button widths, -96 px for a 48 px button, places the wide popup
            // mostly to the left of the button.
            myPopup.show(v, -v.getWidth() * 2, 0);
        });

        //发送航线
        dataBinding.btnSendAirLine.setOnClickListener(v -> {
            // Sending is refused when the mission item list fails isValidate, so sendRoute never
            // starts without items.
            if (!isValidate(missionProxy.getItem())) {
                ToastUtil.showShortToastN(R.string.noMissionItem);
            } else sendRoute();
        });
    }


    @Override
    public void onClick(View v) {
        // Clicking the button of the active tool switches back to NONE, so each toolbar button
        // acts as a toggle.
        final EditorToolsType tmptool = getToolForView(v);
        if (tool == tmptool) {
            if (tool == EditorToolsType.DRAW) {
                // Leaving DRAW turns off gesture detection before switching to NONE; any other
                // deselect skips this step.
                editorToolListener.enableGestureDetection(false); // disable drawing mode
            }

            setTool(EditorToolsType.NONE);
        } else setTool(tmptool);
    }

    /**
     * Must run before onViewCreatedEach, because the editor tools keep the reference passed at
     * construction.
     */
    public void setBaseMapFragment(BaseMapFragment baseMapFragment) {
        this.baseMapFragment = baseMapFragment;
    }

    //获取当前编辑工具
    public BaseEditorTools getTool() {
        // Valid for any EditorToolsType because the array holds one entry per enum constant, NONE
        // included.
        return editorTools[tool.ordinal()];
    }

    //获取当前工具类型
    public EditorToolsType getToolType(){
        return tool;
    }

    /**
     * 航线编辑全屏
     *
     * @param view 按钮
     */
    private void isFullScreen(View view) {
        // Entering full screen posts a Bundle on EventBus that carries the message name plus a
        // routeEdit flag, while leaving uses plain ViewUtils events only.
        if (isFullScreen) {
            //进入全屏
            Bundle bundle = new Bundle();
            bundle.putString("EventMsg", "hideAllUI");
            bundle.putBoolean("routeEdit", true);
            EventBus.getDefault().post(bundle);
            //航线编辑适应全屏
            ViewUtils.postEvent("pushRouteEdit");
            ToastUtil.showShortToast(R.string.enterFullScreen);
            ((ImageView) view).setImageResource(R.drawable.maps_airline_half_screen);
        } else {
            //退出全屏
            ViewUtils.postEvent("showAllUI");
            //航线编辑适应半屏
            ViewUtils.postEvent("pullRouteEdit");
            ToastUtil.showShortToast(R.string.quitFullScreen);
            ((ImageView) view).setImageResource(R.drawable.maps_airline_full_screen);
        }
        // Flipped after the icon change, so the icon always shows the action the next click will
        // take.
        isFullScreen = !isFullScreen;
    }

    //半全切换按钮半屏
    public void setFullScreenState() {
        // Resets the icon only; isFullScreen keeps its current value.
        requireBinding().ivFullscreen.setImageResource(R.drawable.maps_airline_full_screen);
    }

    /**
     * 清除无人机航点
     */
    private void clearUAVRoute() {
        DialogUtils.showCommonDialog(requireContext(), "", getString(R.string.mission_clear_message), new DialogUtils.DialogImp() {
            @Override
            public void onOk() {
                // PX4 checks mission mode, otherwise APM multirotor checks its auto mode and any
                // other APM airframe checks fixed-wing auto mode.
                boolean isAutoMode = isPx4FlightControl() ? FlightActivity.INSTANCE.getCustomMode() == px4_mode_mission :
                        isMultiRotorAirCraft() ? FlightActivity.INSTANCE.getCustomMode() == apm_mc_mode_auto :
                                FlightActivity.INSTANCE.getCustomMode() == apm_fw_mode_auto;
                //飞控为px4、机型为多旋翼、固定翼
                //且飞控处于自动模式、飞机解锁的情况，不能清除航线
                if (isAutoMode && FlightActivity.INSTANCE.isArmStatus())
                    ToastUtil.showShortToastN(getActivity(), R.string.mission_clear_fail);
                else {
                    // Clearing is not done here; the event is handed to whichever listener handles
                    // mavlinkClearMission.
                    ViewUtils.postEvent("mavlinkClearMission");
                }

            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * 清除飞行轨迹
     */
    private void clearFlightPath() {
        // An empty flight track skips the dialog and only shows the empty-track toast.
        if (baseMapFragment.getAirLineListSize() != 0)
            DialogUtils.showCommonDialog(requireContext(), "", getString(R.string.mission_clear_flight_path), new DialogUtils.DialogImp() {
                @Override
                public void onOk() {
                    ToastUtil.showShortToast(R.string.mission_flight_path_delete);
                    // The toast is shown before the event is posted, so it appears whether or not
                    // a handler removes the track.
                    ViewUtils.postEvent("DeleteFlightPath");
                }

                @Override
                public void onCancel() {
                }
            });
        else ToastUtil.showShortToast(R.string.mission_flight_path_empty);
    }

    /**
     * 清除本地地图航点
     */
    private void clearMapRoute() {
        // Only a non-empty local mission gets a confirmation dialog; deletion itself is left to
        // the DeleteAllMission event handler.
        if (missionProxy.getItem().size() > 0) {
            DialogUtils.showCommonDialog(requireContext(), "", getString(R.string.mission_clear_local), new DialogUtils.DialogImp() {
                @Override
                public void onOk() {
                    ToastUtil.showShortToastY(R.string.mission_map_plan_delete);
                    ViewUtils.postEvent("DeleteAllMission");
                }

                @Override
                public void onCancel() {

                }
            });
        } else {
            ToastUtil.showShortToast(R.string.mission_map_plan_empty);
        }
    }

    //地图航点编辑弹框监听
    private final AdapterView.OnItemClickListener onItemClickListener = (parent, view, position, id) -> {
        // Positions follow the order of the routeEditSetting string array: 0 save, 1 open, 2 read
        // from drone, 3 clear drone, 4 clear track, 5 clear local.
        switch (position) {
            case 0://保存航线
                DialogUtils.showEditTextDialog(requireContext(),
                        getString(R.string.saveRoute),
                        getString(R.string.inputFileName),
                        FileUtils.getSaveMissionFileName(getString(R.string.route)),
                        fileName -> {
                            // Names longer than 36 characters are rejected before any write, so a
                            // 36-character name is accepted and a 37-character one is refused.
                            if (fileName.length() > 36) ToastUtil.showShortToastN(R.string.fileNameLengthLimit);
                            else {
                                // The returned boolean alone decides between the success and
                                // failure toast.
                                if (missionProxy.writeMissionToFile(fileName))
                                    ToastUtil.showShortToastY(R.string.fileSaveSuccess);
                                else ToastUtil.showShortToastN(R.string.fileSaveErr);
                            }
                        });
                break;
            case 1://打开航线
                //打开航线界面
                Intent intent = new Intent(requireContext(), MapsOpenMissionFileActivity.class);
                // The opened activity gets its title text and the folder name MissionSaveFile to
                // list saved missions from.
                intent.putExtra("TitleName", getString(R.string.openRoute));
                intent.putExtra("folder", "MissionSaveFile");
                startActivity(intent);
                break;
            case 2://读取飞机任务
                ToastUtil.showShortToast(R.string.getDroneMission);
                // The download result comes back outside this fragment; only the start toast is
                // shown here.
                ViewUtils.postEvent("mavlinkDownloadMission");
                break;
            case 3://清除无人机航点
                clearUAVRoute();
                break;

            case 4://清除飞行轨迹
                clearFlightPath();
                break;
            case 5://清除本地航点
                clearMapRoute();
                break;
        }
        // Runs after every branch, so the popup closes even while a dialog that was just opened is
        // still showing.
        myPopup.dismiss();
    };

    /**
     * Auto mode is checked per flight stack: APM multirotor and APM fixed-wing use their own
     * auto-mode constants, PX4 uses mission mode.
     */
    private void sendRoute() {
        //飞控处于自动模式、飞机解锁的情况，发送航线需弹出警告框
        boolean isAutoMode = isApmFlightControl() ?
                isMultiRotorAirCraft()?
                        FlightActivity.INSTANCE.getCustomMode() == apm_mc_mode_auto:
                        FlightActivity.INSTANCE.getCustomMode() == apm_fw_mode_auto :
                FlightActivity.INSTANCE.getCustomMode() == px4_mode_mission;
        // Only the auto-mode-and-armed case needs confirmation; any other state goes straight to
        // selectFinishAction.
        if (isAutoMode && FlightActivity.INSTANCE.isArmStatus()) {
            DialogUtils.showCommonDialog(requireContext(), "", getString(R.string.mission_send_point), new DialogUtils.DialogImp() {
                @Override
                public void onOk() {
                    // The update flag is set only on this confirmed path, before the finish items
                    // are added and the upload event is posted.
                    FlightActivity.INSTANCE.setUpdateMission(true);
                    // A missing mission_finish_action setting defaults to 0, which selects the RTL
                    // branch.
                    selectFinishAction(flightConfigSp.getInt("mission_finish_action", 0));
                }

                @Override
                public void onCancel() {

                }
            });
        } else {
            selectFinishAction(flightConfigSp.getInt("mission_finish_action", 0));
        }
    }

    /**
     * 添加起飞降落航点
     * @param finishAction 航线结束动作
     */
    private void selectFinishAction(int finishAction) {
        // PX4 fixed-wing-only airframes ignore finishAction and always get the takeoff-and-land
        // pattern.
        if (isOnlyFixedWingAirCraftPX4()) { // 如果是固定翼，则添加默认的一键起降模式
            missionProxy.addTakeoffAndLandPattern();
        } else {
            // Values other than 0, 1 and 2 add no takeoff or finish items, yet the upload event
            // below is still posted.
            switch (finishAction) {
                case 0: // RTL
                    missionProxy.addTakeOffAndRTL();
                    break;

                case 1: // 悬停
                    missionProxy.addTakeOffAndHold();
                    break;

                case 2: // 降落
                    missionProxy.addTakeOffAndLand();
                    break;
            }
        }
        // Posted on every path, so the upload always follows any items added above.
        ViewUtils.postEvent("mavlinkUploadMission");
    }

    // --- Edit Tools

    private EditorToolsType getToolForView(View v) {
        // Views without a matching id map to NONE, which makes onClick treat them as the NONE
        // tool.
        switch (v.getId()) {
            case R.id.ivAirPoint:
                return EditorToolsType.MARKER;
            case R.id.ivAirLine:
                return EditorToolsType.DRAW;
            case R.id.ivChooseAirPoint:
                return EditorToolsType.SELECTOR;
            case R.id.ivDeleteAirPoint:
                return EditorToolsType.TRASH;
        }
        return EditorToolsType.NONE;
    }

    /**
     * Clears all highlights first, so exactly one button stays coloured, or none when the tool is
     * NONE.
     */
    public void setTool(EditorToolsType tool) {
        // reset all tool views to default background color
        clearViewBackgroundColor();

        // apply appropriate background color for the selected tool
        switch (tool) {
            case MARKER:
                requireBinding().ivAirPoint.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.primary_normal));
                break;

            case DRAW:
                requireBinding().ivAirLine.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.primary_normal));
                break;

            case SELECTOR:
                requireBinding().ivChooseAirPoint.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.primary_normal));
                break;

            case TRASH:
                // TRASH uses plain red rather than the primary colour so the delete mode stands
                // out.
                requireBinding().ivDeleteAirPoint.setBackgroundColor(Color.RED);
                break;
        }

        // store the new tool
        this.tool = tool;

        // notify the tool listener of the change
        if (editorToolListener != null) editorToolListener.editorToolChanged(tool);
    }

    /**
     * Resets the four tool buttons only; the fullscreen and other buttons keep their backgrounds.
     */
    public void clearViewBackgroundColor() {
        requireBinding().ivAirPoint.setBackgroundColor(Color.TRANSPARENT);
        requireBinding().ivAirLine.setBackgroundColor(Color.TRANSPARENT);
        requireBinding().ivChooseAirPoint.setBackgroundColor(Color.TRANSPARENT);
        requireBinding().ivDeleteAirPoint.setBackgroundColor(Color.TRANSPARENT);
    }

    /**
     * Callbacks the map side implements: tool changes from setTool, gesture toggling from onClick
     * when DRAW is deselected, plus a zoom request.
     */
    public interface EditorToolListener {
        void editorToolChanged(EditorToolsType tool);

        void enableGestureDetection(boolean enable);

        void zoomToFitSelected();
    }

    /**
     * Public and possibly null; setTool checks it, but onClick calls it directly when DRAW is
     * deselected.
     */
    public EditorToolListener editorToolListener;

    /**
     * Ordinal order is used as the editorTools index, so reordering constants requires reordering
     * that array.
     */
    public enum EditorToolsType {MARKER, DRAW, TRASH, SELECTOR, NONE}

    @Override
    public int layoutId() {
        return R.layout.maps_route_edit_fragment;
    }
}
