/*
 * Declares the view fields and the TrmlInfoModel variable for the trml_adapter layout, along with
 * static inflate and bind factories that return a concrete binding for it. The constructor only
 * stores the views it is handed. setTrmlInfo is left to the subclass, which records the model and
 * schedules a rebind, while getTrmlInfo returns whatever was last stored.
 */
package net.brinelia.cuavgs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TrmlAdapterBinding extends ViewDataBinding {
  
/**
 * The Views
 */
public final  android.widget.RelativeLayout cvTrmlInfo;
public final  android.widget.ImageView ivModifyRemark;
public final  android.widget.ImageView ivTrmlTypeBg;
public final  android.widget.ImageView ivUnbindTrml;
public final  android.widget.TextView tvCidLabel;
public final  android.widget.TextView tvCidValue;
public final  android.widget.TextView tvModelLabel;
public final  android.widget.TextView tvModelValue;
public final  android.widget.TextView tvRemark;
@Bindable
protected net.brinelia.cuavgs.model.TrmlInfoModel mTrmlInfo;

/**
 * _localFieldCount is the number of observable slots the subclass tracks for change callbacks.
 */
protected TrmlAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout cvTrmlInfo
        , android.widget.ImageView ivModifyRemark
        , android.widget.ImageView ivTrmlTypeBg
        , android.widget.ImageView ivUnbindTrml
        , android.widget.TextView tvCidLabel
        , android.widget.TextView tvCidValue
        , android.widget.TextView tvModelLabel
        , android.widget.TextView tvModelValue
        , android.widget.TextView tvRemark
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvTrmlInfo = cvTrmlInfo;
        this.ivModifyRemark = ivModifyRemark;
        this.ivTrmlTypeBg = ivTrmlTypeBg;
        this.ivUnbindTrml = ivUnbindTrml;
        this.tvCidLabel = tvCidLabel;
        this.tvCidValue = tvCidValue;
        this.tvModelLabel = tvModelLabel;
        this.tvModelValue = tvModelValue;
        this.tvRemark = tvRemark;
    }
    public abstract void setTrmlInfo(@Nullable net.brinelia.cuavgs.model.TrmlInfoModel TrmlInfo);
    @Nullable
    public net.brinelia.cuavgs.model.TrmlInfoModel getTrmlInfo() {
        return mTrmlInfo;
    }
    /**
     * Delegates with the default DataBindingComponent; the deprecated overloads take the component
     * explicitly.
     */
    @NonNull
    public static TrmlAdapterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TrmlAdapterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates trml_adapter and returns the binding type registered for that
        // layout, which is why the result is cast.
        return (TrmlAdapterBinding)ViewDataBinding.inflateInternal(inflater, net.brinelia.cuavgs.R.layout.trml_adapter, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TrmlAdapterBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent, so the returned root is not attached to any view group.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TrmlAdapterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (TrmlAdapterBinding)ViewDataBinding.inflateInternal(inflater, net.brinelia.cuavgs.R.layout.trml_adapter, null, false, bindingComponent);
    }
    @NonNull
    public static TrmlAdapterBinding bind(@NonNull View view) {
        // Wraps an already inflated view, which is expected to be the root of a trml_adapter
        // layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TrmlAdapterBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (TrmlAdapterBinding)bind(bindingComponent, view, net.brinelia.cuavgs.R.layout.trml_adapter);
    }
}
