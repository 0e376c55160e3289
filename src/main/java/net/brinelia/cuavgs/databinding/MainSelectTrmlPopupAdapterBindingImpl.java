package net.brinelia.cuavgs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.brinelia.cuavgs.R;

/**
 * Dirty bits: 0x1 online, 0x2 remark, 0x4 full rebind.
 */
public class MainSelectTrmlPopupAdapterBindingImpl extends MainSelectTrmlPopupAdapterBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Every view with an id is bound, so no extra slots are needed.
    sViewsWithIds = null;
  }

  public MainSelectTrmlPopupAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 2 slots: the root row and the remark TextView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private MainSelectTrmlPopupAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 observed fields, because both variables are plain values.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[1]
        );
    this.llMainSelectTrmlItemPopup.setTag(null);
    this.tvTrmlRemark.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Both bind masks include 0x4, so this alone rebinds everything.
        mDirtyFlags = 0x4L;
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
    // Ids must match the notifyPropertyChanged calls in the setters.
    if (13 == variableId) {
      setOnline((java.lang.Boolean) variable);
    }
    else if (15 == variableId) {
      setRemark((java.lang.CharSequence) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOnline(@Nullable java.lang.Boolean _Online) {
    this.mOnline = _Online;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }
  @Override
  public void setRemark(@Nullable java.lang.CharSequence _Remark) {
    this.mRemark = _Remark;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change is ever handled.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copy and clear under the lock. Setter calls during the pass then schedule another one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean online = mOnline;
    java.lang.CharSequence remark = mRemark;
    boolean onlineSafeUnbox = false;
    int onlineTvTrmlRemarkAndroidColorTextDarkTvTrmlRemarkAndroidColorTextGray = 0;

    // 0x5 = online 0x1 | full 0x4.
    if ((dirtyFlags & 0x5L) != 0) {

            // a missing online flag counts as offline
            onlineSafeUnbox = ViewDataBinding.safeUnbox(online);
            if (onlineSafeUnbox) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
    }
    if ((dirtyFlags & 0x5L) != 0) {
        // The colour is resolved through the view's context on each pass, so it follows the
        // current theme resources.
        onlineTvTrmlRemarkAndroidColorTextDarkTvTrmlRemarkAndroidColorTextGray = ((onlineSafeUnbox) ? (getColorFromResource(tvTrmlRemark, R.color.text_dark)) : (getColorFromResource(tvTrmlRemark, R.color.text_gray)));
    }
    // The remark is rebound independently of online. A null remark leaves the text empty.
    if ((dirtyFlags & 0x6L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTrmlRemark, remark);
    }
    if ((dirtyFlags & 0x5L) != 0) {
        this.tvTrmlRemark.setTextColor(onlineTvTrmlRemarkAndroidColorTextDarkTvTrmlRemarkAndroidColorTextGray);
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
