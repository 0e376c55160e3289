/*
 * Declares the QR result screen binding: the countdown frame, the unrecognized-code text and the
 * nested toolbar binding. It also holds two bindable variables, a result view model and a toolbar
 * model, whose setters a subclass must implement. Static inflate and bind overloads without a
 * component delegate to deprecated ones using DataBindingUtil's default component. Those create or
 * wrap the qr_code_result_activity layout through the data binding runtime and cast the result to
 * this type.
 */
package net.brinelia.cuavgs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import net.brinelia.cuavgs.model.ToolbarBean;
import net.brinelia.cuavgs.module.qrcode.model.QrCodeResultViewModel;

public abstract class QrCodeResultActivityBinding extends ViewDataBinding {
    protected QrCodeResultActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout flCountdown, net.brinelia.cuavgs.databinding.ToolbarIncludeBinding toolbarInclude
        , android.widget.TextView tvQrCodeUnrecognized) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flCountdown = flCountdown;
        this.toolbarInclude = toolbarInclude;
        // Registering the nested toolbar binding as contained sends its rebind requests through
        // this parent binding.
        setContainedBinding(this.toolbarInclude);
        this.tvQrCodeUnrecognized = tvQrCodeUnrecognized;
    }
    /**
     * Bindable fields are what the layout expressions read; they stay null until the matching
     * setter runs.
     */
    @Bindable
    protected @Nullable
    QrCodeResultViewModel mVm;
    @Bindable
    protected @Nullable
    ToolbarBean mToolbar;
    /**
     * The implementation in this document stores each value, ORs in a dirty bit and requests a
     * rebind.
     */
    public abstract void setVm(@Nullable QrCodeResultViewModel Vm);
    public abstract void setToolbar(@Nullable net.brinelia.cuavgs.model.ToolbarBean Toolbar);

    @Nullable
    public QrCodeResultViewModel getVm() {
        return mVm;
    }

    @Nullable
    public net.brinelia.cuavgs.model.ToolbarBean getToolbar() {
        return mToolbar;
    }

    public final android.widget.FrameLayout flCountdown;
    public final net.brinelia.cuavgs.databinding.ToolbarIncludeBinding toolbarInclude;
    public final android.widget.TextView tvQrCodeUnrecognized;
    /**
     * Passes root and attachToRoot through unchanged, adding only the default component.
     */
    @NonNull
    public static QrCodeResultActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static QrCodeResultActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (QrCodeResultActivityBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, net.brinelia.cuavgs.R.layout.qr_code_result_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static QrCodeResultActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static QrCodeResultActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, for callers that place the root themselves.
        return (QrCodeResultActivityBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, net.brinelia.cuavgs.R.layout.qr_code_result_activity, null, false, bindingComponent);
    }
    public static QrCodeResultActivityBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static QrCodeResultActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from qr_code_result_activity rather than inflating a new
        // one.
        return (QrCodeResultActivityBinding)bind(bindingComponent, view, net.brinelia.cuavgs.R.layout.qr_code_result_activity);
    }
}
