/*
 * Declares the data-binding type for the gallery_content_fragment layout and holds eight of its
 * views as final fields. The static inflate and bind methods pass the work to ViewDataBinding,
 * using DataBindingUtil's default component unless one is supplied. A generated subclass performs
 * the view lookup and hands the views to the protected constructor.
 */
package net.brinelia.cuavgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.brinelia.cuavgs.R;

/**
 * Callers get instances only from the static factories, because the constructor is protected and
 * the class is abstract.
 */
public abstract class GalleryContentFragmentBinding extends ViewDataBinding {

    @NonNull
    public final TextView cancelSelect;

    @NonNull
    public final TextView deleteSelect;

    @NonNull
    public final FrameLayout galleryBottomLayout;

    @NonNull
    public final ImageView galleryNullFileBg;

    @NonNull
    public final RelativeLayout galleryNullFileView;

    @NonNull
    public final RecyclerView galleryRecycler;

    @NonNull
    public final SmartRefreshLayout galleryRefreshLayout;

    @NonNull
    public final TextView isAllSelect;

    /**
     * The views arrive already looked up from the layout; _localFieldCount is passed straight to
     * ViewDataBinding for its observer slots.
     */
    protected GalleryContentFragmentBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView cancelSelect, TextView deleteSelect,
        FrameLayout galleryBottomLayout, ImageView galleryNullFileBg,
        RelativeLayout galleryNullFileView, RecyclerView galleryRecycler,
        SmartRefreshLayout galleryRefreshLayout, TextView isAllSelect) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelSelect = cancelSelect;
        this.deleteSelect = deleteSelect;
        this.galleryBottomLayout = galleryBottomLayout;
        this.galleryNullFileBg = galleryNullFileBg;
        this.galleryNullFileView = galleryNullFileView;
        this.galleryRecycler = galleryRecycler;
        this.galleryRefreshLayout = galleryRefreshLayout;
        this.isAllSelect = isAllSelect;
    }

    /**
     * Passes the default component to the four-argument form, which inflates
     * gallery_content_fragment under root.
     */
    @NonNull
    public static GalleryContentFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GalleryContentFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal is told the layout id, so the binding it returns is built for
        // gallery_content_fragment whatever the parent is.
        return ViewDataBinding.<GalleryContentFragmentBinding>inflateInternal(inflater, R.layout.gallery_content_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static GalleryContentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, through the two-argument form.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GalleryContentFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<GalleryContentFragmentBinding>inflateInternal(inflater, R.layout.gallery_content_fragment, null, false, component);
    }

    @NonNull
    public static GalleryContentFragmentBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GalleryContentFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from gallery_content_fragment; the layout id is
        // passed so the binding lookup matches it.
        return (GalleryContentFragmentBinding)bind(component, view, R.layout.gallery_content_fragment);
    }
}
