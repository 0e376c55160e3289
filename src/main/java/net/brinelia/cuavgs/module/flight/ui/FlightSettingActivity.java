/*
 * Shows one of four settings pages (flight controller, video, gimbal, general) in a single frame,
 * chosen with a radio group. On creation it builds one fragment per category and reuses any
 * fragment the FragmentManager already holds under the class-name tag. It adds the rest in one
 * transaction, then checks the radio button whose index comes from the setting_type extra. The
 * checked-change listener shows the chosen page and hides the others. On resume it posts
 * hideAllUI; the back key or a tap on the root background finishes it and posts showAllUI.
 */
package net.brinelia.cuavgs.module.flight.ui;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.base.BaseActivity;
import net.brinelia.cuavgs.databinding.FlightSettingActivityBinding;
import net.brinelia.cuavgs.utils.ViewUtils;

public class FlightSettingActivity extends BaseActivity<FlightSettingActivityBinding> {
    private static final String TAG = FlightSettingActivity.class.getSimpleName();
    /**
     * Intent extra that picks the first page. Its value is used as a child index of the radio
     * group, so the TYPE_* constants must match the order of the radio buttons.
     */
    public static final String KEY_TYPE = "setting_type";
    public static final int TYPE_FLIGHT_CONTROLLER = 0; // 飞行器设置
    public static final int TYPE_VIDEO = 1; // 视频设置
    public static final int TYPE_GIMBAL = 2; // 云台设置
    public static final int TYPE_GENERAL = 3; // 通用设置

    /**
     * Each list holds the fragments of one category. switching shows only the last fragment of the
     * selected list.
     */
    public List<Fragment> flightControlFragmentList = new ArrayList<>();
    public List<Fragment> videoFragmentList = new ArrayList<>();
    public List<Fragment> gimbalFragmentList = new ArrayList<>();
    public List<Fragment> generalFragmentList = new ArrayList<>();

    @Override
    protected void onCreateDataBindingAfter(Bundle savedInstanceState) {
        super.onCreateDataBindingAfter(savedInstanceState);
        initFragment();
        // Missing extras or a value outside 0..3 fall back to 0. For example, 5 fails the filter,
        // so the flight controller page opens.
        int type = Optional.ofNullable(getIntent().getExtras())
                .map(bundle -> bundle.getInt(KEY_TYPE, TYPE_FLIGHT_CONTROLLER))
                .filter(data -> data >= 0 && data <= 3)
                .orElse(0);
        RadioButton rb = (RadioButton) requireBinding().rbSettingType.getChildAt(type);
        rb.setChecked(true);
    }

    @Override
    protected void initDataBindingListener(FlightSettingActivityBinding binding) {
        super.initDataBindingListener(binding);
        binding.rbSettingType.setOnCheckedChangeListener((group, checkedId) -> onCheckedChangedListener(checkedId));
        // Only a click on the root itself closes the screen and restores the rest of the UI.
        binding.getRoot().setOnClickListener(v -> {
            if (v == binding.getRoot()) {
                finish();
                ViewUtils.postEvent("showAllUI");
            }
        });
        // The empty listener makes the frame clickable, so taps inside the settings panel are
        // consumed there instead of reaching the root and closing the screen.
        binding.flSettingFrame.setOnClickListener(v -> {
        });
    }

    @Override
    protected void onResumeHandle() {
        super.onResumeHandle();
        // Paired with the showAllUI posted on the back-key and root-tap exits. Those are the only
        // two paths in this class that post it.
        ViewUtils.postEvent("hideAllUI");
    }

    @Override
    protected void onPauseHandle() {
        super.onPauseHandle();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the screen and restores the hidden UI, returning true so the default back
        // handling does not also run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            ViewUtils.postEvent("showAllUI");
            return true;
        }
        // Keys other than back get the default handling.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * After recreation, the FragmentManager may already hold fragments tagged with their class
     * names. Swapping those into the lists makes the later show and hide calls act on the attached
     * instances instead of the fresh, unattached ones.
     */
    private void initFragment() {
        flightControlFragmentList.clear();
        flightControlFragmentList.add(new FlightControllerSettingFragment());
        videoFragmentList.clear();
        videoFragmentList.add(new FlightVideoSettingFragment());
        gimbalFragmentList.clear();
        gimbalFragmentList.add(new FlightGimbalSettingFragment());
        generalFragmentList.clear();
        generalFragmentList.add(new FlightGeneralSettingFragment());

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (Fragment fragment : flightControlFragmentList) {
            Fragment fragmentByTag = fragmentManager.findFragmentByTag(fragment.getClass().getName());
            if (Objects.isNull(fragmentByTag)) {
                transaction.add(net.brinelia.cuavgs.R.id.flSettingFrame, fragment, fragment.getClass().getName());
            } else {
                // List.set is not a structural change, so replacing the element during the
                // for-each loop does not throw ConcurrentModificationException.
                flightControlFragmentList.set(flightControlFragmentList.indexOf(fragment), fragmentByTag);
            }
        }
        for (Fragment fragment : videoFragmentList) {
            Fragment fragmentByTag = fragmentManager.findFragmentByTag(fragment.getClass().getName());
            if (Objects.isNull(fragmentByTag)) {
                transaction.add(net.brinelia.cuavgs.R.id.flSettingFrame, fragment, fragment.getClass().getName());
            } else {
                videoFragmentList.set(videoFragmentList.indexOf(fragment), fragmentByTag);
            }
        }
        for (Fragment fragment : gimbalFragmentList) {
            Fragment fragmentByTag = fragmentManager.findFragmentByTag(fragment.getClass().getName());
            if (Objects.isNull(fragmentByTag)) {
                transaction.add(net.brinelia.cuavgs.R.id.flSettingFrame, fragment, fragment.getClass().getName());
            } else {
                gimbalFragmentList.set(gimbalFragmentList.indexOf(fragment), fragmentByTag);
            }
        }
        for (Fragment fragment : generalFragmentList) {
            Fragment fragmentByTag = fragmentManager.findFragmentByTag(fragment.getClass().getName());
            if (Objects.isNull(fragmentByTag)) {
                transaction.add(net.brinelia.cuavgs.R.id.flSettingFrame, fragment, fragment.getClass().getName());
            } else {
                generalFragmentList.set(generalFragmentList.indexOf(fragment), fragmentByTag);
            }
        }
        // Only fragments that were not found by tag were added before this single commit.
        transaction.commit();
    }

    /**
     * Check ids not matched here are ignored. The order of the three lists to close makes no
     * difference.
     */
    public void onCheckedChangedListener(int checkedId) {
        if (checkedId == net.brinelia.cuavgs.R.id.rbFlightController)
            switching(flightControlFragmentList, videoFragmentList, generalFragmentList, gimbalFragmentList);
        else if (checkedId == net.brinelia.cuavgs.R.id.rbVideo)
            switching(videoFragmentList, flightControlFragmentList, generalFragmentList, gimbalFragmentList);
        else if (checkedId == net.brinelia.cuavgs.R.id.rbGimbal)
            switching(gimbalFragmentList, videoFragmentList, flightControlFragmentList, generalFragmentList);
        else if (checkedId == net.brinelia.cuavgs.R.id.rbGeneral)
            switching(generalFragmentList, flightControlFragmentList, videoFragmentList, gimbalFragmentList);
    }

    /**
     * Within the selected list, every fragment except the last is hidden and the last is shown;
     * every fragment in the other lists is hidden. The isHidden checks skip operations that would
     * change nothing. For example, picking rbVideo shows the video fragment and hides the other
     * three.
     */
    private void switching(List<Fragment> open, List<Fragment> close1, List<Fragment> close2, List<Fragment> close3) {
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (int i = 0; i < open.size(); i++) {
            if (i == open.size() - 1) {
                if (open.get(i).isHidden()) {
                    transaction.show(open.get(i));
                }
            } else {
                if (!open.get(i).isHidden()) {
                    transaction.hide(open.get(i));
                }
            }
        }
        for (Fragment fragment : close1) {
            if (!fragment.isHidden()) {
                transaction.hide(fragment);
            }
        }
        for (Fragment fragment : close2) {
            if (!fragment.isHidden()) {
                transaction.hide(fragment);
            }
        }
        for (Fragment fragment : close3) {
            if (!fragment.isHidden()) {
                transaction.hide(fragment);
            }
        }
        transaction.commit();
    }

    @Override
    protected int layoutId() {
        return net.brinelia.cuavgs.R.layout.flight_setting_activity;
    }
}
