/*
 * Binds the landscape login screen to a LoginViewModel and a ToolbarBean, and keeps the username
 * field, the clear-username icon, the account-list arrow and the login button in step with the
 * model's LiveData. Setters and LiveData callbacks OR bits into mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock and recomputes only the values
 * whose masks match. It also hands the password LiveData, the show-password LiveData and a click
 * listener to the password include, and the toolbar bean to the toolbar include, then runs both
 * includes' bindings. Typing in the username field flows back into vm.username through an
 * inverse-binding listener.
 */
package net.brinelia.cuavgs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import net.brinelia.cuavgs.R;

public class LoginActivityBindingLandImpl extends LoginActivityBinding  {

    /**
     * Describes the two included layouts, their slots in the bindings array and their layout
     * resources, so mapBindings can create child bindings for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 10 to match the 10 slots passed to mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The toolbar include sits under the view in slot 0, the root RelativeLayout, and its
        // binding goes into slot 6.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_include"},
            new int[] {6},
            new int[] {R.layout.toolbar_include});
        // The password include sits under the view in slot 1, llLoginContent, and its binding goes
        // into slot 7.
        sIncludes.setIncludes(1, 
            new String[] {"password_input_group_include"},
            new int[] {7},
            new int[] {R.layout.password_input_group_include});
        // Views that are referenced by id but have no bound expressions: the two text views land
        // in slots 8 and 9 and are only passed on to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvForgetPassword, 8);
        sViewsWithIds.put(R.id.tvRegisterNewAccount, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mVmChangePasswordShowStateAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etUsernameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the username EditText's text changes and copies it into vm.username. When the
        // view model or its username LiveData is null, the typed text is dropped and the model is
        // left unchanged.
        @Override
        public void onChange() {
            // Inverse of vm.username.value
            //         is vm.username.setValue((java.lang.CharSequence) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etUsername);
            // localize variables for thread safety
            // vm.username
            androidx.lifecycle.MutableLiveData<java.lang.CharSequence> vmUsername = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            net.brinelia.cuavgs.module.login.model.LoginViewModel vm = mVm;



            // The view model is read into a local once, so a concurrent setVm cannot swap it
            // between the null check and the write.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmUsername = vm.getUsername();

                boolean vmUsernameJavaLangObjectNull = false;



                vmUsernameJavaLangObjectNull = (vmUsername) != (null);
                if (vmUsernameJavaLangObjectNull) {




                    // Setting the LiveData notifies onChangeVmUsername through the observer
                    // registered at local field 6, which marks bit 0x40 so the next pass redraws
                    // the field and the clear icon.
                    vmUsername.setValue(((java.lang.CharSequence) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Bit map: 0x1 showAccountPopup, 0x2 showPassword, 0x4 password, 0x8 accountList, 0x10
     * password include, 0x20 toolbar include, 0x40 username, 0x80 toolbar, 0x100 vm, 0x200 full
     * refresh. It starts at -1 with every bit set, so the binding reads as pending until its first
     * pass.
     */
    private long mDirtyFlags = -1L;

    public LoginActivityBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 10-slot array using the include and id
        // tables above. The private constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LoginActivityBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local fields matches the seven observable ids, 0 through 6, handled in
        // onFieldChange. Slots 1 to 5 are the content layout, username field, clear icon, arrow
        // icon and login button; slots 6 and 7 are the included bindings.
        super(bindingComponent, root, 7
            , (android.widget.Button) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (net.brinelia.cuavgs.databinding.PasswordInputGroupIncludeBinding) bindings[7]
            , (net.brinelia.cuavgs.databinding.ToolbarIncludeBinding) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tags that mapBindings used to find these views, so the views carry no
        // leftover tag.
        this.btnLoginSubmit.setTag(null);
        this.etUsername.setTag(null);
        this.ivClearUserName.setTag(null);
        this.ivPasswordShowState.setTag(null);
        this.llLoginContent.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces the first full bind so every view starts out matching the model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x200 is in every mask checked in executeBindings, so this one bit recomputes
            // and reapplies everything, including installing the text watcher.
            mDirtyFlags = 0x200L;
        }
        // Included bindings keep their own dirty state, so they are invalidated here too rather
        // than relying on the parent's flag.
        toolbarInclude.invalidateAll();
        passwordInputGroupInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is reported if this binding or either included binding still has
            // something to apply.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        if (passwordInputGroupInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 22 goes to setToolbar and id 29 to setVm, the same ids those setters pass to
        // notifyPropertyChanged. Any other id returns false and changes nothing.
        if (22 == variableId) {
            setToolbar((net.brinelia.cuavgs.model.ToolbarBean) variable);
        }
        else if (29 == variableId) {
            setVm((net.brinelia.cuavgs.module.login.model.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setToolbar(@Nullable net.brinelia.cuavgs.model.ToolbarBean Toolbar) {
        this.mToolbar = Toolbar;
        synchronized(this) {
            // Bit 0x80 is in mask 0x280 only, so a new toolbar bean refreshes just the toolbar
            // include.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public void setVm(@Nullable net.brinelia.cuavgs.module.login.model.LoginViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x100 is in every view-model mask, so replacing the view model re-reads all of
            // its LiveData and re-registers their observers.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner to both includes so their LiveData bindings observe under the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
        passwordInputGroupInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the one given to updateLiveDataRegistration in executeBindings: 0
        // showAccountPopup, 1 showPassword, 2 password, 3 accountList, 6 username. Ids 4 and 5 are
        // the includes. An unknown id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmShowAccountPopup((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmShowPassword((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmPassword((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 3 :
                return onChangeVmAccountList((androidx.lifecycle.MutableLiveData<java.util.ArrayList<java.lang.String>>) object, fieldId);
            case 4 :
                return onChangePasswordInputGroupInclude((net.brinelia.cuavgs.databinding.PasswordInputGroupIncludeBinding) object, fieldId);
            case 5 :
                return onChangeToolbarInclude((net.brinelia.cuavgs.databinding.ToolbarIncludeBinding) object, fieldId);
            case 6 :
                return onChangeVmUsername((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmShowAccountPopup(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowAccountPopup, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit. Any other field id is ignored and
        // reports no change.
        if (fieldId == net.brinelia.cuavgs.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowPassword(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowPassword, int fieldId) {
        if (fieldId == net.brinelia.cuavgs.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPassword(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> VmPassword, int fieldId) {
        if (fieldId == net.brinelia.cuavgs.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAccountList(androidx.lifecycle.MutableLiveData<java.util.ArrayList<java.lang.String>> VmAccountList, int fieldId) {
        if (fieldId == net.brinelia.cuavgs.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePasswordInputGroupInclude(net.brinelia.cuavgs.databinding.PasswordInputGroupIncludeBinding PasswordInputGroupInclude, int fieldId) {
        if (fieldId == net.brinelia.cuavgs.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarInclude(net.brinelia.cuavgs.databinding.ToolbarIncludeBinding ToolbarInclude, int fieldId) {
        if (fieldId == net.brinelia.cuavgs.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUsername(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> VmUsername, int fieldId) {
        if (fieldId == net.brinelia.cuavgs.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and clears them under one lock, so a change that arrives while the views
        // are being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean vmShowPasswordGetValue = null;
        android.graphics.drawable.Drawable ivPasswordShowStateAndroidDrawableVmShowAccountPopupIvPasswordShowStateAndroidDrawableGlobalArrowDropUpBlackIvPasswordShowStateAndroidDrawableGlobalArrowDropDownBlack = null;
        java.lang.Boolean vmShowAccountPopupGetValue = null;
        int btnLoginSubmitAndroidColorVmUsernameNotEmptyVmPasswordNotEmptyBtnLoginSubmitAndroidColorPrimaryNormalBtnLoginSubmitAndroidColorPrimaryLight = 0;
        net.brinelia.cuavgs.model.ToolbarBean mToolbar = this.mToolbar;
        android.view.View.OnClickListener vmChangePasswordShowStateAndroidViewViewOnClickListener = null;
        androidx.lifecycle.MutableLiveData<java.util.ArrayList<java.lang.String>> vmAccountList = null;
        int vmUsernameLength = 0;
        java.util.ArrayList<java.lang.String> vmAccountListGetValue = null;
        int ivClearUserNameAndroidVisibilityVmUsernameEmptyViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShowPassword = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> vmPassword = null;
        boolean vmUsernameEmpty = false;
        net.brinelia.cuavgs.module.login.model.LoginViewModel vm = mVm;
        java.lang.CharSequence vmPasswordGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShowAccountPopup = null;
        int ivPasswordShowStateAndroidVisibilityVmAccountListSizeIntValueZeroViewGONEViewVISIBLE = 0;
        boolean vmUsernameNotEmptyVmPasswordNotEmpty = false;
        int vmAccountListSizeIntValue = 0;
        boolean vmAccountListEmpty = false;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> vmUsername = null;
        java.lang.CharSequence vmUsernameGetValue = null;
        int vmPasswordLength = 0;

        // 0x34f covers every view-model LiveData bit plus vm and full refresh. A toolbar-only
        // change (0x80) skips all the view-model reads below.
        if ((dirtyFlags & 0x34fL) != 0) {


            // Arrow drawable: runs on a showAccountPopup change, a new vm or a full refresh.
            if ((dirtyFlags & 0x301L) != 0) {
                    if (vm != null) {
                        // read vm.showAccountPopup
                        vmShowAccountPopup = vm.getShowAccountPopup();
                    }
                // Moves the observer at local field 0 to the current LiveData. With a null view
                // model, null is passed here.
                updateLiveDataRegistration(0, vmShowAccountPopup);


                // A missing LiveData or a null value unboxes to false. For example, a popup value
                // of null shows the drop-down arrow, and true shows the drop-up arrow.
                if (vmShowAccountPopup != null) {
                    // read vm.showAccountPopup.getValue()
                    vmShowAccountPopupGetValue = vmShowAccountPopup.getValue();
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showAccountPopup.getValue())
                    vmShowAccountPopupGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmShowAccountPopupGetValue);

                if((dirtyFlags & 0x301L) != 0) {
                    if(vmShowAccountPopupGetValue) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read androidx.appcompat.content.res.AppCompatResources.getDrawable(ivPasswordShowState.getContext(), androidx.databinding.ViewDataBinding.safeUnbox(vm.showAccountPopup.getValue()) ? R.drawable.global_arrow_drop_up_black : R.drawable.global_arrow_drop_down_black)
                    ivPasswordShowStateAndroidDrawableVmShowAccountPopupIvPasswordShowStateAndroidDrawableGlobalArrowDropUpBlackIvPasswordShowStateAndroidDrawableGlobalArrowDropDownBlack = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivPasswordShowState.getContext(), vmShowAccountPopupGetValue ? R.drawable.global_arrow_drop_up_black : R.drawable.global_arrow_drop_down_black);
            }
            // Only the LiveData object is kept here; it is handed to the password include, which
            // does its own reading of the value.
            if ((dirtyFlags & 0x302L) != 0) {
                    if (vm != null) {
                        // read vm.showPassword
                        vmShowPassword = vm.getShowPassword();
                    }
                updateLiveDataRegistration(1, vmShowPassword);


                if (vmShowPassword != null) {
                    // read vm.showPassword.getValue()
                    vmShowPasswordGetValue = vmShowPassword.getValue();
                }
            }
            // Username and password are read together because the login button depends on both.
            if ((dirtyFlags & 0x344L) != 0) {
                    if (vm != null) {
                        // read vm.password
                        vmPassword = vm.getPassword();
                        // read vm.username
                        vmUsername = vm.getUsername();
                    }
                // Observers go to ids 2 and 6, so an edit to either one sets bit 0x4 or 0x40 and
                // lands in this block again.
                updateLiveDataRegistration(2, vmPassword);
                updateLiveDataRegistration(6, vmUsername);


                if (vmPassword != null) {
                    // read vm.password.getValue()
                    vmPasswordGetValue = vmPassword.getValue();
                }
                if (vmUsername != null) {
                    // read vm.username.getValue()
                    vmUsernameGetValue = vmUsername.getValue();
                }


                // A null value counts as length 0.
                if (vmPasswordGetValue != null) {
                    // read vm.password.getValue().length()
                    vmPasswordLength = vmPasswordGetValue.length();
                }
                if (vmUsernameGetValue != null) {
                    // read vm.username.getValue().length()
                    vmUsernameLength = vmUsernameGetValue.length();
                }


                // read vm.username.getValue().length() != 0 && vm.password.getValue().length() != 0
                vmUsernameNotEmptyVmPasswordNotEmpty = ((vmUsernameLength) != (0)) && ((vmPasswordLength) != (0));
                // Button state: username "ab" (length 2) and password null (length 0) give false,
                // so the button is disabled and tinted primary_light. Both lengths nonzero give
                // primary_normal and enabled.
                if((dirtyFlags & 0x344L) != 0) {
                    if(vmUsernameNotEmptyVmPasswordNotEmpty) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                // read vm.username.getValue().length() != 0 && vm.password.getValue().length() != 0 ? @color/primary_normal : @color/primary_light
                btnLoginSubmitAndroidColorVmUsernameNotEmptyVmPasswordNotEmptyBtnLoginSubmitAndroidColorPrimaryNormalBtnLoginSubmitAndroidColorPrimaryLight = (vmUsernameNotEmptyVmPasswordNotEmpty) ? (getColorFromResource(btnLoginSubmit, R.color.primary_normal)) : (getColorFromResource(btnLoginSubmit, R.color.primary_light));
                // Mask 0x340 leaves out the password bit, so a password-only edit does not touch
                // the clear icon. An empty or null username hides the clear icon with GONE.
                if ((dirtyFlags & 0x340L) != 0) {

                    // read vm.username.getValue().length() == 0
                    vmUsernameEmpty = (vmUsernameLength) == (0);
                    if((dirtyFlags & 0x340L) != 0) {
                        if(vmUsernameEmpty) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }

                    // read vm.username.getValue().length() == 0 ? View.GONE : View.VISIBLE
                    ivClearUserNameAndroidVisibilityVmUsernameEmptyViewGONEViewVISIBLE = ((vmUsernameEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
            }
            // A null list or a list of size 0 both give size 0, so ivPasswordShowState is set to
            // GONE. It becomes visible once at least one account exists.
            if ((dirtyFlags & 0x308L) != 0) {
                    if (vm != null) {
                        // read vm.accountList
                        vmAccountList = vm.getAccountList();
                    }
                updateLiveDataRegistration(3, vmAccountList);


                if (vmAccountList != null) {
                    // read vm.accountList.getValue()
                    vmAccountListGetValue = vmAccountList.getValue();
                }


                if (vmAccountListGetValue != null) {
                    // read vm.accountList.getValue().size()
                    vmAccountListSizeIntValue = vmAccountListGetValue.size();
                }


                // read vm.accountList.getValue().size() == 0
                vmAccountListEmpty = (vmAccountListSizeIntValue) == (0);
                if((dirtyFlags & 0x308L) != 0) {
                    if(vmAccountListEmpty) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read vm.accountList.getValue().size() == 0 ? View.GONE : View.VISIBLE
                    ivPasswordShowStateAndroidVisibilityVmAccountListSizeIntValueZeroViewGONEViewVISIBLE = ((vmAccountListEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // The listener depends only on which vm is set, so it is rebuilt only on a vm change
            // or a full refresh.
            if ((dirtyFlags & 0x300L) != 0) {
                    if (vm != null) {
                        // read vm::changePasswordShowState
                        vmChangePasswordShowStateAndroidViewViewOnClickListener = (((mVmChangePasswordShowStateAndroidViewViewOnClickListener == null) ? (mVmChangePasswordShowStateAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmChangePasswordShowStateAndroidViewViewOnClickListener).setValue(vm));
                    }
            }
        }
        // Mask 0x344 matches the block where the button values were computed, so the values
        // applied here are always fresh.
        if ((dirtyFlags & 0x344L) != 0) {

            // The background tint is set only when getBuildSdkInt() reports 21 or higher; the
            // enabled state below is applied on any version.
            if (getBuildSdkInt() >= 21) {

                this.btnLoginSubmit.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(btnLoginSubmitAndroidColorVmUsernameNotEmptyVmPasswordNotEmptyBtnLoginSubmitAndroidColorPrimaryNormalBtnLoginSubmitAndroidColorPrimaryLight));
            }
            this.btnLoginSubmit.setEnabled(vmUsernameNotEmptyVmPasswordNotEmpty);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // Mask 0x340 means a password-only change does not rewrite the username text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etUsername, vmUsernameGetValue);
            this.ivClearUserName.setVisibility(ivClearUserNameAndroidVisibilityVmUsernameEmptyViewGONEViewVISIBLE);
        }
        // The watcher that feeds the inverse listener is installed only on a full refresh, not on
        // every rebind.
        if ((dirtyFlags & 0x200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etUsername, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etUsernameandroidTextAttrChanged);
        }
        // Drawable and visibility use separate masks because they depend on different LiveData:
        // showAccountPopup and accountList.
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivPasswordShowState, ivPasswordShowStateAndroidDrawableVmShowAccountPopupIvPasswordShowStateAndroidDrawableGlobalArrowDropUpBlackIvPasswordShowStateAndroidDrawableGlobalArrowDropDownBlack);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            this.ivPasswordShowState.setVisibility(ivPasswordShowStateAndroidVisibilityVmAccountListSizeIntValueZeroViewGONEViewVISIBLE);
        }
        // When vm is null, setValue returns null, so the include receives no click listener.
        if ((dirtyFlags & 0x300L) != 0) {

            this.passwordInputGroupInclude.setChangePasswordShowState(vmChangePasswordShowStateAndroidViewViewOnClickListener);
        }
        // The include gets the LiveData objects themselves, so after this it redraws on value
        // changes without this binding being involved.
        if ((dirtyFlags & 0x304L) != 0) {

            this.passwordInputGroupInclude.setPassword(vmPassword);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            this.passwordInputGroupInclude.setShowPassword(vmShowPassword);
        }
        if ((dirtyFlags & 0x280L) != 0) {

            this.toolbarInclude.setVm(mToolbar);
        }
        // The includes run last, after their variables have been set above, so they bind against
        // the new values in this same pass.
        executeBindingsOn(toolbarInclude);
        executeBindingsOn(passwordInputGroupInclude);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are forwarded to; it is replaced each time a new vm is bound.
         */
        private net.brinelia.cuavgs.module.login.model.LoginViewModel value;
        /**
         * The instance is cached and reused across rebinds. It returns null for a null model, so
         * callers never hand out a listener with no target.
         */
        public OnClickListenerImpl setValue(net.brinelia.cuavgs.module.login.model.LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the click and the clicked view to the view model's changePasswordShowState.
            this.value.changePasswordShowState(view); 
        }
    }
}
