/*
 * Binds team_detailed_activity, whose only data path is the ToolbarMoreBean handed on to the
 * included toolbar binding. setToolbar sets a dirty bit and requests a rebind. executeBindings
 * passes the bean to toolbarInclude.setVm when either that bit or the full-invalidate bit is set,
 * and then runs the toolbar's own pending bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each also forward to the included binding, so the two stay in step.
 */
package net.brinelia.cuavgs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.model.ToolbarMoreBean;

public class TeamDetailedActivityBindingImpl extends TeamDetailedActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are 7 binding indices in all. Index 1 is the included toolbar_more_include binding
    // under the root at index 0, and indices 2 to 6 are views found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, 
        new String[] {"toolbar_more_include"},
        new int[] {1},
        new int[] {net.brinelia.cuavgs.R.layout.toolbar_more_include});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rlTeamDetail, 2);
    sViewsWithIds.put(R.id.rgTeam, 3);
    sViewsWithIds.put(R.id.memberBtn, 4);
    sViewsWithIds.put(R.id.trmlBtn, 5);
    sViewsWithIds.put(R.id.teamViewPager, 6);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public TeamDetailedActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private TeamDetailedActivityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observer slot, 0, holds the included toolbar binding, matching the single case in
    // onFieldChange.
    super(bindingComponent, root, 1
        , (android.widget.RadioButton) bindings[4]
        , (android.widget.RadioGroup) bindings[3]
        , (android.widget.RelativeLayout) bindings[2]
        , (androidx.viewpager.widget.ViewPager) bindings[6]
        , (ToolbarMoreIncludeBinding) bindings[1]
        , (android.widget.RadioButton) bindings[5]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is the full-invalidate bit. The 0x6 test in executeBindings includes it, so the bean
      // is sent to the toolbar again.
      mDirtyFlags = 0x4L;
    }
    // The included binding keeps its own dirty state apart from this mask, so it must be
    // invalidated separately.
    toolbarInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The binding still counts as pending while its included toolbar has work, even when this mask
    // is zero.
    if (toolbarInclude.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 22 is the id that setToolbar reports through notifyPropertyChanged; any other id returns
    // false.
    if (22 == variableId) {
      setToolbar((net.brinelia.cuavgs.model.ToolbarMoreBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setToolbar(@Nullable ToolbarMoreBean Toolbar) {
    this.mToolbar = Toolbar;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(22);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Gives the toolbar binding the same lifecycle owner as this one.
    toolbarInclude.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeToolbarInclude((ToolbarMoreIncludeBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbarInclude(ToolbarMoreIncludeBinding ToolbarInclude, int fieldId) {
    // Bit 0x1 lies outside the 0x6 test in executeBindings, so this change alone does not cause
    // setVm to be called again; the method still returns true.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    net.brinelia.cuavgs.model.ToolbarMoreBean toolbar = mToolbar;

    // 0x6 covers a new bean (0x2) and a full invalidate (0x4). With only 0x1 set, setVm is
    // skipped.
    if ((dirtyFlags & 0x6L) != 0) {
      this.toolbarInclude.setVm(toolbar);
    }
    // Runs on every pass, so the toolbar's own pending changes are applied in the same pass as
    // this binding's.
    executeBindingsOn(toolbarInclude);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): toolbarInclude
      flag 1 (0x2L): toolbar
      flag 2 (0x4L): null
    flag mapping end*/
}
