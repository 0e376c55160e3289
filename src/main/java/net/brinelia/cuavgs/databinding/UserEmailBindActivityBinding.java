/*
 * Declares the typed view and variable surface for the user_email_bind_activity layout: references
 * to its views, the two included bindings for the toolbar and captcha group, and two bindable
 * variables, a view model and a toolbar bean. The setters are abstract, so a subclass decides how
 * a new value is stored and rebound, while the getters just return the protected fields. Every
 * static inflate and bind method ends in ViewDataBinding.inflateInternal or bind with this layout
 * id. The overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package net.brinelia.cuavgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.model.ToolbarBean;
import net.brinelia.cuavgs.module.user.model.EmailInfoChangeViewModel;

public abstract class UserEmailBindActivityBinding extends ViewDataBinding {

    /**
     * Written by the subclass setter and read on each binding pass and by the email text listener,
     * so it may be null at either point.
     */
    @Bindable
    protected EmailInfoChangeViewModel mVm;
    /**
     * Set through setToolbar; the subclass hands this bean to the toolbar include rather than
     * binding it to views here.
     */
    @Bindable
    protected ToolbarBean mToolbar;
    public final TextView bindNumberLab;
    public final CaptchaInputGroupIncludeBinding captchaInputGroupInclude;
    public final EditText etEmailAddress;
    public final LinearLayout ll;
    @NonNull
    public final Button submit;
    public final ToolbarIncludeBinding toolbarInclude;
    @NonNull
    public final TextView tvChange;
    @NonNull
    public final TextView tvOldEmailAddress;
    protected UserEmailBindActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView bindNumberLab, CaptchaInputGroupIncludeBinding captchaInputGroupInclude, EditText etEmailAddress, LinearLayout ll, Button submit, ToolbarIncludeBinding toolbarInclude, TextView tvChange, TextView tvOldEmailAddress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bindNumberLab = bindNumberLab;
        this.captchaInputGroupInclude = captchaInputGroupInclude;
        // Registering each include as a contained binding ties it to this binding, so its rebinds
        // are driven from this parent instead of running on their own.
        setContainedBinding(this.captchaInputGroupInclude);
        this.etEmailAddress = etEmailAddress;
        this.ll = ll;
        this.submit = submit;
        this.toolbarInclude = toolbarInclude;
        setContainedBinding(this.toolbarInclude);
        this.tvChange = tvChange;
        this.tvOldEmailAddress = tvOldEmailAddress;
    }

    public abstract void setVm(@Nullable EmailInfoChangeViewModel Vm);

    @Nullable
    public EmailInfoChangeViewModel getVm() {
        return mVm;
    }

    public abstract void setToolbar(@Nullable ToolbarBean Toolbar);

    @Nullable
    public ToolbarBean getToolbar() {
        return mToolbar;
    }

    @NonNull
    public static UserEmailBindActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Entry point for inflating under a parent. With attachToRoot false, the parent only
        // supplies layout params and the caller adds the view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UserEmailBindActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<UserEmailBindActivityBinding>inflateInternal(inflater, R.layout.user_email_bind_activity, root, attachToRoot, component);
    }
    @NonNull
    public static UserEmailBindActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UserEmailBindActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root view itself.
        return ViewDataBinding.<UserEmailBindActivityBinding>inflateInternal(inflater, R.layout.user_email_bind_activity, null, false, component);
    }
    public static UserEmailBindActivityBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static UserEmailBindActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (UserEmailBindActivityBinding)bind(component, view, R.layout.user_email_bind_activity);
    }
}
