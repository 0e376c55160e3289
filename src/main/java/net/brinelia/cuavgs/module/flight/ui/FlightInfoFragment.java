/*
 * Runs the flight screen's overlay, made of a left control panel of arm, takeoff/land, mission and
 * return-to-launch buttons and a bottom strip of status readouts. Each button opens a
 * slide-to-confirm dialog whose callback posts an event, through EventBus directly or through
 * ViewUtils.postEvent. Outside code reports vehicle state back through setArmStatus, setFlyStatus,
 * setRTLStatus and setMissionState. These store the flags the click handlers branch on and swap
 * the button images. The readouts live as LiveData in an activity-scoped view model, and the
 * panels slide out and back in whenever the activity's main layout animates.
 */
package net.brinelia.cuavgs.module.flight.ui;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.base.BaseFragment;
import net.brinelia.cuavgs.databinding.FlightInfoFragmentBinding;
import net.brinelia.cuavgs.module.flight.bean.MavlinkConstant;
import net.brinelia.cuavgs.module.flight.model.FlightInfoViewModel;
import net.brinelia.cuavgs.module.flight.view.MainFlightLayout;
import net.brinelia.cuavgs.sp.SpHelper;
import net.brinelia.cuavgs.utils.AnimationUtils;
import net.brinelia.cuavgs.utils.DialogUtils;
import net.brinelia.cuavgs.utils.ViewUtils;

import org.greenrobot.eventbus.EventBus;

public final class FlightInfoFragment extends BaseFragment<FlightInfoFragmentBinding> implements MainFlightLayout.OnAnimationListener, TextWatcher {

    /**
     * Read from FlightActivity when the binding is set up. When false, the left control panel is
     * hidden and left out of the slide animations.
     */
    private boolean pilot = true;

    /**
     * Takes the values 0, 1 and 2, which pick the start, pause or continue dialog in missionDo.
     * Because the field is public, writing it directly skips the icon update done in
     * setMissionState.
     */
    public int missionState = 0;

    /**
     * Written only by setArmStatus. When true, the lock button offers to disarm.
     */
    private boolean isArm;
    /**
     * Written only by setFlyStatus. It decides whether the takeoff button opens the land dialog or
     * the takeoff dialog.
     */
    private boolean isFlying;

    @Override
    protected void initDataBindingProperties(FlightInfoFragmentBinding binding) {
        pilot = FlightActivity.INSTANCE.isPilot();
        if (pilot) {
            AnimationUtils.isVisibility(binding.leftControl, View.VISIBLE);
        } else {
            AnimationUtils.isVisibility(binding.leftControl, View.GONE);
        }
        binding.setVm(getFlightInfoViewModel(binding));

        // The return button stays disabled until setFlyStatus(true) enables it.
        binding.ivFlightReturn.setEnabled(false);

        // Sizes the bottom strip from the screen height, with integer division truncating. For
        // example, 1080 px gives mmW 480 and mapW 270, so the left padding is 480 +
        // Map_margin_left + 20, the right padding is 240 and the height is 216.
        DisplayMetrics dm = getDisplayMetrics();
        int mmW = dm.heightPixels * 4 / 9;
        int mapW = dm.heightPixels / 4;
        binding.bottomInfo.setPadding((int) (mmW + getResources().getDimension(R.dimen.Map_margin_left) + 20.0f),
                0, mmW / 2, 0);
        ViewGroup.LayoutParams lp = binding.bottomInfo.getLayoutParams();
        lp.height = (mapW * 8) / 10;
        binding.bottomInfo.setLayoutParams(lp);
    }

    @Override
    protected void initDataBindingListener(FlightInfoFragmentBinding binding) {
        super.initDataBindingListener(binding);
        binding.ivFlightLock.setOnClickListener(this::armOrDisarm);
        binding.ivFlightTakeOff.setOnClickListener(this::take0ff);
        binding.ivMissionDo.setOnClickListener(this::missionDo);
        binding.ivFlightReturn.setOnClickListener(this::returnToLaunch);
    }

    /**
     * The view model is scoped to the activity, so everything sharing the activity sees the same
     * LiveData. Both preference flags default to true. Placeholders are seeded only when the strip
     * is shown, and the time row can be hidden only inside that branch.
     */
    private FlightInfoViewModel getFlightInfoViewModel(FlightInfoFragmentBinding binding) {
        FlightInfoViewModel viewModel = new ViewModelProvider(requireActivity()).get(FlightInfoViewModel.class);
        boolean showSpeedAndDistance = SpHelper.getFlightConfigSp(requireContext())
                .getBoolean("show_flight_speed_and_distance", true);
        if (!showSpeedAndDistance) {
            AnimationUtils.isVisibility(binding.bottomInfo, View.GONE);
        }else {
            AnimationUtils.isVisibility(binding.bottomInfo, View.VISIBLE);
            String h = getString(R.string.flight_H,"N/A");
            String d = getString(R.string.flight_D,"N/A");
            String hs = getString(R.string.flight_hs,"N/A");
            String vs = getString(R.string.flight_vs,"N/A");
            String as = getString(R.string.flight_as,"N/A");
            // The start and end offsets are fixed character positions inside each formatted
            // string, so changing a flight_* string resource means re-checking them. A range
            // beyond the string length makes setSpan throw. For the time text "T 00:00" (length
            // 7), the range 1 to 7 covers " 00:00".
            setBottomStatusStyle(viewModel.getH(), h, 8,h.length()-1);
            setBottomStatusStyle(viewModel.getD(), d, 1,d.length()-1);
            setBottomStatusStyle(viewModel.getHs(), hs, 3,hs.length()-3);
            setBottomStatusStyle(viewModel.getVs(), vs, 3,vs.length()-3);
            setBottomStatusStyle(viewModel.getAs(), as, 3,as.length()-3);
            setBottomStatusStyle(viewModel.getFlightTime(), "T 00:00", 1,7);
            boolean showFlightTime = SpHelper.getFlightConfigSp(requireContext())
                    .getBoolean("show_flight_time", true);
            if (!showFlightTime) {
                AnimationUtils.isVisibility(binding.tableTime, View.GONE);
            }
        }
        return viewModel;
    }

    @Override
    public void onDestroyViewHandle() {
        super.onDestroyViewHandle();
    }

    @Override
    protected void onStartEach() {
        super.onStartEach();
        // Runs on every start so the listener is registered again after a restart. The cast
        // requires the host activity to be a FlightActivity.
        FlightActivity activity = (FlightActivity) requireActivity();
        activity.mainFlightLayout.setOnAnimationListener(this);
    }

    @Override
    public void onEventMAIN(Bundle event) {
        super.onEventMAIN(event);
        String msg = event.getString("EventMsg");
        if (msg == null){
            return;
        }
    }

    /**
     * When armed, confirming posts mavlinkArmOrDisarm with isArm 0 (disarm); otherwise it posts
     * isArm 1. Nothing is sent unless the slide is completed. The lock icon changes only when
     * setArmStatus is called back.
     */
    private void armOrDisarm(View view){
        if (isArm){
            DialogUtils.showSlideDefaultDialog(requireContext(), getString(R.string.lock),
                    getString(R.string.lockInfo),
                    getString(R.string.lockRight), R.drawable.global_unlock_ic, () -> {
                        Bundle bundle = new Bundle();
                        bundle.putString("EventMsg", "mavlinkArmOrDisarm");
                        bundle.putInt("isArm", 0);
                        EventBus.getDefault().post(bundle);
                    });
        }else {
            DialogUtils.showSlideDefaultDialog(requireContext(), getString(R.string.unLock),
                    getString(R.string.unLockInfo),
                    getString(R.string.UnLockRight), R.drawable.flight_lock_ic, () -> {
                        Bundle bundle = new Bundle();
                        bundle.putString("EventMsg", "mavlinkArmOrDisarm");
                        bundle.putInt("isArm", 1);
                        EventBus.getDefault().post(bundle);
                    });
        }
    }

    public void setArmStatus(boolean flag){
        isArm = flag;
        if (flag){
            requireBinding().ivFlightLock.setImageResource(R.drawable.flight_unlocked_btn);
        }else {
            requireBinding().ivFlightLock.setImageResource(R.drawable.flight_locked_btn);
        }
    }

    /**
     * While flying, the button opens the land dialog (mavlinkLand); otherwise it opens the
     * slide-and-edit takeoff dialog (mavlinkTakeoff).
     */
    private void take0ff(View view){
        if (isFlying) {
            DialogUtils.showSlideDefaultDialog(requireContext(), getString(R.string.land),
                    getString(R.string.landInfo),
                    getString(R.string.landRight), R.drawable.global_fly_ic,
                    () -> ViewUtils.postEvent("mavlinkLand"));
        } else {
            DialogUtils.showSlideAndEditDialog(requireContext(), getString(R.string.takeoff),
                    getString(R.string.takeoffInfo), getString(R.string.takeOffRight),
                    true, R.drawable.global_fly_ic
                    , () -> ViewUtils.postEvent("mavlinkTakeoff"));
        }

    }

    /**
     * When flying, return is enabled and the takeoff button turns into an enabled land button.
     * When on the ground, return is disabled with its light image and the takeoff button shows its
     * normal image, enabled. For fixed-wing-only aircraft the takeoff button is disabled in both
     * cases: it keeps the light takeoff image in flight and gets the normal image on the ground.
     */
    public void setFlyStatus(boolean flag){
        isFlying = flag;
        int takeoffBtnID = net.brinelia.cuavgs.R.drawable.flight_takeoff_btn_light;
        int returnBtnID = R.drawable.flight_return_launch_btn;

        boolean takeoffBtnEnable;
        boolean returnBtnEnable;
        if (flag) {
            if (!MavlinkConstant.isOnlyFixedWingAirCraft()){ //定翼不显示降落按钮
                takeoffBtnID = net.brinelia.cuavgs.R.drawable.flight_land_btn;
                takeoffBtnEnable = true;
            } else {
                takeoffBtnEnable = false;
            }
            returnBtnEnable = true;
        }else {
            returnBtnEnable = false;
            if (!MavlinkConstant.isOnlyFixedWingAirCraft()){
                takeoffBtnID = net.brinelia.cuavgs.R.drawable.flight_takeoff_btn;
                returnBtnID = R.drawable.flight_return_launch_btn_light;
                takeoffBtnEnable = true;
            } else {
                //定翼不显示起飞按钮
                returnBtnID = R.drawable.flight_return_launch_btn_light;
                takeoffBtnEnable = false;
            }
        }
        requireBinding().ivFlightTakeOff.setImageResource(takeoffBtnID);
        requireBinding().ivFlightTakeOff.setEnabled(takeoffBtnEnable);
        requireBinding().ivFlightReturn.setImageResource(returnBtnID);
        requireBinding().ivFlightReturn.setEnabled(returnBtnEnable);
    }

    /**
     * Disables return with the light image. Only a later setFlyStatus(true) enables it again.
     */
    public void setRTLStatus() {
        requireBinding().ivFlightReturn.setImageResource(R.drawable.flight_return_launch_btn_light);
        requireBinding().ivFlightReturn.setEnabled(false);
    }

    /**
     * Posts mavlinkReturnToLaunch only after the slide is confirmed.
     */
    private void returnToLaunch(View view){
        DialogUtils.showSlideDefaultDialog(requireContext(), getString(R.string.returnToLaunch),
                getString(R.string.returnInfo),
                getString(R.string.returnRight), R.drawable.global_fly_ic,
                () -> ViewUtils.postEvent("mavlinkReturnToLaunch"));
    }

    /**
     * Values other than 0, 1 and 2 do nothing.
     */
    private void missionDo(View view){
        if (missionState == 0){
            DialogUtils.showSlideDefaultDialog(requireContext(), getString(R.string.startMission),
                    getString(R.string.startMissionInfo),
                    getString(R.string.startMissionRight), R.drawable.global_fly_ic,
                    () -> ViewUtils.postEvent("mavlinkStartMission"));
        }else if (missionState == 1){
            // The changed height is reset to 0 as soon as the pause dialog opens, even if the user
            // then cancels.
            FlightActivity.INSTANCE.setChangedHeight(0d);
            DialogUtils.showSlideToPauseMissionDialog(requireContext(), getString(R.string.pauseMission)
                    , getString(R.string.pauseMissionInfo),
                    getString(R.string.pauseMissionRight), R.drawable.global_fly_ic,
                    () -> ViewUtils.postEvent("mavlinkPauseMission"));
        }else if (missionState == 2){
            DialogUtils.showSlideDefaultDialog(requireContext(), getString(R.string.continueMission),
                    getString(R.string.continueMissionInfo),
                    getString(R.string.continueMissionRight), R.drawable.global_fly_ic,
                    () -> ViewUtils.postEvent("mavlinkContinueMission"));
        }
    }

    /**
     * States 0 and 2 show the flight_mission_pause_btn image and state 1 shows
     * flight_mission_start_btn. Any other value is stored but leaves the icon as it was.
     */
    public void setMissionState(int state){
        missionState = state;
        if (missionState == 0 || missionState == 2){
            requireBinding().ivMissionDo.setImageResource(R.drawable.flight_mission_pause_btn);
        }else if (missionState == 1){
            requireBinding().ivMissionDo.setImageResource(R.drawable.flight_mission_start_btn);
        }
    }

    @Override
    public void onAnimationStart() {
        if (pilot) {
            AnimationUtils.ViewMoveOutX(requireBinding().leftControl);
        }
        AnimationUtils.ViewMoveOutY_bottom(requireBinding().bottomInfo);
    }

    @Override
    public void onAnimationFinish() {
        if (pilot) {
            AnimationUtils.ViewMoveInX(requireBinding().leftControl);
        }
        AnimationUtils.ViewMoveInY_bottom(requireBinding().bottomInfo);
    }

    /**
     * Both spans cover the range [start, end), making that text 1.5 times larger and bold.
     * postValue hands the value to the main thread, so this can be called from any thread, but
     * observers see it later rather than right away.
     */
    public void setBottomStatusStyle(MutableLiveData<CharSequence> mutableLiveData, String s, int start, int end) {
        SpannableString spannableString = new SpannableString(s);
        spannableString.setSpan(new RelativeSizeSpan(1.5f), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mutableLiveData.postValue(spannableString);
    }

    @Override
    protected int layoutId() {
        return R.layout.flight_info_fragment;
    }

    /**
     * All three TextWatcher callbacks are empty, so attaching this fragment as a watcher has no
     * effect.
     */
    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
