/*
 * Keeps a password EditText and its visibility toggle in step with two LiveData holders and a
 * click listener. The LiveData setters register their holders as observed local fields 0 and 1;
 * every setter stores its value, sets a dirty bit and requests a rebind. LiveData changes arrive
 * through onFieldChange and set the same bits. executeBindings takes and clears the bits under the
 * lock and updates only the views whose inputs changed, attaching the text watcher only on a full
 * invalidation. That watcher's listener writes edited text back into the password LiveData, which
 * closes the two-way loop.
 */
package net.brinelia.cuavgs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.brinelia.cuavgs.R;

@SuppressWarnings("unchecked")
public class PasswordInputGroupIncludeBindingImpl extends PasswordInputGroupIncludeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No includes and no id-only views: the root is slot 0 and the two views with expressions
        // are slots 1 and 2.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // Inverse binding: writes the edited text back into password
    private androidx.databinding.InverseBindingListener etPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current text as a String, which is then stored as a CharSequence.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            // localize variables for thread safety
            androidx.lifecycle.MutableLiveData<java.lang.CharSequence> password = mPassword;
            // password != null
            boolean passwordJavaLangObjectNull = (password) != (null);
            // If no password LiveData is bound, the edit is dropped.
            if (passwordJavaLangObjectNull) {
                password.setValue((java.lang.CharSequence) callbackArg_0);
            }
        }
    };

    public PasswordInputGroupIncludeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PasswordInputGroupIncludeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, the password and showPassword LiveData.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.etPassword.setTag(null);
        this.ivPasswordShowState.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 requests everything, including the text watcher setup, which no other bit
                // triggers.
                mDirtyFlags = 0x8L;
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
        // Variable ids 14, 17 and 6 map to the three setters; any other id returns false.
        if (14 == variableId) {
            setPassword((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) variable);
        }
        else if (17 == variableId) {
            setShowPassword((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) variable);
        }
        else if (6 == variableId) {
            setChangePasswordShowState((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPassword(@Nullable androidx.lifecycle.MutableLiveData<java.lang.CharSequence> Password) {
        // Moves observation from any previous holder to this one before storing it, so only the
        // current LiveData triggers slot 0; values flow in only once a lifecycle owner is set.
        updateLiveDataRegistration(0, (androidx.lifecycle.MutableLiveData<?>) Password);
        this.mPassword = Password;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setShowPassword(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Boolean> ShowPassword) {
        updateLiveDataRegistration(1, (androidx.lifecycle.MutableLiveData<?>) ShowPassword);
        this.mShowPassword = ShowPassword;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setChangePasswordShowState(@Nullable android.view.View.OnClickListener ChangePasswordShowState) {
        // A plain listener that is not observed; only this setter marks it dirty.
        this.mChangePasswordShowState = ChangePasswordShowState;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePassword((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 1 :
                return onChangeShowPassword((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePassword(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> Password, int fieldId) {
        // fieldId 0 is the whole-value change that LiveData reports; it marks the password bit
        // again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowPassword(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ShowPassword, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> password = mPassword;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> showPassword = mShowPassword;
        java.lang.CharSequence passwordGetValue = null;
        android.view.View.OnClickListener changePasswordShowState = mChangePasswordShowState;
        boolean showPasswordGetValue = false;
        android.graphics.drawable.Drawable ivPasswordShowStateDrawable = null;

        // 0x9 is password changed (0x1) or full invalidate (0x8); a null holder or a null value
        // gives null text.
        if ((dirtyFlags & 0x9L) != 0) {
                // read password != null ? password.getValue() : null
                passwordGetValue = password != null ? password.getValue() : null;
        }
        // 0xa is showPassword changed (0x2) or full invalidate. safeUnbox turns a null Boolean
        // into false, so an unset flag shows the hidden icon.
        if ((dirtyFlags & 0xaL) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(showPassword != null ? showPassword.getValue() : null)
                showPasswordGetValue = androidx.databinding.ViewDataBinding.safeUnbox(showPassword != null ? showPassword.getValue() : null);
            if((dirtyFlags & 0xaL) != 0) {
                if(showPasswordGetValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // shown password uses the "show" icon, hidden password the "hidden" icon
                ivPasswordShowStateDrawable = ((showPasswordGetValue) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivPasswordShowState.getContext(), R.drawable.global_password_show_ic)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivPasswordShowState.getContext(), R.drawable.global_password_hidden_ic)));
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // On the first pass this runs before the watcher is attached below, so the initial
            // text is not echoed back into the LiveData.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, passwordGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached only on full invalidation, with no before, on or after callbacks; only the
            // inverse listener is passed.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivPasswordShowState, ivPasswordShowStateDrawable);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // 0xc is listener changed (0x4) or full invalidate; a null listener removes any
            // earlier one.
            this.ivPasswordShowState.setOnClickListener(changePasswordShowState);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): password
        flag 1 (0x2L): showPassword
        flag 2 (0x4L): changePasswordShowState
        flag 3 (0x8L): null
        flag 4 (0x10L): !androidx.databinding.ViewDataBinding.safeUnbox(showPassword != null ? showPassword.getValue() : null)
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(showPassword != null ? showPassword.getValue() : null)
    flag mapping end*/
}
