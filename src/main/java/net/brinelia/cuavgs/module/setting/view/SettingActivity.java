/*
 * Drives the global settings screen. It builds a SettingViewModel seeded from the flight-config
 * preferences and the current cache size, binds it with a toolbar, and selects the spinner entry
 * matching the stored language. The keep-screen-on value is observed so each change is written
 * back to preferences. A spinner selection that differs from the stored index saves the new
 * language and restarts from MainActivity. The public methods that take a View are click handlers:
 * they toggle the flag, open the widget options screen, or confirm and clear the cache.
 */
package net.brinelia.cuavgs.module.setting.view;

import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import java.util.Locale;
import java.util.Optional;

import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.base.BaseActivity;
import net.brinelia.cuavgs.databinding.SettingActivityBinding;
import net.brinelia.cuavgs.model.ToolbarBean;
import net.brinelia.cuavgs.module.main.view.MainActivity;
import net.brinelia.cuavgs.module.setting.model.SettingViewModel;
import net.brinelia.cuavgs.sp.Sp;
import net.brinelia.cuavgs.sp.SpHelper;
import net.brinelia.cuavgs.sp.SpSystemConfigModel;
import net.brinelia.cuavgs.utils.ActivityUtil;
import net.brinelia.cuavgs.utils.DataManager;
import net.brinelia.cuavgs.utils.DialogUtils;

public final class SettingActivity extends BaseActivity<SettingActivityBinding> {

    /**
     * 当前系统语言
     * 0 - 中文
     * 1 - 英文
     **/
    private int useLanguage = -1;

    @Override
    protected void initDataBindingProperties(SettingActivityBinding binding) {

        // 页面toolbar
        binding.setToolbar(new ToolbarBean(getString(R.string.global_setting), v -> finish()));
        binding.setVm(getSettingViewModel());
        // Records the stored language's spinner index in useLanguage; the selection listener
        // compares against it, so the spinner reporting the current language does not trigger a
        // restart.
        initLanguageSpinner(binding);
    }

    @Override
    protected void initDataBindingListener(SettingActivityBinding binding) {
        super.initDataBindingListener(binding);

        // 语言切换
        binding.spinnerChooseLanguage.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Example: a stored English setting gives useLanguage 1; picking position 0 saves
                // the Simplified Chinese language code and restarts, while picking 1 again does
                // nothing.
                if (SettingActivity.this.useLanguage != position) {
                    SpSystemConfigModel spSystemConfigModel = getApplicationModel().getSpSystemConfigModel();
                    if (position == 0) {
                        spSystemConfigModel.setLanguage(Locale.SIMPLIFIED_CHINESE.getLanguage());
                    } else {
                        spSystemConfigModel.setLanguage(Locale.ENGLISH.getLanguage());
                    }
                    // 切换语言后重载页面
                    ActivityUtil.startRootActivity(SettingActivity.this, MainActivity.class);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    private SettingViewModel getSettingViewModel() {
        Sp sp = SpHelper.getFlightConfigSp(this);
        SettingViewModel vm = new ViewModelProvider(this).get(SettingViewModel.class);
        // A key that was never stored reads as true.
        vm.getKeepFlightScreenOn().setValue(sp.getBoolean("keep_flight_screen_on", true));
        // The observer is tied to this activity's lifecycle and writes every delivered value back,
        // including the initial stored one, which is written back unchanged.
        vm.getKeepFlightScreenOn().observe(this, b -> sp.put("keep_flight_screen_on", b));

        // The cache size is computed once here and is refreshed only after a cache clear.
        vm.getCacheSize().setValue(DataManager.getCacheSizeFormat(this));
        return vm;
    }

    /**
     * 初始化系统语言
     */
    private void initLanguageSpinner(SettingActivityBinding binding) {
        String language = getApplicationModel().getSpSystemConfigModel().getLanguage(this);
        // Any language other than the Simplified Chinese code, including a null result, maps to
        // index 1.
        if (Locale.SIMPLIFIED_CHINESE.getLanguage().equals(language)) {
            useLanguage = 0;
        } else {
            useLanguage = 1;
        }
        binding.spinnerChooseLanguage.setSelection(useLanguage);
    }

    /**
     * 前往小部件配置页
     */
    public void toWidgetOptionActivity(View view) {
        startActivity(SettingWidgetOptionActivity.class);
    }

    /**
     * 设置飞行界面是否保持屏幕常亮处理
     */
    public void switchKeepFlightScreenOn(View v) {
        MutableLiveData<Boolean> keepFlightScreenOn = requireBinding().getVm().getKeepFlightScreenOn();
        // A null value (never set) becomes true; otherwise the flag is negated, and the observer
        // registered in getSettingViewModel persists the result.
        keepFlightScreenOn.setValue(Optional.ofNullable(keepFlightScreenOn.getValue()).map(b -> !b).orElse(true));
    }

    /**
     * 一键清理缓存处理
     */
    public void clearCache(View v) {
        // The title is empty, and the cache is cleared only after the user confirms.
        DialogUtils.showCommonDialog(this, "", getString(R.string.setting_clear_cache_tips), new DialogUtils.DialogImp() {
            @Override
            public void onOk() {
                DataManager.cleanCache(SettingActivity.this);
                // Recomputes the size after cleaning so the bound text shows what remains.
                requireBinding().getVm().getCacheSize().setValue(DataManager.getCacheSizeFormat(SettingActivity.this));
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    protected int layoutId() {
        return R.layout.setting_activity;
    }
}
