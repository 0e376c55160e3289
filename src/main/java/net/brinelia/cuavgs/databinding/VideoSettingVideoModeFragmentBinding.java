/*
 * Holds typed references to the views of the video-mode settings layout and offers static entry
 * points that either inflate that layout or attach to an already inflated view. Each entry point
 * without a component argument fills in DataBindingUtil's default component and then delegates to
 * the overload that takes an Object component. That overload hands off to ViewDataBinding to build
 * the concrete instance. The fields are final and are assigned once in the constructor from views
 * the subclass passes in.
 */
package net.brinelia.cuavgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.brinelia.cuavgs.R;

/**
 * The class is abstract and its constructor is protected, so instances come from a subclass, such
 * as the one returned by the static inflate and bind methods.
 */
public abstract class VideoSettingVideoModeFragmentBinding extends ViewDataBinding {
  /**
   * Every view field is marked NonNull, but the constructor assigns them without checking for
   * null, so the caller must supply real views.
   */
  @NonNull
  public final RadioButton autoRecordBoot;

  @NonNull
  public final RadioButton autoRecordClose;

  @NonNull
  public final RadioButton autoRecordLaunch;

  @NonNull
  public final TextView recordAuto;

  @NonNull
  public final TextView recordFormat;

  @NonNull
  public final TextView recordQuality;

  @NonNull
  public final RadioButton recordQualityFHD;

  @NonNull
  public final RadioButton recordQualityHD;

  @NonNull
  public final RadioButton recordQualityLD;

  @NonNull
  public final RadioButton recordQualitySD;

  @NonNull
  public final RadioGroup selectAutoMode;

  @NonNull
  public final RadioGroup selectPicMode;

  @NonNull
  public final RadioGroup selectQuality;

  @NonNull
  public final RadioButton videoModeH265;

  @NonNull
  public final RadioButton videoModeMKV;

  @NonNull
  public final RadioButton videoModeMP4;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding, and the remaining arguments are assigned
   * to the same-named fields in order. Swapping two arguments of the same type would bind the
   * wrong view to a field without any error.
   */
  protected VideoSettingVideoModeFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton autoRecordBoot, RadioButton autoRecordClose,
      RadioButton autoRecordLaunch, TextView recordAuto, TextView recordFormat,
      TextView recordQuality, RadioButton recordQualityFHD, RadioButton recordQualityHD,
      RadioButton recordQualityLD, RadioButton recordQualitySD, RadioGroup selectAutoMode,
      RadioGroup selectPicMode, RadioGroup selectQuality, RadioButton videoModeH265,
      RadioButton videoModeMKV, RadioButton videoModeMP4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoRecordBoot = autoRecordBoot;
    this.autoRecordClose = autoRecordClose;
    this.autoRecordLaunch = autoRecordLaunch;
    this.recordAuto = recordAuto;
    this.recordFormat = recordFormat;
    this.recordQuality = recordQuality;
    this.recordQualityFHD = recordQualityFHD;
    this.recordQualityHD = recordQualityHD;
    this.recordQualityLD = recordQualityLD;
    this.recordQualitySD = recordQualitySD;
    this.selectAutoMode = selectAutoMode;
    this.selectPicMode = selectPicMode;
    this.selectQuality = selectQuality;
    this.videoModeH265 = videoModeH265;
    this.videoModeMKV = videoModeMKV;
    this.videoModeMP4 = videoModeMP4;
  }

  /**
   * Uses the process-wide default component. With attachToRoot true the inflated layout is added
   * to root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static VideoSettingVideoModeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.video_setting_video_mode_fragment, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static VideoSettingVideoModeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the return type, so no cast is needed here.
    return ViewDataBinding.<VideoSettingVideoModeFragmentBinding>inflateInternal(inflater, R.layout.video_setting_video_mode_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view gets no container layout
   * parameters until the caller adds it somewhere.
   */
  @NonNull
  public static VideoSettingVideoModeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.video_setting_video_mode_fragment, null, false, component)
   */
  @NonNull
  @Deprecated
  public static VideoSettingVideoModeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<VideoSettingVideoModeFragmentBinding>inflateInternal(inflater, R.layout.video_setting_video_mode_fragment, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout. Unlike the inflate methods, it is not
   * annotated NonNull.
   */
  public static VideoSettingVideoModeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static VideoSettingVideoModeFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on ViewDataBinding returning the binding registered for this layout id.
    return (VideoSettingVideoModeFragmentBinding)bind(component, view, R.layout.video_setting_video_mode_fragment);
  }
}
