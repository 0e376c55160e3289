/*
 * Concrete binding for flight_activity that locates the six id-bearing views and the root
 * FrameLayout through a single mapBindings pass over the view tree. sViewsWithIds maps each view
 * id to a slot in the resulting array, and the private constructor hands each slot to the matching
 * superclass parameter. The layout has no variables and no observed fields, so the binding pass
 * only clears the dirty flags. The constructor marks the binding dirty and requests a rebind, and
 * each pass clears the flags again.
 */
package net.brinelia.cuavgs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import net.brinelia.cuavgs.R;

public class FlightActivityBindingImpl extends FlightActivityBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 belongs to the root view, so the id slots start at 1; the numbers here must match the
    // bindings[] indices read in the private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.flight_layout, 1);
    sViewsWithIds.put(R.id.fragmentMap, 2);
    sViewsWithIds.put(R.id.fragmentVideo, 3);
    sViewsWithIds.put(R.id.fragmentFlightAttitude, 4);
    sViewsWithIds.put(R.id.fragmentInformation, 5);
    sViewsWithIds.put(R.id.hpbwnProgressBar, 6);
  }
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public FlightActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 is the array size: slot 0 for the root plus the six slots listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FlightActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order of the arguments follows the superclass constructor, not the slot numbers; for
    // example, R.id.fragmentFlightAttitude was stored at slot 4, so bindings[4] is the second view
    // argument.
    super(bindingComponent, root, 0
        , (net.brinelia.cuavgs.module.flight.view.MainFlightLayout) bindings[1]
        , (android.widget.FrameLayout) bindings[4]
        , (android.widget.FrameLayout) bindings[5]
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.FrameLayout) bindings[3]
        , (net.brinelia.cuavgs.module.flight.view.HorizontalProgressBarWithNumber) bindings[6]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the layout tag that mapBindings relies on from the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the dirty flag so that the first pending pass runs executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The lock is needed because hasPendingBindings and executeBindings also read or write
        // mDirtyFlags under the same monitor.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero bit counts as pending; after invalidateAll the value is 1, and it goes back
        // to 0 only once executeBindings has run.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // No variable is stored here; every call returns true whatever the id.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0 there are no observed fields, so there is never a change to
    // report.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is bound to views; clearing the flags is the only thing this step does.
      mDirtyFlags = 0;
    }
  }
  /**
   * Starts with every bit set, but the constructor's invalidateAll call replaces it with 1 before
   * any binding pass.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
