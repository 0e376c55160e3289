/*
 * Drives the flight screen's top toolbar by filling an activity-scoped FlightToolbarViewModel that
 * the layout binding and the satellite, signal and battery popups all read. Link message
 * processors, event-bus log events and public update methods all write into it. Terminal signal
 * messages set the network label and signal icon, video quality messages set the video icon, and
 * log events are sorted by level into the lists the notify popup shows. Autopilot mode reports
 * become a display name kept in currentMode and autopilotType, which the mode popup then uses to
 * build its list and to turn a tapped row back into a set-mode event.
 */
package net.brinelia.cuavgs.module.flight.ui;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.brinelia.cdlt.codec.as101.body.transmission.As101Body0x80c8;
import net.brinelia.cdlt.codec.as102.body.transmission.As102Body0x80c2;
import net.brinelia.cdlt.codec.type.trml.TrmlNetworkType;
import net.brinelia.cdlt.codec.type.video.VideoQualityEnum;
import net.brinelia.cuavgs.GsApplication;
import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.base.BaseFragment;
import net.brinelia.cuavgs.databinding.FlightToolbarFragmentBinding;
import net.brinelia.cuavgs.log.Logger;
import net.brinelia.cuavgs.module.flight.bean.FlightMessage;
import net.brinelia.cuavgs.module.flight.bean.MavlinkConstant;
import net.brinelia.cuavgs.module.flight.bean.NotifyLevel;
import net.brinelia.cuavgs.module.flight.model.FlightToolbarNotifyViewModel;
import net.brinelia.cuavgs.module.flight.model.FlightToolbarViewModel;
import net.brinelia.cuavgs.module.flight.view.FlightToolbarBatteryPopup;
import net.brinelia.cuavgs.module.flight.view.FlightToolbarModePopup;
import net.brinelia.cuavgs.module.flight.view.FlightToolbarNotifyPopup;
import net.brinelia.cuavgs.module.flight.view.FlightToolbarSatellitePopup;
import net.brinelia.cuavgs.module.flight.view.FlightToolbarSignalInfoPopup;
import net.brinelia.cuavgs.module.flight.view.MainFlightLayout;
import net.brinelia.cuavgs.module.flight.view.MessageNotifyTextView;
import net.brinelia.cuavgs.module.video.constant.VideoEnum;
import net.brinelia.cuavgs.sp.SpHelper;
import net.brinelia.cuavgs.utils.AnimationUtils;
import net.brinelia.cuavgs.utils.FileUtils;
import net.brinelia.cuavgs.utils.MathUtils;
import net.brinelia.cuavgs.utils.ViewUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Besides drawing the toolbar, the fragment listens for the main flight layout's animation, to
 * slide the toolbar out and back in, and for the ticker's scroll completion. State shared across
 * methods is pilot, currentMode, autopilotType and the popups, each built on first use.
 */
public final class FlightToolbarFragment extends BaseFragment<FlightToolbarFragmentBinding> implements MainFlightLayout.OnAnimationListener, MessageNotifyTextView.OnScrollCompleteListener {
    /**
     * Read from the flight activity on each start; while false, setFlightMode returns before any
     * mode popup opens.
     */
    private boolean pilot;
    /**
     * Grows by one entry per error log event; on every add, the same list instance is set again
     * into the notify view model's error LiveData.
     */
    public List<FlightMessage> errorMessageList = new ArrayList<>();
    /**
     * Grows by one entry per warning log event and is republished whole into the notify view model
     * after each add.
     */
    public List<FlightMessage> warnMessageList = new ArrayList<>();
    /**
     * Holds info-level log entries (level 6); these only reach the notify popup, never the ticker
     * text.
     */
    public List<FlightMessage> otherMessageList = new ArrayList<>();
    /**
     * Each popup is built on its first tap and then reused, so the view model and size passed on
     * that first tap stay fixed for the fragment's lifetime.
     */
    private FlightToolbarNotifyPopup flightToolbarNotifyPopup;
    private FlightToolbarSatellitePopup flightToolbarSatellitePopup;
    private FlightToolbarSignalInfoPopup flightToolbarSignalInfoPopup;
    private FlightToolbarBatteryPopup flightToolbarBatteryPopup;
    /**
     * Built once with the mode list for the airframe and autopilot known at the first open; later
     * opens only call setItems with the current mode.
     */
    private FlightToolbarModePopup<String> flightModePopup;
    /**
     * Label of the last decoded mode; it stays "N/A" until flightModeUpdated runs, and
     * setFlightMode refuses to open the popup while it does.
     */
    private String currentMode = "N/A";

    /**
     * Static handle to the most recently bound fragment, set in initDataBindingProperties, through
     * which other code can reach the public update methods.
     */
    public static FlightToolbarFragment INSTANCE;

    @Override
    protected int layoutId() {
        return R.layout.flight_toolbar_fragment;
    }

    @Override
    protected void initDataBindingProperties(FlightToolbarFragmentBinding dataBinding) {
        // Set before the processor is registered, so INSTANCE already points at this fragment when
        // the first signal message arrives.
        INSTANCE = this;
        // Binding the activity-scoped view model means the popups, which fetch
        // FlightToolbarViewModel from the same activity, read the values the binding shows.
        dataBinding.setVm(getFlightToolbarViewModel());
        // Registered once per binding initialisation; the processor reads the view model back from
        // this binding, so it must run after setVm.
        registerSignalProcessor(dataBinding);
    }

    @Override
    protected void initDataBindingListener(FlightToolbarFragmentBinding dataBinding) {
        super.initDataBindingListener(dataBinding);
        FlightToolbarFragment fragment = this;
        // The activity is captured once here; the back tap posts the quit event first and only
        // then finishes that activity.
        Activity activity = getApplication().getCurrentActivity();
        dataBinding.ivBack.setOnClickListener(v -> {
            ViewUtils.postEvent("QuitMainFlight");
            activity.finish();
        });
        dataBinding.tvNotify.setOnClickListener(v -> {
            fragment.showNotifyPopup(v);
        });
        dataBinding.llSatelliteInfo.setOnClickListener(v -> {
            fragment.showSatelliteInfoPopup(v);
        });
        dataBinding.llTrmlSignalInfo.setOnClickListener(v -> {
            fragment.showTrmlSignalInfo(v);
        });
        dataBinding.llbatteryInfo.setOnClickListener(v -> {
            fragment.showBatteryInfo(v);
        });
        // The video icon and the settings icon open the same settings activity, told apart only by
        // setting_type: 1 from here, 0 from the settings icon.
        dataBinding.videoQuality.setOnClickListener(v -> {
            showVideoSetting(v);
        });
        dataBinding.llFlightMode.setOnClickListener(v -> {
            setFlightMode(v);
        });
        dataBinding.ivSetting.setOnClickListener(v -> {
            showFlightSettingActivity(v);
        });
    }

    /**
     * Fetches the activity-scoped view model and resets every toolbar field to "N/A", so each new
     * binding starts blank until fresh messages or updates fill it.
     */
    private FlightToolbarViewModel getFlightToolbarViewModel() {
        // Because the scope is the activity, these resets also clear what any existing popup is
        // showing.
        FlightToolbarViewModel vm = new ViewModelProvider(requireActivity()).get(FlightToolbarViewModel.class);
        vm.getSatelliteAccuracy().setValue("N/A");
        vm.getSatelliteSize().setValue("N/A");
        vm.getGpsFixType().setValue("N/A");
        vm.getLat().setValue("N/A");
        vm.getLon().setValue("N/A");
        vm.getNetworkType().setValue("N/A");
        vm.getRssi().setValue("N/A");
        vm.getCurrent().setValue("N/A");
        vm.getVoltage().setValue("N/A");
        vm.getFlightModel().setValue("N/A");
        vm.getVideoDelay().setValue("N/A");
        vm.getDataDelay().setValue("N/A");
        return vm;
    }

    @Override
    protected void onStartEach() {
        super.onStartEach();
        // Re-read on every start, so a change in the activity's pilot flag takes effect the next
        // time the fragment starts.
        pilot = FlightActivity.INSTANCE.isPilot();
        // The video processor is registered only when the activity reports video support;
        // otherwise the icon is set to the unsupported drawable and no quality message can change
        // it from here.
        if (FlightActivity.INSTANCE.isSupportVideo()) {
            registerVideoChangeProcessor(requireBinding());
        } else {
            requireBinding().videoQuality.setImageResource(R.drawable.flight_video_unsupport_ic);
        }
        FlightActivity landingActivity = (FlightActivity) requireActivity();
        // Registers this fragment for the main flight layout's animation callbacks, which drive
        // onAnimationStart and onAnimationFinish below.
        landingActivity.mainFlightLayout.setOnAnimationListener(this);
        // The ticker is given the window manager and this fragment as scroll-complete listener
        // before any log text arrives.
        requireBinding().tvNotify.initView(landingActivity.getWindowManager(), this).setDirection(1);
    }

    @Override
    public void onEventMAIN(Bundle event) {
        super.onEventMAIN(event);
        // A bundle with no EventMsg falls back to an empty string and matches no case, so only
        // LogMessageEvent bundles reach addLogMessage.
        switch (Objects.requireNonNull(event.getString("EventMsg", ""))) {
            case "LogMessageEvent" -> {
                long time = event.getLong("time");
                String message = event.getString("message");
                int logLevel = event.getInt("logLevel");
                addLogMessage(time, message, logLevel);
            }
        }
    }


    // logLevel: 2 = error, 4 = warning, 6 = info
    private void addLogMessage(long time, String errorMessage, int logLevel) {
        // Each level appends to its own list and republishes it; warnings and errors also switch
        // the popup page (1 for warnings, 0 for errors) and push the text to the ticker in yellow
        // or red. Any level other than 2, 4 or 6 matches no case and the message is dropped.
        FlightToolbarNotifyViewModel viewModel = new ViewModelProvider(requireActivity()).get(FlightToolbarNotifyViewModel.class);
        // Only hour, minute and second are kept, so entries from different days carry no date.
        String logTime = MathUtils.stampToData(time, "HH:mm:ss");
        FlightMessage message;
        switch (logLevel) {
            case 4 -> {
                // The level is set before the list so observers of the level see the new severity
                // alongside the updated warning list.
                viewModel.getNotifyLevel().setValue(NotifyLevel.WARNING);
                message = new FlightMessage(logTime, errorMessage);
                warnMessageList.add(message);
                viewModel.getWaringMessageList().setValue(warnMessageList);
                viewModel.getViewPageIndex().setValue(1);
                // The ticker shows only the newest warning or error; earlier ones remain reachable
                // through the popup lists.
                requireBinding().tvNotify.setText(message.getContent(), R.color.primary_yellow);
                // initView is called again with the same arguments used in onStartEach, right
                // after the new text is set.
                requireBinding().tvNotify.initView(requireActivity().getWindowManager(), this).setDirection(1);
            }
            case 6 -> {
                viewModel.getNotifyLevel().setValue(NotifyLevel.INFO);
                message = new FlightMessage(logTime, errorMessage);
                otherMessageList.add(message);
                // Info leaves the ticker text and page index alone, so a newer info entry never
                // replaces a warning or error already on screen.
                viewModel.getInfoMessageList().setValue(otherMessageList);
            }
            case 2 -> {
                viewModel.getNotifyLevel().setValue(NotifyLevel.ERROR);
                message = new FlightMessage(logTime, errorMessage);
                errorMessageList.add(message);
                viewModel.getErrorMessageList().setValue(errorMessageList);
                viewModel.getViewPageIndex().setValue(0);
                // Same steps as the warning case but in red and on page 0, so the latest of the
                // two kinds decides the ticker colour and page.
                requireBinding().tvNotify.setText(message.getContent(), R.color.primary_red);
                requireBinding().tvNotify.initView(requireActivity().getWindowManager(), this).setDirection(1);
            }
        }
    }

    private void showNotifyPopup(View view) {
        // The popup drops down from the ticker view itself, not from the clicked view passed in.
        MessageNotifyTextView notifyTextView = requireBinding().tvNotify;
        if (flightToolbarNotifyPopup == null) {
            FlightToolbarNotifyViewModel viewModel = new ViewModelProvider(requireActivity()).get(FlightToolbarNotifyViewModel.class);
            DisplayMetrics metrics = getDisplayMetrics();
            // The size is taken from the display at first tap; for a 1920 by 1080 display this is
            // 1344 by 864 pixels, and later rotations do not resize it.
            flightToolbarNotifyPopup = new FlightToolbarNotifyPopup(getContext(), this, (int) (metrics.widthPixels * 0.7), (int) (metrics.heightPixels * 0.8), viewModel);
        }
        // Offset 0,0 places it directly under the ticker, unlike the other popups, which drop 20
        // pixels lower.
        flightToolbarNotifyPopup.showAsDropDown(notifyTextView, 0, 0);
    }

    private void showSatelliteInfoPopup(View view) {
        LinearLayout llSatelliteInfo = requireBinding().llSatelliteInfo;
        if (flightToolbarSatellitePopup == null) {
            FlightToolbarViewModel viewModel = new ViewModelProvider(requireActivity()).get(FlightToolbarViewModel.class);
            // The popup receives the shared toolbar view model, so it shows the satellite, fix and
            // position values set elsewhere in this fragment.
            flightToolbarSatellitePopup = new FlightToolbarSatellitePopup(getContext(), this, viewModel);
        }
        // Dropped 20 pixels below the satellite block; each later tap reshows the same instance.
        flightToolbarSatellitePopup.showAsDropDown(llSatelliteInfo, 0, 20);
    }

    private void showTrmlSignalInfo(View view) {
        FrameLayout llTrmlSignalInfo = requireBinding().llTrmlSignalInfo;
        if (flightToolbarSignalInfoPopup == null) {
            FlightToolbarViewModel viewModel = new ViewModelProvider(requireActivity()).get(FlightToolbarViewModel.class);
            // Built with the shared view model, so it reads the network label and RSSI text that
            // registerSignalProcessor writes.
            flightToolbarSignalInfoPopup = new FlightToolbarSignalInfoPopup(getContext(), this, viewModel);
        }
        // Anchored to the signal frame with a 20-pixel vertical offset, like the satellite and
        // battery popups.
        flightToolbarSignalInfoPopup.showAsDropDown(llTrmlSignalInfo, 0, 20);

    }

    private void showBatteryInfo(View view) {
        LinearLayout llbatteryInfo = requireBinding().llbatteryInfo;
        if (flightToolbarBatteryPopup == null) {
            FlightToolbarViewModel viewModel = new ViewModelProvider(requireActivity()).get(FlightToolbarViewModel.class);
            // Reads current and voltage from the shared view model; until they are set it shows
            // the "N/A" set at bind time.
            flightToolbarBatteryPopup = new FlightToolbarBatteryPopup(getContext(), this, viewModel);
        }
        // Anchored under the battery block, 20 pixels down.
        flightToolbarBatteryPopup.showAsDropDown(llbatteryInfo, 0, 20);
    }

    private void registerVideoChangeProcessor(FlightToolbarFragmentBinding dataBinding) {
        // Adds a handler on the 101 link for video quality messages; it runs only when the
        // activity reports video support.
        GsApplication.getApplication().getAs101ServiceContext().getMsgProcessorFactory().addProcessor(As101Body0x80c8.class, (c, m, as101Body0x80c8) -> {
            // The handler is moved to the UI thread because it reads preferences through
            // requireContext and changes the image view.
            runOnUiThread(() -> {
                // When the message context is null or the fragment is detached the message is
                // ignored, so requireContext and requireBinding are never reached without a host.
                if (Objects.nonNull(c) && isAdded()) {
                    Logger.v("processorAs101Body0x80C8", as101Body0x80c8.getVideoQualityEnum().toString());
                    // A stored video_quality of 0, which is also the default when nothing is
                    // stored, blocks icon updates; updateVideoIcon itself writes the position it
                    // shows, so once a non-zero position is stored incoming messages keep the icon
                    // current.
                    if (SpHelper.getFlightConfigSp(requireContext()).getInt("video_quality", 0) != 0) {
                        updateVideoIcon(as101Body0x80c8.getVideoQualityEnum());
                    }
                }
            });
        });
    }

    private void registerSignalProcessor(final FlightToolbarFragmentBinding dataBinding) {
        // Adds a handler on the 102 link for terminal signal messages, which carry RSSI and
        // network type.
        GsApplication.getApplication().getAs102ServiceContext().getMsgProcessorFactory().addProcessor(As102Body0x80c2.class, (c, m, as102Body0x80c2) -> {
            // Messages arriving without a context or after the fragment is detached are ignored.
            if (Objects.nonNull(c) && isAdded()) {
                FlightToolbarViewModel vm = dataBinding.getVm();
                // The reported value is negated; a report of 85 becomes -85, which is posted as
                // "-85" and later picks the level 4 icon.
                int rssi = -as102Body0x80c2.getRssi();
                // postValue is used because this line still runs on the processor's thread, before
                // the hop to the UI thread.
                vm.getRssi().postValue(String.valueOf(rssi));
                runOnUiThread(() -> {
                    String typeText;
                    // The toolbar shows text only for cellular types.
                    // Wired, private and unknown types show "×", while the view model always gets
                    // the full label for the popup.
                    String type = "×";
                    // Each branch sets the full label for the view model; GSM and CDMA share one
                    // label, and WCDMA and TD-SCDMA share another.
                    switch (as102Body0x80c2.getTrmlNetworkType()) {
                        case TrmlNetworkType.TRML_NETWORK_TYPE_WIRED:
                            typeText = GsApplication.getContext().getString(R.string.flight_signal_wired);
                            break;
                        case TrmlNetworkType.TRML_NETWORK_TYPE_PRIVATE:
                            typeText = GsApplication.getContext().getString(R.string.flight_signal_private);
                            break;
                        case TrmlNetworkType.TRML_NETWORK_TYPE_GSM:
                        case TrmlNetworkType.TRML_NETWORK_TYPE_CDMA:
                            typeText = GsApplication.getContext().getString(R.string.flight_signal_gsm);
                            type = typeText;
                            break;
                        case TrmlNetworkType.TRML_NETWORK_TYPE_WCDMA:
                        case TrmlNetworkType.TRML_NETWORK_TYPE_TD_SCDMA:
                            typeText = GsApplication.getContext().getString(R.string.flight_signal_wcdma);
                            type = typeText;
                            break;
                        case TrmlNetworkType.TRML_NETWORK_TYPE_LTE:
                            typeText = GsApplication.getContext().getString(R.string.flight_signal_lte);
                            type = typeText;
                            break;
                        default:
                            typeText = GsApplication.getContext().getString(R.string.flight_signal_unknown);
                            break;
                    }
                    // setValue is used here because this block already runs on the UI thread.
                    vm.getNetworkType().setValue(typeText);
                    dataBinding.networkType.setText(type);
                    int signalResId;
                    // Bands are checked from strongest down, so the first match wins: -74 or above
                    // gives 5 bars, -90 gives 4, -100 gives 3, -108 gives 2, -113 gives 1, and
                    // -114 or lower gives 0.
                    if (rssi >= -74) {
                        signalResId = R.drawable.flight_data_transmission_5_ic;
                    } else if (rssi >= -90) {
                        signalResId = R.drawable.flight_data_transmission_4_ic;
                    } else if (rssi >= -100) {
                        signalResId = R.drawable.flight_data_transmission_3_ic;
                    } else if (rssi >= -108) {
                        signalResId = R.drawable.flight_data_transmission_2_ic;
                    } else if (rssi >= -113) {
                        signalResId = R.drawable.flight_data_transmission_1_ic;
                    } else {
                        signalResId = R.drawable.flight_data_transmission_0_ic;
                    }
                    dataBinding.StatusNumSignal.setImageResource(signalResId);
                });
            }
        });
    }

    private void showVideoSetting(View v) {
        toFlightSettingActivity(1);
    }

    private void showFlightSettingActivity(View v) {
        toFlightSettingActivity(0);
    }

    /**
     * The chosen setting page reaches FlightSettingActivity only through the setting_type extra.
     */
    private void toFlightSettingActivity(int settingType) {
        Bundle bundle = new Bundle();
        bundle.putInt("setting_type", settingType);
        startActivity(FlightSettingActivity.class, bundle);
    }

    private void setFlightMode(View view) {
        // Non-pilot sessions get no mode popup at all.
        if (!pilot) return;
        // "N/A" means no mode report has arrived; "Unknown" does not block, so an unrecognised
        // mode still opens the popup.
        if (currentMode.equals("N/A")) return;
        if (Objects.isNull(flightModePopup)) {
            // The list is built from autopilotType and the airframe at this moment; later changes
            // to either do not rebuild the list.
            flightModePopup = new FlightToolbarModePopup<>(getContext(), this, flightModeList(), onItemClickListener);
        }
        // Passes the current label so the popup can mark it; nothing here checks that the label is
        // in the list.
        flightModePopup.setItems(currentMode);
        flightModePopup.showAsDropDown(requireBinding().tvFlightMode, 0, 20);
    }

    /**
     * Turns a reported custom mode into a label, sets the view model and currentMode, and records
     * autopilotType for the mode list and the tap listener. APM codes are small integers per
     * airframe; every other autopilot type goes to the PX4 branch.
     */
    public void flightModeUpdated(int autopilotType, long customMode) {
        FlightToolbarViewModel vm = requireBinding().getVm();
        // APM labels depend on the airframe, so the same number differs: 0 is Stabilize on a
        // multirotor but Manual on a fixed wing.
        if (autopilotType == MavlinkConstant.apm_flightControl) {
            this.autopilotType = autopilotType;
            // Values with no branch, such as 8, 10 and 12, fall to "Unknown".
            if (MavlinkConstant.isMultiRotorAirCraft()) {
                if (customMode == 0) {
                    vm.getFlightModel().setValue("Stabilize");
                    currentMode = "Stabilize";
                } else if (customMode == 1) {
                    vm.getFlightModel().setValue("Acro");
                    currentMode = "Acro";
                } else if (customMode == 2) {
                    vm.getFlightModel().setValue("Alt Hold");
                    currentMode = "Alt Hold";
                } else if (customMode == 3) {
                    vm.getFlightModel().setValue("Auto");
                    currentMode = "Auto";
                } else if (customMode == 4) {
                    vm.getFlightModel().setValue("Guided");
                    currentMode = "Guided";
                } else if (customMode == 5) {
                    vm.getFlightModel().setValue("Loiter");
                    currentMode = "Loiter";
                } else if (customMode == 6) {
                    vm.getFlightModel().setValue("RTL");
                    currentMode = "RTL";
                } else if (customMode == 7) {
                    vm.getFlightModel().setValue("Circle");
                    currentMode = "Circle";
                } else if (customMode == 9) {
                    vm.getFlightModel().setValue("Land");
                    currentMode = "Land";
                } else if (customMode == 11) {
                    vm.getFlightModel().setValue("Drift");
                    currentMode = "Drift";
                } else if (customMode == 13) {
                    vm.getFlightModel().setValue("Sport");
                    currentMode = "Sport";
                } else if (customMode == 14) {
                    vm.getFlightModel().setValue("Flip");
                    currentMode = "Flip";
                } else if (customMode == 15) {
                    vm.getFlightModel().setValue("Autotune");
                    currentMode = "Autotune";
                } else if (customMode == 16) {
                    vm.getFlightModel().setValue("Pos Hold");
                    currentMode = "Pos Hold";
                } else if (customMode == 17) {
                    vm.getFlightModel().setValue("Brake");
                    currentMode = "Brake";
                } else if (customMode == 18) {
                    vm.getFlightModel().setValue("Throw");
                    currentMode = "Throw";
                } else if (customMode == 19) {
                    vm.getFlightModel().setValue("Avoid ADSB");
                    currentMode = "Avoid ADSB";
                } else if (customMode == 20) {
                    vm.getFlightModel().setValue("Guided NoGPS");
                    currentMode = "Guided NoGPS";
                } else if (customMode == 21) {
                    vm.getFlightModel().setValue("Smart RTL");
                    currentMode = "Smart RTL";
                } else if (customMode == 22) {
                    vm.getFlightModel().setValue("Flow Hold");
                    currentMode = "Flow Hold";
                } else if (customMode == 23) {
                    vm.getFlightModel().setValue("Follow");
                    currentMode = "Follow";
                } else if (customMode == 24) {
                    vm.getFlightModel().setValue("ZigZag");
                    currentMode = "ZigZag";
                } else {
                    vm.getFlightModel().setValue("Unknown");
                    currentMode = "Unknown";
                }
            } else if (MavlinkConstant.isFixedWingAirCraft()) {
                if (customMode == 0) {
                    vm.getFlightModel().setValue("Manual");
                    currentMode = "Manual";
                } else if (customMode == 1) {
                    vm.getFlightModel().setValue("Circle");
                    currentMode = "Circle";
                } else if (customMode == 2) {
                    vm.getFlightModel().setValue("Stabilize");
                    currentMode = "Stabilize";
                } else if (customMode == 3) {
                    vm.getFlightModel().setValue("Training");
                    currentMode = "Training";
                } else if (customMode == 4) {
                    vm.getFlightModel().setValue("Acro");
                    currentMode = "Acro";
                } else if (customMode == 5) {
                    vm.getFlightModel().setValue("FBW A");
                    currentMode = "FBW A";
                } else if (customMode == 6) {
                    vm.getFlightModel().setValue("FBW B");
                    currentMode = "FBW B";
                } else if (customMode == 7) {
                    vm.getFlightModel().setValue("Cruise");
                    currentMode = "Cruise";
                } else if (customMode == 8) {
                    vm.getFlightModel().setValue("Autotune");
                    currentMode = "Autotune";
                } else if (customMode == 10) {
                    vm.getFlightModel().setValue("Auto");
                    currentMode = "Auto";
                } else if (customMode == 11) {
                    vm.getFlightModel().setValue("RTL");
                    currentMode = "RTL";
                } else if (customMode == 12) {
                    vm.getFlightModel().setValue("Loiter");
                    currentMode = "Loiter";
                } else if (customMode == 13) {
                    vm.getFlightModel().setValue("Takeoff");
                    currentMode = "Takeoff";
                } else if (customMode == 15) {
                    vm.getFlightModel().setValue("Guided");
                    currentMode = "Guided";
                } else if (customMode == 17) {
                    vm.getFlightModel().setValue("QStabilize");
                    currentMode = "QStabilize";
                } else if (customMode == 18) {
                    vm.getFlightModel().setValue("QHover");
                    currentMode = "QHover";
                } else if (customMode == 19) {
                    vm.getFlightModel().setValue("QLoiter");
                    currentMode = "QLoiter";
                } else if (customMode == 20) {
                    vm.getFlightModel().setValue("QLand");
                    currentMode = "QLand";
                } else if (customMode == 21) {
                    vm.getFlightModel().setValue("QRTL");
                    currentMode = "QRTL";
                } else if (customMode == 22) {
                    vm.getFlightModel().setValue("QAutotune");
                    currentMode = "QAutotune";
                } else if (customMode == 23) {
                    vm.getFlightModel().setValue("QAcro");
                    currentMode = "QAcro";
                } else {
                    vm.getFlightModel().setValue("Unknown");
                    currentMode = "Unknown";
                }
            }
        } else {
            // Any non-APM type is decoded with PX4 packed values, where one number holds both the
            // main and the sub mode.
            this.autopilotType = autopilotType;
            // PX4 custom mode: main mode in bits 16-23, sub mode in bits 24-31
            if (customMode == 65536L) {
                vm.getFlightModel().setValue("Manual");
                currentMode = "Manual";
            } else if (customMode == 458752L) {
                vm.getFlightModel().setValue("Stabilized");
                currentMode = "Stabilized";
            } else if (customMode == 327680L) {
                vm.getFlightModel().setValue("Acro");
                currentMode = "Acro";
            } else if (customMode == 524288L) {
                vm.getFlightModel().setValue("Rattitude");
                currentMode = "Rattitude";
            } else if (customMode == 131072L) {
                vm.getFlightModel().setValue("Altitude");
                currentMode = "Altitude";
            } else if (customMode == 393216L) {
                vm.getFlightModel().setValue("Offboard");
                currentMode = "Offboard";
            } else if (customMode == 196608L) {
                vm.getFlightModel().setValue("Position");
                currentMode = "Position";
            } else if (customMode == 50593792L) {
                vm.getFlightModel().setValue("Hold");
                currentMode = "Hold";
            } else if (customMode == 67371008L) {
                // 67371008 packs main 4 with sub 4, and the Return value below packs main 4 with
                // sub 5; the other main-4 values differ only in sub mode.
                vm.getFlightModel().setValue("Mission");
                currentMode = "Mission";
            } else if (customMode == 84148224L) {
                vm.getFlightModel().setValue("Return");
                currentMode = "Return";
            } else if (customMode == 134479872L) {
                vm.getFlightModel().setValue("Follow Me");
                currentMode = "Follow Me";
            } else if (customMode == 33816576L) {
                vm.getFlightModel().setValue("Takeoff");
                currentMode = "Takeoff";
            } else if (customMode == 100925440L) {
                vm.getFlightModel().setValue("Land");
                currentMode = "Land";
            } else if (customMode == 16973824L) {
                // 16973824 packs main 3 with sub 1, so it is told apart from Position (main 3, sub
                // 0) only by the sub mode bits.
                vm.getFlightModel().setValue("Orbit");
                currentMode = "Orbit";
            } else if (customMode == 151257088L) {
                vm.getFlightModel().setValue("Rrecland");
                currentMode = "Rrecland";
            } else if (customMode == 17039360L) {
                vm.getFlightModel().setValue("Ready");
                currentMode = "Ready";
            } else if (customMode == 117702656L) {
                vm.getFlightModel().setValue("RTGS");
                currentMode = "RTGS";
            } else {
                vm.getFlightModel().setValue("Unknown");
                currentMode = "Unknown";
            }
        }
    }

    /**
     * Starts as APM; since currentMode leaves "N/A" only in flightModeUpdated, which sets this
     * field in both branches, the popup and listener see a reported value.
     */
    private int autopilotType = MavlinkConstant.apm_flightControl;
    /**
     * Turns a tapped row back into a set-mode event on the event bus, then closes the popup; APM
     * sends one type number, and PX4 sends main and sub mode as separate longs.
     */
    private final AdapterView.OnItemClickListener onItemClickListener = (parent, view, position, id) -> {
        if (autopilotType == MavlinkConstant.apm_flightControl) {
            Bundle bundle = new Bundle();
            bundle.putString("EventMsg", "mavlinkSetMode");
            if (MavlinkConstant.isMultiRotorAirCraft()) {
                if (position == 0) {
                    bundle.putLong("type", 0);
                } else if (position == 1) {
                    bundle.putLong("type", 1);
                } else if (position == 2) {
                    bundle.putLong("type", 2);
                } else if (position == 3) {
                    bundle.putLong("type", 3);
                } else if (position == 4) {
                    bundle.putLong("type", 4);
                } else if (position == 5) {
                    bundle.putLong("type", 5);
                } else if (position == 6) {
                    bundle.putLong("type", 6);
                } else if (position == 7) {
                    bundle.putLong("type", 7);
                } else if (position == 8) {
                    // Row 8 sends 9, skipping 8: rows follow the multirotor customMode numbers
                    // flightModeUpdated names, which has no 8, 10 or 12, so row 9 sends 11 and row
                    // 10 sends 13.
                    bundle.putLong("type", 9);
                } else if (position == 9) {
                    bundle.putLong("type", 11);
                } else if (position == 10) {
                    bundle.putLong("type", 13);
                } else if (position == 11) {
                    bundle.putLong("type", 14);
                } else if (position == 12) {
                    bundle.putLong("type", 15);
                } else if (position == 13) {
                    bundle.putLong("type", 16);
                } else if (position == 14) {
                    bundle.putLong("type", 17);
                } else if (position == 15) {
                    bundle.putLong("type", 18);
                } else if (position == 16) {
                    bundle.putLong("type", 19);
                } else if (position == 17) {
                    bundle.putLong("type", 20);
                } else if (position == 18) {
                    bundle.putLong("type", 21);
                } else if (position == 19) {
                    bundle.putLong("type", 22);
                } else if (position == 20) {
                    bundle.putLong("type", 23);
                } else if (position == 21) {
                    bundle.putLong("type", 24);
                }
            } else if (MavlinkConstant.isFixedWingAirCraft()) {
                if (position == 0) {
                    bundle.putLong("type", 0);
                } else if (position == 1) {
                    bundle.putLong("type", 1);
                } else if (position == 2) {
                    bundle.putLong("type", 2);
                } else if (position == 3) {
                    bundle.putLong("type", 3);
                } else if (position == 4) {
                    bundle.putLong("type", 4);
                } else if (position == 5) {
                    bundle.putLong("type", 5);
                } else if (position == 6) {
                    bundle.putLong("type", 6);
                } else if (position == 7) {
                    bundle.putLong("type", 7);
                } else if (position == 8) {
                    bundle.putLong("type", 8);
                } else if (position == 9) {
                    // Fixed-wing rows skip 9, 14 and 16 in the same way, matching the numbers
                    // flightModeUpdated names for fixed wing; row 13 sends 15 and row 14 sends 17.
                    bundle.putLong("type", 10);
                } else if (position == 10) {
                    bundle.putLong("type", 11);
                } else if (position == 11) {
                    bundle.putLong("type", 12);
                } else if (position == 12) {
                    bundle.putLong("type", 13);
                } else if (position == 13) {
                    bundle.putLong("type", 15);
                } else if (position == 14) {
                    bundle.putLong("type", 17);
                } else if (position == 15) {
                    bundle.putLong("type", 18);
                } else if (position == 16) {
                    bundle.putLong("type", 19);
                } else if (position == 17) {
                    bundle.putLong("type", 20);
                } else if (position == 18) {
                    bundle.putLong("type", 21);
                } else if (position == 19) {
                    bundle.putLong("type", 22);
                } else if (position == 20) {
                    bundle.putLong("type", 23);
                }
            }
            // The receiver of mavlinkSetMode reads the "type" long set above.
            EventBus.getDefault().post(bundle);
        } else {
            Bundle bundle = new Bundle();
            // Main and sub mode are sent unpacked; row 7 sends 4 and 3, which flightModeUpdated
            // would read back packed as 50593792 and label Hold.
            bundle.putString("EventMsg", "mavlinkSetPx4Mode");
            if (MavlinkConstant.isMultiRotorAirCraft()) {
                if (position == 0) {
                    bundle.putLong("customMode", 1);
                    bundle.putLong("customSubMode", 0);
                } else if (position == 1) {
                    bundle.putLong("customMode", 7);
                    bundle.putLong("customSubMode", 0);
                } else if (position == 2) {
                    bundle.putLong("customMode", 5);
                    bundle.putLong("customSubMode", 0);
                } else if (position == 3) {
                    bundle.putLong("customMode", 8);
                    bundle.putLong("customSubMode", 0);
                } else if (position == 4) {
                    bundle.putLong("customMode", 2);
                    bundle.putLong("customSubMode", 0);
                } else if (position == 5) {
                    bundle.putLong("customMode", 6);
                    bundle.putLong("customSubMode", 0);
                } else if (position == 6) {
                    bundle.putLong("customMode", 3);
                    bundle.putLong("customSubMode", 0);
                } else if (position == 7) {
                    bundle.putLong("customMode", 4);
                    // Rows 7 to 10 all use main mode 4 and differ only in sub mode 3, 4, 5 or 8,
                    // which flightModeUpdated labels Hold, Mission, Return and Follow Me.
                    bundle.putLong("customSubMode", 3);
                } else if (position == 8) {
                    bundle.putLong("customMode", 4);
                    bundle.putLong("customSubMode", 4);
                } else if (position == 9) {
                    bundle.putLong("customMode", 4);
                    bundle.putLong("customSubMode", 5);
                } else if (position == 10) {
                    bundle.putLong("customMode", 4);
                    bundle.putLong("customSubMode", 8);
                }
            } else {
                // This branch covers every non-multirotor airframe: rows match the multirotor ones
                // but without main mode 6, shown by flightModeUpdated as Offboard, so each later
                // row shifts up by one.
                if (position == 0) {
                    bundle.putLong("customMode", 1);
                    bundle.putLong("customSubMode", 0);
                } else if (position == 1) {
                    bundle.putLong("customMode", 7);
                    bundle.putLong("customSubMode", 0);
                } else if (position == 2) {
                    bundle.putLong("customMode", 5);
                    bundle.putLong("customSubMode", 0);
                } else if (position == 3) {
                    bundle.putLong("customMode", 8);
                    bundle.putLong("customSubMode", 0);
                } else if (position == 4) {
                    bundle.putLong("customMode", 2);
                    bundle.putLong("customSubMode", 0);
                } else if (position == 5) {
                    bundle.putLong("customMode", 3);
                    bundle.putLong("customSubMode", 0);
                } else if (position == 6) {
                    bundle.putLong("customMode", 4);
                    bundle.putLong("customSubMode", 3);
                } else if (position == 7) {
                    bundle.putLong("customMode", 4);
                    bundle.putLong("customSubMode", 4);
                } else if (position == 8) {
                    bundle.putLong("customMode", 4);
                    bundle.putLong("customSubMode", 5);
                }
            }
            EventBus.getDefault().post(bundle);
        }
        // Dismissed after posting in both branches, so the popup closes whether or not the tapped
        // row matched a branch.
        flightModePopup.dismiss();
    };


    /**
     * Picks the mode resource array by airframe first and autopilot second; an airframe that is
     * neither multirotor nor fixed wing gets the unknown list whatever the autopilot.
     */
    private ArrayList<String> flightModeList() {
        if (MavlinkConstant.isMultiRotorAirCraft()) {
            if (autopilotType == MavlinkConstant.apm_flightControl) {
                return FileUtils.getStringsArray(requireContext(), R.array.flight_mode_rotor_apm);
            } else {
                return FileUtils.getStringsArray(requireContext(), R.array.flight_mode_rotor_px4);
            }
        } else if (MavlinkConstant.isFixedWingAirCraft()) {
            if (autopilotType == MavlinkConstant.apm_flightControl) {
                return FileUtils.getStringsArray(requireContext(), R.array.flight_mode_fixed_apm);
            } else {
                return FileUtils.getStringsArray(requireContext(), R.array.flight_mode_fixed_px4);
            }
        }
        return FileUtils.getStringsArray(requireContext(), R.array.flight_mode_unknown);
    }

    public void updateVideoDelay(String delay) {
        // postValue lets this run from any thread; the string is shown as given.
        requireBinding().getVm().getVideoDelay().postValue(delay);
    }

    public void updateDataDelay(long avgDelay) {
        // The average is turned into plain decimal text with no unit added.
        requireBinding().getVm().getDataDelay().postValue(String.valueOf(avgDelay));
    }

    public void updateVideoIcon(VideoQualityEnum videoQualityEnum) {
        // The stored position is what the video processor checks before updating, so calling this
        // with a quality whose position is 0 stops later message-driven updates.
        SpHelper.getFlightConfigSp(requireContext()).put("video_quality", VideoEnum.videoQualityPosition(videoQualityEnum));
        switch (videoQualityEnum) {
            // Error and no-video share the closed icon; values with no case leave the current icon
            // unchanged.
            case VIDEO_QUALITY_ERROR:
            case VIDEO_QUALITY_NONE:
                requireBinding().videoQuality.setImageResource(R.drawable.flight_video_close_ic);
                break;
            case VIDEO_QUALITY_LD:
                requireBinding().videoQuality.setImageResource(R.drawable.flight_video_ld_ic);
                break;
            case VIDEO_QUALITY_SD:
                requireBinding().videoQuality.setImageResource(R.drawable.flight_video_sd_ic);
                break;
            case VIDEO_QUALITY_HD:
                requireBinding().videoQuality.setImageResource(R.drawable.flight_video_hd_ic);
                break;
            case VIDEO_QUALITY_FHD:
                requireBinding().videoQuality.setImageResource(R.drawable.flight_video_fhd_ic);
                break;
            default:
        }
    }

    @Override
    public void onAnimationStart() {
        // Slides the toolbar out vertically as the main flight layout starts animating.
        AnimationUtils.ViewMoveOutY(requireBinding().rlFlightToolbar);
    }

    @Override
    public void onAnimationFinish() {
        // Slides the toolbar back in when the layout animation ends, undoing onAnimationStart.
        AnimationUtils.ViewMoveInY(requireBinding().rlFlightToolbar);
    }

    @Override
    public void onScrollComplete() {

    }
}
