/*
 * Binds one member row by showing the member model's name LiveData in a text view and refreshing
 * it when that LiveData or the model changes. setMemberModel and a LiveData change each set a
 * dirty bit and request a rebind. executeBindings then takes and clears the bits under the lock,
 * re-registers the observer on the current model's name LiveData, and writes its value, or null,
 * to the text. setVariable routes variable ids to the two setters. All dirty-bit reads and writes
 * hold the instance lock, because the setters and onFieldChange both write them.
 */
package net.brinelia.cuavgs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import net.brinelia.cuavgs.R;

/**
 * Binds one member row. Dirty bits: 0x1 member name, 0x2 model replaced, 0x4 view variable, 0x8
 * full rebind.
 */
public class TeamMemberInfoAdapterBindingImpl extends TeamMemberInfoAdapterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views with ids but no expressions take slots 2 and 3, after the root and the bound name.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivManageMember, 2);
        sViewsWithIds.put(R.id.tvMemberNameLab, 3);
    }

    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces that with 0x8.
     */
    private long mDirtyFlags = -1;

    public TeamMemberInfoAdapterBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Four slots: the root at 0, the name text view at 1 (found by mapBindings without an id
        // entry), and the two id'd views at 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TeamMemberInfoAdapterBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // 1 observed LiveData field: the member name, local id 0.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[2]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.TextView) bindings[3]
        );
        // Kept private because the name text view has no id; this binding is what writes its text.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // rlMemberListItem is the root (slot 0), so this clears the root's tag before setRootTag
        // stores the binding.
        this.rlMemberListItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-rebind bit, which the 0xb mask in executeBindings includes, so
            // the next pass re-reads the name.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 28 is the view variable and 10 the memberModel variable.
        if (28 == variableId) {
            setView((View) variable);
        } else if (10 == variableId) {
            setMemberModel((net.brinelia.cuavgs.module.team.model.TeamMemberInfoModel) variable);
        } else {
            // Unknown ids leave variableSet false, which tells the caller the variable is not part
            // of this layout.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setView(@Nullable View view) {
        // The layout reads no expression from it, so it is only stored.
        this.mView = view;
    }

    @Override
    public void setMemberModel(@Nullable net.brinelia.cuavgs.module.team.model.TeamMemberInfoModel MemberModel) {
        // The model is stored before the dirty bit is set, so the pass that the rebind request
        // triggers reads the new model.
        this.mMemberModel = MemberModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of property id 10, the same id setVariable uses for this variable.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the name LiveData registered in executeBindings, is observed; other
        // ids report no change.
        switch (localFieldId) {
            case 0:
                return onChangeMemberModelMemberName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMemberModelMemberName(androidx.lifecycle.MutableLiveData<java.lang.String> MemberModelMemberName, int fieldId) {
        // fieldId 0 is the LiveData's own value change; returning true makes the base class
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared in one locked step, so a change arriving during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model field once, so the whole pass uses one model even if setMemberModel runs
        // meanwhile.
        net.brinelia.cuavgs.module.team.model.TeamMemberInfoModel memberModel = mMemberModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> memberModelMemberName = null;
        java.lang.String memberModelMemberNameGetValue = null;

        // 0xb = name 0x1 | model 0x2 | full 0x8.
        if ((dirtyFlags & 0xbL) != 0) {
            // For example, setMemberModel(null) sets 0x2, so dirtyFlags & 0xb is 0x2,
            // memberModelMemberName stays null, and the text becomes null.
            if (memberModel != null) {
                // read memberModel.getMemberName()
                memberModelMemberName = memberModel.getMemberName();
            }
            // Moves the observer to the new model's LiveData, or drops it for a null model.
            updateLiveDataRegistration(0, memberModelMemberName);
            // A model whose getMemberName() returns null, or a LiveData with no value yet, also
            // leaves the text null.
            if (memberModelMemberName != null) {
                // read memberModel.getMemberName().getValue()
                memberModelMemberNameGetValue = memberModelMemberName.getValue();
            }
        }
        // Uses the same mask as the read above, so the text is written only on passes that re-read
        // the name.
        if ((dirtyFlags & 0xbL) != 0) {
            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // text.
            TextViewBindingAdapter.setText(this.mboundView1, memberModelMemberNameGetValue);
        }
    }
}
