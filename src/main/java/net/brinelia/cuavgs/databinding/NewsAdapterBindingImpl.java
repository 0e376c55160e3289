/*
 * Fills a news list row from a PushNewsModel: time, content and message type go into three text
 * views, and an image shows only for a pending invitation. setMessageModel and invalidateAll set
 * dirty bits and request a rebind. executeBindings takes and clears those bits under the lock,
 * reads each model field once, works out the image visibility and then writes the views. No
 * observable fields are watched, so the row refreshes only when the model is set again or
 * everything is invalidated.
 */
package net.brinelia.cuavgs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("unchecked")
public class NewsAdapterBindingImpl extends NewsAdapterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; only the divider has an id without expressions, and it
        // sits in slot 5 of the six.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(net.brinelia.cuavgs.R.id.tv_news_line, 5);
    }
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;

    public NewsAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private NewsAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: the model is a plain object, so changes made inside it are not
        // observed.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // mboundView1 and mboundView3 have no ids, so they are reached only through binding slots
        // 1 and 3.
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.rlNewListItem.setTag(null);
        this.tvNewsContent.setTag(null);
        this.tvNewsType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit; the executeBindings mask 0x3 picks it up along
                // with a model change.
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
        // Only variable id 11 binds; any other id returns false.
        if (11 == variableId) {
            setMessageModel((net.brinelia.cuavgs.module.news.model.PushNewsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessageModel(@Nullable net.brinelia.cuavgs.module.news.model.PushNewsModel MessageModel) {
        this.mMessageModel = MessageModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An empty switch: with no observed fields, every field-change callback reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int messageModelPendingInvitationVisibility = 0;
        java.lang.String messageModelMessageEnum = null;
        java.lang.String messageModelTime = null;
        net.brinelia.cuavgs.module.news.model.PushNewsModel messageModel = mMessageModel;
        java.lang.String messageModelMessageContent = null;

        // Either bit, 0x1 (model set) or 0x2 (full invalidate), recomputes every value; there is
        // no per-field dirtying.
        if ((dirtyFlags & 0x3L) != 0) {
                int messageModelInvitation = 0;
                int messageModelInvitationResult = 0;

                // A null model leaves the texts null and both invitation values at 0, so the row
                // shows empty texts and the image GONE.
                if (messageModel != null) {
                    // read messageModel.messageEnum
                    messageModelMessageEnum = messageModel.getMessageEnum();
                    // read messageModel.invitation
                    messageModelInvitation = messageModel.getInvitation();
                    // read messageModel.time
                    messageModelTime = messageModel.getTime();
                    // read messageModel.invitationResult
                    messageModelInvitationResult = messageModel.getInvitationResult();
                    // read messageModel.messageContent
                    messageModelMessageContent = messageModel.getMessageContent();
                }

                // read messageModel.invitation == 1 && messageModel.invitationResult==0
                boolean messageModelPendingInvitation = (messageModelInvitation == 1) && (messageModelInvitationResult == 0);
            if((dirtyFlags & 0x3L) != 0) {
                if(messageModelPendingInvitation) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read messageModel.invitation == 1 && messageModel.invitationResult==0 ? View.VISIBLE : View.GONE
                messageModelPendingInvitationVisibility = ((messageModelPendingInvitation) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: invitation 1 with invitationResult 0 gives VISIBLE, while invitationResult 1,
        // or any invitation other than 1, gives GONE. The views are written only under the same
        // mask, so a pass without these bits leaves them untouched.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setVisibility(messageModelPendingInvitationVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, messageModelTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNewsContent, messageModelMessageContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNewsType, messageModelMessageEnum);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): messageModel
        flag 1 (0x2L): null
        flag 2 (0x4L): messageModel.invitation == 1 && messageModel.invitationResult==0 ? View.VISIBLE : View.GONE
        flag 3 (0x8L): messageModel.invitation == 1 && messageModel.invitationResult==0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
