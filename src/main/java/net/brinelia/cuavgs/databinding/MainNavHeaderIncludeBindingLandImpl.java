package net.brinelia.cuavgs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import net.brinelia.cuavgs.R;

/**
 * Landscape variant with the same flags: 0x1 nickname, 0x2 unread count, 0x4 full rebind.
 */
public class MainNavHeaderIncludeBindingLandImpl extends MainNavHeaderIncludeBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // ivUserHeader and userMessage_iv have no expressions. They take slots 3 and 4 after the bound
    // views.
    sViewsWithIds.put(R.id.ivUserHeader, 3);
        sViewsWithIds.put(R.id.userMessage_iv, 4);
  }

  public MainNavHeaderIncludeBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 slots must cover every index read from bindings.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private MainNavHeaderIncludeBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 is the number of LiveData fields observed, local ids 0 and 1.
    super(bindingComponent, root, 2
        , (android.widget.ImageView) bindings[3]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[4]
        );
    // Tags served only to locate bound views and are reset afterwards.
    this.rlMainNavHeader.setTag(null);
    this.tvUnReadNews.setTag(null);
    this.tvUserNickname.setTag(null);
    setRootTag(root);
    // The first pass then sets all views, whether or not any variable is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Every bind block's mask includes 0x4, so this bit alone rebinds everything.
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
    // Ids must stay equal to those given to notifyPropertyChanged below. Returns false for a
    // variable this layout lacks.
    if (12 == variableId) {
      setNickname((androidx.lifecycle.MutableLiveData<java.lang.String>) variable);
    }
    else if (24 == variableId) {
      setUnReadNews((androidx.lifecycle.MutableLiveData<java.lang.Integer>) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setNickname(@Nullable androidx.lifecycle.MutableLiveData<java.lang.String> Nickname) {
    // Registration id 0 routes changes to case 0 of onFieldChange. The old LiveData stops being
    // observed.
    updateLiveDataRegistration(0, (androidx.lifecycle.MutableLiveData<java.lang.String>) Nickname);
    this.mNickname = Nickname;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }
  @Override
  public void setUnReadNews(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Integer> UnReadNews) {
    updateLiveDataRegistration(1, (androidx.lifecycle.MutableLiveData<java.lang.Integer>) UnReadNews);
    this.mUnReadNews = UnReadNews;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(24);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeNickname((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeUnReadNews((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeNickname(androidx.lifecycle.MutableLiveData<java.lang.String> Nickname, int fieldId) {
    // Only field id 0, the LiveData value change, marks the nickname dirty.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeUnReadNews(androidx.lifecycle.MutableLiveData<java.lang.Integer> UnReadNews, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and reset under the lock. Changes arriving mid-pass set bits again and request
      // another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.MutableLiveData<java.lang.String> nickname = mNickname;
    androidx.lifecycle.MutableLiveData<java.lang.Integer> unReadNews = mUnReadNews;
    java.lang.String nicknameGetValue = null;
    java.lang.Integer unReadNewsGetValue = null;
    java.lang.String stringValueOfUnReadNewsGetValue = null;
    int isNewsEquals0View_GONEViewVISIBLE = 0;

    // 0x5 is the nickname bit 0x1 plus the full-rebind bit 0x4.
    if ((dirtyFlags & 0x5L) != 0) {

        if (nickname != null) {
            // read nickname.getValue()
            nicknameGetValue = nickname.getValue();
        }
    }
    // 0x6 is the unread bit 0x2 plus the full-rebind bit 0x4.
    if ((dirtyFlags & 0x6L) != 0) {

        if (unReadNews != null) {
            // read unReadNews.getValue()
            unReadNewsGetValue = unReadNews.getValue();
        }

        // null becomes the text "null", which stays hidden because the count unboxes to 0.
        stringValueOfUnReadNewsGetValue = "" + unReadNewsGetValue;

        // a missing or zero unread count hides the badge
        boolean isNewsEquals0 = ViewDataBinding.safeUnbox(unReadNewsGetValue) == 0;
        if((dirtyFlags & 0x6L) != 0) {
            if(isNewsEquals0) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }

        // A count of -1 also shows the badge. Only 0 or null hides it.
        isNewsEquals0View_GONEViewVISIBLE = ((isNewsEquals0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    if ((dirtyFlags & 0x6L) != 0) {
        TextViewBindingAdapter.setText(this.tvUnReadNews, stringValueOfUnReadNewsGetValue);
        this.tvUnReadNews.setVisibility(isNewsEquals0View_GONEViewVISIBLE);
    }
    if ((dirtyFlags & 0x5L) != 0) {
        TextViewBindingAdapter.setText(this.tvUserNickname, nicknameGetValue);
    }
    if ((dirtyFlags & 0x4L) != 0) {
        // The watcher is set once per full rebind.
        TextViewBindingAdapter.setTextWatcher(this.tvUserNickname, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvUserNicknameandroidTextAttrChanged);
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
  // Writes the edited nickname text back into the nickname LiveData
  private InverseBindingListener tvUserNicknameandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // setText skips an unchanged string, so the rebind caused by this write does not loop.
      java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvUserNickname);
      androidx.lifecycle.MutableLiveData<java.lang.String> nickname = mNickname;
      if (nickname != null) {
          nickname.setValue(callbackArg_0);
      }
    }
  };
}
