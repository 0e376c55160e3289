/*
 * Declares the data-binding type for the gallery_fragment layout and exposes its radio group, two
 * radio buttons and view pager as final fields. The inflate and bind factories work the same way
 * as in the other ViewDataBinding types: they pass the layout id to ViewDataBinding and, unless
 * told otherwise, DataBindingUtil's default component.
 */
package net.brinelia.cuavgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import net.brinelia.cuavgs.R;

public abstract class GalleryFragmentBinding extends ViewDataBinding {

    @NonNull
    public final RadioGroup galleryTypeRadio;

    @NonNull
    public final ViewPager galleryViewPager;

    @NonNull
    public final RadioButton photoBtn;

    @NonNull
    public final RadioButton videoBtn;

    /**
     * The views arrive already resolved by the generated subclass; _localFieldCount goes unchanged
     * to ViewDataBinding.
     */
    protected GalleryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RadioGroup galleryTypeRadio, ViewPager galleryViewPager, RadioButton photoBtn,
        RadioButton videoBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.galleryTypeRadio = galleryTypeRadio;
        this.galleryViewPager = galleryViewPager;
        this.photoBtn = photoBtn;
        this.videoBtn = videoBtn;
    }

    @NonNull
    public static GalleryFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; the deprecated overload below does the inflating.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GalleryFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing gallery_fragment to inflateInternal fixes the layout this binding type is built
        // from.
        return ViewDataBinding.<GalleryFragmentBinding>inflateInternal(inflater, R.layout.gallery_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static GalleryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GalleryFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<GalleryFragmentBinding>inflateInternal(inflater, R.layout.gallery_fragment, null, false, component);
    }

    @NonNull
    public static GalleryFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GalleryFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to come from gallery_fragment, since that layout id drives the
        // lookup before the cast.
        return (GalleryFragmentBinding)bind(component, view, R.layout.gallery_fragment);
    }
}
