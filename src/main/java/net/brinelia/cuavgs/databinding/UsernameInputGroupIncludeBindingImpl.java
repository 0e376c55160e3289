/*
 * Keeps an EditText and a clear icon in step with a MutableLiveData<CharSequence> supplied through
 * setUsername. The setter and model changes OR bits into mDirtyFlags. executeBindings then writes
 * the text and shows the icon only while that text is non-empty. An InverseBindingListener,
 * attached on the first full pass, copies typed text back into the same LiveData, which marks the
 * binding dirty again.
 */
package net.brinelia.cuavgs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

public class UsernameInputGroupIncludeBindingImpl extends UsernameInputGroupIncludeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;

    public UsernameInputGroupIncludeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots: 0 the root layout, 1 etUsername, 2 ivClearUserName.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private UsernameInputGroupIncludeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the username LiveData, registered under id 0.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.etUsername.setTag(null);
        this.ivClearUserName.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full refresh; bit 0x1 marks the username LiveData or its value as
                // changed. Both lie in the 0x3 mask that drives the text and the icon.
                mDirtyFlags = 0x2L;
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
        if (26 == variableId) {
            setUsername((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUsername(@Nullable androidx.lifecycle.MutableLiveData<java.lang.CharSequence> Username) {
        // Registering at once means later setValue calls on the new LiveData reach
        // onChangeUsername even before the next executeBindings runs.
        updateLiveDataRegistration(0, Username);
        this.mUsername = Username;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUsername(((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object), fieldId);
        }
        return false;
    }
    private boolean onChangeUsername(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> Username, int fieldId) {
        // Only fieldId 0 marks a change; other ids return false.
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
            // Flags are copied and cleared under the lock, so changes that arrive during the pass
            // schedule another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> username = mUsername;
        java.lang.CharSequence UsernameGetValue = null;
        boolean UsernameGetValueLength0 = false;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null LiveData or null value counts as length 0. "" or null hide the clear icon
                // (GONE); "ab" has length 2 and shows it (VISIBLE).
                if (username != null) {
                    // read username.getValue()
                    UsernameGetValue = username.getValue();
                }


                // read username.getValue() is null or empty
                UsernameGetValueLength0 = (((UsernameGetValue != null) ? UsernameGetValue.length() : 0)==(0)) ? true : false;
            if((dirtyFlags & 0x3L) != 0) {
                if(UsernameGetValueLength0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }


            if ((dirtyFlags & 0x3L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etUsername, UsernameGetValue);
                this.ivClearUserName.setVisibility(((UsernameGetValueLength0) ? (android.view.View.GONE) : (android.view.View.VISIBLE)));
            }
        // The watcher is attached only on a full refresh. It reads mUsername when it fires, so
        // swapping the LiveData needs no new watcher.
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etUsername, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etUsernameandroidTextAttrChanged);
        }
    }
    // writes the typed text back to username
    private InverseBindingListener etUsernameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(etUsername);
            // localize variables for thread safety
            MutableLiveData<CharSequence> username = mUsername;

            // With no LiveData set, the typed text is not stored anywhere.
            if (username != null) {
                username.setValue(text);
            }
        }
    };
}
