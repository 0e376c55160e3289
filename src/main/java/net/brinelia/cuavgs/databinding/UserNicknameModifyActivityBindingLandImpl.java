/*
 * Ties a nickname MutableLiveData to the nickname EditText in both directions. It also derives the
 * submit button's enabled state and background tint from whether the text is empty, and passes a
 * ToolbarBean to the included toolbar binding. Setters and observer callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings consumes those bits under the lock and applies
 * just the affected updates, then executes the include's bindings.
 */
package net.brinelia.cuavgs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.brinelia.cuavgs.BR;
import net.brinelia.cuavgs.R;

public class UserNicknameModifyActivityBindingLandImpl extends UserNicknameModifyActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots are used: the root is slot 0, and the toolbar_include layout inside it is
        // placed in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_include"},
            new int[] {3},
            new int[] {R.layout.toolbar_include});
        // Id-only views go into slots 4 and 5 so they can be passed to the superclass fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivUserHeader, 4);
        sViewsWithIds.put(R.id.tvUserNickname, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etUsernameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fired on text changes once the watcher from executeBindings is in place. It writes the
        // current text into the nickname LiveData, which marks bit 0x1 through the observer and
        // leads to a pass that sets the same text on the EditText.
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



            // If no LiveData has been set, the edit is not stored anywhere.
            nicknameJavaLangObjectNull = (nickname) != (null);
            if (nicknameJavaLangObjectNull) {




                nickname.setValue(((java.lang.CharSequence) (callbackArg_0)));
            }
        }
    };

    // General
    private long mDirtyFlags = -1L;
    public UserNicknameModifyActivityBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the view tree and returns an array of six views or bindings at the
        // slot numbers set up above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private UserNicknameModifyActivityBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: 0 holds the nickname LiveData and 1 the toolbar include, as handled
        // in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.Button) bindings[2]
            , (net.brinelia.cuavgs.databinding.ToolbarIncludeBinding) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Removes the mapping placeholder tags from bound views; setRootTag then tags the root
        // with this binding.
        this.etUsername.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.submit.setTag(null);
        setRootTag(root);
        // Schedules a first full pass that populates every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 means full refresh and is part of every mask tested in executeBindings (0x9,
                // 0x8, 0xc). 0x1 is the nickname, 0x2 the toolbar include and 0x4 the toolbar.
                mDirtyFlags = 0x8L;
        }
        // The include tracks its own flags, so it must be invalidated along with this binding.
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
        // Work pending in the include is reported as pending here, since this binding's pass
        // executes it.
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
            // Returning false tells the caller this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolbar(@Nullable net.brinelia.cuavgs.model.ToolbarBean Toolbar) {
        // The ToolbarBean is not observed in a slot; only this setter raises bit 0x4.
        this.mToolbar = Toolbar;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setNickname(@Nullable androidx.lifecycle.MutableLiveData<java.lang.CharSequence> Nickname) {
        // Switches the observer in slot 0 to the new LiveData so its setValue calls reach
        // onChangeNickname. This happens only while a lifecycle owner is set.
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
        // Gives the include the same owner so LiveData bound inside it is observed as well.
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the slot number; a true result makes the base class schedule a rebind.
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
            // LiveData notifications carry BR._all, so this is how a nickname change marks bit
            // 0x1; other field ids return false.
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
                    // Bit 0x2 keeps the binding reported as pending; the include is brought up to
                    // date by executeBindingsOn at the end of each pass.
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
        // Reading and zeroing under the lock means updates made during this pass leave new bits
        // for the next pass.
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
        // A null LiveData or a null value gives length 0. With "" the button is disabled and
        // tinted primary_light; with "Ann" (length 3) it is enabled and tinted primary_normal.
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
        // Applies the text, enabled flag and tint only when the nickname changed or everything was
        // invalidated.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etUsername, nicknameGetValue);
            this.submit.setEnabled(nicknameGetValueLengthIsZeroNot);
            // Tint lists on views require API 21, so below that the button is left with its
            // default background.
            if(getBuildSdkInt() >= 21) {
                this.submit.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(nicknameGetValueLengthIsZeroSubmitColorPrimaryLightSubmitColorPrimaryNormal));
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The text watcher is attached only during a full refresh; it then forwards every edit
            // to the inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etUsername, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etUsernameandroidTextAttrChanged);
        }
        // Runs when the toolbar was set (0x4) or on a full refresh (0x8).
        if ((dirtyFlags & 0xcL) != 0) {

                this.toolbarInclude.setVm(toolbar);
        }
        // Executes the include's bindings after setVm, so the toolbar reflects the new bean within
        // the same pass.
        executeBindingsOn(toolbarInclude);
    }
}
