/*
 * Binds a UserInfoBean's nickname, mobile number and email address, each a
 * MutableLiveData<CharSequence>, to the three TextViews inside a LinearLayout. Three things set
 * dirty bits under this object's lock and ask for a rebind: setUserInfo, a LiveData change
 * reported through onFieldChange, and invalidateAll. executeBindings then takes and clears the
 * bits and re-registers each LiveData it reads under local ids 0 to 2, so later value changes come
 * back through onFieldChange. It rewrites only the texts whose mask matches, and a null bean or a
 * null LiveData writes null to that text.
 */
package net.brinelia.cuavgs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import net.brinelia.cuavgs.module.main.model.UserInfoBean;

/**
 * Dirty bits: 0x1 nickname, 0x2 mobileNumber, 0x4 emailAddress, 0x8 userInfo variable, 0x10 full
 * rebind. Each text is rewritten when its LiveData, the variable or everything changes.
 */
public class UserInfoBodyIncludeBindingImpl extends UserInfoBodyIncludeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    /**
     * All bits are set at first; the constructor's invalidateAll overwrites this with the
     * full-rebind bit 0x10.
     */
    private long mDirtyFlags = -1L;

    public UserInfoBodyIncludeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root; slots 1 to 3 are the nickname, mobile and email texts (binding_N).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private UserInfoBodyIncludeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed LiveData fields, registered under local ids 0 to 2.
        super(bindingComponent, root, 3);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding_N tag the view was located by; the same is done for each text below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Tags the root with this binding so a later lookup on that view returns it.
        setRootTag(root);
        // Queues the first pass, which fills all three texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed: 0x10 alone matches each of the masks 0x19, 0x1a and 0x1c, so
                // any partial bits are covered.
                mDirtyFlags = 0x10L;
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
        // 25 is the only id accepted; any other id returns false and leaves the binding unchanged.
        if (25 == variableId) {
            setUserInfo((UserInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserInfo(@Nullable UserInfoBean UserInfo) {
        this.mUserInfo = UserInfo;
        synchronized(this) {
            // ORed so that bits already set by LiveData changes stay pending.
            mDirtyFlags |= 0x8L;
        }
        // Reports the change under the same id 25 to callbacks registered on this binding.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 nickname, 1 mobile
        // number, 2 email address; returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeField(fieldId, 0x1L);
            case 1 :
                return onChangeField(fieldId, 0x2L);
            case 2 :
                return onChangeField(fieldId, 0x4L);
        }
        return false;
    }
    private boolean onChangeField(int fieldId, long flag) {
        // LiveData reports every value change with field id 0.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are copied and cleared in one locked step, so a change that lands during this pass
        // sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so that all three lookups use the same bean.
        UserInfoBean userInfo = mUserInfo;
        CharSequence userInfoNicknameGetValue = null;
        CharSequence userInfoMobileNumberGetValue = null;
        CharSequence userInfoEmailAddressGetValue = null;

        // 0x19 = nickname 0x1 | userInfo 0x8 | full 0x10.
        if ((dirtyFlags & 0x19L) != 0) {
                MutableLiveData<CharSequence> userInfoNickname = null;
                if (userInfo != null) {
                    userInfoNickname = userInfo.getNickname();
                }
                // Moves the slot 0 observer to the current LiveData, or drops it when null, so a
                // replaced bean's nickname no longer triggers rebinds; e.g. setUserInfo(a) then
                // setUserInfo(null) unregisters a's LiveData.
                updateLiveDataRegistration(0, userInfoNickname);
                if (userInfoNickname != null) {
                    // getValue is null until the LiveData holds a value, and null is written as
                    // is.
                    userInfoNicknameGetValue = userInfoNickname.getValue();
                }
        }
        // 0x1a = mobileNumber 0x2 | userInfo 0x8 | full 0x10.
        if ((dirtyFlags & 0x1aL) != 0) {
                MutableLiveData<CharSequence> userInfoMobileNumber = null;
                if (userInfo != null) {
                    userInfoMobileNumber = userInfo.getMobileNumber();
                }
                updateLiveDataRegistration(1, userInfoMobileNumber);
                if (userInfoMobileNumber != null) {
                    userInfoMobileNumberGetValue = userInfoMobileNumber.getValue();
                }
        }
        // 0x1c = emailAddress 0x4 | userInfo 0x8 | full 0x10.
        if ((dirtyFlags & 0x1cL) != 0) {
                MutableLiveData<CharSequence> userInfoEmailAddress = null;
                if (userInfo != null) {
                    userInfoEmailAddress = userInfo.getEmailAddress();
                }
                updateLiveDataRegistration(2, userInfoEmailAddress);
                if (userInfoEmailAddress != null) {
                    userInfoEmailAddressGetValue = userInfoEmailAddress.getValue();
                }
        }
        // Writes follow all reads. With dirty 0x2 only, 0x2 & 0x19 and 0x2 & 0x1c are 0, so only
        // the mobile text in mboundView2 is rewritten.
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, userInfoNicknameGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, userInfoMobileNumberGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, userInfoEmailAddressGetValue);
        }
    }
}
