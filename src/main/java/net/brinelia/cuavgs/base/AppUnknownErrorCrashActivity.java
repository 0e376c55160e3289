/*
 * A screen that relies entirely on BaseActivity for setup and only names the layout that
 * BaseActivity inflates through data binding.
 */
package net.brinelia.cuavgs.base;

import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.databinding.AppUnknownErrorCrashActivityBinding;

public final class AppUnknownErrorCrashActivity extends BaseActivity<AppUnknownErrorCrashActivityBinding> {

    @Override
    protected int layoutId() {
        return R.layout.app_unknown_error_crash_activity;
    }
}
