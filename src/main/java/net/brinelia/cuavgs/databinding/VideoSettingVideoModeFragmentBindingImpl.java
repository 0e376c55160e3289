/*
 * Concrete binding for the video-mode settings layout. It locates the sixteen id-bearing views
 * plus the root ScrollView, hands them to the superclass, and tracks whether a rebind is pending
 * through a single dirty-flag word. There are no variables or observed fields, so setVariable,
 * onFieldChange and executeBindings update no views; executeBindings only clears the flags. The
 * flags start with every bit set, invalidateAll resets them to 0x1 and schedules a rebind, and
 * every access after construction holds the instance lock.
 */
package net.brinelia.cuavgs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.brinelia.cuavgs.R;

public class VideoSettingVideoModeFragmentBindingImpl extends VideoSettingVideoModeFragmentBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is left for
        // the root view, so numbering starts at 1. The constructor reads the slots back by these
        // same numbers, so the two lists must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recordFormat, 1);
        sViewsWithIds.put(R.id.selectPicMode, 2);
        sViewsWithIds.put(R.id.videoModeH265, 3);
        sViewsWithIds.put(R.id.videoModeMP4, 4);
        sViewsWithIds.put(R.id.videoModeMKV, 5);
        sViewsWithIds.put(R.id.recordAuto, 6);
        sViewsWithIds.put(R.id.selectAutoMode, 7);
        sViewsWithIds.put(R.id.autoRecordClose, 8);
        sViewsWithIds.put(R.id.autoRecordBoot, 9);
        sViewsWithIds.put(R.id.autoRecordLaunch, 10);
        sViewsWithIds.put(R.id.recordQuality, 11);
        sViewsWithIds.put(R.id.selectQuality, 12);
        sViewsWithIds.put(R.id.recordQualityLD, 13);
        sViewsWithIds.put(R.id.recordQualitySD, 14);
        sViewsWithIds.put(R.id.recordQualityHD, 15);
        sViewsWithIds.put(R.id.recordQualityFHD, 16);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public VideoSettingVideoModeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array size: slot 0 for the root plus the sixteen slots mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private VideoSettingVideoModeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order. For example, the first
        // argument, autoRecordBoot, comes from slot 9, which is where R.id.autoRecordBoot was
        // mapped. A local field count of 0 matches onFieldChange having no cases.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioGroup) bindings[7]
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.RadioGroup) bindings[12]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[4]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root's tag after mapBindings has inspected it; setRootTag then marks root as
        // belonging to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules executeBindings for the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings first runs, because mDirtyFlags starts
            // with every bit set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id without storing anything, since this binding has no variable
        // fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field is observed, so every change report is ignored.
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the pending state; no view is written because nothing is bound.
            mDirtyFlags = 0;
        }
    }
    /**
     * Every bit is set so the binding counts as pending before invalidateAll narrows the flags to
     * 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
