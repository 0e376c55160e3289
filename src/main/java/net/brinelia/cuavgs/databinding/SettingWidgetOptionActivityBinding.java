/*
 * Base binding for the widget-option settings layout. It holds non-null references to four check
 * boxes, their four row layouts and the included toolbar binding, plus @Bindable view-model and
 * toolbar fields that a concrete subclass fills through setVm and setToolbar. Static inflate and
 * bind methods create an instance for R.layout.setting_widget_option_activity or attach one to an
 * existing view. The non-deprecated overloads supply DataBindingUtil's default component.
 */
package net.brinelia.cuavgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.brinelia.cuavgs.model.ToolbarBean;
import net.brinelia.cuavgs.module.setting.model.WidgetOptionViewModel;

public abstract class SettingWidgetOptionActivityBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox cbShowFlightAttitude;
    @NonNull
    public final CheckBox cbShowFlightLatLon;
    @NonNull
    public final CheckBox cbShowFlightSpeedAndDistance;
    @NonNull
    public final CheckBox cbShowFlightTime;
    @NonNull
    public final RelativeLayout rlShowFlightAttitude;
    @NonNull
    public final RelativeLayout rlShowFlightLatLon;
    @NonNull
    public final RelativeLayout rlShowFlightTime;
    @NonNull
    public final RelativeLayout rlShowSpeedAndDistance;
    @NonNull
    public final ToolbarIncludeBinding toolbarInclude;
    /**
     * Read back by getVm, and null until setVm has stored a value.
     */
    @Bindable
    protected WidgetOptionViewModel mVm;
    @Bindable
    protected ToolbarBean mToolbar;
    /**
     * The views arrive already cast from the mapped binding array. _localFieldCount sizes the
     * observer slots in the base class.
     */
    protected SettingWidgetOptionActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CheckBox cbShowFlightAttitude, CheckBox cbShowFlightLatLon, CheckBox cbShowFlightSpeedAndDistance,
        CheckBox cbShowFlightTime, RelativeLayout rlShowFlightAttitude, RelativeLayout rlShowFlightLatLon,
        RelativeLayout rlShowFlightTime, RelativeLayout rlShowSpeedAndDistance,
        ToolbarIncludeBinding toolbarInclude) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbShowFlightAttitude = cbShowFlightAttitude;
        this.cbShowFlightLatLon = cbShowFlightLatLon;
        this.cbShowFlightSpeedAndDistance = cbShowFlightSpeedAndDistance;
        this.cbShowFlightTime = cbShowFlightTime;
        this.rlShowFlightAttitude = rlShowFlightAttitude;
        this.rlShowFlightLatLon = rlShowFlightLatLon;
        this.rlShowFlightTime = rlShowFlightTime;
        this.rlShowSpeedAndDistance = rlShowSpeedAndDistance;
        this.toolbarInclude = toolbarInclude;
        // Links the include to this binding, so a rebind the include requests is routed through
        // this binding.
        setContainedBinding(this.toolbarInclude);
    }
    public abstract void setVm(@Nullable WidgetOptionViewModel vm);
    @Nullable
    public WidgetOptionViewModel getVm() {
        return mVm;
    }
    public abstract void setToolbar(@Nullable ToolbarBean toolbar);
    @Nullable
    public ToolbarBean getToolbar() {
        return mToolbar;
    }
    @NonNull
    public static SettingWidgetOptionActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params and the view is not added to
        // it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SettingWidgetOptionActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.setting_widget_option_activity and returns the binding created for it
        // as this type.
        return ViewDataBinding.inflateInternal(inflater, net.brinelia.cuavgs.R.layout.setting_widget_option_activity, root, attachToRoot, component);
    }
    @NonNull
    public static SettingWidgetOptionActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SettingWidgetOptionActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given and nothing is attached, so the returned root view is detached and
        // gets no layout params from a parent.
        return ViewDataBinding.<SettingWidgetOptionActivityBinding>inflateInternal(inflater, net.brinelia.cuavgs.R.layout.setting_widget_option_activity, null, false, component);
    }
    public static SettingWidgetOptionActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SettingWidgetOptionActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to a view already inflated from this layout instead of inflating a new one.
        return (SettingWidgetOptionActivityBinding)bind(component, view, net.brinelia.cuavgs.R.layout.setting_widget_option_activity);
    }
}
