/*
 * Declares the view fields of the QR camera frame layout, a SurfaceView for the preview and a
 * viewfinder overlay, and the static entry points that create a binding for it. Each inflate or
 * bind overload without a component delegates to its deprecated twin, passing DataBindingUtil's
 * default component. That twin asks the data binding runtime to inflate or wrap the qr_code_frame
 * layout and casts the result to this type.
 */
package net.brinelia.cuavgs.databinding;

import android.view.SurfaceView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class QrCodeFrameBinding extends ViewDataBinding {
    /**
     * Subclasses hand in the views they located, so the public final fields are set exactly once,
     * at construction.
     */
    protected QrCodeFrameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.SurfaceView previewView, com.uuzuche.lib_zxing.view.ViewfinderView viewfinderView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.previewView = previewView;
        this.viewfinderView = viewfinderView;
    }

    public final SurfaceView previewView;
    public final com.uuzuche.lib_zxing.view.ViewfinderView viewfinderView;
    @NonNull
    public static QrCodeFrameBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static QrCodeFrameBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (QrCodeFrameBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, net.brinelia.cuavgs.R.layout.qr_code_frame, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static QrCodeFrameBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static QrCodeFrameBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, leaving the caller to place the returned
        // root.
        return (QrCodeFrameBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, net.brinelia.cuavgs.R.layout.qr_code_frame, null, false, bindingComponent);
    }
    public static QrCodeFrameBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static QrCodeFrameBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view that already holds the qr_code_frame layout instead of inflating a new one.
        return (QrCodeFrameBinding)bind(bindingComponent, view, net.brinelia.cuavgs.R.layout.qr_code_frame);
    }
}
