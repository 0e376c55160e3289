/*
 * Declares the binding for the invitation dialog layout: title and content text views and agree,
 * ignore and refuse buttons, all exposed as final fields with no bindable variables. The static
 * inflate and bind overloads resolve through R.layout.main_invitation_dialog. The non-deprecated
 * ones pass the default DataBindingComponent to the deprecated ones.
 */
package net.brinelia.cuavgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.brinelia.cuavgs.R;

public abstract class MainInvitationDialogBinding extends ViewDataBinding {
    @NonNull
    public final Button btDialogAgree;
    @NonNull
    public final Button btDialogIgnore;
    @NonNull
    public final Button btDialogRefuse;
    @NonNull
    public final TextView tvDialogContent;
    @NonNull
    public final TextView tvDialogTitle;

    /**
     * Stores the views handed over by the subclass; nothing is observed at this level, so
     * _localFieldCount goes straight to the base class.
     */
    protected MainInvitationDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button btDialogAgree
            , Button btDialogIgnore
            , Button btDialogRefuse
            , TextView tvDialogContent
            , TextView tvDialogTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btDialogAgree = btDialogAgree;
        this.btDialogIgnore = btDialogIgnore;
        this.btDialogRefuse = btDialogRefuse;
        this.tvDialogContent = tvDialogContent;
        this.tvDialogTitle = tvDialogTitle;
    }

    @NonNull
    public static MainInvitationDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MainInvitationDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (MainInvitationDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.main_invitation_dialog,
                root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MainInvitationDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MainInvitationDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so no container layout parameters are applied to the root.
        return (MainInvitationDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.main_invitation_dialog, null, false, bindingComponent);
    }

    /**
     * Wraps a view that is already inflated; the view must come from main_invitation_dialog.
     */
    public static MainInvitationDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MainInvitationDialogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (MainInvitationDialogBinding) bind(bindingComponent, view, R.layout.main_invitation_dialog);
    }
}
