/*
 * Applies one ToolbarBean to the gallery screen's included toolbar layout. setToolbar stores the
 * bean and sets bit 0x2, and invalidateAll sets bit 0x4. executeBindings forwards the bean to the
 * include only when one of those bits is set, then always runs the include's own pending bindings.
 * Lifecycle owner, invalidation and pending checks are all passed on to the include, so the two
 * act as one unit.
 */
package net.brinelia.cuavgs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.model.ToolbarBean;

public class MainGalleryActivityBindingImpl extends MainGalleryActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The root (index 0) contains one include, toolbar_include, placed at bindings slot 1; 6
        // is the total slot count, matching mapBindings below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0
                , new String[]{"toolbar_include"}
                , new int[]{1}
                , new int[]{R.layout.toolbar_include});
        // Ids at slots 2–5 are views the base class exposes without expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.galleryTypeRadio, 2);
        sViewsWithIds.put(R.id.photoBtn, 3);
        sViewsWithIds.put(R.id.videoBtn, 4);
        sViewsWithIds.put(R.id.galleryViewPager, 5);
    }

    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * -1 keeps hasPendingBindings true until the constructor's invalidateAll sets a single bit.
     */
    private long mDirtyFlags = -1;

    public MainGalleryActivityBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private MainGalleryActivityBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The local field count of 1 is the contained toolbar binding, which onFieldChange sees as
        // local field 0.
        super(bindingComponent, root, 1
                , (RadioGroup) bindings[2]
                , (ViewPager) bindings[5]
                , (RadioButton) bindings[3]
                , (ToolbarIncludeBinding) bindings[1]
                , (RadioButton) bindings[4]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls inside the 0x6 mask in executeBindings, so the bean is pushed again; the
            // include is invalidated too, because this binding does not re-run its expressions.
            mDirtyFlags = 0x4L;
        }
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the include counts as pending here, so callers asking this binding
        // see it.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 22 is handled; any other id returns false.
        if (22 == variableId) {
            setToolbar((ToolbarBean) variable);

        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setToolbar(@Nullable ToolbarBean Toolbar) {
        this.mToolbar = Toolbar;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the include's LiveData observers follow the same lifecycle as this
        // binding's.
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbarInclude((ToolbarIncludeBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Bit 0x1 marks a change inside the include itself; it lies outside the 0x6 mask, so it leads
     * only to executeBindingsOn, not to setVm.
     */
    private boolean onChangeToolbarInclude(ToolbarIncludeBinding ToolbarInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.brinelia.cuavgs.model.ToolbarBean toolbar = mToolbar;

        // Example: after setToolbar the flags are 0x2, and 0x2 & 0x6 is nonzero, so setVm runs;
        // after only an include change the flags are 0x1 and this is skipped. A null toolbar is
        // passed through as null.
        if ((dirtyFlags & 0x6L) != 0) {
            toolbarInclude.setVm(toolbar);
        }
        // Runs the include's pending bindings whatever the flags, so its views update in the same
        // pass as this binding.
        executeBindingsOn(toolbarInclude);
    }
}
