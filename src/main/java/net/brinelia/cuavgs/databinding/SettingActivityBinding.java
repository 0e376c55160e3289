/*
 * Declares the settings screen binding: a language spinner, a keep-screen-on switch, cache and
 * label text views and a nested toolbar binding. It also holds bindable toolbar and settings view
 * model variables, whose setters a subclass implements. The constructor stores the views once as
 * public final fields and registers the toolbar include as a contained binding. Static inflate and
 * bind overloads without a component delegate to deprecated ones that use DataBindingUtil's
 * default component. Those create or wrap the setting_activity layout through the data binding
 * runtime and cast the result to this type.
 */
package net.brinelia.cuavgs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import net.brinelia.cuavgs.model.ToolbarBean;
import net.brinelia.cuavgs.module.setting.model.SettingViewModel;

public abstract class SettingActivityBinding extends ViewDataBinding {
    protected SettingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Spinner spinnerChooseLanguage, android.widget.Switch switchKeepFlightScreenOn
        , net.brinelia.cuavgs.databinding.ToolbarIncludeBinding toolbarInclude, android.widget.TextView tvCacheSize
        , android.widget.TextView tvChooseLanguage, android.widget.TextView tvClearCache, android.widget.TextView tvKeepFlightScreenOn
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.spinnerChooseLanguage = spinnerChooseLanguage;
        this.switchKeepFlightScreenOn = switchKeepFlightScreenOn;
        this.toolbarInclude = toolbarInclude;
        // Registering the include as contained sends its rebind requests through this binding.
        setContainedBinding(this.toolbarInclude);
        this.tvCacheSize = tvCacheSize;
        this.tvChooseLanguage = tvChooseLanguage;
        this.tvClearCache = tvClearCache;
        this.tvKeepFlightScreenOn = tvKeepFlightScreenOn;
    }
    /**
     * Bindable fields are what layout expressions read; both stay null until their setters run.
     */
    @Bindable
    protected @Nullable
    ToolbarBean mToolbar;
    @Bindable
    protected @Nullable
    SettingViewModel mVm;
    /**
     * Subclasses decide how a new value is marked dirty and rebound; the getters below just return
     * the stored fields.
     */
    public abstract void setToolbar(@Nullable net.brinelia.cuavgs.model.ToolbarBean Toolbar);
    public abstract void setVm(@Nullable SettingViewModel Vm);

    @Nullable
    public net.brinelia.cuavgs.model.ToolbarBean getToolbar() {
        return mToolbar;
    }

    @Nullable
    public SettingViewModel getVm() {
        return mVm;
    }

    /**
     * Each view is resolved once at construction and never reassigned.
     */
    public final android.widget.Spinner spinnerChooseLanguage;
    public final android.widget.Switch switchKeepFlightScreenOn;
    public final net.brinelia.cuavgs.databinding.ToolbarIncludeBinding toolbarInclude;
    public final android.widget.TextView tvCacheSize;
    public final android.widget.TextView tvChooseLanguage;
    public final android.widget.TextView tvClearCache;
    public final android.widget.TextView tvKeepFlightScreenOn;
    @NonNull
    public static SettingActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SettingActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Passes root and attachToRoot through unchanged; the cast relies on the runtime returning
        // the binding registered for setting_activity.
        return (SettingActivityBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, net.brinelia.cuavgs.R.layout.setting_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SettingActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SettingActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, for callers that add the root themselves.
        return (SettingActivityBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, net.brinelia.cuavgs.R.layout.setting_activity, null, false, bindingComponent);
    }
    public static SettingActivityBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SettingActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from setting_activity instead of inflating a new one.
        return (SettingActivityBinding)bind(bindingComponent, view, net.brinelia.cuavgs.R.layout.setting_activity);
    }
}
