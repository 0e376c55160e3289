/*
 * Drives the landscape binding of the home screen. It finds the drawer, navigation view, toolbar
 * and fragment container by slot and binds no view directly, handing the nickname and unread-count
 * LiveData to navHeadInclude instead. Setters store a value, raise a dirty bit and request a
 * rebind. executeBindings swaps the bits out under the lock, forwards the variables whose bits are
 * raised, and then runs the header's own pass. Full invalidation and the lifecycle owner are
 * propagated to the header in the same calls.
 */
package net.brinelia.cuavgs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.brinelia.cuavgs.R;

/**
 * Binds the home screen in landscape. Nickname and unread count are not read here: the LiveData objects are
 * handed to the nav header include, which observes them itself. Dirty bits: 0x1 include, 0x2
 * nickname, 0x4 unread count, 0x8 full rebind.
 */
@SuppressWarnings("unchecked")
public class MainActivityBindingLandImpl extends MainActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The header include sits inside the navigation view, slot 1, and takes slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1,
            new String[] {"main_nav_header_include"},
            new int[] {2},
            new int[] {R.layout.main_nav_header_include});
        // Views that are located by id only: the toolbar takes slot 3 and the fragment container
        // slot 4, while the root in slot 0 needs no entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.mainFragmentFl, 4);
    }

    public MainActivityBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One walk of the view tree fills five slots by index; each cast in the next constructor
        // must match its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MainActivityBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; field 0 is the nav header include.
        super(bindingComponent, root, 1
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[4]
            , (com.google.android.material.navigation.NavigationView) bindings[1]
            , (MainNavHeaderIncludeBinding) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        // Drops the tags that mapBindings read to find these views, then setRootTag ties the root
        // to this binding.
        this.dlMain.setTag(null);
        this.nav.setTag(null);
        setRootTag(root);
        // Queues a full pass straight away, so the header is given both variables even when they
        // stay unset.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment, since 0x8 already means that everything is rebound.
                mDirtyFlags = 0x8L;
        }
        // The header binds its own views, so it is invalidated separately.
        navHeadInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The header's pass runs inside this binding's pass, so its pending state counts too.
        if (navHeadInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the nickname variable id and 24 the unReadNews variable id.
        if (12 == variableId) {
            // Only the raw MutableLiveData type is checked at runtime; any other object throws
            // ClassCastException, and null passes through.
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
        this.mNickname = Nickname;
        synchronized(this) {
            // Raised before requestRebind so that the coming pass cannot miss it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setUnReadNews(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Integer> UnReadNews) {
        this.mUnReadNews = UnReadNews;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header observes the LiveData objects and must share this owner to get their updates.
        navHeadInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNavHeadInclude((MainNavHeaderIncludeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNavHeadInclude(MainNavHeaderIncludeBinding NavHeadInclude, int fieldId) {
        // Only fieldId 0 counts as a change of the header; true asks the base class for a rebind,
        // and other ids are ignored.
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
            // Snapshot and reset happen together under the lock, so a setter that runs mid-pass
            // leaves its bit for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> nickname = mNickname;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> unReadNews = mUnReadNews;
        // 0xa = nickname 0x2 | full 0x8.
        if ((dirtyFlags & 0xaL) != 0) {
            // Example: after setUnReadNews alone the bits are 0x4. Then 0x4 & 0xa is 0, so the
            // nickname is not re-sent, while 0x4 & 0xc is 0x4, so the unread count is. Null values
            // are forwarded unchanged.
            navHeadInclude.setNickname(nickname);
        }
        // 0xc = unread count 0x4 | full 0x8.
        if ((dirtyFlags & 0xcL) != 0) {
            navHeadInclude.setUnReadNews(unReadNews);
        }
        // Binds the header synchronously, even when only bit 0x1 was raised and no variable was
        // forwarded.
        executeBindingsOn(navHeadInclude);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
