/*
 * Maps the login_splash_activity view tree into three slots, the root LinearLayout and two
 * buttons, and passes the buttons up to LoginSplashActivityBinding. The layout has no variables,
 * so setVariable reports any id as handled without storing it, onFieldChange ignores every change,
 * and executeBindings only resets the flag that invalidateAll set. The constructor ends with
 * invalidateAll, so one pending rebind is scheduled as soon as the views are wired.
 */
package net.brinelia.cuavgs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.brinelia.cuavgs.R;

/**
 * No variables or observed fields: the buttons call the activity through android:onClick, so a
 * binding pass only clears the dirty flag.
 */
public class LoginSplashActivityBindingImpl extends LoginSplashActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // mapBindings looks up each id here and stores the view at the paired index.
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root LinearLayout; the two buttons are found by id.
        sViewsWithIds.put(R.id.btnLogin, 1);
        sViewsWithIds.put(R.id.btnRegister, 2);
    }
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * -1 sets every bit, so hasPendingBindings reports true from construction until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
    public LoginSplashActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the slot count: the root plus both buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LoginSplashActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (Button) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so a later bind or lookup on that view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because nothing is bound; any nonzero value makes
                // hasPendingBindings true.
                mDirtyFlags = 0x1L;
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
        // Returns true for any id and stores nothing, since there are no variables to set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding pass; hasPendingBindings then returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
