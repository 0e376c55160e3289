/*
 * Lets the user assign the gimbal pitch, yaw, zoom and focus servos to output channels and edit
 * each servo's minimum PWM, maximum PWM and reverse flag. The gimbal-control switch is loaded from
 * the flight config store into a shared view model and written back whenever it changes. For
 * non-PX4 flight control with video support, the channel labels and per-servo panels are filled
 * from the static channel and PWM fields of PayloadFactroy; otherwise the channel block is hidden
 * and an unsupported notice is shown. Picking a channel in a popup refuses channels held by
 * another axis, then searchParamList reads that channel's SERVOn values from the vehicle's
 * parameter list into the panel, PayloadFactroy and the store. Field edits and reverse-switch
 * changes become write-parameter bundles posted on EventBus, and onFocusChange decides through
 * currentType which servo field a text change belongs to.
 */
package net.brinelia.cuavgs.module.flight.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;

import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.base.BaseFragment;
import net.brinelia.cuavgs.base.BaseSelectPopupWindow;
import net.brinelia.cuavgs.databinding.FlightGimbalSettingFragmentBinding;
import net.brinelia.cuavgs.log.Logger;
import net.brinelia.cuavgs.module.flight.bean.MavlinkConstant;
import net.brinelia.cuavgs.module.flight.bean.Parameter;
import net.brinelia.cuavgs.module.flight.mavlink.PayloadFactroy;
import net.brinelia.cuavgs.module.flight.model.FlightGimbalSettingViewModel;
import net.brinelia.cuavgs.sp.Sp;
import net.brinelia.cuavgs.sp.SpHelper;
import net.brinelia.cuavgs.utils.FileUtils;
import net.brinelia.cuavgs.utils.ToastUtil;
import net.brinelia.mavlink.protocol.common.enumerate.MavParamType;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the text watcher, focus listener and switch listener for all eight PWM fields and four
 * reverse switches at once. Each callback must therefore work out which widget fired, either by
 * comparing the widget against the binding or through currentType.
 */
public class FlightGimbalSettingFragment extends BaseFragment<FlightGimbalSettingFragmentBinding> implements TextWatcher,
        View.OnFocusChangeListener, CompoundButton.OnCheckedChangeListener {

    /**
     * One constant per PWM field. afterTextChanged uses it to pick the field to read, the axis
     * whose channel names the parameter, and the _MIN or _MAX suffix.
     */
    private enum EditTextType {
        PITCH_MIN, PITCH_MAX, YAW_MIN, YAW_MAX, ZOOM_MIN, ZOOM_MAX, FOCUS_MIN, FOCUS_MAX
    }

    /**
     * Assigned in initDataBindingProperties and read later by the gimbal-control observer and by
     * searchParamList, so it must be set before either of them runs.
     */
    private Sp flightConfigSp;
    /**
     * Holds the field that last reported a focus change. It is null until the first such report,
     * and while it is null afterTextChanged ignores every edit, including programmatic setText
     * calls.
     */
    private EditTextType currentType;

    /**
     * Each channel picker is built on the first click of its label and then reused. Its item
     * listener therefore keeps the view model and binding captured at that first click.
     */
    private BaseSelectPopupWindow<String> pitchChannelPopup;
    private BaseSelectPopupWindow<String> yawChannelPopup;
    private BaseSelectPopupWindow<String> zoomChannelPopup;
    private BaseSelectPopupWindow<String> focusChannelPopup;

    @Override
    protected void initDataBindingProperties(FlightGimbalSettingFragmentBinding binding) {
        // The view model comes from the activity's provider, so it is shared with other fragments
        // of the same activity and outlives this fragment's view.
        binding.setVm(getFlightGimbalSettingViewModel());
        FlightGimbalSettingViewModel vm = binding.getVm();
        flightConfigSp = SpHelper.getFlightConfigSp(requireContext());
        // A missing key defaults to false, so gimbal control starts off when nothing has been
        // stored yet.
        vm.getGimbalControlEnable().setValue(flightConfigSp.getBoolean("enable_gimbal_control", false));

        // Only the non-PX4, video-supported case fills the channel panels. In every other case the
        // block is removed from layout and the notice takes its place, while
        // initDataBindingListener still wires its listeners either way.
        if (!MavlinkConstant.isPx4FlightControl() && FlightActivity.INSTANCE.isSupportVideo()) {
            initApmGimbalChannel(binding);
        } else {
            binding.apmGimbalChannel.setVisibility(View.GONE);
            binding.tvUnsupported.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initDataBindingListener(FlightGimbalSettingFragmentBinding binding) {
        super.initDataBindingListener(binding);
        FlightGimbalSettingViewModel vm = binding.getVm();
        // LiveData hands its current value to a new observer once the fragment is active, so the
        // value just loaded is stored back once before any user change. Every later toggle is
        // persisted under the same key.
        vm.getGimbalControlEnable().observe(this, value -> {
            flightConfigSp.put("enable_gimbal_control", value);
        });

        TextView tvPitchServo = binding.tvPitchServo;
        TextView tvYawServo = binding.tvYawServo;
        TextView tvZoomServo = binding.tvZoomServo;
        TextView tvFocusServo = binding.tvFocusServo;

        // afterTextChanged reads the field named by currentType, not necessarily the field whose
        // text changed. Routing edits therefore depends entirely on these focus callbacks.
        binding.apmPitchServoInfo.etServoMinPwm.setOnFocusChangeListener(this);
        binding.apmPitchServoInfo.etServoMaxPwm.setOnFocusChangeListener(this);

        binding.apmYawServoInfo.etServoMinPwm.setOnFocusChangeListener(this);
        binding.apmYawServoInfo.etServoMaxPwm.setOnFocusChangeListener(this);

        binding.apmZoomServoInfo.etServoMinPwm.setOnFocusChangeListener(this);
        binding.apmZoomServoInfo.etServoMaxPwm.setOnFocusChangeListener(this);

        binding.apmFocusServoInfo.etServoMinPwm.setOnFocusChangeListener(this);
        binding.apmFocusServoInfo.etServoMaxPwm.setOnFocusChangeListener(this);

        binding.apmPitchServoInfo.etServoMinPwm.addTextChangedListener(this);
        binding.apmPitchServoInfo.etServoMaxPwm.addTextChangedListener(this);

        binding.apmYawServoInfo.etServoMinPwm.addTextChangedListener(this);
        binding.apmYawServoInfo.etServoMaxPwm.addTextChangedListener(this);

        binding.apmZoomServoInfo.etServoMinPwm.addTextChangedListener(this);
        binding.apmZoomServoInfo.etServoMaxPwm.addTextChangedListener(this);

        binding.apmFocusServoInfo.etServoMinPwm.addTextChangedListener(this);
        binding.apmFocusServoInfo.etServoMaxPwm.addTextChangedListener(this);

        // All four reverse switches share one listener, and onCheckedChanged tells them apart by
        // identity.
        binding.apmPitchServoInfo.scServoReverse.setOnCheckedChangeListener(this);
        binding.apmYawServoInfo.scServoReverse.setOnCheckedChangeListener(this);
        binding.apmZoomServoInfo.scServoReverse.setOnCheckedChangeListener(this);
        binding.apmFocusServoInfo.scServoReverse.setOnCheckedChangeListener(this);

        // Each label opens its own popup over the same channel array. The list position is the
        // channel number stored in PayloadFactroy; position 0 hides the servo panel and is never
        // counted as a conflict.
        tvPitchServo.setOnClickListener(view -> {
            if (Objects.isNull(pitchChannelPopup)) {
                pitchChannelPopup = new BaseSelectPopupWindow<>(getContext(), this, getResources().getStringArray(R.array.flight_setting_camera_channel), (adapterView, itemView, position, l) -> {
                    // A position already held by yaw, zoom or focus is refused with a toast, and
                    // nothing else changes. Position 0 is exempt, so several axes can share it.
                    // Example: with yaw on channel 9, picking 9 here only shows the toast.
                    // Re-picking pitch's own channel passes the check and reloads its values.
                    if ((position == PayloadFactroy.gimbalYawChannel || position == PayloadFactroy.gimbalZoomChannel || position == PayloadFactroy.gimbalFocusChannel) && position != 0) {
                        toastShow();
                    } else {
                        // The label is set only once the parameter list is fully read. Before
                        // that, searchParamList returns at once and neither the label nor
                        // PayloadFactroy changes. The conflict checks compare against
                        // PayloadFactroy.
                        if (FlightActivity.INSTANCE.isFinishReadParam()) {
                            vm.getPitchChannel().setValue(getResources().getStringArray(R.array.flight_setting_camera_channel)[position]);
                        }
                        searchParamList("PITCH", position, binding);
                    }
                    // Dismissal runs on both branches, so a refused pick also closes the list.
                    pitchChannelPopup.dismiss();
                });
            }

            // A y offset of minus the label height moves the popup up from the label's bottom edge
            // to its top, so the list opens over the label.
            pitchChannelPopup.showAsDropDown(tvPitchServo, 0, -tvPitchServo.getHeight());
        });
        tvYawServo.setOnClickListener(view -> {
            if (Objects.isNull(yawChannelPopup)) {
                yawChannelPopup = new BaseSelectPopupWindow<>(getContext(), this, getResources().getStringArray(R.array.flight_setting_camera_channel), (adapterView, itemView, position, l) -> {
                    // Same rule as the pitch picker, with the conflict check taken against pitch,
                    // zoom and focus.
                    if ((position == PayloadFactroy.gimbalPitchChannel || position == PayloadFactroy.gimbalZoomChannel || position == PayloadFactroy.gimbalFocusChannel) && position != 0) {
                        toastShow();
                    } else {
                        if (FlightActivity.INSTANCE.isFinishReadParam()) {
                            vm.getYawChannel().setValue(getResources().getStringArray(R.array.flight_setting_camera_channel)[position]);
                        }
                        searchParamList("YAW", position, binding);
                    }
                    yawChannelPopup.dismiss();
                });
            }
            yawChannelPopup.showAsDropDown(tvYawServo, 0, -tvYawServo.getHeight());
        });

        tvZoomServo.setOnClickListener(view -> {
            if (Objects.isNull(zoomChannelPopup)) {
                zoomChannelPopup = new BaseSelectPopupWindow<>(getContext(), this, getResources().getStringArray(R.array.flight_setting_camera_channel), (adapterView, itemView, position, l) -> {
                    // Same rule, with the conflict check taken against pitch, yaw and focus.
                    if ((position == PayloadFactroy.gimbalPitchChannel || position == PayloadFactroy.gimbalYawChannel || position == PayloadFactroy.gimbalFocusChannel) && position != 0) {
                        toastShow();
                    } else {
                        if (FlightActivity.INSTANCE.isFinishReadParam()) {
                            vm.getZoomChannel().setValue(getResources().getStringArray(R.array.flight_setting_camera_channel)[position]);
                        }
                        searchParamList("ZOOM", position, binding);
                    }
                    zoomChannelPopup.dismiss();
                });
            }
            zoomChannelPopup.showAsDropDown(tvZoomServo, 0, -tvZoomServo.getHeight());
        });

        tvFocusServo.setOnClickListener(view -> {
            if (Objects.isNull(focusChannelPopup)) {
                focusChannelPopup = new BaseSelectPopupWindow<>(getContext(), this, getResources().getStringArray(R.array.flight_setting_camera_channel), (adapterView, itemView, position, l) -> {
                    // Same rule, with the conflict check taken against pitch, yaw and zoom.
                    if ((position == PayloadFactroy.gimbalPitchChannel || position == PayloadFactroy.gimbalYawChannel || position == PayloadFactroy.gimbalZoomChannel) && position != 0) {
                        toastShow();
                    } else {
                        if (FlightActivity.INSTANCE.isFinishReadParam()) {
                            vm.getFocusChannel().setValue(getResources().getStringArray(R.array.flight_setting_camera_channel)[position]);
                        }
                        searchParamList("FOCUS", position, binding);
                    }
                    focusChannelPopup.dismiss();
                });
            }
            focusChannelPopup.showAsDropDown(tvFocusServo, 0, -tvFocusServo.getHeight());
        });
    }

    @Override
    protected int layoutId() {
        return R.layout.flight_gimbal_setting_fragment;
    }

    /**
     * A new provider is built on each call, but for the same activity it returns the same stored
     * instance.
     */
    private FlightGimbalSettingViewModel getFlightGimbalSettingViewModel() {
        return new ViewModelProvider(requireActivity()).get(FlightGimbalSettingViewModel.class);
    }

    /**
     * Fills the labels and panels from PayloadFactroy alone, without consulting the parameter
     * list. Each channel number indexes the array directly, so a channel beyond the array size
     * makes ArrayList.get throw IndexOutOfBoundsException. Example: pitch channel 9 shows entry 9,
     * plus a panel holding gimbalPitchMinPwm, gimbalPitchMaxPwm and gimbalPitchReverse.
     */
    private void initApmGimbalChannel(FlightGimbalSettingFragmentBinding binding) {
        FlightGimbalSettingViewModel vm = binding.getVm();
        ArrayList<String> array = FileUtils.getStringsArray(requireContext(), R.array.flight_setting_camera_channel);
        vm.getPitchChannel().setValue(array.get(PayloadFactroy.gimbalPitchChannel));
        vm.getYawChannel().setValue(array.get(PayloadFactroy.gimbalYawChannel));
        vm.getZoomChannel().setValue(array.get(PayloadFactroy.gimbalZoomChannel));
        vm.getFocusChannel().setValue(array.get(PayloadFactroy.gimbalFocusChannel));

        // Channel 0 hides the panel and leaves its fields untouched. A non-zero channel shows the
        // panel and overwrites its fields, and any text watcher or switch listener already
        // attached sees these writes.
        if (PayloadFactroy.gimbalPitchChannel != 0) {
            binding.apmPitchServoInfo.llApmServoInfo.setVisibility(View.VISIBLE);
            binding.apmPitchServoInfo.etServoMinPwm.setText(String.valueOf(PayloadFactroy.gimbalPitchMinPwm));
            binding.apmPitchServoInfo.etServoMaxPwm.setText(String.valueOf(PayloadFactroy.gimbalPitchMaxPwm));
            binding.apmPitchServoInfo.scServoReverse.setChecked(PayloadFactroy.gimbalPitchReverse);
        } else {
            binding.apmPitchServoInfo.llApmServoInfo.setVisibility(View.GONE);
        }
        if (PayloadFactroy.gimbalYawChannel != 0) {
            binding.apmYawServoInfo.llApmServoInfo.setVisibility(View.VISIBLE);
            binding.apmYawServoInfo.etServoMinPwm.setText(String.valueOf(PayloadFactroy.gimbalYawMinPwm));
            binding.apmYawServoInfo.etServoMaxPwm.setText(String.valueOf(PayloadFactroy.gimbalYawMaxPwm));
            binding.apmYawServoInfo.scServoReverse.setChecked(PayloadFactroy.gimbalYawReverse);
        } else {
            binding.apmYawServoInfo.llApmServoInfo.setVisibility(View.GONE);
        }
        if (PayloadFactroy.gimbalZoomChannel != 0) {
            binding.apmZoomServoInfo.llApmServoInfo.setVisibility(View.VISIBLE);
            binding.apmZoomServoInfo.etServoMinPwm.setText(String.valueOf(PayloadFactroy.gimbalZoomMinPwm));
            binding.apmZoomServoInfo.etServoMaxPwm.setText(String.valueOf(PayloadFactroy.gimbalZoomMaxPwm));
            binding.apmZoomServoInfo.scServoReverse.setChecked(PayloadFactroy.gimbalZoomReverse);
        } else {
            binding.apmZoomServoInfo.llApmServoInfo.setVisibility(View.GONE);
        }
        if (PayloadFactroy.gimbalFocusChannel != 0) {
            binding.apmFocusServoInfo.llApmServoInfo.setVisibility(View.VISIBLE);
            binding.apmFocusServoInfo.etServoMinPwm.setText(String.valueOf(PayloadFactroy.gimbalFocusMinPwm));
            binding.apmFocusServoInfo.etServoMaxPwm.setText(String.valueOf(PayloadFactroy.gimbalFocusMaxPwm));
            binding.apmFocusServoInfo.scServoReverse.setChecked(PayloadFactroy.gimbalFocusReverse);
        } else {
            binding.apmFocusServoInfo.llApmServoInfo.setVisibility(View.GONE);
        }
    }


    /**
     * Detaches only the eight text watchers; the focus listeners and reverse-switch listeners stay
     * on the widgets. The only place that adds the watchers back is initDataBindingListener.
     */
    @Override
    protected void onStopHandle() {
        super.onStopHandle();
        FlightGimbalSettingFragmentBinding binding = requireBinding();
        binding.apmPitchServoInfo.etServoMinPwm.removeTextChangedListener(this);
        binding.apmPitchServoInfo.etServoMaxPwm.removeTextChangedListener(this);

        binding.apmYawServoInfo.etServoMinPwm.removeTextChangedListener(this);
        binding.apmYawServoInfo.etServoMaxPwm.removeTextChangedListener(this);

        binding.apmZoomServoInfo.etServoMinPwm.removeTextChangedListener(this);
        binding.apmZoomServoInfo.etServoMaxPwm.removeTextChangedListener(this);

        binding.apmFocusServoInfo.etServoMinPwm.removeTextChangedListener(this);
        binding.apmFocusServoInfo.etServoMaxPwm.removeTextChangedListener(this);
    }

    /**
     * Unused callback of the TextWatcher interface; all handling happens in afterTextChanged.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Turns the text of the field named by currentType into a MIN or MAX write for that axis's
     * current channel. Text is dropped when it is empty, when the changed text is a lone ".", when
     * it is not a whole number, or when it falls outside 800 to 2200. Each keystroke is checked on
     * its own: typing 1500 sends nothing for 1, 15 and 150, then writes 1500.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        // Guards against edits that arrive before any field has reported focus, such as fills made
        // before the first focus event.
        if (currentType == null) return;
        FlightGimbalSettingFragmentBinding binding = requireBinding();
        switch (currentType) {
            case PITCH_MIN:
                // Example: with pitch on channel 9, the text 1500 posts SERVO9_MIN with value
                // 1500, while 2300 or 1500.5 posts nothing.
                String pitchMin = binding.apmPitchServoInfo.etServoMinPwm.getText().toString();
                if (!TextUtils.isEmpty(pitchMin) && !editable.toString().equals(".")) {
                    int pwm = parsePwm(pitchMin);
                    if (pwm >= 800 && pwm <= 2200) {
                        // The parameter name comes from the channel currently assigned. Channel 9
                        // gives "SERVO9_MIN". The type is passed through unchanged as paramType.
                        updateParam(getParameter("SERVO" + PayloadFactroy.gimbalPitchChannel + "_MIN",
                                pwm,
                                MavParamType.MAV_PARAM_TYPE_INT16,
                                "Minimum PWM",
                                "", "", "800 2200", null));
                    }
                }
                break;
            // Same steps as PITCH_MIN, for the maximum field and the _MAX name.
            case PITCH_MAX:
                String pitchMax = binding.apmPitchServoInfo.etServoMaxPwm.getText().toString();
                if (!TextUtils.isEmpty(pitchMax) && !editable.toString().equals(".")) {
                    int pwm = parsePwm(pitchMax);
                    if (pwm >= 800 && pwm <= 2200) {
                        updateParam(getParameter("SERVO" + PayloadFactroy.gimbalPitchChannel + "_MAX",
                                pwm,
                                MavParamType.MAV_PARAM_TYPE_INT16,
                                "Maximum PWM",
                                "", "", "800 2200", null));
                    }
                }
                break;
            // The yaw cases follow the pitch steps but build the name from gimbalYawChannel.
            case YAW_MIN:
                String yawMin = binding.apmYawServoInfo.etServoMinPwm.getText().toString();
                if (!TextUtils.isEmpty(yawMin) && !editable.toString().equals(".")) {
                    int pwm = parsePwm(yawMin);
                    if (pwm >= 800 && pwm <= 2200) {
                        updateParam(getParameter("SERVO" + PayloadFactroy.gimbalYawChannel + "_MIN",
                                pwm,
                                MavParamType.MAV_PARAM_TYPE_INT16,
                                "Minimum PWM",
                                "", "", "800 2200", null));
                    }
                }
                break;
            case YAW_MAX:
                String yawMax = binding.apmYawServoInfo.etServoMaxPwm.getText().toString();
                if (!TextUtils.isEmpty(yawMax) && !editable.toString().equals(".")) {
                    int pwm = parsePwm(yawMax);
                    if (pwm >= 800 && pwm <= 2200) {
                        updateParam(getParameter("SERVO" + PayloadFactroy.gimbalYawChannel + "_MAX",
                                pwm,
                                MavParamType.MAV_PARAM_TYPE_INT16,
                                "Maximum PWM",
                                "", "", "800 2200", null));
                    }
                }
                break;
            // The zoom cases build the name from gimbalZoomChannel.
            case ZOOM_MIN:
                String zoomMin = binding.apmZoomServoInfo.etServoMinPwm.getText().toString();
                if (!TextUtils.isEmpty(zoomMin) && !editable.toString().equals(".")) {
                    int pwm = parsePwm(zoomMin);
                    if (pwm >= 800 && pwm <= 2200) {
                        updateParam(getParameter("SERVO" + PayloadFactroy.gimbalZoomChannel + "_MIN",
                                pwm,
                                MavParamType.MAV_PARAM_TYPE_INT16,
                                "Minimum PWM",
                                "", "", "800 2200", null));
                    }
                }
                break;
            case ZOOM_MAX:
                String zoomMax = binding.apmZoomServoInfo.etServoMaxPwm.getText().toString();
                if (!TextUtils.isEmpty(zoomMax) && !editable.toString().equals(".")) {
                    int pwm = parsePwm(zoomMax);
                    if (pwm >= 800 && pwm <= 2200) {
                        updateParam(getParameter("SERVO" + PayloadFactroy.gimbalZoomChannel + "_MAX",
                                pwm,
                                MavParamType.MAV_PARAM_TYPE_INT16,
                                "Maximum PWM",
                                "", "", "800 2200", null));
                    }
                }
                break;
            // The focus cases build the name from gimbalFocusChannel.
            case FOCUS_MIN:
                String focusMin = binding.apmFocusServoInfo.etServoMinPwm.getText().toString();
                if (!TextUtils.isEmpty(focusMin) && !editable.toString().equals(".")) {
                    int pwm = parsePwm(focusMin);
                    if (pwm >= 800 && pwm <= 2200) {
                        updateParam(getParameter("SERVO" + PayloadFactroy.gimbalFocusChannel + "_MIN",
                                pwm,
                                MavParamType.MAV_PARAM_TYPE_INT16,
                                "Minimum PWM",
                                "", "", "800 2200", null));
                    }
                }
                break;
            case FOCUS_MAX:
                String focusMax = binding.apmFocusServoInfo.etServoMaxPwm.getText().toString();
                if (!TextUtils.isEmpty(focusMax) && !editable.toString().equals(".")) {
                    int pwm = parsePwm(focusMax);
                    if (pwm >= 800 && pwm <= 2200) {
                        updateParam(getParameter("SERVO" + PayloadFactroy.gimbalFocusChannel + "_MAX",
                                pwm,
                                MavParamType.MAV_PARAM_TYPE_INT16,
                                "Maximum PWM",
                                "", "", "800 2200", null));
                    }
                }
                break;
        }
    }

    /**
     * The focus flag is ignored, so both gaining and losing focus set currentType. Whichever of
     * the eight fields reported last decides where the next text change goes, and a view that
     * matches none leaves currentType as it was.
     */
    @Override
    public void onFocusChange(View view, boolean b) {
        FlightGimbalSettingFragmentBinding binding = requireBinding();
        if (view == binding.apmPitchServoInfo.etServoMinPwm) {
            currentType = EditTextType.PITCH_MIN;
        } else if (view == binding.apmPitchServoInfo.etServoMaxPwm) {
            currentType = EditTextType.PITCH_MAX;
        } else if (view == binding.apmYawServoInfo.etServoMinPwm) {
            currentType = EditTextType.YAW_MIN;
        } else if (view == binding.apmYawServoInfo.etServoMaxPwm) {
            currentType = EditTextType.YAW_MAX;
        } else if (view == binding.apmZoomServoInfo.etServoMinPwm) {
            currentType = EditTextType.ZOOM_MIN;
        } else if (view == binding.apmZoomServoInfo.etServoMaxPwm) {
            currentType = EditTextType.ZOOM_MAX;
        } else if (view == binding.apmFocusServoInfo.etServoMinPwm) {
            currentType = EditTextType.FOCUS_MIN;
        } else if (view == binding.apmFocusServoInfo.etServoMaxPwm) {
            currentType = EditTextType.FOCUS_MAX;
        }
    }

    /**
     * Writes SERVOn_REVERSED as 1 when the switch is checked and 0 when it is not, typed INT8 with
     * range 0 to 1, for the channel the matching axis holds at that moment. A programmatic
     * setChecked in searchParamList also lands here when it changes the state, writing back the
     * value just read.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        FlightGimbalSettingFragmentBinding binding = requireBinding();
        if (compoundButton == binding.apmPitchServoInfo.scServoReverse) {
            updateParam(getParameter("SERVO" + PayloadFactroy.gimbalPitchChannel + "_REVERSED",
                    b ? 1 : 0,
                    MavParamType.MAV_PARAM_TYPE_INT8,
                    "Servo reverse",
                    "", "", "0 1", null));
        } else if (compoundButton == binding.apmYawServoInfo.scServoReverse) {
            updateParam(getParameter("SERVO" + PayloadFactroy.gimbalYawChannel + "_REVERSED",
                    b ? 1 : 0,
                    MavParamType.MAV_PARAM_TYPE_INT8,
                    "Servo reverse",
                    "", "", "0 1", null));
        } else if (compoundButton == binding.apmZoomServoInfo.scServoReverse) {
            updateParam(getParameter("SERVO" + PayloadFactroy.gimbalZoomChannel + "_REVERSED",
                    b ? 1 : 0,
                    MavParamType.MAV_PARAM_TYPE_INT8,
                    "Servo reverse",
                    "", "", "0 1", null));
        } else if (compoundButton == binding.apmFocusServoInfo.scServoReverse) {
            updateParam(getParameter("SERVO" + PayloadFactroy.gimbalFocusChannel + "_REVERSED",
                    b ? 1 : 0,
                    MavParamType.MAV_PARAM_TYPE_INT8,
                    "Servo reverse",
                    "", "", "0 1", null));
        }
    }

    /**
     * Loads one channel's servo settings from the vehicle parameter list and makes that channel
     * the given axis's channel. The whole map is scanned and keys are trimmed before comparison,
     * so padded names still match. An absent key leaves its value at 0. Example: with no
     * SERVO9_MIN, the min field shows 0, which afterTextChanged rejects as below 800.
     */
    private void searchParamList(String type, int pos, FlightGimbalSettingFragmentBinding binding) {
        if (!FlightActivity.INSTANCE.isFinishReadParam()) return;

        String minKey = "SERVO" + pos + "_MIN";
        String maxKey = "SERVO" + pos + "_MAX";
        String reversedKey = "SERVO" + pos + "_REVERSED";

        int servoMinValue = 0;
        int servoMaxValue = 0;
        int servoReversedValue = 0;
        for (Map.Entry<String, Parameter> entry : FlightActivity.INSTANCE.getParameterList().entrySet()) {
            String key = entry.getKey().trim();
            if (key.equals(minKey)) {
                // The cast drops any fractional part, so a stored 1500.7 becomes 1500.
                servoMinValue = (int) entry.getValue().getValue();
            } else if (key.equals(maxKey)) {
                servoMaxValue = (int) entry.getValue().getValue();
            } else if (key.equals(reversedKey)) {
                servoReversedValue = (int) entry.getValue().getValue();
            }
        }

        // Maps the axis name to an index. An unrecognised name gives -1, which matches no case
        // below, so after the scan nothing is changed or stored.
        int typeIndex;
        switch (type) {
            case "PITCH":
                typeIndex = 0;
                break;
            case "YAW":
                typeIndex = 1;
                break;
            case "ZOOM":
                typeIndex = 2;
                break;
            case "FOCUS":
                typeIndex = 3;
                break;
            default:
                typeIndex = -1;
                break;
        }

        switch (typeIndex) {
            case 0:
                // The channel is assigned before the widgets below are refilled, so any listener
                // fired by that refill builds its SERVOn name from the new channel.
                PayloadFactroy.gimbalPitchChannel = pos;
                // For a non-zero channel the panel is refilled and PayloadFactroy's PWM and
                // reverse values are replaced by what was read. For channel 0 the panel is hidden
                // and those stored values keep their previous contents.
                if (pos != 0) {
                    binding.apmPitchServoInfo.llApmServoInfo.setVisibility(View.VISIBLE);
                    // These setText calls run before the PayloadFactroy fields below are updated,
                    // and they can fire afterTextChanged for whichever field currentType names.
                    binding.apmPitchServoInfo.etServoMinPwm.setText(String.valueOf(servoMinValue));
                    binding.apmPitchServoInfo.etServoMaxPwm.setText(String.valueOf(servoMaxValue));
                    binding.apmPitchServoInfo.scServoReverse.setChecked(servoReversedValue > 0);

                    PayloadFactroy.gimbalPitchMinPwm = servoMinValue;
                    PayloadFactroy.gimbalPitchMaxPwm = servoMaxValue;
                    PayloadFactroy.gimbalPitchReverse = servoReversedValue > 0;

                } else {
                    binding.apmPitchServoInfo.llApmServoInfo.setVisibility(View.GONE);
                }

                // The channel is stored even when it is 0, so clearing an axis is remembered too.
                flightConfigSp.put("gimbal_pitch_channel", pos);
                break;
            // Yaw, zoom and focus repeat the pitch steps, each with its own PayloadFactroy fields
            // and store key.
            case 1:
                PayloadFactroy.gimbalYawChannel = pos;
                if (pos != 0) {
                    binding.apmYawServoInfo.llApmServoInfo.setVisibility(View.VISIBLE);
                    binding.apmYawServoInfo.etServoMinPwm.setText(String.valueOf(servoMinValue));
                    binding.apmYawServoInfo.etServoMaxPwm.setText(String.valueOf(servoMaxValue));
                    binding.apmYawServoInfo.scServoReverse.setChecked(servoReversedValue > 0);

                    PayloadFactroy.gimbalYawMinPwm = servoMinValue;
                    PayloadFactroy.gimbalYawMaxPwm = servoMaxValue;
                    PayloadFactroy.gimbalYawReverse = servoReversedValue > 0;

                } else {
                    binding.apmYawServoInfo.llApmServoInfo.setVisibility(View.GONE);
                }

                flightConfigSp.put("gimbal_yaw_channel", pos);
                break;
            case 2:
                PayloadFactroy.gimbalZoomChannel = pos;
                if (pos != 0) {
                    binding.apmZoomServoInfo.llApmServoInfo.setVisibility(View.VISIBLE);
                    binding.apmZoomServoInfo.etServoMinPwm.setText(String.valueOf(servoMinValue));
                    binding.apmZoomServoInfo.etServoMaxPwm.setText(String.valueOf(servoMaxValue));
                    binding.apmZoomServoInfo.scServoReverse.setChecked(servoReversedValue > 0);

                    PayloadFactroy.gimbalZoomMinPwm = servoMinValue;
                    PayloadFactroy.gimbalZoomMaxPwm = servoMaxValue;
                    PayloadFactroy.gimbalZoomReverse = servoReversedValue > 0;

                } else {
                    binding.apmZoomServoInfo.llApmServoInfo.setVisibility(View.GONE);
                }

                flightConfigSp.put("gimbal_zoom_channel", pos);
                break;
            case 3:
                PayloadFactroy.gimbalFocusChannel = pos;
                if (pos != 0) {
                    binding.apmFocusServoInfo.llApmServoInfo.setVisibility(View.VISIBLE);
                    binding.apmFocusServoInfo.etServoMinPwm.setText(String.valueOf(servoMinValue));
                    binding.apmFocusServoInfo.etServoMaxPwm.setText(String.valueOf(servoMaxValue));
                    binding.apmFocusServoInfo.scServoReverse.setChecked(servoReversedValue > 0);

                    PayloadFactroy.gimbalFocusMinPwm = servoMinValue;
                    PayloadFactroy.gimbalFocusMaxPwm = servoMaxValue;
                    PayloadFactroy.gimbalFocusReverse = servoReversedValue > 0;

                } else {
                    binding.apmFocusServoInfo.llApmServoInfo.setVisibility(View.GONE);
                }

                flightConfigSp.put("gimbal_focus_channel", pos);
                break;
        }
    }

    /**
     * Builds the Parameter that carries a write; updateParam reads back only its name, value and
     * type.
     */
    private Parameter getParameter(String name, double value, int type, String displayName, String description, String unit, String range, String values) {
        Parameter parameters = new Parameter(name, value, type);
        parameters.setDisplayName(displayName);
        parameters.setDescription(description);
        parameters.setUnits(unit);
        parameters.setRange(range);
        parameters.setValues(values);
        return parameters;
    }

    /**
     * Packs the write into a Bundle and posts it on the default EventBus, tagged with EventMsg
     * mavlinkWriteParameter for whichever subscriber handles that tag. Nothing here waits for or
     * checks a reply.
     */
    private void updateParam(Parameter param) {
        Bundle bundle = new Bundle();
        bundle.putString("EventMsg", "mavlinkWriteParameter");
        bundle.putString("paramId", param.getName());
        // The value travels as a float, so 1500 becomes 1500.0f, and the type code is passed
        // alongside as an int.
        bundle.putFloat("paramValue", (float) param.getValue());
        bundle.putInt("paramType", param.getType());
        EventBus.getDefault().post(bundle);
        // The value is boxed as a Float to fill the second {} placeholder.
        Logger.v("updateParameter", "paramId:{},paramValue:{}", param.getName(), Float.valueOf((float) param.getValue()));
    }

    /**
     * Shown when a picked channel is already held by another axis.
     */
    private void toastShow() {
        ToastUtil.showShortToast(getActivity(), R.string.flight_channel_occupied);
    }

    /**
     * Returns the field's whole-number value, or -1 when the text is not a whole number.
     */
    private static int parsePwm(String text) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            // Any text that parseInt rejects gives -1, which every caller's 800 to 2200 check then
            // rejects. Examples include 1500.5, a lone sign, and a number too large for an int
            // such as 99999999999.
            return -1;
        }
    }
}
