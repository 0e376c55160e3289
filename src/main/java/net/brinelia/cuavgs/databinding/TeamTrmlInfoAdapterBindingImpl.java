/*
 * Binds one TeamTrmlInfoModel to a row layout: the manager name, pilot name and remark go into
 * text views, an online or offline icon is drawn, and a device-type background is picked from the
 * model string. Setting the model, or any of its four observed LiveData values, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits and
 * refreshes only the views whose mask they hit. Edits typed into tvRemark flow the other way,
 * through tvRemarkandroidTextAttrChanged into the remark LiveData, and come back as a remark
 * change. All flag reads and writes happen under the instance lock.
 */
package net.brinelia.cuavgs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import net.brinelia.cuavgs.R;

public class TeamTrmlInfoAdapterBindingImpl extends TeamTrmlInfoAdapterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have IDs but no binding expression. mapBindings stores each at the listed
        // index, so bindings holds them in slots 6 to 10, after the tagged views at 0 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.trmlLab, 6);
        sViewsWithIds.put(R.id.tv_trmlNameLabel, 7);
        sViewsWithIds.put(R.id.tv_trml_manager, 8);
        sViewsWithIds.put(R.id.tv_trml_pilot, 9);
        sViewsWithIds.put(R.id.ivManageTrml, 10);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // Inverse Binding Event Handlers
    private InverseBindingListener tvRemarkandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the remark view's text changes and copies the current text into the model's
        // remark LiveData. If the model or that LiveData is null, the edit is dropped and nothing
        // is stored.
        @Override
        public void onChange() {
            // Inverse of mTeamTrmlModel.remark.getValue()
            //         is mTeamTrmlModel.remark.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvRemark);
            // localize variables for thread safety
            // mTeamTrmlModel
            net.brinelia.cuavgs.module.team.model.TeamTrmlInfoModel mTeamTrmlModel = TeamTrmlInfoAdapterBindingImpl.this.mTeamTrmlModel;
            // mTeamTrmlModel.remark != null
            boolean mTeamTrmlModelRemarkJavaLangObjectNull = false;
            // mTeamTrmlModel.remark
            androidx.lifecycle.MutableLiveData<java.lang.String> mTeamTrmlModelRemark = null;
            // mTeamTrmlModel != null
            boolean mTeamTrmlModelJavaLangObjectNull = false;



            mTeamTrmlModelJavaLangObjectNull = (mTeamTrmlModel) != (null);
            if (mTeamTrmlModelJavaLangObjectNull) {


                mTeamTrmlModelRemark = mTeamTrmlModel.getRemark();

                mTeamTrmlModelRemarkJavaLangObjectNull = (mTeamTrmlModelRemark) != (null);
                if (mTeamTrmlModelRemarkJavaLangObjectNull) {




                    // The new value fires onChangeTeamTrmlModelRemark and a rebind of tvRemark,
                    // where the library setText skips text equal to what is already shown, so the
                    // round trip does not loop.
                    mTeamTrmlModelRemark.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * It starts at -1 so every bit is set and hasPendingBindings reports true until the
     * constructor's invalidateAll narrows it to 0x20. The bits are 0x1 pilot name, 0x2 remark, 0x4
     * manager name, 0x8 online, 0x10 model variable and 0x20 full refresh; higher bits are set
     * inside executeBindings for the branches it chooses.
     */
    private long mDirtyFlags = -1L;
    public TeamTrmlInfoAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array of 11 holds the six tagged views plus the five ID-only views from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private TeamTrmlInfoAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of LiveData observer slots, matching localFieldId 0 to 3 in
        // onFieldChange and updateLiveDataRegistration. The root RelativeLayout is at index 0 and
        // tvRemark at 2.
        super(bindingComponent, root, 4
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        // mapBindings found these views by their binding tags, and the tags are cleared once the
        // references are stored.
        this.cvTrmlInfo.setTag(null);
        this.ivTrmlTypeBg.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvRemark.setTag(null);
        // Links the root view to this binding so DataBindingUtil lookups on the root return it.
        setRootTag(root);
        // Schedules the first full pass; no view is filled until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than ORing them. 0x20 is inside every mask in
                // executeBindings, so it alone refreshes every view, and it is the only bit that
                // installs the remark text watcher.
                mDirtyFlags = 0x20L;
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
        // Only variable id 19, the id setTeamTrmlModel notifies, is handled; any other id returns
        // false to report that nothing was set.
        if (19 == variableId) {
            setTeamTrmlModel((net.brinelia.cuavgs.module.team.model.TeamTrmlInfoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTeamTrmlModel(@Nullable net.brinelia.cuavgs.module.team.model.TeamTrmlInfoModel TeamTrmlModel) {
        // The field is assigned before the dirty bit, so the next pass reads the new model. With a
        // null model that pass sets the three texts to null and shows the offline icon and the
        // air-link background.
        this.mTeamTrmlModel = TeamTrmlModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 pilot name, 1 remark, 2
        // manager name, 3 online. Returning true asks the base class to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTeamTrmlModelGetPilotName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTeamTrmlModelRemark((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeTeamTrmlModelGetManagerName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeTeamTrmlModelGetOnline((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTeamTrmlModelGetPilotName(androidx.lifecycle.MutableLiveData<java.lang.String> TeamTrmlModelGetPilotName, int fieldId) {
        // Only fieldId 0, which a LiveData value change reports, marks the pilot bit; other ids
        // are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTeamTrmlModelRemark(androidx.lifecycle.MutableLiveData<java.lang.String> TeamTrmlModelRemark, int fieldId) {
        // This follows the same pattern for the remark (0x2), and the next two handlers do so for
        // the manager name (0x4) and the online state (0x8).
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTeamTrmlModelGetManagerName(androidx.lifecycle.MutableLiveData<java.lang.String> TeamTrmlModelGetManagerName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTeamTrmlModelGetOnline(androidx.lifecycle.MutableLiveData<java.lang.Boolean> TeamTrmlModelGetOnline, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives while views
            // are being set raises fresh bits and another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String teamTrmlModelGetPilotNameGetValue = null;
        boolean teamTrmlModelGetModelEqualsLTELINK = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> teamTrmlModelGetPilotName = null;
        java.lang.String teamTrmlModelRemarkGetValue = null;
        net.brinelia.cuavgs.module.team.model.TeamTrmlInfoModel teamTrmlModel = mTeamTrmlModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> teamTrmlModelGetOnline = null;
        java.lang.Boolean teamTrmlModelGetOnlineValue = null;
        android.graphics.drawable.Drawable teamTrmlModelGetOnlineIvTrmlTypeBgAndroidDrawableTeamTrmlTypeLteLinkSeIvTrmlTypeBgAndroidDrawableTeamTrmlTypeAirLink = null;
        boolean teamTrmlModelGetOnlineGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> teamTrmlModelRemark = null;
        android.graphics.drawable.Drawable teamTrmlModelGetOnlineMboundView5AndroidDrawableTeamTrmlOnlineIcMboundView5AndroidDrawableTeamTrmlOfflineIc = null;
        java.lang.String teamTrmlModelGetModel = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> teamTrmlModelGetManagerName = null;
        java.lang.String teamTrmlModelGetManagerNameGetValue1 = null;
        boolean teamTrmlModelGetModelEqualsLTELINKSE = false;
        android.graphics.drawable.Drawable teamTrmlModelGetModelEqualsLTELINKIvTrmlTypeBgDrawable = null;

        // 0x3f covers all six input bits; when none is set, no model value is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 means the pilot-name LiveData changed, the model was replaced, or a full
            // refresh was requested.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (teamTrmlModel != null) {
                        // read teamTrmlModel.getPilotName()
                        teamTrmlModelGetPilotName = teamTrmlModel.getPilotName();
                    }
                    // Registering slot 0 on each pass moves the observer to the current model's
                    // LiveData, and passing null for a null model drops the old observer.
                    updateLiveDataRegistration(0, teamTrmlModelGetPilotName);


                    if (teamTrmlModelGetPilotName != null) {
                        // read teamTrmlModel.getPilotName().getValue()
                        teamTrmlModelGetPilotNameGetValue = teamTrmlModelGetPilotName.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (teamTrmlModel != null) {
                        // read teamTrmlModel.getRemark()
                        teamTrmlModelRemark = teamTrmlModel.getRemark();
                    }
                    updateLiveDataRegistration(1, teamTrmlModelRemark);


                    if (teamTrmlModelRemark != null) {
                        // read teamTrmlModel.getRemark().getValue()
                        teamTrmlModelRemarkGetValue = teamTrmlModelRemark.getValue();
                    }
            }
            // getModel is a plain value, not observed, so it is reread only when the model is
            // replaced (0x10) or on a full refresh (0x20).
            if ((dirtyFlags & 0x30L) != 0) {

                    if (teamTrmlModel != null) {
                        // read teamTrmlModel.getModel()
                        teamTrmlModelGetModel = teamTrmlModel.getModel();
                    }


                    if (teamTrmlModelGetModel != null) {
                        // read teamTrmlModel.getModel().equals("LTE-LINK")
                        teamTrmlModelGetModelEqualsLTELINK = teamTrmlModelGetModel.equals("LTE-LINK");
                    }
                if((dirtyFlags & 0x30L) != 0) {
                    if(teamTrmlModelGetModelEqualsLTELINK) {
                            // 0x200 and 0x100 record which branch applies; 0x100 is tested below
                            // to build the fallback drawable.
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (teamTrmlModel != null) {
                        // read teamTrmlModel.getManagerName()
                        teamTrmlModelGetManagerName = teamTrmlModel.getManagerName();
                    }
                    updateLiveDataRegistration(2, teamTrmlModelGetManagerName);


                    if (teamTrmlModelGetManagerName != null) {
                        // read teamTrmlModel.getManagerName().getValue()
                        teamTrmlModelGetManagerNameGetValue1 = teamTrmlModelGetManagerName.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (teamTrmlModel != null) {
                        // read teamTrmlModel.getOnline()
                        teamTrmlModelGetOnline = teamTrmlModel.getOnline();
                    }
                    updateLiveDataRegistration(3, teamTrmlModelGetOnline);


                    if (teamTrmlModelGetOnline != null) {
                        // read teamTrmlModel.getOnline().getValue()
                        teamTrmlModelGetOnlineValue = teamTrmlModelGetOnline.getValue();
                    }


                    // read safeUnbox(teamTrmlModel.getOnline().getValue())
                    teamTrmlModelGetOnlineGetValue = androidx.databinding.ViewDataBinding.safeUnbox(teamTrmlModelGetOnlineValue);
                if((dirtyFlags & 0x38L) != 0) {
                    if(teamTrmlModelGetOnlineGetValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read teamTrmlModel.getOnline().getValue() ? R.drawable.team_trml_online_ic : R.drawable.team_trml_offline_ic
                    teamTrmlModelGetOnlineMboundView5AndroidDrawableTeamTrmlOnlineIcMboundView5AndroidDrawableTeamTrmlOfflineIc = ((teamTrmlModelGetOnlineGetValue) ? (AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.team_trml_online_ic)) : (AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.team_trml_offline_ic)));
            }
        }
        // This runs only when the model string is not exactly "LTE-LINK". For example, "LTE-LINK
        // SE" gives false above, sets 0x100, matches here and picks the SE drawable, while any
        // other string or null matches neither and picks air link.
        if ((dirtyFlags & 0x100L) != 0) {

                if (teamTrmlModelGetModel != null) {
                    // read teamTrmlModel.getModel().equals("LTE-LINK SE")
                    teamTrmlModelGetModelEqualsLTELINKSE = teamTrmlModelGetModel.equals("LTE-LINK SE");
                }
            if((dirtyFlags & 0x100L) != 0) {
                if(teamTrmlModelGetModelEqualsLTELINKSE) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read teamTrmlModel.getModel().equals("LTE-LINK SE") ? R.drawable.team_trml_type_lte_link_se : R.drawable.team_trml_type_air_link
                teamTrmlModelGetOnlineIvTrmlTypeBgAndroidDrawableTeamTrmlTypeLteLinkSeIvTrmlTypeBgAndroidDrawableTeamTrmlTypeAirLink = ((teamTrmlModelGetModelEqualsLTELINKSE) ? (AppCompatResources.getDrawable(ivTrmlTypeBg.getContext(), R.drawable.team_trml_type_lte_link_se)) : (AppCompatResources.getDrawable(ivTrmlTypeBg.getContext(), R.drawable.team_trml_type_air_link)));
        }
        if ((dirtyFlags & 0x30L) != 0) {

                // read teamTrmlModel.getModel().equals("LTE-LINK") ? R.drawable.team_trml_type_lte_link : the "LTE-LINK SE" / other drawable
                teamTrmlModelGetModelEqualsLTELINKIvTrmlTypeBgDrawable = ((teamTrmlModelGetModelEqualsLTELINK) ? (AppCompatResources.getDrawable(ivTrmlTypeBg.getContext(), R.drawable.team_trml_type_lte_link)) : (teamTrmlModelGetOnlineIvTrmlTypeBgAndroidDrawableTeamTrmlTypeLteLinkSeIvTrmlTypeBgAndroidDrawableTeamTrmlTypeAirLink));
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The background is rewritten only on model replacement or a full refresh, so changing
            // the model string inside the same model object does not update it.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivTrmlTypeBg, teamTrmlModelGetModelEqualsLTELINKIvTrmlTypeBgDrawable);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // mboundView3 shows the manager name, mboundView4 the pilot name, and mboundView5 the
            // online icon as its background.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, teamTrmlModelGetManagerNameGetValue1);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, teamTrmlModelGetPilotNameGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView5, teamTrmlModelGetOnlineMboundView5AndroidDrawableTeamTrmlOnlineIcMboundView5AndroidDrawableTeamTrmlOfflineIc);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemark, teamTrmlModelRemarkGetValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The watcher is installed only on a full refresh (0x20), so it is attached after
            // invalidateAll and not again on each model change. It feeds
            // tvRemarkandroidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvRemark, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvRemarkandroidTextAttrChanged);
        }
    }
}
