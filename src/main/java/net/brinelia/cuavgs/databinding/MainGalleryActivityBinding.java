/*
 * Declares the binding for the gallery screen layout: a radio group with its photo and video
 * buttons, a view pager and the included toolbar binding, plus a bindable ToolbarBean that a
 * subclass applies. Every static inflate and bind method resolves through
 * R.layout.main_gallery_activity and casts the binding the data binding library returns. The
 * non-deprecated overloads supply the default component to the deprecated ones.
 */
package net.brinelia.cuavgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.model.ToolbarBean;

public abstract class MainGalleryActivityBinding extends ViewDataBinding {
    @NonNull
    public final RadioGroup galleryTypeRadio;
    @NonNull
    public final ViewPager galleryViewPager;
    @NonNull
    public final RadioButton photoBtn;
    /**
     * Binding of the included toolbar layout, exposed so callers can reach its views directly.
     */
    @NonNull
    public final ToolbarIncludeBinding toolbarInclude;
    @NonNull
    public final RadioButton videoBtn;
    /**
     * Read by the subclass's executeBindings; changing it through setToolbar rather than directly
     * is what sets the dirty flag and schedules a rebind.
     */
    @Bindable
    protected ToolbarBean mToolbar;

    protected MainGalleryActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RadioGroup galleryTypeRadio
            , ViewPager galleryViewPager
            , RadioButton photoBtn
            , ToolbarIncludeBinding toolbarInclude
            , RadioButton videoBtn
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.galleryTypeRadio = galleryTypeRadio;
        this.galleryViewPager = galleryViewPager;
        this.photoBtn = photoBtn;
        this.toolbarInclude = toolbarInclude;
        // Registers the included binding as contained in this one, so that rebind requests from
        // the include are routed through this binding; it must follow the assignment above.
        setContainedBinding(this.toolbarInclude);
        this.videoBtn = videoBtn;
    }

    /**
     * Implementations store the bean, mark it dirty and request a rebind.
     */
    public abstract void setToolbar(@Nullable ToolbarBean Toolbar);

    @Nullable
    public ToolbarBean getToolbar() {
        return mToolbar;
    }

    @NonNull
    public static MainGalleryActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MainGalleryActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (MainGalleryActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.main_gallery_activity,
                root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MainGalleryActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MainGalleryActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (MainGalleryActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.main_gallery_activity, null, false, bindingComponent);
    }

    /**
     * Binds a view that is already inflated; the view must come from main_gallery_activity.
     */
    public static MainGalleryActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MainGalleryActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (MainGalleryActivityBinding) bind(bindingComponent, view, R.layout.main_gallery_activity);
    }
}
