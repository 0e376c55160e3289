/*
 * Keeps the row views of team_adapter in step with a TeamModel whose four fields are LiveData. A
 * bit mask in mDirtyFlags records what has changed. setTeamModel, invalidateAll and the LiveData
 * observers only set bits and request a rebind. executeBindings later takes and clears the mask,
 * re-reads only the affected LiveData values, and writes them into the matching TextViews. Each
 * LiveData sits in a numbered observer slot, and that slot number ties updateLiveDataRegistration,
 * onFieldChange and the dirty bits together.
 */
package net.brinelia.cuavgs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.module.team.model.TeamModel;

public class TeamAdapterBindingImpl extends TeamAdapterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivTeamPic, 5);
    sViewsWithIds.put(R.id.tvOwnerNameLab, 6);
    sViewsWithIds.put(R.id.tvMemberOfNumberLabel, 7);
    sViewsWithIds.put(R.id.tvTrmlOfNumberLabel, 8);
    sViewsWithIds.put(R.id.tvLine, 9);
  }

  public TeamAdapterBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 10 is the total number of binding indices, 0 through 9, so every index cast below is in
    // range.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private TeamAdapterBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 4 is the number of LiveData observer slots, 0 to 3, matching the cases in onFieldChange. The
    // casts must follow the index each view was given: for example, bindings[1] is tvTeamName and
    // bindings[3] is tvMemberOfNumber.
    super(bindingComponent, root, 4
        , (android.widget.ImageView) bindings[5]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[8]
        );
    // Clears the tags that mapBindings used to locate these views, so the views are left without
    // that tag.
    this.rlmyTeamListItem.setTag(null);
    this.tvMemberOfNumber.setTag(null);
    this.tvOwnerName.setTag(null);
    this.tvTeamName.setTag(null);
    this.tvTrmlOfNumber.setTag(null);
    setRootTag(root);
    // Marks everything dirty, so the first executeBindings fills all four texts even before a
    // model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs. 0x20 is included in every mask in executeBindings, so this one
      // bit forces all four fields to refresh.
      mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit means a rebind is still owed. The check reads the mask under the same lock its
      // writers use.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 18 is the same id that setTeamModel reports through notifyPropertyChanged. Any other id
    // returns false and leaves the model untouched.
    if (18 == variableId) {
      setTeamModel((net.brinelia.cuavgs.module.team.model.TeamModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTeamModel(@Nullable TeamModel TeamModel) {
    // The model is stored before its bit is set, so the rebind that the bit triggers sees the new
    // model. Bit 0x10 is part of every field mask, so a new model refreshes all four texts and
    // re-registers all four LiveData slots.
    this.mTeamModel = TeamModel;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    // Runs when the LiveData observed in slot localFieldId changes. Slot n maps to dirty bit 1 <<
    // n; for example, slot 2, the owner name, sets 0x4. Returning true reports that the change
    // affects this binding.
    switch (localFieldId) {
      case 0 :
        return onChangeTeamModelNumberOfTrml((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
      case 1 :
        return onChangeTeamModelTeamName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeTeamModelTeamOwnerName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeTeamModelNumberOfMember((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTeamModelNumberOfTrml(androidx.lifecycle.MutableLiveData<java.lang.Integer> TeamModelNumberOfTrml, int fieldId) {
    // fieldId 0 is the whole-value change a LiveData reports; any other field id is ignored.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTeamModelTeamName(androidx.lifecycle.MutableLiveData<java.lang.String> TeamModelTeamName, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTeamModelTeamOwnerName(androidx.lifecycle.MutableLiveData<java.lang.String> TeamModelTeamOwnerName, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTeamModelNumberOfMember(androidx.lifecycle.MutableLiveData<java.lang.Integer> TeamModelNumberOfMember, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the mask in one locked step means a change arriving during this pass
      // sets a fresh bit and is handled by the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String tvMemberOfNumberandroidTextTeamModelNumberOfMember = null;
    androidx.lifecycle.MutableLiveData<java.lang.Integer> TeamModelNumberOfMember = null;
    java.lang.String tvOwnerNameandroidTextTeamModelTeamOwnerName = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> TeamModelTeamOwnerName = null;
    java.lang.String tvTrmlOfNumberandroidTextTeamModelNumberOfTrml = null;
    androidx.lifecycle.MutableLiveData<java.lang.Integer> TeamModelNumberOfTrml = null;
    java.lang.String tvTeamNameandroidTextTeamModelTeamName = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> TeamModelTeamName = null;
    net.brinelia.cuavgs.module.team.model.TeamModel teamModel = mTeamModel;

    // 0x3f covers all six flag bits, so any pending change enters this block.
    if ((dirtyFlags & 0x3fL) != 0) {

      // 0x31 is bits 0x20, 0x10 and 0x1: a full invalidate, a new model, or a change in
      // numberOfTrml.
      if ((dirtyFlags & 0x31L) != 0) {
        if (teamModel != null) {
          // read TeamModel.numberOfTrml
          TeamModelNumberOfTrml = teamModel.getNumberOfTrml();
        }
        // Points slot 0 at the current LiveData, or at null when there is no model, so a LiveData
        // from a previous model is no longer observed. The text that follows is built by string
        // concatenation: a value of 3 becomes "3", and a null model or null value becomes the text
        // "null".
        updateLiveDataRegistration(0, TeamModelNumberOfTrml);
        // read ("") + (TeamModel.numberOfTrml)
        tvTrmlOfNumberandroidTextTeamModelNumberOfTrml = ("") + (TeamModelNumberOfTrml != null ? TeamModelNumberOfTrml.getValue() : null);
      }

      if ((dirtyFlags & 0x32L) != 0) {
        if (teamModel != null) {
          // read TeamModel.teamName
          TeamModelTeamName = teamModel.getTeamName();
        }
        updateLiveDataRegistration(1, TeamModelTeamName);
        // Unlike the two count fields, the name is passed through as is, so a null value reaches
        // setText as null rather than as "null".
        tvTeamNameandroidTextTeamModelTeamName = TeamModelTeamName != null ? TeamModelTeamName.getValue() : null;
      }

      if ((dirtyFlags & 0x34L) != 0) {
        if (teamModel != null) {
          // read TeamModel.teamOwnerName
          TeamModelTeamOwnerName = teamModel.getTeamOwnerName();
        }
        updateLiveDataRegistration(2, TeamModelTeamOwnerName);
        tvOwnerNameandroidTextTeamModelTeamOwnerName = TeamModelTeamOwnerName != null ? TeamModelTeamOwnerName.getValue() : null;
      }

      if ((dirtyFlags & 0x38L) != 0) {
        if (teamModel != null) {
          // read TeamModel.numberOfMember
          TeamModelNumberOfMember = teamModel.getNumberOfMember();
        }
        updateLiveDataRegistration(3, TeamModelNumberOfMember);
        // read ("") + (TeamModel.numberOfMember)
        tvMemberOfNumberandroidTextTeamModelNumberOfMember = ("") + (TeamModelNumberOfMember != null ? TeamModelNumberOfMember.getValue() : null);
      }
    }
    // A view is written only when its field's bits are set. For example, after onFieldChange for
    // slot 2 alone, dirtyFlags is 0x4, which matches only the 0x34 mask, so only tvOwnerName is
    // set.
    if ((dirtyFlags & 0x38L) != 0) {
      TextViewBindingAdapter.setText(this.tvMemberOfNumber, tvMemberOfNumberandroidTextTeamModelNumberOfMember);
    }
    if ((dirtyFlags & 0x34L) != 0) {
      TextViewBindingAdapter.setText(this.tvOwnerName, tvOwnerNameandroidTextTeamModelTeamOwnerName);
    }
    if ((dirtyFlags & 0x32L) != 0) {
      TextViewBindingAdapter.setText(this.tvTeamName, tvTeamNameandroidTextTeamModelTeamName);
    }
    if ((dirtyFlags & 0x31L) != 0) {
      TextViewBindingAdapter.setText(this.tvTrmlOfNumber, tvTrmlOfNumberandroidTextTeamModelNumberOfTrml);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): teamModel.numberOfTrml
      flag 1 (0x2L): teamModel.teamName
      flag 2 (0x4L): teamModel.teamOwnerName
      flag 3 (0x8L): teamModel.numberOfMember
      flag 4 (0x10L): teamModel
      flag 5 (0x20L): null
    flag mapping end*/
}
