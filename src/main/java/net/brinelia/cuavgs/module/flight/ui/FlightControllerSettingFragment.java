/*
 * Shows and edits flight-controller failsafe, geofence and return-altitude settings for either a
 * PX4 or an APM-style vehicle, chosen once at setup. Values read from FlightActivity's parameter
 * map are copied into the view model by loadParamList. Observers on the view model fields turn
 * later changes into Parameter objects and post each one as a "mavlinkWriteParameter" Bundle on
 * EventBus. Text fields are debounced through one Handler runnable per field, range-checked, and
 * sent through updateNumericParameters. Switches and popup choices are sent at once through
 * updateSwitchParameters. Two Timer tasks open these two write paths at 500 ms and 2000 ms, so
 * values set during setup are not sent.
 */
package net.brinelia.cuavgs.module.flight.ui;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.base.BaseFragment;
import net.brinelia.cuavgs.base.BaseSelectPopupWindow;
import net.brinelia.cuavgs.databinding.FlightControllerSettingFragmentBinding;
import net.brinelia.cuavgs.log.Logger;
import net.brinelia.cuavgs.module.flight.bean.MavlinkConstant;
import net.brinelia.cuavgs.module.flight.bean.Parameter;
import net.brinelia.cuavgs.module.flight.model.FlightControllerSettingViewModel;
import net.brinelia.cuavgs.utils.StringUtils;
import net.brinelia.mavlink.protocol.common.enumerate.MavParamType;

import org.greenrobot.eventbus.EventBus;

/**
 * isPX4 and isFw are set once in initDataBindingProperties and never recomputed. They decide which
 * parameter names, string arrays and anchor views every later method uses.
 */
public class FlightControllerSettingFragment extends BaseFragment<FlightControllerSettingFragmentBinding> {
    /**
     * Each runnable holds the one pending debounced write for its field. An observer removes the
     * old runnable before posting a new one, so only the last value entered within delayTime is
     * written.
     */
    private Runnable maxAltRunnable;
    private Runnable maxDisRunnable;
    private Runnable batThresholdRunnable;
    private Runnable batLowRunnable;
    private Runnable batCritRunnable;
    private Runnable batEmergenRunnable;
    private Runnable rcRunnable;
    private Runnable dataLossTimeRunnable;
    private Runnable rtlAltRunnable;
    private Runnable thrFsValueRunnable;
    /**
     * Created in the constructor, so it posts to the Looper of the thread that constructs the
     * fragment. Every debounced runnable runs there.
     */
    private Handler handler;
    /**
     * Popups are built on first click and then reused. The string array picked at that moment, PX4
     * or APM, stays with the popup.
     */
    private BaseSelectPopupWindow<String> fenceTypePopup;
    private BaseSelectPopupWindow<String> fenceActionPopup;
    //保护行为
    private BaseSelectPopupWindow<String> lowVoltageProtectPopup;
    /**
     * The RC and link popups use the PX4 loss-action array on PX4 and separate APM arrays
     * otherwise.
     */
    private BaseSelectPopupWindow<String> rcProtectPopup;
    private BaseSelectPopupWindow<String> linkProtectPopup;
    /**
     * isFw is only ever set in the APM branch, so it stays false on PX4.
     */
    private boolean isPX4 = false;
    private boolean isFw = false;
    /**
     * Only loadParamList sets these, true when GF_MAX_HOR_DIST or GF_MAX_VER_DIST is non-zero.
     * initDataBindingListener reads them once to pick the PX4 fence switch and type. If the
     * parameters were never loaded, both stay false.
     */
    private boolean enableFenceHor, enableFenceVer;
    /**
     * Debounce window in milliseconds, shared by every text field. It is unboxed on each
     * postDelayed call.
     */
    private final static Long delayTime = 1500L;
    /**
     * numericWritesOpen gates updateNumericParameters (debounced numeric writes).
     * switchWritesOpen gates updateSwitchParameters (switch and selector writes). Until a flag
     * turns true, writes through that path are silently dropped.
     */
    private boolean numericWritesOpen = false;//延迟执行
    private boolean switchWritesOpen = false;

    /**
     * One Timer per fragment instance. Its background thread runs both gate tasks, so the two
     * flags are flipped off the main thread.
     */
    private Timer mTimer = new Timer();
    /**
     * Opens the debounced numeric path and then stops the Timer thread, since it is the last task
     * the timer has to run.
     */
    private TimerTask openNumericWritesTask = new TimerTask() {
        @Override
        public void run() {
            numericWritesOpen = true;
            // Cancelling is harmless here only because openSwitchWritesTask (500 ms) has already
            // run. If the delays were swapped, switchWritesOpen would never become true.
            mTimer.cancel();
        }
    };

    /**
     * Opens the immediate switch and selector path.
     */
    private TimerTask openSwitchWritesTask = new TimerTask() {
        @Override
        public void run() {
            switchWritesOpen = true;
        }
    };

    /**
     * Creating the handler here means it exists before any observer registered later can post to
     * it.
     */
    public FlightControllerSettingFragment() {
        handler = new Handler();
    }

    @Override
    protected int layoutId() {
        return R.layout.flight_controller_setting_fragment;
    }

    /**
     * Picks the platform once and shows the matching protection panel: PX4, APM fixed wing (fence
     * row hidden), or APM multirotor. VTOL and pure fixed wing only change the return-height unit
     * label. It then starts the gate timer and binds a freshly seeded view model. When the
     * parameter read has finished, it overwrites the seeds with the vehicle's values.
     */
    @Override
    protected void initDataBindingProperties(FlightControllerSettingFragmentBinding binding) {
        if (MavlinkConstant.isPx4FlightControl()) {
            isPX4 = true;

            // PX4 return height is RTL_DESCEND_ALT, and its observer only writes values from 2 to
            // 100, matching this label.
            binding.tvMaxReturnHeightUnit.setText("m(2-100)");
            binding.px4ProtectionSettings.px4Protect.setVisibility(View.VISIBLE);
        } else {
            // This fixed-wing check runs before the VTOL check below. An airframe that passes both
            // gets the fixed-wing panel together with the 1-200 label.
            if (MavlinkConstant.isFixedWingAirCraft()) {
                isFw = true;
                binding.llFence.setVisibility(View.GONE);
                binding.apmProtectionSettingsFw.apmFwProtect.setVisibility(View.VISIBLE);
            } else {
                binding.apmProtectionSettings.apmMrProtect.setVisibility(View.VISIBLE);
            }
            if (MavlinkConstant.isVtolAirCraft()) {
                // VTOL return height goes to Q_RTL_ALT, and only values from 1 to 200 are written.
                binding.tvMaxReturnHeightUnit.setText("m(1-200)");
            } else if (MavlinkConstant.isOnlyFixedWingAirCraft()) {
                // Pure fixed wing writes ALT_HOLD_RTL with no range check. Any other APM airframe
                // keeps the layout's default label.
                binding.tvMaxReturnHeightUnit.setText("cm");
            }
        }

        // Opening order matters. Seeding and loading fire every observer once. A debounced write
        // queued then fires at about 1500 ms and is dropped, because numericWritesOpen only turns
        // true at 2000 ms. Immediate switch and selector writes are dropped during the first 500 ms.
        mTimer.schedule(openNumericWritesTask, 2000);
        mTimer.schedule(openSwitchWritesTask, 500);

        // The seeded view model gives every numeric field a non-null 0 before any observer exists.
        // Without that, the debounced runnables would fail when they unbox d for their range
        // checks.
        binding.setVm(getFlightControllerSettingViewModel());


        // If the parameter read has not finished, the fields keep their seeds (0, and the stored
        // takeoff height) and the PX4 fence flags stay false.
        if (FlightActivity.INSTANCE.isFinishReadParam()) {
            loadParamList(binding);
        }

    }

    /**
     * Sets the PX4 fence state from the loaded flags, wires the popups and the all-parameters
     * link, then registers one observer per view model field. Observers use this fragment as
     * lifecycle owner, so LiveData delivers each field's current value once they become active.
     * Each field gets one of three behaviours: a debounced, range-checked write; an immediate
     * write; or a reset to Disabled when a switch turns off.
     */
    @Override
    protected void initDataBindingListener(FlightControllerSettingFragmentBinding binding) {
        super.initDataBindingListener(binding);

        if (isPX4) {
            // Maps the two loaded flags to PX4 type labels. For example, GF_MAX_HOR_DIST 500 with
            // GF_MAX_VER_DIST 0 gives Circle. These labels must stay equal to the strings compared
            // in maxHeight and maxDistance, or PX4 fence limits stop being written.
            if (enableFenceHor && enableFenceVer) {
                binding.getVm().getFenceEnable().setValue(true);
                binding.getVm().getFenceType().setValue("Altitude and Circle");
            } else if (enableFenceVer) {
                binding.getVm().getFenceEnable().setValue(true);
                binding.getVm().getFenceType().setValue("Altitude");
            } else if (enableFenceHor) {
                binding.getVm().getFenceEnable().setValue(true);
                binding.getVm().getFenceType().setValue("Circle");
            } else {
                binding.getVm().getFenceEnable().setValue(false);
                binding.getVm().getFenceType().setValue("None");

            }
        }

        // These setters read isPX4 and isFw to pick their anchor views, so they depend on
        // initDataBindingProperties having run first.
        initFenceTypePopupListener(binding);
        initFenceActionPopupListener(binding);
        initProtectLowVoltagePopupListener(binding);
        initProtectRcPopupListener(binding);
        initProtectLinkPopupListener(binding);

        // Each click appends and shows a new all-parameter fragment.
        binding.tvAllParameter.setOnClickListener(v -> loadAllParameter());

        FlightControllerSettingViewModel vm = binding.getVm();

        // Takeoff height is only stored on FlightActivity. It is not written to the vehicle here.
        vm.getTakeoffHeight().observe(this, d -> {
            FlightActivity.INSTANCE.setTakeoffHeight(d);
        });

        // Return height is debounced and then routed by airframe. Multirotor writes RTL_ALT for
        // 200 to 8000. Pure fixed wing writes ALT_HOLD_RTL with no check. VTOL writes Q_RTL_ALT
        // for 1 to 200. PX4 writes RTL_DESCEND_ALT for 2 to 100. An APM airframe that matches none
        // of the three checks writes nothing.
        vm.getMaxReturnHeight().observe(this, d -> {
            if (rtlAltRunnable != null) handler.removeCallbacks(rtlAltRunnable);

            // The lambda captures this change's d, and removeCallbacks above drops the runnable
            // holding any earlier value. Example: typing 1, 15, 150 within a second on a
            // multirotor leaves one runnable. It runs 1500 ms after the last change and skips 150
            // because that is below 200.
            rtlAltRunnable = () -> {
                if (!isPX4) {
                    if (MavlinkConstant.isMultiRotorAirCraft()) {
                        if (d >= 200 && d <= 8000) {
                            updateRTLHeight(d);
                        }
                    } else if (MavlinkConstant.isOnlyFixedWingAirCraft()) {
                        updateRTLHeight_FW(d);
                    } else if (MavlinkConstant.isVtolAirCraft()) {
                        if (d >= 1 && d <= 200) {
                            updateRTLHeight_VTOL(d);
                        }
                    }

                } else {
                    if (d >= 2 && d <= 100) {
                        updateRTLHeight(d);
                    }
                }
            };
            handler.postDelayed(rtlAltRunnable, delayTime);
        });

        // Immediate, not debounced. It goes through updateSwitchParameters, so it is ignored for
        // the first 500 ms.
        vm.getFenceEnable().observe(this, b -> enableFence(b, binding));

        // Checked against 10 to 1000 on both platforms, so the seeded or reset value 0 never
        // reaches maxHeight.
        vm.getMaxHeight().observe(this, d -> {
            if (maxAltRunnable != null) handler.removeCallbacks(maxAltRunnable);

            maxAltRunnable = () -> {
                if (d >= 10 && d <= 1000) {
                    maxHeight(d, binding);
                }
            };
            // The delay restarts on every change, so a value is written only after 1500 ms without
            // further edits.
            handler.postDelayed(maxAltRunnable, delayTime);
        });

        // Range is 30 to 10000. Fence resets that set 0 here queue a runnable that writes nothing.
        vm.getMaxDistance().observe(this, d -> {
            if (maxDisRunnable != null) handler.removeCallbacks(maxDisRunnable);

            maxDisRunnable = () -> {
                if (d >= 30 && d <= 10000) {
                    maxDistance(d, binding);
                }
            };
            handler.postDelayed(maxDisRunnable, delayTime);
        });


        // No range check. Any value, including the seeded 0, is written once numericWritesOpen is
        // set.
        vm.getMinVoltage().observe(this, d -> {
            if (batThresholdRunnable != null) handler.removeCallbacks(batThresholdRunnable);

            // BATT_LOW_VOLT is written in volts, exactly as entered.
            batThresholdRunnable = () -> updateProtectV(d);
            handler.postDelayed(batThresholdRunnable, delayTime);
        });

        // The three PX4 battery thresholds are edited as percentages and sent divided by 100. Each
        // is debounced on its own, with no range check.
        vm.getLowElectricity().observe(this, d -> {
            if (batLowRunnable != null) handler.removeCallbacks(batLowRunnable);

            batLowRunnable = () -> updateLowThr(d);
            handler.postDelayed(batLowRunnable, delayTime);
        });
        vm.getCritElectricity().observe(this, d -> {
            if (batCritRunnable != null) handler.removeCallbacks(batCritRunnable);

            batCritRunnable = () -> updateCritThr(d);
            handler.postDelayed(batCritRunnable, delayTime);
        });
        vm.getEmergenElectricity().observe(this, d -> {
            if (batEmergenRunnable != null) handler.removeCallbacks(batEmergenRunnable);

            batEmergenRunnable = () -> updateEmergenThr(d);
            handler.postDelayed(batEmergenRunnable, delayTime);
        });
        // Turning the switch off writes action 0 and resets the label. Turning it on writes
        // nothing until an action is picked in the popup. If this fires while switchWritesOpen is
        // still false, the write is dropped but the label still changes.
        vm.getLowVoltageProtectEnable().observe(this, b -> {
            if (!b) {
                protectVEnable(0);//关闭保护后，把保护行为设置为Disabled
                binding.getVm().getLowVoltageProtectType().setValue("Disabled");
            }
        });
        // Same reset for the APM fixed-wing switch. Both switches drive BATT_FS_LOW_ACT through
        // protectVEnable.
        vm.getVoltLowProtectionApmFw().observe(this, b -> {
            if (!b) {
                protectVEnable(0);//关闭保护后，把保护行为设置为Disabled
                binding.getVm().getLowVoltageProtectType().setValue("Disabled");
            }
        });

        // One field serves both platforms with different meanings. On APM it is the FS_THR_VALUE
        // PWM level (925 to 1100); on PX4 it is the COM_RC_LOSS_T timeout in seconds (0 to 35),
        // where 0 also passes the check.
        vm.getRcLostControl().observe(this, d -> {
            if (rcRunnable != null) handler.removeCallbacks(rcRunnable);

            rcRunnable = () -> {
                if (!isPX4) {
                    if (d >= 925 && d <= 1100) {
                        updateProtectPWM(d);
                    }
                } else {
                    if (d >= 0 && d <= 35) {
                        updateRcLossTime(d);
                    }
                }
            };
            handler.postDelayed(rcRunnable, delayTime);
        });

        // Range-checked at 5 to 300 and written to COM_DL_LOSS_T as an integer parameter on either
        // platform, since updateLinkLossTime does not check isPX4.
        vm.getLinkTimeout().observe(this, d -> {
            if (dataLossTimeRunnable != null) handler.removeCallbacks(dataLossTimeRunnable);

            dataLossTimeRunnable = () -> {
                if (d >= 5 && d <= 300) {
                    updateLinkLossTime(d);
                }
            };
            handler.postDelayed(dataLossTimeRunnable, delayTime);
        });

        // On APM, switching off writes FS_THR_ENABLE 0. The PX4 switch below writes NAV_RCL_ACT 0
        // instead.
        vm.getRcProtectEnable().observe(this, b -> {
            if (!b) {
                protectPWMEnable(0);//关闭保护后，把保护行为设置为Disabled
                binding.getVm().getRcProtectType().setValue("Disabled");
            }
        });
        vm.getRcProtectEnablePx4().observe(this, b -> {
            if (!b) {
                rcLossProtect(0);//关闭保护后，把保护行为设置为Disabled
                binding.getVm().getRcProtectType().setValue("Disabled");
            }
        });
        // On APM, switching off goes through protectGCSEnable, which sends 0 here whether or not
        // the switch field is null.
        vm.getLinkProtectEnable().observe(this, b -> {
            if (!b) {
                protectGCSEnable(0);//关闭保护后，把保护行为设置为Disabled
                binding.getVm().getLinkTimeoutProtectType().setValue("Disabled");
            }
        });

        // On PX4, switching off writes NAV_DLL_ACT 0.
        vm.getLinkProtectEnablePx4().observe(this, b -> {
            if (!b) {
                connectionLoss(0);//关闭保护后，把保护行为设置为Disabled
                binding.getVm().getLinkTimeoutProtectType().setValue("Disabled");
            }
        });
        // Written immediately on every change, including the value set by loadParamList, once
        // switchWritesOpen is true.
        vm.getThrFailSafe().observe(this, b -> {
            thrFailSafe(b);
        });
        // Range is 950 to 2200, written as the INT16 THR_FS_VALUE.
        vm.getThrFsValue().observe(this, d -> {
            if (thrFsValueRunnable != null) handler.removeCallbacks(thrFsValueRunnable);

            thrFsValueRunnable = () -> {
                if (d >= 950 && d <= 2200) {
                    updateThrFsValue(d);
                }
            };
            handler.postDelayed(thrFsValueRunnable, delayTime);
        });

        // Written at once as 0 or 1 on every change, including the value set when parameters load.
        vm.getFsGcsEnabl().observe(this, b -> {
            fsGcsEnabl(b);
        });
    }

    /**
     * Turns the switch into 0 or 1 and sends it on the switch path.
     */
    private void fsGcsEnabl(boolean b) {
        Parameter parameter = getParameter("FS_GCS_ENABL", b ? 1 : 0, MavParamType.MAV_PARAM_TYPE_INT8, "Ground Station Failsafe Enable",
                "Controls whether failsafe will be invoked (and what action to take) when connection with Ground station is lost for at least 5 seconds", null, null,
                "0:Disabled,1:Enabled");
        List<Parameter> parameterList = new ArrayList<>();
        parameterList.add(parameter);
        updateSwitchParameters(parameterList);
    }

    private FlightControllerSettingViewModel getFlightControllerSettingViewModel() {
        // ViewModelProvider(this) scopes the view model to this fragment, so the same instance
        // comes back while the fragment's ViewModelStore lives. Each call resets the numeric
        // fields to these seeds. Takeoff height is copied from FlightActivity instead of zeroed.
        // Switch and label fields are not seeded here.
        FlightControllerSettingViewModel vm = new ViewModelProvider(this).get(FlightControllerSettingViewModel.class);
        vm.getTakeoffHeight().setValue(FlightActivity.INSTANCE.getTakeoffHeight());
        vm.getMaxHeight().setValue(0D);
        vm.getMaxDistance().setValue(0D);
        vm.getMaxReturnHeight().setValue(0D);
        vm.getMinVoltage().setValue(0D);
        vm.getRcLostControl().setValue(0D);
        vm.getLowElectricity().setValue(0D);
        vm.getCritElectricity().setValue(0D);
        vm.getEmergenElectricity().setValue(0D);
        vm.getLinkTimeout().setValue(0D);
        vm.getThrFsValue().setValue(0D);

        return vm;
    }

    private void initFenceTypePopupListener(FlightControllerSettingFragmentBinding binding) {
        final TextView tvFenceTypePopup = binding.tvFenceTypePopup;
        // Choosing an item sets the label and then writes the fence type, using the list index as
        // the code.
        tvFenceTypePopup.setOnClickListener(v -> {
            if (Objects.isNull(fenceTypePopup)) {
                // The item list and the label lookup read the same array, so position indexes
                // both.
                fenceTypePopup = new BaseSelectPopupWindow<>(getContext(), this, isPX4 ? getResources().getStringArray(R.array.flight_setting_fence_type_PX4) : getResources().getStringArray(R.array.flight_setting_fence_type), (parent, view, position, id) -> {
                    binding.getVm().getFenceType().setValue(isPX4 ? getResources().getStringArray(R.array.flight_setting_fence_type_PX4)[position] : getResources().getStringArray(R.array.flight_setting_fence_type)[position]);
                    // For APM the index is sent as FENCE_TYPE, so the array order has to follow
                    // codes 0 to 7. For PX4, fenceType reads 0, 1 and 2 and treats any other index
                    // as altitude and circle.
                    fenceType(position, binding);
                    fenceTypePopup.dismiss();
                });
            }
            // A y offset of minus the anchor height places the popup over the anchor instead of
            // below it.
            fenceTypePopup.showAsDropDown(tvFenceTypePopup, 0, -tvFenceTypePopup.getHeight());
        });
    }

    private void initFenceActionPopupListener(FlightControllerSettingFragmentBinding binding) {
        final TextView tvFenceActionPopup = binding.tvFenceActionPopup;
        tvFenceActionPopup.setOnClickListener(v -> {
            if (Objects.isNull(fenceActionPopup)) {
                fenceActionPopup = new BaseSelectPopupWindow<>(getContext(), this, isPX4 ? getResources().getStringArray(R.array.flight_setting_fence_action_PX4) : getResources().getStringArray(R.array.flight_setting_fence_action), (parent, view, position, id) -> {
                    binding.getVm().getFenceAction().setValue(isPX4 ? getResources().getStringArray(R.array.flight_setting_fence_action_PX4)[position] : getResources().getStringArray(R.array.flight_setting_fence_action)[position]);
                    // The index is sent as the action code: FENCE_ACTION on APM, GF_ACTION on PX4.
                    fenceAction(position);
                    fenceActionPopup.dismiss();
                });
            }
            fenceActionPopup.showAsDropDown(tvFenceActionPopup, 0, -tvFenceActionPopup.getHeight());
        });
    }

    private void initProtectLowVoltagePopupListener(FlightControllerSettingFragmentBinding binding) {

        // The anchor view comes from the protection panel shown in initDataBindingProperties, so
        // isPX4 and isFw must already be set.
        TextView tvLowBatActPopup;
        if (isPX4) {
            tvLowBatActPopup = binding.px4ProtectionSettings.tvLowBatActPopup;
        } else {
            if (isFw) {
                tvLowBatActPopup = binding.apmProtectionSettingsFw.tvBattFsLowAct;
            } else {
                tvLowBatActPopup = binding.apmProtectionSettings.tvProtectLowVoltagePopup;
            }
        }

        tvLowBatActPopup.setOnClickListener(v -> {
            if (Objects.isNull(lowVoltageProtectPopup)) {
                // The array follows the same three-way platform choice as the anchor: PX4, APM
                // fixed wing, or APM multirotor.
                lowVoltageProtectPopup = new BaseSelectPopupWindow<>(getContext(), this, isPX4 ? getResources().getStringArray(R.array.flight_setting_protect_type_PX4) : isFw ? getResources().getStringArray(R.array.flight_setting_protect_type_APM_fw) : getResources().getStringArray(R.array.flight_setting_protect_type), (parent, view, position, id) -> {
                    binding.getVm().getLowVoltageProtectType().setValue(isPX4 ? getResources().getStringArray(R.array.flight_setting_protect_type_PX4)[position] : isFw ? getResources().getStringArray(R.array.flight_setting_protect_type_APM_fw)[position] : getResources().getStringArray(R.array.flight_setting_protect_type)[position]);

                    // Maps the popup index to an action code. On PX4, 0 maps to 0, 1 to 2, and any
                    // other index to 3. On APM the code is index+1, so index 0 writes 1. Code 0 is
                    // written only by the switch-off observers.
                    protectVEnable(isPX4 ? position == 0 ? 0 : position == 1 ? 2 : 3 : position + 1);

                    lowVoltageProtectPopup.dismiss();
                });
            }
            lowVoltageProtectPopup.showAsDropDown(tvLowBatActPopup, 0, -tvLowBatActPopup.getHeight());
        });
    }

    private void initProtectRcPopupListener(FlightControllerSettingFragmentBinding binding) {
        TextView tvRclActPopup;
        if (isPX4) {
            tvRclActPopup = binding.px4ProtectionSettings.tvRclActPopup;
        } else {
            tvRclActPopup = binding.apmProtectionSettings.tvProtectRcPopup;
        }

        tvRclActPopup.setOnClickListener(v -> {
            if (Objects.isNull(rcProtectPopup)) {
                rcProtectPopup = new BaseSelectPopupWindow<>(getContext(), this, isPX4 ? getResources().getStringArray(R.array.flight_setting_protect_lost) : getResources().getStringArray(R.array.flight_setting_protect_type_pwm), (parent, view, position, id) -> {

                    binding.getVm().getRcProtectType().setValue(isPX4 ? getResources().getStringArray(R.array.flight_setting_protect_lost)[position] : getResources().getStringArray(R.array.flight_setting_protect_type_pwm)[position]);

                    if (isPX4) {
                        // PX4 maps the index to NAV_RCL_ACT as 0→1, 1→2, 2→3, 3→5 and any other
                        // index →6, skipping 4 as the values string does. APM writes FS_THR_ENABLE
                        // as index+1.
                        rcLossProtect(position == 0 ? 1 : position == 1 ? 2 : position == 2 ? 3 : position == 3 ? 5 : 6);
                    } else {
                        protectPWMEnable(position + 1);
                    }

                    rcProtectPopup.dismiss();
                });
            }
            rcProtectPopup.showAsDropDown(tvRclActPopup, 0, -tvRclActPopup.getHeight());
        });
    }

    private void initProtectLinkPopupListener(FlightControllerSettingFragmentBinding binding) {

        TextView tvDllActPopup;
        if (isPX4) {
            tvDllActPopup = binding.px4ProtectionSettings.tvDllActPopup;
        } else {
            tvDllActPopup = binding.apmProtectionSettings.tvProtectLinkPopup;
        }

        tvDllActPopup.setOnClickListener(v -> {
            if (Objects.isNull(linkProtectPopup)) {
                linkProtectPopup = new BaseSelectPopupWindow<>(getContext(), this, isPX4 ? getResources().getStringArray(R.array.flight_setting_protect_lost) : getResources().getStringArray(R.array.flight_setting_protect_type_link), (parent, view, position, id) -> {
                    binding.getVm().getLinkTimeoutProtectType().setValue(isPX4 ? getResources().getStringArray(R.array.flight_setting_protect_lost)[position] : getResources().getStringArray(R.array.flight_setting_protect_type_link)[position]);
                    if (isPX4) {
                        // Uses the same index mapping as the RC popup, applied to NAV_DLL_ACT. APM
                        // goes through protectGCSEnable with index+1, so index 2 writes 3.
                        connectionLoss(position == 0 ? 1 : position == 1 ? 2 : position == 2 ? 3 : position == 3 ? 5 : 6);
                    } else {
                        protectGCSEnable(position + 1);
                    }

                    linkProtectPopup.dismiss();
                });
            }
            linkProtectPopup.showAsDropDown(tvDllActPopup, 0, -tvDllActPopup.getHeight());
        });
    }

    /**
     * Appends to the activity's shared fragment list and adds that new entry to flSettingFrame
     * while hiding this fragment. The cast requires the host to be a FlightSettingActivity. Each
     * click adds one more entry to the list.
     */
    private void loadAllParameter() {
        FlightAllParameterSettingFragment allParameterSettingFragment = new FlightAllParameterSettingFragment();
        List<Fragment> flightControlFragmentList = ((FlightSettingActivity) requireActivity()).flightControlFragmentList;
        flightControlFragmentList.add(allParameterSettingFragment);

        FragmentTransaction transaction = requireFragmentManager().beginTransaction();
        transaction.hide(this);
        // The list's last element is the fragment just added. Its tag is the class name, so every
        // instance added this way shares one tag.
        transaction.add(R.id.flSettingFrame, flightControlFragmentList.get(flightControlFragmentList.size() - 1), allParameterSettingFragment.getClass().getName());
        transaction.commit();
    }


    /**
     * APM writes FENCE_ENABLE directly. PX4 has no enable parameter. Turning it on writes nothing
     * and waits for a type and limits. Turning it off clears the type and both limits in the view
     * model and writes 0 to both distance parameters, which loadParamList reads back as no fence.
     * The zeroed limits also trigger the debounced observers, whose range checks drop 0.
     */
    private void enableFence(boolean b, FlightControllerSettingFragmentBinding binding) {
        List<Parameter> parameterList = new ArrayList<>();
        if (!isPX4) {
            Parameter parameter = getParameter("FENCE_ENABLE", b ? 1 : 0, MavParamType.MAV_PARAM_TYPE_INT8, "Fence enable/disable",
                    "Allows you to enable (1) or disable (0) the fence functionality", null, null, "0:Disabled,1:Enabled");
            parameterList.add(parameter);
        } else {
            if (!b) {
                binding.getVm().getFenceType().setValue("None");
                binding.getVm().getMaxHeight().setValue(0D);
                binding.getVm().getMaxDistance().setValue(0D);
                Parameter parameter = getParameter("GF_MAX_HOR_DIST", 0, MavParamType.MAV_PARAM_TYPE_REAL32, "Maximum horizontal distance",
                        "Maximum horizontal distance in meters the vehicle can be from home before triggering a geofence action. Disabled if 0.", "Meters", "0 10000", null);
                Parameter verDistParameter = getParameter("GF_MAX_VER_DIST", 0, MavParamType.MAV_PARAM_TYPE_REAL32, "Maximum vertical distance",
                        "Maximum vertical distance in meters the vehicle can be from home before triggering a geofence action. Disabled if 0.", "Meters", "10 10000", null);
                parameterList.add(parameter);
                parameterList.add(verDistParameter);
            }
        }

        updateSwitchParameters(parameterList);
    }

    /**
     * value is the popup index. On PX4 the fence type exists only as which of the two distance
     * parameters are non-zero.
     */
    private void fenceType(double value, FlightControllerSettingFragmentBinding binding) {
        List<Parameter> parameterList = new ArrayList<>();
        if (!isPX4) {
            Parameter parameter = getParameter("FENCE_TYPE", value, MavParamType.MAV_PARAM_TYPE_INT8, "Fence Type",
                    "Enabled fence types held as bitmask", null, null, "0:None,1:Altitude,2:Circle,3:Altitude and Circle,4:Polygon,5:Altitude and Polygon,6.Circle and Polygon,7:All");
            parameterList.add(parameter);
        } else {
            // Current limits are truncated to int, so 120.7 is written as 120. A null field gives
            // 0.
            int altitude = binding.getVm().getMaxHeight().getValue() != null ? binding.getVm().getMaxHeight().getValue().intValue() : 0;
            int haversineDistance = binding.getVm().getMaxDistance().getValue() != null ? binding.getVm().getMaxDistance().getValue().intValue() : 0;
            Parameter parameter;
            Parameter verDistParameter;

            // Example: index 1 (Altitude) with height 120 and radius 500 zeroes the radius field
            // and writes GF_MAX_HOR_DIST 0 and GF_MAX_VER_DIST 120. The radius observer then
            // queues 0, which fails its minimum of 30 and is not written.
            if (value == 0) {
                binding.getVm().getMaxHeight().setValue(0D);
                binding.getVm().getMaxDistance().setValue(0D);
                parameter = getParameter("GF_MAX_HOR_DIST", 0, MavParamType.MAV_PARAM_TYPE_REAL32, "Maximum horizontal distance",
                        "Maximum horizontal distance in meters the vehicle can be from home before triggering a geofence action. Disabled if 0.", "Meters", "0 10000", null);
                verDistParameter = getParameter("GF_MAX_VER_DIST", 0, MavParamType.MAV_PARAM_TYPE_REAL32, "Maximum vertical distance",
                        "Maximum vertical distance in meters the vehicle can be from home before triggering a geofence action. Disabled if 0.", "Meters", "10 10000", null);
            } else if (value == 1) {
                binding.getVm().getMaxDistance().setValue(0D);
                parameter = getParameter("GF_MAX_HOR_DIST", 0, MavParamType.MAV_PARAM_TYPE_REAL32, "Maximum horizontal distance",
                        "Maximum horizontal distance in meters the vehicle can be from home before triggering a geofence action. Disabled if 0.", "Meters", "0 10000", null);
                verDistParameter = getParameter("GF_MAX_VER_DIST", altitude, MavParamType.MAV_PARAM_TYPE_REAL32, "Fence Maximum Altitude",
                        "Maximum altitude allowed before geofence triggers", "Meters", "10 1000", null);
            } else if (value == 2) {
                binding.getVm().getMaxHeight().setValue(0D);
                verDistParameter = getParameter("GF_MAX_VER_DIST", 0, MavParamType.MAV_PARAM_TYPE_REAL32, "Maximum vertical distance",
                        "Maximum vertical distance in meters the vehicle can be from home before triggering a geofence action. Disabled if 0.", "Meters", "10 10000", null);

                // Index 2 keeps the current radius and zeroes the altitude. The else branch below
                // keeps both.
                parameter = getParameter("GF_MAX_HOR_DIST", haversineDistance, MavParamType.MAV_PARAM_TYPE_REAL32, "Circular Fence Radius",
                        "Circle fence radius which when breached will cause an RTL", "Meters", "30 10000", null);
            } else {
                verDistParameter = getParameter("GF_MAX_VER_DIST", altitude, MavParamType.MAV_PARAM_TYPE_REAL32, "Fence Maximum Altitude",
                        "Maximum altitude allowed before geofence triggers", "Meters", "10 1000", null);

                parameter = getParameter("GF_MAX_HOR_DIST", haversineDistance, MavParamType.MAV_PARAM_TYPE_REAL32, "Circular Fence Radius",
                        "Circle fence radius which when breached will cause an RTL", "Meters", "30 10000", null);
            }

            // Both parameters go out in one list, horizontal first, each as its own Bundle.
            parameterList.add(parameter);
            parameterList.add(verDistParameter);
        }
        updateSwitchParameters(parameterList);
    }


    private void fenceAction(double value) {
        List<Parameter> parameterList = new ArrayList<>();
        // The PX4 GF_ACTION code is INT32 and is multiplied by Float.MIN_VALUE (2^-149). After the
        // float cast in the write path, the result is a subnormal float whose raw bits equal the
        // integer; for example, 3 becomes bits 0x00000003. APM INT8 codes are sent as plain
        // values.
        Parameter parameter = !isPX4 ? getParameter("FENCE_ACTION", value, MavParamType.MAV_PARAM_TYPE_INT8, "Fence Action",
                "Fence Action", null, null, "0:Report Only,1:RTL or Land,2:Always Land,3:Smart RTL or RTL or Land,4:Brake or Land")
                :
                getParameter("GF_ACTION", value * Float.MIN_VALUE, MavParamType.MAV_PARAM_TYPE_INT32, "Fence Action",
                        "Fence Action", null, null, "0:None,1:Warning,2:Hold mode,3:Return mode,4:Terminate,5:Land mode");

        parameterList.add(parameter);

        updateSwitchParameters(parameterList);
    }

    /**
     * APM writes FENCE_ALT_MAX whenever the observer's range passes. PX4 writes GF_MAX_VER_DIST
     * only when the fence switch is on and the type label includes Altitude. Otherwise the list is
     * empty and nothing is sent.
     */
    private void maxHeight(double value, FlightControllerSettingFragmentBinding binding) {
        List<Parameter> parameterList = new ArrayList<>();
        if (!isPX4) {
            Parameter parameter = getParameter("FENCE_ALT_MAX", value, MavParamType.MAV_PARAM_TYPE_REAL32, "Fence Maximum Altitude",
                    "Maximum altitude allowed before geofence triggers", "Meters", "10 1000", null);
            parameterList.add(parameter);
        } else if (Boolean.TRUE.equals(binding.getVm().getFenceEnable().getValue()) && (Objects.equals(binding.getVm().getFenceType().getValue(), "Altitude") ||
                Objects.equals(binding.getVm().getFenceType().getValue(), "Altitude and Circle"))) {
            Parameter parameter = getParameter("GF_MAX_VER_DIST", value, MavParamType.MAV_PARAM_TYPE_REAL32, "Fence Maximum Altitude",
                    "Maximum altitude allowed before geofence triggers", "Meters", "10 1000", null);
            parameterList.add(parameter);
        }
        updateNumericParameters(parameterList);
    }


    /**
     * APM writes FENCE_RADIUS directly. PX4 writes GF_MAX_HOR_DIST only when the fence switch is
     * on and the type label is Circle or Altitude and Circle.
     */
    private void maxDistance(double value, FlightControllerSettingFragmentBinding binding) {
        List<Parameter> parameterList = new ArrayList<>();
        if (!isPX4) {
            Parameter parameter = getParameter("FENCE_RADIUS", value, MavParamType.MAV_PARAM_TYPE_REAL32, "Circular Fence Radius",
                    "Circle fence radius which when breached will cause an RTL", "Meters", "30 10000", null);
            parameterList.add(parameter);
        } else if (Boolean.TRUE.equals(binding.getVm().getFenceEnable().getValue()) && (Objects.equals(binding.getVm().getFenceType().getValue(), "Circle") ||
                Objects.equals(binding.getVm().getFenceType().getValue(), "Altitude and Circle"))) {
            Parameter parameter = getParameter("GF_MAX_HOR_DIST", value, MavParamType.MAV_PARAM_TYPE_REAL32, "Circular Fence Radius",
                    "Circle fence radius which when breached will cause an RTL", "Meters", "30 10000", null);
            parameterList.add(parameter);
        }
        updateNumericParameters(parameterList);
    }


    /**
     * Shared by APM multirotor (RTL_ALT) and PX4 (RTL_DESCEND_ALT). The value is sent as entered,
     * after the observer's range check.
     */
    private void updateRTLHeight(double value) {
        Parameter parameter = getParameter(isPX4 ? "RTL_DESCEND_ALT" : "RTL_ALT", value, MavParamType.MAV_PARAM_TYPE_REAL32, "Return Minimum Altitude",
                "the minimun relative altitude the model will move to before returning to launch.set to zero to return at current ", "Centimeters", "0 8000", null);
        List<Parameter> parameterList = new ArrayList<>();
        parameterList.add(parameter);
        updateNumericParameters(parameterList);
    }

    /**
     * ALT_HOLD_RTL for pure fixed wing. It is the only return-height write with no range check in
     * its observer.
     */
    private void updateRTLHeight_FW(double value) {
        Parameter parameter = getParameter("ALT_HOLD_RTL", value, MavParamType.MAV_PARAM_TYPE_REAL32, "RTL altitude",
                "RTL altitude", "Centimeters", "", null);
        List<Parameter> parameterList = new ArrayList<>();
        parameterList.add(parameter);
        updateNumericParameters(parameterList);
    }

    /**
     * Q_RTL_ALT is typed INT32, but the value is not multiplied by Float.MIN_VALUE as the PX4
     * INT32 writes are, so it is sent as an ordinary float.
     */
    private void updateRTLHeight_VTOL(double value) {
        Parameter parameter = getParameter("Q_RTL_ALT", value, MavParamType.MAV_PARAM_TYPE_INT32, "QRTL return altitude",
                "QRTL return altitude", "meters", "1-200", null);
        List<Parameter> parameterList = new ArrayList<>();
        parameterList.add(parameter);
        updateNumericParameters(parameterList);
    }

    /**
     * Called by the popup with a mapped code and by the switch-off observers with 0. APM sends the
     * code unchanged to BATT_FS_LOW_ACT. PX4 scales it by Float.MIN_VALUE for the INT32
     * COM_LOW_BAT_ACT.
     */
    private void protectVEnable(double value) {
        List<Parameter> parameterList = new ArrayList<>();
        Parameter parameter = !isPX4 ? getParameter("BATT_FS_LOW_ACT", value, MavParamType.MAV_PARAM_TYPE_INT8, "Battery Failsafe Low Action",
                "What action the vehicle should perform if it hits a low battery failsafe", null, null,
                "0:Disabled,1:Land,2:RTL,3:SmartRTL or RTL,4:SmartRTL or Land,5:Terminate")
                :
                getParameter("COM_LOW_BAT_ACT", value * Float.MIN_VALUE, MavParamType.MAV_PARAM_TYPE_INT32, "Battery failsafe mode",
                        "Action the system takes at critical battery. See also BAT_CRIT_THR and BAT_EMERGEN_THR for definition of " +
                                "battery states.", null, null, "0: Warning,2: Land mode,3: Return at critical level, land at emergency level");
        parameterList.add(parameter);
        updateSwitchParameters(parameterList);
    }

    /**
     * Sent in volts with no conversion.
     */
    private void updateProtectV(double value) {
        Parameter parameter = getParameter("BATT_LOW_VOLT", value, MavParamType.MAV_PARAM_TYPE_REAL32, "Battery Low Value",
                "Battery voltage that triggers a low battery failsafe. Set to 0 to disable. If the battery voltage drops below this " +
                        "voltage continuously for more then the period specified by the @", "Volts", null, null);
        List<Parameter> parameterList = new ArrayList<>();
        parameterList.add(parameter);
        updateNumericParameters(parameterList);
    }

    /**
     * Converts percent to fraction: 25 is sent as 0.25. loadParamList multiplies by 100 on the way
     * back.
     */
    private void updateLowThr(double value) {
        Parameter parameter = getParameter("BAT_LOW_THR", value / 100, MavParamType.MAV_PARAM_TYPE_REAL32, "Low threshold",
                "Sets the threshold when the battery will be reported as low. This has to be higher than the critical threshold.", "norm", null, null);
        List<Parameter> parameterList = new ArrayList<>();
        parameterList.add(parameter);
        updateNumericParameters(parameterList);
    }

    /**
     * Same percent-to-fraction conversion as updateLowThr, for the critical level.
     */
    private void updateCritThr(double value) {
        Parameter parameter = getParameter("BAT_CRIT_THR", value / 100, MavParamType.MAV_PARAM_TYPE_REAL32, "Critical threshold",
                "Sets the threshold when the battery will be reported as critically low. This has to be lower than the low threshold. " +
                        "This threshold commonly will trigger RTL.", "norm", null, null);
        List<Parameter> parameterList = new ArrayList<>();
        parameterList.add(parameter);
        updateNumericParameters(parameterList);
    }

    /**
     * Same conversion, for the emergency level.
     */
    private void updateEmergenThr(double value) {
        Parameter parameter = getParameter("BAT_EMERGEN_THR", value / 100, MavParamType.MAV_PARAM_TYPE_REAL32, "Emergency threshold",
                "Sets the threshold when the battery will be reported as dangerously low. This has to be lower than the critical threshold. " +
                        "This threshold commonly will trigger landing.", "norm", null, null);
        List<Parameter> parameterList = new ArrayList<>();
        parameterList.add(parameter);
        updateNumericParameters(parameterList);
    }

    /**
     * Receives index+1 from the popup, or 0 from the switch-off observer.
     */
    private void protectPWMEnable(double value) {
        List<Parameter> parameterList = new ArrayList<>();
        Parameter parameter = getParameter("FS_THR_ENABLE", value, MavParamType.MAV_PARAM_TYPE_INT8, "Throttle Failsafe Enable",
                "The throttle failsafe allows you to configure main software failsafe activated by main setting " +
                        "on the throttle input channel", null, null, "0:Disabled,1:Enabled always RTL,2:Enabled Continue with Mission in Auto Mode," +
                        "3:Enabled always LAND,4：SmartRTL or RTL,5:SmartRTL or Land");
        parameterList.add(parameter);
        updateSwitchParameters(parameterList);
    }

    /**
     * Maps the switch to 0 or 1 and writes it at once.
     */
    private void thrFailSafe(boolean b) {
        List<Parameter> parameterList = new ArrayList<>();
        Parameter parameter = getParameter("THR_FAILSAFE", b ? 1 : 0, MavParamType.MAV_PARAM_TYPE_INT8, "Throttle Failsafe Enable",
                "The throttle failsafe allows you to configure main software failsafe activated by main setting " +
                        "on the throttle input channel", null, null, "0:Disabled,1:Enabled");
        parameterList.add(parameter);
        updateSwitchParameters(parameterList);
    }

    /**
     * Receives the mapped popup code or 0, scaled by Float.MIN_VALUE for the INT32 type.
     */
    private void rcLossProtect(double value) {
        List<Parameter> parameterList = new ArrayList<>();
        Parameter parameter = getParameter("NAV_RCL_ACT", value * Float.MIN_VALUE, MavParamType.MAV_PARAM_TYPE_INT32, "Set RC loss failsafe mode",
                " The RC loss failsafe will only be entered after a timeout, set by COM_RC_LOSS_T in seconds. " +
                        "If RC input checks have been disabled by setting the COM_RC_IN_MODE param it will not be triggered.", null, null, "0: Disabled\n" +
                        "1: Hold mode,2: Return mode,3: Land mode,5: Terminate,6: Lockdown");
        parameterList.add(parameter);
        updateSwitchParameters(parameterList);
    }


    /**
     * APM PWM level, already limited to 925 to 1100 by the observer.
     */
    private void updateProtectPWM(double value) {
        Parameter parameter = getParameter("FS_THR_VALUE", value, MavParamType.MAV_PARAM_TYPE_REAL32, "Throttle Failsafe Value",
                "The PWM level on channel 3 below which throttle sailsafe triggers", "pwm", null, "925 1100");
        List<Parameter> parameterList = new ArrayList<>();
        parameterList.add(parameter);
        updateNumericParameters(parameterList);
    }

    /**
     * Written as INT16 without Float.MIN_VALUE scaling.
     */
    private void updateThrFsValue(double value) {
        Parameter parameter = getParameter("THR_FS_VALUE", value, MavParamType.MAV_PARAM_TYPE_INT16, "Throttle Failsafe Value",
                "The PWM level on channel 3 below which throttle sailsafe triggers", "pwm", null, "950 2200");
        List<Parameter> parameterList = new ArrayList<>();
        parameterList.add(parameter);
        updateNumericParameters(parameterList);
    }


    /**
     * PX4 seconds, written as REAL32 without scaling.
     */
    private void updateRcLossTime(double value) {
        Parameter parameter = getParameter("COM_RC_LOSS_T", value, MavParamType.MAV_PARAM_TYPE_REAL32, "RC loss time threshold",
                "After this amount of seconds without RC connection the rc lost flag1 is set to true", "s", null, "0 35");
        List<Parameter> parameterList = new ArrayList<>();
        parameterList.add(parameter);
        updateNumericParameters(parameterList);
    }

    /**
     * If the link switch field has never been set, 0 is sent whatever action was picked. Otherwise
     * the given code is sent. A false switch still passes the value through, because the check is
     * only for null.
     */
    private void protectGCSEnable(double value) {
        Parameter parameter = getParameter("FS_GCS_ENABLE", requireBinding().getVm().getLinkProtectEnable().getValue() == null ? 0 : value, MavParamType.MAV_PARAM_TYPE_INT8, "Ground Station Failsafe Enable",
                "Controls whether failsafe will be invoked (and what action to take) when connection with Ground station is lost for at least 5 seconds", null, null,
                "0:Disabled,1:Enabled always RTL,2:Enabled Continue with Mission in Auto Mode,3:SmartRTL or RTL,4:SmartRTL or Land,5:Enabled always land");
        List<Parameter> parameterList = new ArrayList<>();
        parameterList.add(parameter);
        updateSwitchParameters(parameterList);
    }


    /**
     * Integer seconds scaled by Float.MIN_VALUE like the other INT32 writes; for example, 30
     * becomes a float whose raw bits are 30.
     */
    private void updateLinkLossTime(double value) {
        Parameter parameter = getParameter("COM_DL_LOSS_T", value * Float.MIN_VALUE, MavParamType.MAV_PARAM_TYPE_INT32, "Datalink loss time threshold",
                "After this amount of seconds without datalink the data link lost mode triggers", null, null, "5 300");
        List<Parameter> parameterList = new ArrayList<>();
        parameterList.add(parameter);
        updateNumericParameters(parameterList);
    }

    /**
     * Receives the mapped popup code or 0 from the switch-off observer.
     */
    private void connectionLoss(double value) {
        Parameter parameter = getParameter("NAV_DLL_ACT", value * Float.MIN_VALUE, MavParamType.MAV_PARAM_TYPE_INT32, "Set data link loss failsafe mode",
                "The data link loss failsafe will only be entered after a timeout, set by COM_DL_LOSS_T in seconds. " +
                        "Once the timeout occurs the selected action will be executed.", null, null, "0: Disabled,1: Hold mode,2: Return mode,3: Land mode,5: Terminate,6: Lockdown");
        List<Parameter> parameterList = new ArrayList<>();
        parameterList.add(parameter);
        updateSwitchParameters(parameterList);
    }


    /**
     * Builds a Parameter with its metadata. Only name, value and type are read by the two write
     * paths.
     */
    private Parameter getParameter(String id, double value, int type, String displayName, String description, String unit, String range, String values) {
        Parameter parameter = new Parameter(id, value, type);
        parameter.setDisplayName(displayName);
        parameter.setDescription(description);
        parameter.setUnits(unit);
        parameter.setRange(range);
        parameter.setValues(values);
        return parameter;
    }


    /**
     * Path for debounced numeric writes. An empty list or a false numericWritesOpen sends nothing.
     * Each parameter becomes its own EventBus Bundle.
     */
    private void updateNumericParameters(List<Parameter> list) {
        // An empty list sends nothing.
        int size = list.size();
        if (size > 0 && numericWritesOpen) {
            for (int i = 0; i < size; i++) {
                Bundle bundle = new Bundle();
                bundle.putString("EventMsg", "mavlinkWriteParameter");
                bundle.putString("paramId", list.get(i).getName());
                // This cast narrows the double. For the INT32 writes scaled by Float.MIN_VALUE, it
                // is the cast that produces the integer bit pattern.
                bundle.putFloat("paramValue", (float) list.get(i).getValue());
                bundle.putInt("paramType", list.get(i).getType());
                // Each Bundle is posted separately, so a two-parameter fence change reaches
                // subscribers as two events in list order.
                EventBus.getDefault().post(bundle);
                Logger.d("updateParameter", "paramId:{},paramValue:{}", list.get(i).getName(), (float) list.get(i).getValue());
            }
        }
    }

    /**
     * Path for switch and selector writes. It is the same as updateNumericParameters but gated by
     * switchWritesOpen, which opens earlier.
     */
    private void updateSwitchParameters(List<Parameter> list) {
        // The Bundle keys and value types must match updateNumericParameters, because subscribers
        // cannot tell which path sent an event.
        int size = list.size();
        if (size > 0 && switchWritesOpen) {
            for (int i = 0; i < size; i++) {
                Bundle bundle = new Bundle();
                bundle.putString("EventMsg", "mavlinkWriteParameter");
                bundle.putString("paramId", list.get(i).getName());
                bundle.putFloat("paramValue", (float) list.get(i).getValue());
                bundle.putInt("paramType", list.get(i).getType());
                EventBus.getDefault().post(bundle);
                Logger.d("updateParameter", "paramId:{},paramValue:{}", list.get(i).getName(), (float) list.get(i).getValue());
            }
        }
    }

    /**
     * Copies each recognised parameter from FlightActivity's map into the view model and turns
     * numeric codes into the label strings the popups show. Keys are trimmed before matching, and
     * unknown keys are ignored. The PX4 branch also sets enableFenceHor and enableFenceVer. Codes
     * outside each listed set fall to the last branch: None, Report Only, Disabled or Warning.
     */
    private void loadParamList(FlightControllerSettingFragmentBinding binding) {
        FlightControllerSettingViewModel vm = binding.getVm();
        for (Map.Entry<String, Parameter> entry : FlightActivity.INSTANCE.getParameterList().entrySet()) {
            String key = entry.getKey().trim();
            double value = entry.getValue().getValue();
            if (!isPX4) {
                // All three APM return-height names fill one field. If the map holds more than
                // one, the last in iteration order wins.
                if (key.equals("RTL_ALT") || key.equals("Q_RTL_ALT") || key.equals("ALT_HOLD_RTL")) {
                    vm.getMaxReturnHeight().setValue(value);
                } else if (key.equals("FENCE_ENABLE")) {
                    // Any value other than exactly 1 counts as disabled.
                    if (value == 1) {
                        vm.getFenceEnable().setValue(true);
                    } else {
                        vm.getFenceEnable().setValue(false);
                    }
                } else if (key.equals("FENCE_TYPE")) {
                    // FENCE_TYPE codes 1 to 7 get their labels; 0 and any other value show None.
                    if (value == 1) {
                        vm.getFenceType().setValue("Altitude");
                    } else if (value == 2) {
                        vm.getFenceType().setValue("Circle");
                    } else if (value == 3) {
                        vm.getFenceType().setValue("Altitude and Circle");
                    } else if (value == 4) {
                        vm.getFenceType().setValue("Polygon");
                    } else if (value == 5) {
                        vm.getFenceType().setValue("Altitude and Polygon");
                    } else if (value == 6) {
                        vm.getFenceType().setValue("Circle and Polygon");
                    } else if (value == 7) {
                        vm.getFenceType().setValue("All");
                    } else {
                        vm.getFenceType().setValue("None");
                    }
                } else if (key.equals("FENCE_ACTION")) {
                    // FENCE_ACTION 0 and any unlisted code show Report Only.
                    if (value == 1) {
                        vm.getFenceAction().setValue("RTL or Land");
                    } else if (value == 2) {
                        vm.getFenceAction().setValue("Always Land");
                    } else if (value == 3) {
                        vm.getFenceAction().setValue("SmartRTL or RTL or Land");
                    } else if (value == 4) {
                        vm.getFenceAction().setValue("Brake or Land");
                    } else {
                        vm.getFenceAction().setValue("Report Only");
                    }
                } else if (key.equals("FENCE_ALT_MAX")) {
                    vm.getMaxHeight().setValue(value);
                } else if (key.equals("FENCE_RADIUS")) {
                    vm.getMaxDistance().setValue(value);
                } else if (key.equals("BATT_FS_LOW_ACT")) {
                    // The same code means different actions by airframe. For example, 1 is Land on
                    // multirotor but RTL on fixed wing, and fixed wing sets the
                    // VoltLowProtectionApmFw switch instead.
                    if (!isFw) {
                        if (value == 1) {
                            vm.getLowVoltageProtectEnable().setValue(true);
                            vm.getLowVoltageProtectType().setValue("Land");
                        } else if (value == 2) {
                            vm.getLowVoltageProtectEnable().setValue(true);
                            vm.getLowVoltageProtectType().setValue("RTL");
                        } else if (value == 3) {
                            vm.getLowVoltageProtectEnable().setValue(true);
                            vm.getLowVoltageProtectType().setValue("SmartRTL or RTL");
                        } else if (value == 4) {
                            vm.getLowVoltageProtectEnable().setValue(true);
                            vm.getLowVoltageProtectType().setValue("SmartRTL or Land");
                        } else if (value == 5) {
                            vm.getLowVoltageProtectEnable().setValue(true);
                            vm.getLowVoltageProtectType().setValue("Terminate");
                        } else {
                            vm.getLowVoltageProtectEnable().setValue(false);
                            vm.getLowVoltageProtectType().setValue("None");
                        }


                    } else {
                        if (value == 1) {
                            vm.getVoltLowProtectionApmFw().setValue(true);
                            vm.getLowVoltageProtectType().setValue("RTL");
                        } else if (value == 2) {
                            vm.getVoltLowProtectionApmFw().setValue(true);
                            vm.getLowVoltageProtectType().setValue("Land");
                        } else if (value == 3) {
                            vm.getVoltLowProtectionApmFw().setValue(true);
                            vm.getLowVoltageProtectType().setValue("Terminate");
                        } else if (value == 4) {
                            vm.getVoltLowProtectionApmFw().setValue(true);
                            vm.getLowVoltageProtectType().setValue("QLand");
                        } else {
                            vm.getVoltLowProtectionApmFw().setValue(false);
                            vm.getLowVoltageProtectType().setValue("None");
                        }
                    }

                } else if (key.equals("BATT_LOW_VOLT")) {
                    // The value is formatted by StringUtils.decimalFormat and parsed back, so the
                    // displayed voltage is rounded to that format.
                    vm.getMinVoltage().setValue(Double.valueOf(StringUtils.decimalFormat().format(value)));
                } else if (key.equals("FS_THR_ENABLE")) {
                    // FS_THR_ENABLE 1 to 5 turns the switch on with its label; 0 and anything else
                    // turn it off.
                    if (value == 1) {
                        vm.getRcProtectEnable().setValue(true);
                        vm.getRcProtectType().setValue("RTL");
                    } else if (value == 2) {
                        vm.getRcProtectEnable().setValue(true);
                        vm.getRcProtectType().setValue("Continue with Mission");
                    } else if (value == 3) {
                        vm.getRcProtectEnable().setValue(true);
                        vm.getRcProtectType().setValue("Land");
                    } else if (value == 4) {
                        vm.getRcProtectEnable().setValue(true);
                        vm.getRcProtectType().setValue("SmartRTL or RTL");
                    } else if (value == 5) {
                        vm.getRcProtectEnable().setValue(true);
                        vm.getRcProtectType().setValue("SmartRTL or Land");
                    } else {
                        vm.getRcProtectEnable().setValue(false);
                        vm.getRcProtectType().setValue("Disabled");
                    }
                } else if (key.equals("FS_THR_VALUE")) {
                    // The APM PWM level shares the field that PX4 uses for the RC loss time.
                    vm.getRcLostControl().setValue(value);
                } else if (key.equals("FS_GCS_ENABLE")) {
                    // FS_GCS_ENABLE 1 to 5 turn the link switch on; the label order here differs
                    // from the code order in protectGCSEnable's values string.
                    if (value == 1) {
                        vm.getLinkProtectEnable().setValue(true);
                        vm.getLinkTimeoutProtectType().setValue("RTL");
                    } else if (value == 2) {
                        vm.getLinkProtectEnable().setValue(true);
                        vm.getLinkTimeoutProtectType().setValue("Continue with Mission");
                    } else if (value == 3) {
                        vm.getLinkProtectEnable().setValue(true);
                        vm.getLinkTimeoutProtectType().setValue("SmartRTL or RTL");
                    } else if (value == 4) {
                        vm.getLinkProtectEnable().setValue(true);
                        vm.getLinkTimeoutProtectType().setValue("SmartRTL or Land");
                    } else if (value == 5) {
                        vm.getLinkProtectEnable().setValue(true);
                        vm.getLinkTimeoutProtectType().setValue("Land");
                    } else {
                        vm.getLinkProtectEnable().setValue(false);
                        vm.getLinkTimeoutProtectType().setValue("Disabled");
                    }
                } else if (key.equals("THR_FAILSAFE")) {
                    // Only exactly 0 means off; any other value turns the switch on.
                    if (value == 0) {
                        vm.getThrFailSafe().setValue(false);
                    } else {
                        vm.getThrFailSafe().setValue(true);
                    }
                } else if (key.equals("THR_FS_VALUE")) {
                    vm.getThrFsValue().setValue(value);

                } else if (key.equals("FS_GCS_ENABL")) {
                    if (value == 0) {
                        vm.getFsGcsEnabl().setValue(false);
                    } else {
                        vm.getFsGcsEnabl().setValue(true);
                    }
                }
            } else {
                // The PX4 branch reads only PX4 names, so APM keys in the map are ignored here,
                // and the reverse holds in the APM branch.
                if (key.equals("RTL_DESCEND_ALT")) {
                    vm.getMaxReturnHeight().setValue(value);
                } else if (key.equals("GF_MAX_HOR_DIST")) {
                    if (value == 0) {//如果地理距离为0，无论高度有没有，都代表没有距离围栏
                        enableFenceHor = false;
                    } else {
                        enableFenceHor = true;
                    }
                    // The distance field is always copied, even when it is 0.
                    vm.getMaxDistance().setValue(value);
                } else if (key.equals("GF_MAX_VER_DIST")) {
                    if (value == 0) {
                        enableFenceVer = false;
                    } else {
                        enableFenceVer = true;
                    }

                    vm.getMaxHeight().setValue(value);
                } else if (key.equals("GF_ACTION")) {
                    // GF_ACTION 1 to 5 get labels; 0 and anything else show None.
                    if (value == 1) {
                        vm.getFenceAction().setValue("Warning");
                    } else if (value == 2) {
                        vm.getFenceAction().setValue("Hold mode");
                    } else if (value == 3) {
                        vm.getFenceAction().setValue("Return mode");
                    } else if (value == 4) {
                        vm.getFenceAction().setValue("Terminate");
                    } else if (value == 5) {
                        vm.getFenceAction().setValue("Land mode");
                    } else {
                        vm.getFenceAction().setValue("None");
                    }

                } else if (key.equals("COM_LOW_BAT_ACT")) {
                    // No enable switch is set for PX4 low battery. Codes other than 2 and 3,
                    // including 0, show Warning.
                    if (value == 2) {
                        vm.getLowVoltageProtectType().setValue("Land mode");
                    } else if (value == 3) {
                        vm.getLowVoltageProtectType().setValue("Return at critical level, land at emergency level");
                    } else {
                        vm.getLowVoltageProtectType().setValue("Warning");
                    }

                } else if (key.equals("BAT_LOW_THR")) {
                    // Converts fraction to percent, rounded half up to two places. 0.15 × 100 is
                    // 15.000000000000002 as a double; BigDecimal.valueOf keeps that text, and
                    // setScale(2) gives 15.00.
                    double d = BigDecimal.valueOf(value * 100).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                    vm.getLowElectricity().setValue(d);

                } else if (key.equals("BAT_CRIT_THR")) {
                    double d = BigDecimal.valueOf(value * 100).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                    vm.getCritElectricity().setValue(d);

                } else if (key.equals("BAT_EMERGEN_THR")) {
                    // Same conversion as the low threshold; for example, 0.1234 becomes 12.34.
                    double d = BigDecimal.valueOf(value * 100).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                    vm.getEmergenElectricity().setValue(d);

                } else if (key.equals("NAV_RCL_ACT")) {
                    // Codes 1, 2, 3, 5 and 6 are the ones rcLossProtect can write. Anything else
                    // shows Disabled with the switch off.
                    if (value == 1) {
                        vm.getRcProtectType().setValue("Hold mode");
                        vm.getRcProtectEnablePx4().setValue(true);
                    } else if (value == 2) {
                        vm.getRcProtectType().setValue("Return mode");
                        vm.getRcProtectEnablePx4().setValue(true);
                    } else if (value == 3) {
                        vm.getRcProtectType().setValue("Land mode");
                        vm.getRcProtectEnablePx4().setValue(true);
                    } else if (value == 5) {
                        vm.getRcProtectType().setValue("Terminate");
                        vm.getRcProtectEnablePx4().setValue(true);
                    } else if (value == 6) {
                        vm.getRcProtectType().setValue("Lockdown");
                        vm.getRcProtectEnablePx4().setValue(true);
                    } else {
                        vm.getRcProtectType().setValue("Disabled");
                        vm.getRcProtectEnablePx4().setValue(false);
                    }
                } else if (key.equals("COM_RC_LOSS_T")) {
                    // Rounded half up to one place; for example, 0.35 becomes 0.4.
                    double d = BigDecimal.valueOf(value).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
                    vm.getRcLostControl().setValue(d);

                } else if (key.equals("NAV_DLL_ACT")) {
                    // Same code-to-label mapping as NAV_RCL_ACT, applied to the link switch.
                    if (value == 1) {
                        vm.getLinkTimeoutProtectType().setValue("Hold mode");
                        vm.getLinkProtectEnablePx4().setValue(true);
                    } else if (value == 2) {
                        vm.getLinkTimeoutProtectType().setValue("Return mode");
                        vm.getLinkProtectEnablePx4().setValue(true);
                    } else if (value == 3) {
                        vm.getLinkTimeoutProtectType().setValue("Land mode");
                        vm.getLinkProtectEnablePx4().setValue(true);
                    } else if (value == 5) {
                        vm.getLinkTimeoutProtectType().setValue("Terminate");
                        vm.getLinkProtectEnablePx4().setValue(true);
                    } else if (value == 6) {
                        vm.getLinkTimeoutProtectType().setValue("Lockdown");
                        vm.getLinkProtectEnablePx4().setValue(true);
                    } else {
                        vm.getLinkTimeoutProtectType().setValue("Disabled");
                        vm.getLinkProtectEnablePx4().setValue(false);
                    }
                } else if (key.equals("COM_DL_LOSS_T")) {
                    // new BigDecimal(double) uses the exact binary value rather than its shortest
                    // decimal text. So 0.35, held as 0.34999..., becomes 0.3 here, where
                    // COM_RC_LOSS_T would give 0.4.
                    double d = new BigDecimal(value).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
                    vm.getLinkTimeout().setValue(d);

                }
            }
        }


    }

}
