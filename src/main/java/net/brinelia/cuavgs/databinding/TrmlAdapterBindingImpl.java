/*
 * Fills one trml_adapter item from a TrmlInfoModel: CID, model and remark texts, an online or
 * offline badge, and a type background chosen from the model string. The remark is two-way,
 * because an inverse listener writes edits in tvRemark back into the model. Only setTrmlInfo (bit
 * 0x1) and invalidateAll (bit 0x2) mark work. No observable is registered, so changes made inside
 * the model after binding are not shown until one of those is called again. executeBindings reads
 * the model once and applies all values together.
 */
package net.brinelia.cuavgs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TrmlAdapterBindingImpl extends TrmlAdapterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts; sViewsWithIds puts id-only views in slots 6 to 9, which the
        // constructor passes on as tvModelLabel, tvCidLabel, ivUnbindTrml and ivModifyRemark.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(net.brinelia.cuavgs.R.id.tvModelLabel, 6);
        sViewsWithIds.put(net.brinelia.cuavgs.R.id.tvCidLabel, 7);
        sViewsWithIds.put(net.brinelia.cuavgs.R.id.ivUnbindTrml, 8);
        sViewsWithIds.put(net.brinelia.cuavgs.R.id.ivModifyRemark, 9);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView5;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener tvRemarkandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited remark back to the bound model
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvRemark);
            // With no model bound, the edit is dropped because there is nowhere to store it.
            net.brinelia.cuavgs.model.TrmlInfoModel trmlInfo = mTrmlInfo;
            if (trmlInfo != null) {
                trmlInfo.setRemark(textString);
            }
        }
    };

    public TrmlAdapterBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 is the root, 1 to 5 are views carrying bindings, and 6 to 9 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private TrmlAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is registered for this binding.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.cvTrmlInfo.setTag(null);
        this.ivTrmlTypeBg.setTag(null);
        // mboundView5 has no id and is reached only through its binding slot; its background shows
        // the online state.
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvCidValue.setTag(null);
        this.tvModelValue.setTag(null);
        this.tvRemark.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones starting flags with 0x2, so the first pass binds every value and
        // also attaches the remark watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, and it is the only bit that attaches the remark
                // text watcher.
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
        // variable id 23 = trmlInfo
        if (23 == variableId) {
            setTrmlInfo((net.brinelia.cuavgs.model.TrmlInfoModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setTrmlInfo(@Nullable net.brinelia.cuavgs.model.TrmlInfoModel TrmlInfo) {
        this.mTrmlInfo = TrmlInfo;
        // Bit 0x1 marks a new model; together with 0x2 it forms the 0x3 mask checked in
        // executeBindings.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setTrmlInfo arriving mid-pass keeps its bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.brinelia.cuavgs.model.TrmlInfoModel trmlInfo = mTrmlInfo;
        boolean trmlInfoIsOnline = false;
        java.lang.String trmlInfoRemark = null;
        java.lang.String trmlInfoCid = null;
        java.lang.String trmlInfoModel = null;
        boolean trmlInfoModelIsLteLink = false;
        boolean trmlInfoModelIsLteLinkSe = false;
        boolean trmlInfoIsOnlineUnboxed = false;
        android.graphics.drawable.Drawable onlineStateDrawable = null;
        android.graphics.drawable.Drawable trmlTypeDrawable = null;

        // Entered on a new model or a full refresh. With a null model every value keeps its
        // default: offline badge, null texts and the air_link background.
        if ((dirtyFlags & 0x3L) != 0) {
                if (trmlInfo != null) {
                    // read trmlInfo.isOnline
                    trmlInfoIsOnline = trmlInfo.isOnline();
                    // read trmlInfo.remark
                    trmlInfoRemark = trmlInfo.getRemark();
                    // read trmlInfo.cid
                    trmlInfoCid = trmlInfo.getCid();
                    // read trmlInfo.model
                    trmlInfoModel = trmlInfo.getModel();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(trmlInfo.isOnline)
                trmlInfoIsOnlineUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(trmlInfoIsOnline);
            if((dirtyFlags & 0x3L) != 0) {
                if(trmlInfoIsOnlineUnboxed) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // Exact, case-sensitive comparison; a null model string skips it and counts as no
                // match.
                if (trmlInfoModel != null) {
                    // read trmlInfo.model.equals("LTE-LINK")
                    trmlInfoModelIsLteLink = trmlInfoModel.equals("LTE-LINK");
                }
            // Bit 0x4 marks that the model is not LTE-LINK, which makes the next block test for
            // LTE-LINK SE.
            if((dirtyFlags & 0x3L) != 0) {
                if(trmlInfoModelIsLteLink) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read safeUnbox(trmlInfo.isOnline) ? @drawable/team_trml_online_ic : @drawable/team_trml_offline_ic
                onlineStateDrawable = ((trmlInfoIsOnlineUnboxed) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), net.brinelia.cuavgs.R.drawable.team_trml_online_ic)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), net.brinelia.cuavgs.R.drawable.team_trml_offline_ic)));
        }

        // Example: a model of LTE-LINK SE sets 0x4, matches here and picks
        // team_trml_type_lte_link_se; any other value, null included, picks
        // team_trml_type_air_link.
        if ((dirtyFlags & 0x4L) != 0) {
                if (trmlInfoModel != null) {
                    // read trmlInfo.model.equals("LTE-LINK SE")
                    trmlInfoModelIsLteLinkSe = trmlInfoModel.equals("LTE-LINK SE");
                }
            if((dirtyFlags & 0x4L) != 0) {
                if(trmlInfoModelIsLteLinkSe) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read trmlInfo.model.equals("LTE-LINK SE") ? @drawable/team_trml_type_lte_link_se : @drawable/team_trml_type_air_link
                trmlTypeDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivTrmlTypeBg.getContext(), ((trmlInfoModelIsLteLinkSe) ? (net.brinelia.cuavgs.R.drawable.team_trml_type_lte_link_se) : (net.brinelia.cuavgs.R.drawable.team_trml_type_air_link)));
        }

        // Example: a model of LTE-LINK sets 0x8 instead of 0x4, skips the block above and gets
        // team_trml_type_lte_link here; for other models the drawable chosen above stands.
        if ((dirtyFlags & 0x3L) != 0) {
            if(trmlInfoModelIsLteLink) {
                // read @drawable/team_trml_type_lte_link
                trmlTypeDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivTrmlTypeBg.getContext(), net.brinelia.cuavgs.R.drawable.team_trml_type_lte_link);
            }
        }
        else {
            trmlTypeDrawable = null;
        }
        // All five views are updated from the values read in this pass.
        if ((dirtyFlags & 0x3L) != 0) {
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivTrmlTypeBg, trmlTypeDrawable);
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView5, onlineStateDrawable);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCidValue, trmlInfoCid);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvModelValue, trmlInfoModel);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemark, trmlInfoRemark);
        }
        // Attached only on a full refresh, not on each new model, since the inverse listener
        // always reads the current mTrmlInfo.
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvRemark, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvRemarkandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
