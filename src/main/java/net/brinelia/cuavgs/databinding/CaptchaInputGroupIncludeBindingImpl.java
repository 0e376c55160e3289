/*
 * Concrete binding that fills the captcha row from its variables. Each setter moves its LiveData
 * observer registration to slot 0, 1 or 2, ORs in a dirty bit and requests a rebind. LiveData
 * changes arrive through onFieldChange, which sets the same bits. executeBindings takes and clears
 * the bits under the lock, then updates only the views whose inputs changed, while the inverse
 * listener sends typed text back into mCaptcha. Bit 0x10 means everything is dirty: invalidateAll
 * sets it, and every mask in executeBindings includes it.
 */
package net.brinelia.cuavgs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import net.brinelia.cuavgs.R;

public class CaptchaInputGroupIncludeBindingImpl extends CaptchaInputGroupIncludeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final RelativeLayout relativeLayout;
    // Two-way binding: pushes the edited text back into mCaptcha
    private InverseBindingListener etCaptchaandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Takes the EditText's current contents as the new captcha value.
            CharSequence callbackArg_0 = TextViewBindingAdapter.getTextString(etCaptcha);
            MutableLiveData<CharSequence> viewModelCaptcha = mCaptcha;
            boolean viewModelCaptchaJavaLangObjectNull = false;

            // With no captcha LiveData bound, the typed text is dropped rather than causing a
            // NullPointerException.
            viewModelCaptchaJavaLangObjectNull = (viewModelCaptcha) != (null);
            if (viewModelCaptchaJavaLangObjectNull) {
                // MutableLiveData.setValue must run on the main thread, which is where the text
                // watcher fires.
                viewModelCaptcha.setValue(((CharSequence) (callbackArg_0)));
            }
        }
    };

    /**
     * Bit meanings are 0x1 clickable, 0x2 button text, 0x4 captcha, 0x8 click listener and 0x10
     * all. It starts at -1 so every bit is dirty until invalidateAll.
     */
    private long mDirtyFlags = -1L;
    public CaptchaInputGroupIncludeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three bound views: slot 0 is the RelativeLayout root, slot 1 is etCaptcha and slot 2 is
        // btnRequestCaptcha.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CaptchaInputGroupIncludeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one for each LiveData variable, observed through slots 0, 1 and 2.
        super(bindingComponent, root, 3
            , (Button) bindings[2]
            , (EditText) bindings[1]
            );
        this.btnRequestCaptcha.setTag(null);
        this.etCaptcha.setTag(null);
        this.relativeLayout = (RelativeLayout) bindings[0];
        this.relativeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any specific bits, which costs nothing because 0x10 is in
                // every mask.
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
        // Each numeric variable id goes to its setter; an unmatched id returns false so the caller
        // knows it was not consumed.
        if (4 == variableId) {
            setCaptchaBtnClickable((MutableLiveData<Boolean>) variable);
        }
        else if (5 == variableId) {
            setCaptchaBtnText((MutableLiveData<CharSequence>) variable);
        }
        else if (3 == variableId) {
            setCaptcha((MutableLiveData<CharSequence>) variable);
        }
        else if (16 == variableId) {
            setSendCaptcha((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCaptchaBtnClickable(@Nullable MutableLiveData<Boolean> CaptchaBtnClickable) {
        // Registering at slot 0 replaces any observer on the previous LiveData, so later changes
        // report localFieldId 0 for this one.
        updateLiveDataRegistration(0, (MutableLiveData<Boolean>) CaptchaBtnClickable);
        this.mCaptchaBtnClickable = CaptchaBtnClickable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id, 4, that setVariable accepts for this variable.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setCaptchaBtnText(@Nullable MutableLiveData<CharSequence> CaptchaBtnText) {
        updateLiveDataRegistration(1, (MutableLiveData<CharSequence>) CaptchaBtnText);
        this.mCaptchaBtnText = CaptchaBtnText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setCaptcha(@Nullable MutableLiveData<CharSequence> Captcha) {
        updateLiveDataRegistration(2, (MutableLiveData<CharSequence>) Captcha);
        this.mCaptcha = Captcha;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setSendCaptcha(@Nullable View.OnClickListener SendCaptcha) {
        // No observer is registered for the listener, so only calling this setter marks bit 0x8.
        this.mSendCaptcha = SendCaptcha;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot used by the setters: 0 is clickable, 1 is button
        // text and 2 is captcha.
        switch (localFieldId) {
            case 0 :
                return onChangeCaptchaBtnClickable((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeCaptchaBtnText((MutableLiveData<CharSequence>) object, fieldId);
            case 2 :
                return onChangeCaptcha((MutableLiveData<CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCaptchaBtnClickable(MutableLiveData<Boolean> CaptchaBtnClickable, int fieldId) {
        // fieldId 0 is the whole-value change that LiveData reports; returning true asks the base
        // class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCaptchaBtnText(MutableLiveData<CharSequence> CaptchaBtnText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCaptcha(MutableLiveData<CharSequence> Captcha, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing under the lock lets changes that arrive during this pass
            // set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData<Boolean> captchaBtnClickable = mCaptchaBtnClickable;
        View.OnClickListener sendCaptcha = mSendCaptcha;
        MutableLiveData<CharSequence> captchaBtnText = mCaptchaBtnText;
        CharSequence captchaBtnTextGetValue = null;
        // Defaults to false, so a null LiveData leaves the button disabled.
        Boolean captchaBtnClickableGetValue = false;
        MutableLiveData<CharSequence> captcha = mCaptcha;
        CharSequence captchaGetValue = null;
        int btnColor = 0;

        // Mask 0x19 covers clickable, listener and all-dirty, because the click-listener call
        // below needs both the listener and the clickable value.
        if ((dirtyFlags & 0x19L) != 0) {
                if (captchaBtnClickable != null) {
                    captchaBtnClickableGetValue = captchaBtnClickable.getValue();
                }
                // safeUnbox turns a null Boolean into false: a clickable LiveData whose value is
                // still null yields false and the light colour.
                captchaBtnClickableGetValue = ViewDataBinding.safeUnbox(captchaBtnClickableGetValue);

            if((dirtyFlags & 0x11L) != 0) {
                if(captchaBtnClickableGetValue) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            if((dirtyFlags & 0x11L) != 0) {
                // Example: with only bit 0x8 dirty, 0x8 & 0x11 is 0 and the colour is kept. When
                // it is recomputed, true picks primary_normal and false picks primary_light.
                btnColor = ((captchaBtnClickableGetValue) ? (getColorFromResource(btnRequestCaptcha, R.color.primary_normal)) : (getColorFromResource(btnRequestCaptcha, R.color.primary_light)));
            }
        }
        // The value is read only when bit 0x2 or 0x10 is set; the setText below uses the same
        // mask, so nothing else touches the button text.
        if ((dirtyFlags & 0x12L) != 0) {
                if (captchaBtnText != null) {
                    captchaBtnTextGetValue = captchaBtnText.getValue();
                }
        }
        // Same pattern with bit 0x4 for the captcha text.
        if ((dirtyFlags & 0x14L) != 0) {
                if (captcha != null) {
                    captchaGetValue = captcha.getValue();
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.btnRequestCaptcha, captchaBtnTextGetValue);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // setBackgroundTintList needs API 21
            if (getBuildSdkInt() >= 21) {
                this.btnRequestCaptcha.setBackgroundTintList(Converters.convertColorToColorStateList(btnColor));
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The listener is installed, and the button's clickability follows the computed value,
            // so false or null stops taps.
            ViewBindingAdapter.setClickListener(this.btnRequestCaptcha, sendCaptcha, captchaBtnClickableGetValue);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged,
            // which prevents a loop with the two-way watcher.
            TextViewBindingAdapter.setText(this.etCaptcha, captchaGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Runs only on an all-dirty pass, so the watcher is attached on the first rebind and
            // again only after invalidateAll.
            TextViewBindingAdapter.setTextWatcher(this.etCaptcha, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etCaptchaandroidTextAttrChanged);
        }
    }
}
