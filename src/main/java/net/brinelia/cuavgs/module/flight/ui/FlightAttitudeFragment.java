/*
 * Binds the activity-scoped FlightAttitudeViewModel to the attitude layout, resetting pitch, roll
 * and yaw text to zero, and draws orientation values passed to updateOrientationTelem on the
 * AttitudeIndicator while the view exists. The back tap is forwarded to whatever
 * ChangeFlightAttitudeView has been assigned to the public field.
 */
package net.brinelia.cuavgs.module.flight.ui;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import java.util.Locale;
import java.util.Objects;

import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.base.BaseFragment;
import net.brinelia.cuavgs.databinding.FlightAttitudeFragmentBinding;
import net.brinelia.cuavgs.module.flight.model.FlightAttitudeViewModel;
import net.brinelia.cuavgs.module.flight.view.AttitudeIndicator;

public final class FlightAttitudeFragment
    extends BaseFragment<FlightAttitudeFragmentBinding> {

  /**
   * Assigned from outside; while it is null the back tap does nothing.
   */
  public ChangeFlightAttitudeView changeFlightAttitudeView;

  public interface ChangeFlightAttitudeView {
    void changeFlightAttitudeView();
  }

  @Override
  protected int layoutId() {
    return R.layout.flight_attitude_fragment;
  }

  @Override
  protected void initDataBindingProperties(
      FlightAttitudeFragmentBinding dataBinding) {
    dataBinding.setVm(getFlightAttitudeViewModel());
  }

  private FlightAttitudeViewModel getFlightAttitudeViewModel() {
    FlightAttitudeViewModel vm =
        new ViewModelProvider(requireActivity())
            .get(FlightAttitudeViewModel.class);
    // "%3.0f" pads to three characters with no decimals, so 0 shows as "  0"; since the ViewModel
    // is scoped to the activity, each new binding overwrites its earlier values with these zeros.
    vm.getPitch().setValue(String.format(Locale.US, "%3.0f", 0d));
    vm.getRoll().setValue(String.format(Locale.US, "%3.0f", 0d));
    vm.getYaw().setValue(String.format(Locale.US, "%3.0f", 0d));
    return vm;
  }

  @Override
  protected void initDataBindingListener(FlightAttitudeFragmentBinding dataBinding) {
    super.initDataBindingListener(dataBinding);
    dataBinding.attitudeBack.setOnClickListener(v -> {
      if (Objects.nonNull(changeFlightAttitudeView))
        changeFlightAttitudeView.changeFlightAttitudeView();
    });
  }

  @Override
  public void onEventMAIN(Bundle talkBundle) {
    super.onEventMAIN(talkBundle);
    if(talkBundle.getString("EventMsg") == null){
      return;
    }

  }

  /**
   * Does nothing before the view is created or after it is gone; the values are handed straight to
   * the indicator in roll, pitch, yaw order.
   */
  public void updateOrientationTelem(double roll, double pitch, double yaw) {
    View parentView = getView();
    if (Objects.nonNull(parentView)) {
      AttitudeIndicator attitudeIndicator =
          parentView.findViewById(R.id.attitudeIndicator);
      attitudeIndicator.setAttitude(roll, pitch, yaw);
    }
  }


}
