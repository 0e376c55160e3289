/*
 * Binds the user info screen and forwards its two variables into the toolbar and body includes. A
 * setter stores the value, ORs in its dirty bit, notifies the property and requests a rebind.
 * executeBindings then takes and clears the flags under the lock, passes only the changed
 * variables to the includes, and runs each include's pending bindings. invalidateAll and
 * setLifecycleOwner also reach both includes, and hasPendingBindings consults them, so the screen
 * reports pending work whenever any of the three has some.
 */
package net.brinelia.cuavgs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.model.ToolbarBean;
import net.brinelia.cuavgs.module.main.model.UserInfoBean;

/**
 * Binding for the user info screen. It passes the toolbar bean and the user info bean on to the
 * two includes. Dirty bits: 0x1 toolbar include, 0x2 body include, 0x4 toolbar variable, 0x8
 * userInfo variable, 0x10 full invalidation.
 */
public class UserInfoActivityBindingImpl extends UserInfoActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both includes sit directly in the root (slot 0): the toolbar lands in slot 1 and the
        // body in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_include", "user_info_body_include"},
            new int[] {1, 3},
            new int[] {R.layout.toolbar_include,
                R.layout.user_info_body_include});
        sViewsWithIds = new SparseIntArray();
        // Slots 2 and 4 hold the header image and the logout text, between the include slots 1 and
        // 3; together with the root they fill indices 0 to 4 of the five-slot array.
        sViewsWithIds.put(R.id.ivUserHeader, 2);
        sViewsWithIds.put(R.id.tvLoginOut, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * -1 marks everything dirty until the constructor's invalidateAll replaces it with the
     * full-invalidation bit.
     */
    private long mDirtyFlags = -1L;

    public UserInfoActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count: root, two includes and the two views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private UserInfoActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: the two includes.
        super(bindingComponent, root, 2
            , (ImageView) bindings[2]
            , (ToolbarIncludeBinding) bindings[1]
            , (TextView) bindings[4]
            , (UserInfoBodyIncludeBinding) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Also invalidates both includes, so the first pass fills the nested views as well as
        // forwarding the variables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The includes are reset as well, so their own views are recomputed, not only the values
        // this binding forwards.
        toolbarInclude.invalidateAll();
        userInfoBodyInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts even when this binding's own flags are zero.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        if (userInfoBodyInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 22 and 25 are the ids the setters below pass to notifyPropertyChanged. For example,
        // setVariable(25, bean) goes to setUserInfo and sets bit 0x8; any other id returns false,
        // meaning the layout has no such variable.
        if (22 == variableId) {
            setToolbar((ToolbarBean) variable);
        }
        else if (25 == variableId) {
            setUserInfo((UserInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolbar(@Nullable ToolbarBean Toolbar) {
        this.mToolbar = Toolbar;
        synchronized(this) {
            // OR keeps bits already pending. With 0x8 pending, this call leaves 0xC, so the next
            // pass updates both includes.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        // The include is not touched here; executeBindings copies the stored value across on the
        // next pass.
        super.requestRebind();
    }
    @Override
    public void setUserInfo(@Nullable UserInfoBean UserInfo) {
        this.mUserInfo = UserInfo;
        synchronized(this) {
            // Same pattern as setToolbar, with bit 0x8 selecting the body include on the next
            // pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The body include observes LiveData, so it follows the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
        userInfoBodyInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id picks which include bit to set; any other id is ignored and returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeField(fieldId, 0x1L);
            case 1 :
                return onChangeField(fieldId, 0x2L);
        }
        return false;
    }
    private boolean onChangeField(int fieldId, long flag) {
        // fieldId 0 signals a change of the whole observed object; a change to a single property
        // is reported as not handled and sets no bit.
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
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so a setter that runs during this pass
        // sets bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so that each include receives the value current when this pass started; a null
        // is forwarded as it is.
        ToolbarBean toolbar = mToolbar;
        UserInfoBean userInfo = mUserInfo;
        // 0x14 = toolbar variable | full.
        if ((dirtyFlags & 0x14L) != 0) {
            this.toolbarInclude.setVm(toolbar);
        }
        // 0x18 = userInfo variable | full.
        if ((dirtyFlags & 0x18L) != 0) {
            this.userInfoBodyInclude.setUserInfo(userInfo);
        }
        // Runs each include's pending bindings within this pass. When only 0x1 or 0x2 was set,
        // neither setter above runs and this is the only work done.
        executeBindingsOn(toolbarInclude);
        executeBindingsOn(userInfoBodyInclude);
    }
}
