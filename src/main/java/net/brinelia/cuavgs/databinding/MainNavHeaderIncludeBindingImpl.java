package net.brinelia.cuavgs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import net.brinelia.cuavgs.R;

/**
 * Dirty bits: 0x1 nickname, 0x2 unread count, 0x4 full rebind. Each bind block tests its own bit
 * together with 0x4.
 */
public class MainNavHeaderIncludeBindingImpl extends MainNavHeaderIncludeBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Views with ids but no expressions get slots 3 and 4, after the bound views in slots 0 to 2.
    sViewsWithIds.put(R.id.ivUserHeader, 3);
        sViewsWithIds.put(R.id.userMessage_iv, 4);
  }

  public MainNavHeaderIncludeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the slot count and must cover every index used below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private MainNavHeaderIncludeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 observed LiveData fields, registered under local ids 0 and 1.
    super(bindingComponent, root, 2
        , (android.widget.ImageView) bindings[3]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[4]
        );
    // These tags only marked bound views for mapBindings. Clearing them frees the tags for other
    // use.
    this.rlMainNavHeader.setTag(null);
    this.tvUnReadNews.setTag(null);
    this.tvUserNickname.setTag(null);
    setRootTag(root);
    // Ensures the first pass writes every view, even if no variable is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 alone is enough: every block below tests a mask that includes it.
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
    // These ids must equal the ones passed to notifyPropertyChanged in the setters. An unknown id
    // returns false so callers can tell it does not belong to this layout.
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
    // Id 0 must match case 0 in onFieldChange. Re-registering drops the observer on the previous
    // LiveData.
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
    // LiveData reports every value change with field id 0.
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
      // Copy and clear under the lock, so a change arriving during this pass sets a bit and
      // schedules a new pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.MutableLiveData<java.lang.String> nickname = mNickname;
    androidx.lifecycle.MutableLiveData<java.lang.Integer> unReadNews = mUnReadNews;
    java.lang.String nicknameGetValue = null;
    java.lang.Integer unReadNewsGetValue = null;
    java.lang.String stringValueOfUnReadNewsGetValue = null;
    int isNewsEquals0View_GONEViewVISIBLE = 0;

    // 0x5 = nickname 0x1 | full 0x4.
    if ((dirtyFlags & 0x5L) != 0) {

        if (nickname != null) {
            // read nickname.getValue()
            nicknameGetValue = nickname.getValue();
        }
    }
    // 0x6 = unread 0x2 | full 0x4.
    if ((dirtyFlags & 0x6L) != 0) {

        if (unReadNews != null) {
            // read unReadNews.getValue()
            unReadNewsGetValue = unReadNews.getValue();
        }

        // A count of 5 gives "5". A null count gives "null", but the badge is then hidden.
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

        // Any non-zero count, negative included, shows the badge.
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
        // Attached only on a full rebind, not on every nickname change.
        TextViewBindingAdapter.setTextWatcher(this.tvUserNickname, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvUserNicknameandroidTextAttrChanged);
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
  // Writes the edited nickname text back into the nickname LiveData
  private InverseBindingListener tvUserNicknameandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Writing the LiveData triggers a rebind of the same text. setText skips unchanged text,
      // which stops the loop.
      java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvUserNickname);
      androidx.lifecycle.MutableLiveData<java.lang.String> nickname = mNickname;
      if (nickname != null) {
          nickname.setValue(callbackArg_0);
      }
    }
  };
}
