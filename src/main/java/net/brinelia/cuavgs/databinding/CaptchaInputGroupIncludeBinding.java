/*
 * Abstract data-binding type for the captcha_input_group_include layout, exposing its request
 * button and captcha EditText plus four bindable variables. The captcha text, the button label and
 * the button's clickability are held as MutableLiveData, and the click handler is held as a plain
 * listener. The subclass setters store these values, register observers and schedule a rebind,
 * while the getters here only read the fields. Static inflate and bind factories resolve the
 * concrete subclass through ViewDataBinding from the layout id.
 */
package net.brinelia.cuavgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import net.brinelia.cuavgs.R;

public abstract class CaptchaInputGroupIncludeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRequestCaptcha;

  @NonNull
  public final EditText etCaptcha;

  /**
   * Two-way: the subclass shows its value in etCaptcha and writes edits typed into etCaptcha back
   * into it.
   */
  @Bindable
  protected MutableLiveData<CharSequence> mCaptcha;

  /**
   * Its value becomes the button's text on each relevant rebind; a null LiveData shows null text.
   */
  @Bindable
  protected MutableLiveData<CharSequence> mCaptchaBtnText;

  /**
   * Controls both whether the button accepts clicks and its tint colour; a null LiveData or a null
   * value counts as false.
   */
  @Bindable
  protected MutableLiveData<Boolean> mCaptchaBtnClickable;

  /**
   * Not observable, so a new handler takes effect only when it is set through setSendCaptcha.
   */
  @Bindable
  protected View.OnClickListener mSendCaptcha;

  protected CaptchaInputGroupIncludeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnRequestCaptcha, EditText etCaptcha) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRequestCaptcha = btnRequestCaptcha;
    this.etCaptcha = etCaptcha;
  }

  /**
   * Abstract so the subclass can register a LiveData observer and mark its dirty bit alongside the
   * field write.
   */
  public abstract void setCaptcha(@Nullable MutableLiveData<CharSequence> captcha);

  @Nullable
  public MutableLiveData<CharSequence> getCaptcha() {
    return mCaptcha;
  }

  public abstract void setCaptchaBtnText(
      @Nullable MutableLiveData<CharSequence> captchaBtnText);

  @Nullable
  public MutableLiveData<CharSequence> getCaptchaBtnText() {
    return mCaptchaBtnText;
  }

  public abstract void setCaptchaBtnClickable(
      @Nullable MutableLiveData<Boolean> captchaBtnClickable);

  @Nullable
  public MutableLiveData<Boolean> getCaptchaBtnClickable() {
    return mCaptchaBtnClickable;
  }

  public abstract void setSendCaptcha(@Nullable View.OnClickListener sendCaptcha);

  @Nullable
  public View.OnClickListener getSendCaptcha() {
    return mSendCaptcha;
  }

  @NonNull
  public static CaptchaInputGroupIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CaptchaInputGroupIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads are where the layout id is supplied; the other overloads only add
    // the default component.
    return ViewDataBinding.<CaptchaInputGroupIncludeBinding>inflateInternal(inflater, R.layout.captcha_input_group_include, root, attachToRoot, component);
  }

  @NonNull
  public static CaptchaInputGroupIncludeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CaptchaInputGroupIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CaptchaInputGroupIncludeBinding>inflateInternal(inflater, R.layout.captcha_input_group_include, null, false, component);
  }

  public static CaptchaInputGroupIncludeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CaptchaInputGroupIncludeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the library's generic result to this layout's binding type.
    return (CaptchaInputGroupIncludeBinding)bind(component, view, R.layout.captcha_input_group_include);
  }
}
