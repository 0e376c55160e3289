/*
 * Declares the views and bindable variables of the password-change layout. The views are three
 * EditTexts, two ImageViews, a submit button and the included toolbar binding; the variables are a
 * PasswordModifyViewModel and a ToolbarBean. All the static inflate and bind factories resolve to
 * R.layout.user_password_modify_activity and cast the result to this type. Subclasses implement
 * the setters that store the variables and schedule rebinds.
 */
package net.brinelia.cuavgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.model.ToolbarBean;
import net.brinelia.cuavgs.module.user.model.PasswordModifyViewModel;

public abstract class UserPasswordModifyActivityBinding extends ViewDataBinding {
    @NonNull
    public final EditText etAgainPassword;
    @NonNull
    public final EditText etPassword;
    @NonNull
    public final EditText etPasswordNew;
    @NonNull
    public final ImageView ivPasswordShowState;
    @NonNull
    public final ImageView ivPasswordShowStateNew;
    @NonNull
    public final Button submit;
    @NonNull
    public final ToolbarIncludeBinding toolbarInclude;
    /**
     * Written by a subclass's setVm; getVm returns it and gives null until something is set.
     */
    @Bindable
    protected PasswordModifyViewModel mVm;
    @Bindable
    protected ToolbarBean mToolbar;

    protected UserPasswordModifyActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etAgainPassword, EditText etPassword, EditText etPasswordNew
        , ImageView ivPasswordShowState, ImageView ivPasswordShowStateNew, Button submit
        , ToolbarIncludeBinding toolbarInclude) {
        // _localFieldCount is the number of observable slots the subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.etAgainPassword = etAgainPassword;
        this.etPassword = etPassword;
        this.etPasswordNew = etPasswordNew;
        this.ivPasswordShowState = ivPasswordShowState;
        this.ivPasswordShowStateNew = ivPasswordShowStateNew;
        this.submit = submit;
        this.toolbarInclude = toolbarInclude;
        // Makes this binding the include's container, so rebind requests from the include are
        // routed through this binding.
        setContainedBinding(this.toolbarInclude);
    }
    public abstract void setVm(@Nullable PasswordModifyViewModel vm);
    @Nullable
    public PasswordModifyViewModel getVm() {
        return mVm;
    }

    public abstract void setToolbar(@Nullable ToolbarBean toolbar);
    @Nullable
    public ToolbarBean getToolbar() {
        return mToolbar;
    }

    @NonNull
    public static UserPasswordModifyActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil, which is null unless one was
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UserPasswordModifyActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, the parent only supplies layout params and the view is not
        // added to it.
        return (UserPasswordModifyActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.user_password_modify_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static UserPasswordModifyActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UserPasswordModifyActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is passed, so the returned root view is unattached.
        return (UserPasswordModifyActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.user_password_modify_activity, null, false, bindingComponent);
    }
    @NonNull
    public static UserPasswordModifyActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UserPasswordModifyActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that was already inflated from this layout instead of inflating a new one.
        return (UserPasswordModifyActivityBinding)bind(bindingComponent, view, R.layout.user_password_modify_activity);
    }
}
