/*
 * Keeps a password-change screen, made of three text fields, two show/hide icons, a submit button
 * and an included toolbar, in step with a PasswordModifyViewModel and a ToolbarBean. Setters and
 * LiveData change callbacks OR bits into one shared mDirtyFlags word under the object's lock and
 * request a rebind. executeBindings then takes and clears that word and updates only the views
 * whose bits are set. Edits typed into the fields flow back through InverseBindingListeners into
 * the view model's LiveData, which marks those fields dirty in turn. Icon clicks are routed to the
 * view model through cached listener objects.
 */
package net.brinelia.cuavgs.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.model.ToolbarBean;
import net.brinelia.cuavgs.module.user.model.PasswordModifyViewModel;

public class UserPasswordModifyActivityBindingImpl extends UserPasswordModifyActivityBinding  {

    /**
     * Declares one included layout: the root (slot 0) includes "toolbar_include" with layout
     * toolbar_include, placed at slot 7 of the 8-entry bindings array that mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because every view this class touches is reached through the bindings array rather than
     * by id lookup.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_include"},
            new int[] {7},
            new int[] {net.brinelia.cuavgs.R.layout.toolbar_include});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private OnClickListenerImpl mVmChangeOldPasswordShowStateAndroidViewViewOnClickListener;
    /**
     * Cached click listeners; executeBindings creates each once and after that only repoints it at
     * the current view model.
     */
    private OnClickListenerImpl1 mVmChangeNewPasswordShowStateAndroidViewViewOnClickListener;
    /**
     * Inverse half of the two-way text binding for the confirm field; it reads mVm when the text
     * changes, so a null view model or null LiveData silently drops the edit.
     * MutableLiveData.setValue must run on the main thread, where text watcher callbacks arrive.
     */
    private androidx.databinding.InverseBindingListener etAgainPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into vm.againPassword
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAgainPassword);
            // localize variables for thread safety
            net.brinelia.cuavgs.module.user.model.PasswordModifyViewModel vm = mVm;
            if (vm != null) {
                androidx.lifecycle.MutableLiveData<java.lang.CharSequence> vmAgainPassword = vm.getAgainPassword();
                if (vmAgainPassword != null) {
                    vmAgainPassword.setValue(((java.lang.CharSequence) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back as above for the old-password field, targeting vm.getOldPassword().
     */
    private androidx.databinding.InverseBindingListener etPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into vm.oldPassword
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            // localize variables for thread safety
            net.brinelia.cuavgs.module.user.model.PasswordModifyViewModel vm = mVm;
            if (vm != null) {
                androidx.lifecycle.MutableLiveData<java.lang.CharSequence> vmOldPassword = vm.getOldPassword();
                if (vmOldPassword != null) {
                    vmOldPassword.setValue(((java.lang.CharSequence) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back for the new-password field, targeting vm.getNewPassword().
     */
    private androidx.databinding.InverseBindingListener etPasswordNewandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into vm.newPassword
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPasswordNew);
            // localize variables for thread safety
            net.brinelia.cuavgs.module.user.model.PasswordModifyViewModel vm = mVm;
            if (vm != null) {
                androidx.lifecycle.MutableLiveData<java.lang.CharSequence> vmNewPassword = vm.getNewPassword();
                if (vmNewPassword != null) {
                    vmNewPassword.setValue(((java.lang.CharSequence) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bit map: 0x1 include, 0x2 showOldPassword, 0x4 newPassword, 0x8 oldPassword, 0x10
     * showNewPassword, 0x20 againPassword, 0x40 vm, 0x80 toolbar, 0x100 full refresh. Starts at -1
     * and is overwritten by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1;
    /**
     * mapBindings walks the inflated root and fills an 8-slot array, which the private constructor
     * then unpacks.
     */
    public UserPasswordModifyActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 6 as the count of locally observed objects, matching localFieldId 0..5 in
     * onFieldChange; the array indices give root 0, etPassword 1, ivPasswordShowState 2,
     * etPasswordNew 3, ivPasswordShowStateNew 4, etAgainPassword 5, submit 6, toolbar include 7.
     */
    private UserPasswordModifyActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.Button) bindings[6]
            , (net.brinelia.cuavgs.databinding.ToolbarIncludeBinding) bindings[7]
            );
        // Clears the tags that mapBindings used to locate views, so they no longer identify
        // binding slots.
        this.etAgainPassword.setTag(null);
        this.etPassword.setTag(null);
        this.etPasswordNew.setTag(null);
        this.ivPasswordShowState.setTag(null);
        this.ivPasswordShowStateNew.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.submit.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, which also installs the text watchers guarded by 0x100.
        invalidateAll();
    }

    /**
     * Requests a complete refresh of this binding and the included toolbar binding.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; every mask tested in executeBindings contains 0x100, so
                // the single bit forces all views to update.
                mDirtyFlags = 0x100L;
        }
        // The include keeps its own dirty state, so it has to be invalidated separately.
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if either this binding or the included toolbar binding has unapplied
     * changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable by its id: 29 goes to setVm, 22 to setToolbar, and any other id is left
     * alone and reported back as not set (false).
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (29 == variableId) {
            setVm((net.brinelia.cuavgs.module.user.model.PasswordModifyViewModel) variable);
        }
        else if (22 == variableId) {
            setToolbar((net.brinelia.cuavgs.model.ToolbarBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model and marks bit 0x40. That bit appears in every view-model mask, so all
     * fields, icons, listeners and the button are refreshed from the new instance.
     */
    @Override
    public void setVm(@Nullable net.brinelia.cuavgs.module.user.model.PasswordModifyViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Uses the same id, 29, that setVariable accepts for this variable.
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    /**
     * Marks bit 0x80, which only the toolbar block in executeBindings tests.
     */
    @Override
    public void setToolbar(@Nullable net.brinelia.cuavgs.model.ToolbarBean Toolbar) {
        this.mToolbar = Toolbar;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    /**
     * Passes the owner on to the include, so its LiveData observations follow the same lifecycle
     * as this binding's.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps each observed object's local id to its dirty bit: id 0 is the include, 1..5 match the
     * updateLiveDataRegistration ids used in executeBindings. Returning true requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarInclude((net.brinelia.cuavgs.databinding.ToolbarIncludeBinding) object, fieldId);
            case 1 :
                return onChangeVmShowOldPassword((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmNewPassword((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 3 :
                return onChangeVmOldPassword((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 4 :
                return onChangeVmShowNewPassword((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmAgainPassword((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
        }
        // An unknown local id changes nothing and does not trigger a rebind.
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole object, sets a bit; other field ids return false. The
     * 0x1 bit is not part of any mask below, and the include is refreshed by executeBindingsOn in
     * every pass anyway.
     */
    private boolean onChangeToolbarInclude(net.brinelia.cuavgs.databinding.ToolbarIncludeBinding ToolbarInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2 when the LiveData signals a change; the handlers that follow do the same for bits
     * 0x4, 0x8, 0x10 and 0x20.
     */
    private boolean onChangeVmShowOldPassword(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowOldPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNewPassword(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> VmNewPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOldPassword(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> VmOldPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowNewPassword(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowNewPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAgainPassword(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> VmAgainPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Computes the new values for each dirty group first, then applies them to the views in a
     * second phase. For example, a change to oldPassword alone (0x8) recomputes the three texts
     * and the button state, but rewrites only etPassword's text.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and resets them inside one lock, so a change that arrives during this
        // pass sets fresh bits and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the fields once, so the whole pass works on one consistent view model and toolbar.
        PasswordModifyViewModel vm = mVm;
        ToolbarBean toolbar = mToolbar;
        OnClickListenerImpl vmChangeOldPasswordShowStateAndroidViewViewOnClickListenerValue = null;
        OnClickListenerImpl1 vmChangeNewPasswordShowStateAndroidViewViewOnClickListenerValue = null;
        Drawable vmShowOldPasswordDrawable = null;
        Drawable vmShowNewPasswordDrawable = null;
        CharSequence vmNewPasswordValue = null;
        CharSequence vmOldPasswordValue = null;
        CharSequence vmAgainPasswordValue = null;
        boolean vmInputComplete = false;
        int vmInputCompleteSubmitColor = 0;
        // 0x17e is every view-model bit plus the full-refresh bit; a pass triggered only by the
        // toolbar or the include skips all of this block.
        if ((dirtyFlags & 0x17eL) != 0) {
            // When vm is null the listener values stay null, and the setOnClickListener calls
            // below then detach the listeners from both icons.
            if (((dirtyFlags & 0x140L) != 0) && vm != null) {
                // read vm::changeOldPasswordShowState
                vmChangeOldPasswordShowStateAndroidViewViewOnClickListenerValue = (((mVmChangeOldPasswordShowStateAndroidViewViewOnClickListener == null) ? (mVmChangeOldPasswordShowStateAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmChangeOldPasswordShowStateAndroidViewViewOnClickListener).setValue(vm));
                // read vm::changeNewPasswordShowState
                vmChangeNewPasswordShowStateAndroidViewViewOnClickListenerValue = (((mVmChangeNewPasswordShowStateAndroidViewViewOnClickListener == null) ? (mVmChangeNewPasswordShowStateAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmChangeNewPasswordShowStateAndroidViewViewOnClickListener).setValue(vm));
            }
            // Re-registers observation of showOldPassword on every pass, so replacing the view
            // model moves the observer to the new LiveData.
            if ((dirtyFlags & 0x142L) != 0) {
                // read vm.showOldPassword
                MutableLiveData<Boolean> vmShowOldPassword = (vm != null) ? vm.getShowOldPassword() : null;
                updateLiveDataRegistration(1, vmShowOldPassword);
                // safeUnbox turns a null LiveData or a null value into false, which selects the
                // hidden icon.
                boolean showOldPassword = ViewDataBinding.safeUnbox((vmShowOldPassword != null) ? vmShowOldPassword.getValue() : null);
                // These bits are set only on the local copy, recording which branch was taken;
                // they never reach mDirtyFlags.
                if ((dirtyFlags & 0x142L) != 0) {
                    if (showOldPassword) {
                        dirtyFlags |= 0x4000L;
                    }
                    else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                // read vm.showOldPassword.getValue() ? global_password_show_ic : global_password_hidden_ic
                vmShowOldPasswordDrawable = (showOldPassword) ? (AppCompatResources.getDrawable(ivPasswordShowState.getContext(), R.drawable.global_password_show_ic)) : (AppCompatResources.getDrawable(ivPasswordShowState.getContext(), R.drawable.global_password_hidden_ic));
            }
            // Any change to one of the three texts, or to vm, recomputes all three values, because
            // the button state depends on all of them together.
            if ((dirtyFlags & 0x16cL) != 0) {
                MutableLiveData<CharSequence> vmNewPassword = null;
                MutableLiveData<CharSequence> vmOldPassword = null;
                MutableLiveData<CharSequence> vmAgainPassword = null;
                if (vm != null) {
                    // read vm.newPassword, vm.oldPassword, vm.againPassword
                    vmNewPassword = vm.getNewPassword();
                    vmOldPassword = vm.getOldPassword();
                    vmAgainPassword = vm.getAgainPassword();
                }
                // Registers under ids 2, 3 and 5, so later changes come back through onFieldChange
                // as bits 0x4, 0x8 and 0x20.
                updateLiveDataRegistration(2, vmNewPassword);
                updateLiveDataRegistration(3, vmOldPassword);
                updateLiveDataRegistration(5, vmAgainPassword);
                if (vmNewPassword != null) {
                    vmNewPasswordValue = vmNewPassword.getValue();
                }
                if (vmOldPassword != null) {
                    vmOldPasswordValue = vmOldPassword.getValue();
                }
                if (vmAgainPassword != null) {
                    vmAgainPasswordValue = vmAgainPassword.getValue();
                }
                // Null text counts as length 0, so a missing LiveData or a missing value leaves
                // the button disabled. Example: old "abc" (3), new "" (0), again "x" (1) gives
                // false.
                int vmNewPasswordLength = (vmNewPasswordValue != null) ? vmNewPasswordValue.length() : 0;
                int vmOldPasswordLength = (vmOldPasswordValue != null) ? vmOldPasswordValue.length() : 0;
                int vmAgainPasswordLength = (vmAgainPasswordValue != null) ? vmAgainPasswordValue.length() : 0;
                // submit is enabled only when all three fields are non-empty
                vmInputComplete = (vmOldPasswordLength != 0) & (vmNewPasswordLength != 0) & (vmAgainPasswordLength != 0);
                if ((dirtyFlags & 0x16cL) != 0) {
                    if (vmInputComplete) {
                        dirtyFlags |= 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x200L;
                    }
                }
                // Enabled uses primary_normal, incomplete uses primary_light; the color is
                // resolved against the submit button's context.
                vmInputCompleteSubmitColor = (vmInputComplete) ? (getColorFromResource(submit, R.color.primary_normal)) : (getColorFromResource(submit, R.color.primary_light));
            }
            // Same show/hide logic as for the old password, this time for the new-password icon
            // under observation id 4.
            if ((dirtyFlags & 0x150L) != 0) {
                // read vm.showNewPassword
                MutableLiveData<Boolean> vmShowNewPassword = (vm != null) ? vm.getShowNewPassword() : null;
                updateLiveDataRegistration(4, vmShowNewPassword);
                boolean showNewPassword = ViewDataBinding.safeUnbox((vmShowNewPassword != null) ? vmShowNewPassword.getValue() : null);
                if ((dirtyFlags & 0x150L) != 0) {
                    if (showNewPassword) {
                        dirtyFlags |= 0x1000L;
                    }
                    else {
                        dirtyFlags |= 0x800L;
                    }
                }
                // read vm.showNewPassword.getValue() ? global_password_show_ic : global_password_hidden_ic
                vmShowNewPasswordDrawable = (showNewPassword) ? (AppCompatResources.getDrawable(ivPasswordShowStateNew.getContext(), R.drawable.global_password_show_ic)) : (AppCompatResources.getDrawable(ivPasswordShowStateNew.getContext(), R.drawable.global_password_hidden_ic));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x160L) != 0) {
            // Rewrites the confirm text when it or vm changed; the same pass also rewrites
            // whenever the full-refresh bit is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAgainPassword, vmAgainPasswordValue);
        }
        // Watchers are attached only on a full refresh, because the inverse listener fields stay
        // the same for the whole life of this binding and read mVm at call time.
        if ((dirtyFlags & 0x100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAgainPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAgainPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPasswordNew, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordNewandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x148L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, vmOldPasswordValue);
        }
        if ((dirtyFlags & 0x144L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPasswordNew, vmNewPasswordValue);
        }
        // Applies the icon chosen above; it also runs when vm is null, and then shows the hidden
        // icon.
        if ((dirtyFlags & 0x142L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivPasswordShowState, vmShowOldPasswordDrawable);
        }
        // Both icons share one condition because their listeners depend only on vm.
        if ((dirtyFlags & 0x140L) != 0) {
            this.ivPasswordShowState.setOnClickListener(vmChangeOldPasswordShowStateAndroidViewViewOnClickListenerValue);
            this.ivPasswordShowStateNew.setOnClickListener(vmChangeNewPasswordShowStateAndroidViewViewOnClickListenerValue);
        }
        if ((dirtyFlags & 0x150L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivPasswordShowStateNew, vmShowNewPasswordDrawable);
        }
        // The button's tint and its enabled state are driven by the same vmInputComplete value, so
        // the color always matches whether the button can be pressed.
        if ((dirtyFlags & 0x16cL) != 0) {
            // setBackgroundTintList exists from API 21; on older builds only the enabled state
            // changes.
            if(getBuildSdkInt() >= 21) {
                this.submit.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(vmInputCompleteSubmitColor));
            }
            this.submit.setEnabled(vmInputComplete);
        }
        // Passes the toolbar bean to the include; the include itself marks its own bindings dirty.
        if ((dirtyFlags & 0x180L) != 0) {
            this.toolbarInclude.setVm(toolbar);
        }
        // Runs the include's pending bindings after this binding's own updates, as part of the
        // same pass.
        executeBindingsOn(toolbarInclude);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the view model the click is forwarded to; it is replaced by each setValue call.
         */
        private net.brinelia.cuavgs.module.user.model.PasswordModifyViewModel value;
        /**
         * Returns null for a null view model, so the caller gets no listener to attach; a listener
         * that is attached therefore always has a non-null value.
         */
        public OnClickListenerImpl setValue(net.brinelia.cuavgs.module.user.model.PasswordModifyViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view to the view model, which decides how the old-password
            // visibility changes.
            this.value.changeOldPasswordShowState(view);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but routes clicks on the new-password icon to
     * changeNewPasswordShowState.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private net.brinelia.cuavgs.module.user.model.PasswordModifyViewModel value;
        public OnClickListenerImpl1 setValue(net.brinelia.cuavgs.module.user.model.PasswordModifyViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.changeNewPasswordShowState(view);
        }
    }
}
