/*
 * Concrete binding for flight_all_parameter_setting_fragment that finds eight id-bearing views and
 * the root RelativeLayout in a single mapBindings pass. sViewsWithIds assigns each id a slot, and
 * the private constructor passes each slot to its superclass parameter. The layout has no
 * variables or observed fields, so the dirty flags are the only state. invalidateAll sets the
 * flags, and executeBindings clears them.
 */
package net.brinelia.cuavgs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import net.brinelia.cuavgs.R;

public class FlightAllParameterSettingFragmentBindingImpl extends FlightAllParameterSettingFragmentBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 1 through 8 follow the ids in the order they are listed; slot 0 is kept for the root,
    // and these numbers must match the bindings[] indices below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivBack, 1);
    sViewsWithIds.put(R.id.tvTitle, 2);
    sViewsWithIds.put(R.id.ivSearch, 3);
    sViewsWithIds.put(R.id.ivSetting, 4);
    sViewsWithIds.put(R.id.svParamSearch, 5);
    sViewsWithIds.put(R.id.flData, 6);
    sViewsWithIds.put(R.id.rvParameters, 7);
    sViewsWithIds.put(R.id.dsbScrollBar, 8);
  }
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public FlightAllParameterSettingFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 is the array size: the root at slot 0 plus the eight id slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FlightAllParameterSettingFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the superclass parameter order, not the slot order; for example,
    // dsbScrollBar comes first but reads bindings[8], where R.id.dsbScrollBar was stored.
    super(bindingComponent, root, 0
        , (com.turingtechnologies.materialscrollbar.DragScrollBar) bindings[8]
        , (android.widget.FrameLayout) bindings[6]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (androidx.appcompat.widget.SearchView) bindings[5]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the layout tag that mapBindings relies on from the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so that the first pending pass runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Writes are made under the same monitor that hasPendingBindings and executeBindings use.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // A pass is pending while any bit is set; the flags return to 0 only in executeBindings.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Stores nothing; the result is true for every variable id.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, no change is ever reported.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /**
   * Starts with every bit set; the constructor's invalidateAll call then sets it to 1.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
