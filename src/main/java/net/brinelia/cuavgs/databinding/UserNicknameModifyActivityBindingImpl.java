/*
 * Binds the nickname-edit screen. A MutableLiveData<CharSequence> nickname drives the EditText
 * text and the submit button's enabled state and tint. Edits typed into the EditText flow back
 * into the same LiveData through an inverse listener. A ToolbarBean is handed down to the included
 * toolbar binding. Setters and change callbacks record bits in mDirtyFlags and request a rebind;
 * executeBindings later takes and clears those bits under the lock, updates only the views whose
 * inputs changed, then runs the toolbar include's own bindings.
 */
package net.brinelia.cuavgs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.brinelia.cuavgs.BR;
import net.brinelia.cuavgs.R;

public class UserNicknameModifyActivityBindingImpl extends UserNicknameModifyActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six binding slots in all; slot 0 is the root view, and its include of toolbar_include is
        // stored in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_include"},
            new int[] {3},
            new int[] {R.layout.toolbar_include});
        // Views with ids but no binding expressions are mapped to slots 4 and 5, so the
        // constructor can hand them to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivUserHeader, 4);
        sViewsWithIds.put(R.id.tvUserNickname, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etUsernameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each EditText text change once executeBindings has installed the watcher. It
        // copies the text into the nickname LiveData, whose observer then marks bit 0x1 and
        // schedules a pass that writes the text back to the EditText.
        @Override
        public void onChange() {
            // Inverse of nickname.getValue()
            //         is nickname.setValue((java.lang.CharSequence) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etUsername);
            // localize variables for thread safety
            // nickname
            androidx.lifecycle.MutableLiveData<java.lang.CharSequence> nickname = mNickname;
            // nickname != null
            boolean nicknameJavaLangObjectNull = false;



            // With no LiveData bound, the typed text is dropped; nothing else stores it.
            nicknameJavaLangObjectNull = (nickname) != (null);
            if (nicknameJavaLangObjectNull) {




                nickname.setValue(((java.lang.CharSequence) (callbackArg_0)));
            }
        }
    };

    // General
    private long mDirtyFlags = -1L;
    public UserNicknameModifyActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a six-element array indexed as laid out in
        // sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private UserNicknameModifyActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed slots: 0 for the nickname LiveData and 1 for the toolbar
        // include, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.Button) bindings[2]
            , (net.brinelia.cuavgs.databinding.ToolbarIncludeBinding) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the placeholder tags that mapping used to locate these views; the root instead
        // gets its binding tag from setRootTag.
        this.etUsername.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.submit.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full-refresh bit, and every block in executeBindings tests a mask
                // that includes it, so all of them run. The other bits are 0x1 for the nickname,
                // 0x2 for the toolbar include and 0x4 for the toolbar.
                mDirtyFlags = 0x8L;
        }
        // The include keeps its own dirty flags, so it has to be invalidated separately.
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
        // A pending change in the toolbar include counts as pending here because executeBindings
        // runs the include too.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // variable ids: 22 = toolbar, 12 = nickname
        boolean variableSet = true;
        if (22 == variableId) {
            setToolbar((net.brinelia.cuavgs.model.ToolbarBean) variable);
        }
        else if (12 == variableId) {
            setNickname((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) variable);
        }
        else {
            // Unknown ids return false so the caller can tell the variable does not belong to this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolbar(@Nullable net.brinelia.cuavgs.model.ToolbarBean Toolbar) {
        // The toolbar is not registered in an observed slot; bit 0x4 is set only by this setter.
        this.mToolbar = Toolbar;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setNickname(@Nullable androidx.lifecycle.MutableLiveData<java.lang.CharSequence> Nickname) {
        // Moves slot 0's observation from the old LiveData to this one, so later setValue calls
        // reach onChangeNickname. LiveData is observed only while a lifecycle owner is set.
        updateLiveDataRegistration(0, Nickname);
        this.mNickname = Nickname;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that any LiveData used inside the toolbar include is observed with the same
        // owner.
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given at registration; returning true asks the base class to
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeNickname((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 1 :
                return onChangeToolbarInclude((net.brinelia.cuavgs.databinding.ToolbarIncludeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNickname(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> Nickname, int fieldId) {
        switch (fieldId) {
            // LiveData changes arrive with BR._all, so this is the case that marks the nickname
            // dirty; other field ids are ignored.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeToolbarInclude(net.brinelia.cuavgs.databinding.ToolbarIncludeBinding ToolbarInclude, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    // Bit 0x2 keeps hasPendingBindings and the rebind request true. The include's
                    // views themselves are updated by executeBindingsOn at the end of every pass.
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence nicknameGetValue = null;
        boolean nicknameGetValueLengthIsZero = false;
        boolean nicknameGetValueLengthIsZeroNot = false;
        int nicknameGetValueLengthIsZeroSubmitColorPrimaryLightSubmitColorPrimaryNormal = 0;
        net.brinelia.cuavgs.model.ToolbarBean toolbar = mToolbar;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> nickname = mNickname;
        // Runs when the nickname changed or a full refresh is pending. A null LiveData or a null
        // value counts as length 0. For example, null gives a disabled button tinted
        // primary_light, while "Tom" gives length 3 and an enabled button tinted primary_normal.
        if ((dirtyFlags & 0x9L) != 0) {

                if(nickname != null) {
                    // read nickname.getValue()
                    nicknameGetValue = nickname.getValue();
                }


                // read nickname.getValue().length()
                int nicknameGetValueLength = 0;
                if (nicknameGetValue != null) {
                    nicknameGetValueLength = nicknameGetValue.length();
                }
                // read nickname.getValue().length() == 0
                nicknameGetValueLengthIsZero = (nicknameGetValueLength) == (0);
            if((dirtyFlags & 0x9L) != 0) {
                if(nicknameGetValueLengthIsZero) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read nickname.getValue().length() == 0 ? @color/primary_light : @color/primary_normal
                nicknameGetValueLengthIsZeroSubmitColorPrimaryLightSubmitColorPrimaryNormal = getColorFromResource(submit, nicknameGetValueLengthIsZero ? R.color.primary_light : R.color.primary_normal);
                // read !(nickname.getValue().length() == 0)
                nicknameGetValueLengthIsZeroNot = !nicknameGetValueLengthIsZero;
        }
        // Pushes the computed text, enabled state and tint to the views under the same
        // nickname-or-refresh mask.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etUsername, nicknameGetValue);
            this.submit.setEnabled(nicknameGetValueLengthIsZeroNot);
            // setBackgroundTintList exists only from API 21, so older devices keep the button's
            // default background.
            if(getBuildSdkInt() >= 21) {
                this.submit.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(nicknameGetValueLengthIsZeroSubmitColorPrimaryLightSubmitColorPrimaryNormal));
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Installed only on a full refresh; after that, the listener keeps reporting each text
            // change back into the LiveData.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etUsername, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etUsernameandroidTextAttrChanged);
        }
        // 0xc covers a new toolbar (0x4) or a full refresh (0x8).
        if ((dirtyFlags & 0xcL) != 0) {

                this.toolbarInclude.setVm(toolbar);
        }
        // Runs the include's pending bindings after its vm is set, so it draws with the new
        // toolbar in this same pass.
        executeBindingsOn(toolbarInclude);
    }
}
