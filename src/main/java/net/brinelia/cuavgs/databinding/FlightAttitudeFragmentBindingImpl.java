/*
 * Keeps the pitch, roll and yaw text views showing the attitude model's three
 * LiveData<CharSequence> values, each followed by a degree sign. Each LiveData is observed in its
 * own local slot (0 yaw, 1 roll, 2 pitch). A change in one slot sets only that slot's bit in
 * mDirtyFlags. executeBindings uses bit masks to re-read, re-observe and rewrite only the values
 * whose LiveData, model or full invalidation flag is set. Every read and write of mDirtyFlags
 * happens under the lock on this object.
 */
package net.brinelia.cuavgs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.module.flight.model.FlightAttitudeViewModel;
import net.brinelia.cuavgs.module.flight.view.AttitudeIndicator;

public class FlightAttitudeFragmentBindingImpl extends FlightAttitudeFragmentBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the attitude indicator is found by id, at slot 4. mapBindings finds the root and the
    // three text views through their layout tags, at slots 0 to 3.
    sViewsWithIds.put(R.id.attitudeIndicator, 4);
  }

  public FlightAttitudeFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 5 slots: the root, three text views and the attitude indicator.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FlightAttitudeFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Reserves 3 local slots for the yaw, roll and pitch LiveData. In the array, slot 1 is pitch,
    // 2 is yaw and 3 is roll, so each cast must stay matched to its slot.
    super(bindingComponent, root, 3
        , (RelativeLayout) bindings[0]
        , (AttitudeIndicator) bindings[4]
        , (TextView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    // Clears the mapping tags after mapBindings has read them.
    this.attitudeBack.setTag(null);
    this.tvPitch.setTag(null);
    this.tvRoll.setTag(null);
    this.tvYaw.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Flag 4 (0x10) appears in all three masks (0x19, 0x1a, 0x1c), so a full invalidation
        // re-reads and rewrites every value.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 29 is the variable id of vm
    if (29 == variableId) {
      setVm((net.brinelia.cuavgs.module.flight.model.FlightAttitudeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable FlightAttitudeViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // Flag 3 (0x8) is also in all three masks. A new model, even a null one, makes the next pass
      // re-read all three LiveData and move the observers to them.
      mDirtyFlags |= 0x8L;
    }
    // Tells property listeners on this binding that the vm property, id 29, has changed.
    notifyPropertyChanged(29);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Dispatches by observer slot. Any other slot returns false, and false means no rebind is
    // scheduled.
    switch (localFieldId) {
        case 0 :
            return onChangeVmYaw((MutableLiveData<CharSequence>) object, fieldId);
        case 1 :
            return onChangeVmRoll((MutableLiveData<CharSequence>) object, fieldId);
        case 2 :
            return onChangeVmPitch((MutableLiveData<CharSequence>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeVmYaw(MutableLiveData<CharSequence> VmYaw, int fieldId) {
    // Only a change reported with field id 0 marks yaw dirty. Returning true makes the base class
    // schedule a rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
        return true;
      }
    }
    return false;
  }
  private boolean onChangeVmRoll(MutableLiveData<CharSequence> VmRoll, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
        return true;
      }
    }
    return false;
  }
  private boolean onChangeVmPitch(MutableLiveData<CharSequence> VmPitch, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes a snapshot of the flags and clears them under the lock. A change that arrives during
      // this pass then sets fresh bits and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.CharSequence vmYawGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.CharSequence> vmPitch = null;
    androidx.lifecycle.MutableLiveData<java.lang.CharSequence> vmYaw = null;
    java.lang.CharSequence vmPitchGetValue = null;
    java.lang.String vmYawGetValueJavaLangStringRes = null;
    androidx.lifecycle.MutableLiveData<java.lang.CharSequence> vmRoll = null;
    net.brinelia.cuavgs.module.flight.model.FlightAttitudeViewModel vm = mVm;
    java.lang.String vmRollGetValueJavaLangStringRes = null;
    java.lang.String vmPitchGetValueJavaLangStringRes = null;
    java.lang.CharSequence vmRollGetValue = null;

    // 0x1f covers every flag, so a pass with no flags set reads nothing and writes nothing.
    if ((dirtyFlags & 0x1fL) != 0) {


      // 0x19 combines yaw's own bit (0x1) with the model (0x8) and full invalidation (0x10) bits.
      if ((dirtyFlags & 0x19L) != 0) {

        if (vm != null) {
          // read vm.yaw
          vmYaw = vm.getYaw();
        }
        // Points the slot 0 observer at the current yaw LiveData. When the model is null, vmYaw is
        // null and the old observation is dropped.
        updateLiveDataRegistration(0, vmYaw);
        vmYawGetValue = vmYaw != null ? vmYaw.getValue() : null;


        // String.valueOf turns a null value into the text "null", so a null model or unset
        // LiveData shows null°. A value of 12.5 shows as 12.5°.
        vmYawGetValueJavaLangStringRes = java.lang.String.valueOf(vmYawGetValue) + "°";
      }
      // Example: if only roll's LiveData fired, dirtyFlags is 0x2. Both 0x2 & 0x19 and 0x2 & 0x1c
      // are 0, so only this branch and tvRoll's setText run.
      if ((dirtyFlags & 0x1aL) != 0) {

        if (vm != null) {
          // read vm.roll
          vmRoll = vm.getRoll();
        }
        updateLiveDataRegistration(1, vmRoll);
        vmRollGetValue = vmRoll != null ? vmRoll.getValue() : null;


        vmRollGetValueJavaLangStringRes = java.lang.String.valueOf(vmRollGetValue) + "°";
      }
      if ((dirtyFlags & 0x1cL) != 0) {

        if (vm != null) {
          // read vm.pitch
          vmPitch = vm.getPitch();
        }
        updateLiveDataRegistration(2, vmPitch);
        vmPitchGetValue = vmPitch != null ? vmPitch.getValue() : null;


        vmPitchGetValueJavaLangStringRes = java.lang.String.valueOf(vmPitchGetValue) + "°";
      }
    }
    // Each write mask equals its read mask, so a text view is set only in a pass that computed its
    // string.
    if ((dirtyFlags & 0x1cL) != 0) {

      TextViewBindingAdapter.setText(this.tvPitch, vmPitchGetValueJavaLangStringRes);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

      TextViewBindingAdapter.setText(this.tvRoll, vmRollGetValueJavaLangStringRes);
    }
    if ((dirtyFlags & 0x19L) != 0) {

      TextViewBindingAdapter.setText(this.tvYaw, vmYawGetValueJavaLangStringRes);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm.yaw
      flag 1 (0x2L): vm.roll
      flag 2 (0x4L): vm.pitch
      flag 3 (0x8L): vm
      flag 4 (0x10L): null
  flag mapping end*/
}
