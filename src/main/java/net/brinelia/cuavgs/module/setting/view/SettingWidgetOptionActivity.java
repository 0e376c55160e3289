/*
 * Drives the widget option screen: four flight-screen widget switches, each backed by a boolean
 * live value in WidgetOptionViewModel and a key in the flight-config preferences.
 * getWidgetOptionViewModel seeds each value from its key, defaulting to true, and observes it so
 * each change is saved. Tapping a row inverts its value, which both the layout and the observer
 * pick up. The listeners read the view model from the binding, so initDataBindingListener needs
 * setVm to have run first.
 */
package net.brinelia.cuavgs.module.setting.view;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import java.util.Optional;

import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.base.BaseActivity;
import net.brinelia.cuavgs.databinding.SettingWidgetOptionActivityBinding;
import net.brinelia.cuavgs.model.ToolbarBean;
import net.brinelia.cuavgs.module.setting.model.WidgetOptionViewModel;
import net.brinelia.cuavgs.sp.Sp;
import net.brinelia.cuavgs.sp.SpHelper;

public final class SettingWidgetOptionActivity extends BaseActivity<SettingWidgetOptionActivityBinding> {

    @Override
    protected void initDataBindingProperties(SettingWidgetOptionActivityBinding binding) {
        // 设置标题栏
        binding.setToolbar(new ToolbarBean(getString(R.string.setting_widget_option), v -> finish()));
        binding.setVm(getWidgetOptionViewModel());
    }

    @Override
    protected void initDataBindingListener(SettingWidgetOptionActivityBinding binding) {
        super.initDataBindingListener(binding);
        WidgetOptionViewModel vm = binding.getVm();
        binding.rlShowFlightTime.setOnClickListener(v -> invert(vm.getShowFlightTime()));
        binding.rlShowSpeedAndDistance.setOnClickListener(v -> invert(vm.getShowFlightSpeedAndDistance()));
        binding.rlShowFlightAttitude.setOnClickListener(v -> invert(vm.getShowFlightAttitude()));
        binding.rlShowFlightLatLon.setOnClickListener(v -> invert(vm.getShowFlightLatLong()));
    }

    private WidgetOptionViewModel getWidgetOptionViewModel() {
        WidgetOptionViewModel vm = new ViewModelProvider(this).get(WidgetOptionViewModel.class);
        Sp sp = SpHelper.getFlightConfigSp(this);
        initCheckBox(vm.getShowFlightTime(), sp, "show_flight_time");
        initCheckBox(vm.getShowFlightSpeedAndDistance(), sp, "show_flight_speed_and_distance");
        initCheckBox(vm.getShowFlightAttitude(), sp, "show_flight_attitude");
        initCheckBox(vm.getShowFlightLatLong(), sp, "show_flight_lat_long");
        return vm;
    }

    private void initCheckBox(MutableLiveData<Boolean> mutableLiveData, Sp sp, String key) {
        // Missing keys read as true, so every widget shows until the user turns it off.
        mutableLiveData.setValue(sp.getBoolean(key, true));
        // The observer, bound to this activity's lifecycle, writes each delivered value back under
        // the same key.
        mutableLiveData.observe(this, aBoolean -> sp.put(key, aBoolean));
    }

    private void invert(MutableLiveData<Boolean> mutableLiveData) {
        // A null value becomes true; otherwise true becomes false and false becomes true.
        mutableLiveData.setValue(Optional.ofNullable(mutableLiveData.getValue()).map(b -> !b).orElse(true));
    }

    @Override
    protected int layoutId() {
        return R.layout.setting_widget_option_activity;
    }
}
