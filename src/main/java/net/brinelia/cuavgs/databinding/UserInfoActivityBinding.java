/*
 * Declares the views, include bindings and two bindable variables of the user_info_activity
 * layout, together with static factories that inflate that layout or attach to an already inflated
 * view. Subclasses supply the variable setters, and the getters here return whatever mToolbar and
 * mUserInfo last held. The constructor registers both include bindings as contained bindings of
 * this one.
 */
package net.brinelia.cuavgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class UserInfoActivityBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivUserHeader;
    @NonNull
    public final ToolbarIncludeBinding toolbarInclude;
    @NonNull
    public final android.widget.TextView tvLoginOut;
    @NonNull
    public final UserInfoBodyIncludeBinding userInfoBodyInclude;
    // variables
    @Nullable
    @Bindable
    protected net.brinelia.cuavgs.model.ToolbarBean mToolbar;
    @Nullable
    @Bindable
    protected net.brinelia.cuavgs.module.main.model.UserInfoBean mUserInfo;

    /**
     * localFieldCount is the number of observable local fields the subclass will register.
     */
    protected UserInfoActivityBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull android.widget.ImageView ivUserHeader
        , @NonNull ToolbarIncludeBinding toolbarInclude
        , @NonNull android.widget.TextView tvLoginOut
        , @NonNull UserInfoBodyIncludeBinding userInfoBodyInclude
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivUserHeader = ivUserHeader;
        this.toolbarInclude = toolbarInclude;
        // Registers the include as a child of this binding; userInfoBodyInclude is registered the
        // same way below.
        setContainedBinding(this.toolbarInclude);
        this.tvLoginOut = tvLoginOut;
        this.userInfoBodyInclude = userInfoBodyInclude;
        setContainedBinding(this.userInfoBodyInclude);
    }
    public abstract void setToolbar(@Nullable net.brinelia.cuavgs.model.ToolbarBean Toolbar);
    @Nullable
    public net.brinelia.cuavgs.model.ToolbarBean getToolbar() {
        return mToolbar;
    }
    public abstract void setUserInfo(@Nullable net.brinelia.cuavgs.module.main.model.UserInfoBean UserInfo);
    @Nullable
    public net.brinelia.cuavgs.module.main.model.UserInfoBean getUserInfo() {
        return mUserInfo;
    }

    @NonNull
    public static UserInfoActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; the overload below accepts an explicit one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UserInfoActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates user_info_activity and casts the resulting binding to this type.
        return (UserInfoActivityBinding)inflateInternal(inflater, net.brinelia.cuavgs.R.layout.user_info_activity, root, attachToRoot, component);
    }
    @NonNull
    public static UserInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UserInfoActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching.
        return (UserInfoActivityBinding)inflateInternal(inflater, net.brinelia.cuavgs.R.layout.user_info_activity, null, false, component);
    }
    /**
     * Attaches to a view already inflated from user_info_activity, using the default component.
     */
    public static UserInfoActivityBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static UserInfoActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (UserInfoActivityBinding)bind(component, view, net.brinelia.cuavgs.R.layout.user_info_activity);
    }
}
