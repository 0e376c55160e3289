/*
 * Shows general flight settings bound to an activity-scoped FlightGeneralSettingViewModel. Vehicle
 * type, autopilot and MAVLink version are copied from MavlinkConstant. Map type, coordinate
 * correction and path drawing come from the flight config Sp store and are written back to it on
 * change. The stored values are set on the LiveData fields before the observers that persist them
 * are attached. Map type is picked from a lazily created popup whose position is both shown as the
 * array entry and stored as the "map_type" index.
 */
package net.brinelia.cuavgs.module.flight.ui;

import androidx.lifecycle.ViewModelProvider;

import java.util.Objects;

import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.base.BaseFragment;
import net.brinelia.cuavgs.base.BaseSelectPopupWindow;
import net.brinelia.cuavgs.databinding.FlightGeneralSettingFragmentBinding;
import net.brinelia.cuavgs.module.flight.bean.MavlinkConstant;
import net.brinelia.cuavgs.module.flight.model.FlightGeneralSettingViewModel;
import net.brinelia.cuavgs.sp.Sp;
import net.brinelia.cuavgs.sp.SpHelper;
import net.brinelia.cuavgs.utils.ViewUtils;

public class FlightGeneralSettingFragment
    extends BaseFragment<FlightGeneralSettingFragmentBinding> {

  /**
   * Created on the first tap of the map type text and reused on later taps.
   */
  private BaseSelectPopupWindow<String> mapTypePopup;

  @Override
  protected int layoutId() {
    return R.layout.flight_general_setting_fragment;
  }

  @Override
  protected void initDataBindingProperties(
      FlightGeneralSettingFragmentBinding dataBinding) {
    dataBinding.setVm(getFlightGeneralSettingViewModel());
  }

  private FlightGeneralSettingViewModel getFlightGeneralSettingViewModel() {
    FlightGeneralSettingViewModel vm =
        new ViewModelProvider(requireActivity())
            .get(FlightGeneralSettingViewModel.class);
    String uavType = MavlinkConstant.getType();
    String mavType = MavlinkConstant.getAutopilot();
    String mavVersion = MavlinkConstant.getMavVersion();
    vm.getUavType().setValue(uavType);
    // The autopilot string is what fills the flight control version field.
    vm.getFlightControlVersion().setValue(mavType);
    vm.getMavVersion().setValue(mavVersion);
    return vm;
  }

  @Override
  protected void initDataBindingListener(FlightGeneralSettingFragmentBinding dataBinding) {
    super.initDataBindingListener(dataBinding);

    initMapTypePopupListener(dataBinding);

    Sp flightSp = SpHelper.getFlightConfigSp(requireContext());
    FlightGeneralSettingViewModel vm = dataBinding.getVm();
    // The stored "map_type" int indexes R.array.flight_setting_map_type, the same array and
    // position the popup writes; for example, a stored 1 shows the array's second entry.
    vm.getMapType().setValue(
        getResources().getStringArray(R.array.flight_setting_map_type)[flightSp
                                                                           .getInt(
                                                                               "map_type")]);
    // When nothing is stored, coordinate correction defaults to off and path drawing to on.
    vm.getMapCorrection().setValue(
        flightSp.getBoolean("enable_coordinate_correction", false));
    vm.getFlightPathEnable().setValue(
        flightSp.getBoolean("enable_draw_path", true));
    // Observers are attached only after the stored values are set, and each later change is
    // written back under the same key it was read from.
    vm.getMapCorrection().observe(this, data -> {
      flightSp.put("enable_coordinate_correction", data);
    });
    vm.getFlightPathEnable().observe(this, data -> {
        flightSp.put("enable_draw_path", data);
        // A path drawing change also posts an "enable_draw_path" event through
        // ViewUtils.postEvent.
        ViewUtils.postEvent("enable_draw_path");
    });
  }

  private void initMapTypePopupListener(FlightGeneralSettingFragmentBinding dataBinding) {
    dataBinding.tvMapType.setOnClickListener(v->{
      if(Objects.isNull(mapTypePopup)){
        mapTypePopup = new BaseSelectPopupWindow<>(
            getContext(),
            this,
            getResources().getStringArray(R.array.flight_setting_map_type),
            (parent, view, position, id) -> {
              dataBinding.getVm().getMapType().setValue(
                  getResources().getStringArray(R.array.flight_setting_map_type)[position]
              );
              // Stores the position and not the text, so initDataBindingListener can use it again
              // as an index into the same array.
              SpHelper.getFlightConfigSp(requireContext()).put("map_type",position);
              mapTypePopup.dismiss();
            }
        );
      }
      // The negative y offset of the text's height makes the drop-down open over the map type
      // text.
      mapTypePopup.showAsDropDown(dataBinding.tvMapType,0,-dataBinding.tvMapType.getHeight());
    });
  }
}
