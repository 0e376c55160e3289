/*
 * Binds the flight_parameter_info_dialog layout to a holder with twelve looked-up child views plus
 * its root FrameLayout. inflate builds the tree unattached and then hands it to bind. bind finds
 * each child by id in turn and stops at the first one it cannot find, throwing a
 * NullPointerException that names that id. The root is not looked up but cast, and it is stored
 * twice: as rootView_, which getRoot returns, and as the public rootView field.
 */
package net.brinelia.cuavgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.brinelia.cuavgs.R;

public final class FlightParameterInfoDialogBinding implements ViewBinding {
  /**
   * This holds the same FrameLayout instance as the public rootView field, because bind passes the
   * cast root for both.
   */
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final TextView parameterRangeContent;

  @NonNull
  public final LinearLayout parameterRangeLayout;

  @NonNull
  public final LinearLayout parameterSpinnerLayout;

  @NonNull
  public final LinearLayout parameterTextLayout;

  @NonNull
  public final TextView parameterUnitContent;

  @NonNull
  public final LinearLayout parameterUnitLayout;

  @NonNull
  public final TextView parameterValueContent;

  @NonNull
  public final RelativeLayout parameterValueLayout;

  @NonNull
  public final Spinner parameterValueSpinner;

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView subTitleTv;

  @NonNull
  public final TextView titleTv;

  /**
   * The arguments must come in the same order as the call at the end of bind, with rootView placed
   * between parameterValueSpinner and subTitleTv.
   */
  private FlightParameterInfoDialogBinding(@NonNull FrameLayout rootView_, @NonNull TextView infoTv,
      @NonNull TextView parameterRangeContent, @NonNull LinearLayout parameterRangeLayout,
      @NonNull LinearLayout parameterSpinnerLayout, @NonNull LinearLayout parameterTextLayout,
      @NonNull TextView parameterUnitContent, @NonNull LinearLayout parameterUnitLayout,
      @NonNull TextView parameterValueContent, @NonNull RelativeLayout parameterValueLayout,
      @NonNull Spinner parameterValueSpinner, @NonNull FrameLayout rootView,
      @NonNull TextView subTitleTv, @NonNull TextView titleTv) {
    this.rootView_ = rootView_;
    this.infoTv = infoTv;
    this.parameterRangeContent = parameterRangeContent;
    this.parameterRangeLayout = parameterRangeLayout;
    this.parameterSpinnerLayout = parameterSpinnerLayout;
    this.parameterTextLayout = parameterTextLayout;
    this.parameterUnitContent = parameterUnitContent;
    this.parameterUnitLayout = parameterUnitLayout;
    this.parameterValueContent = parameterValueContent;
    this.parameterValueLayout = parameterValueLayout;
    this.parameterValueSpinner = parameterValueSpinner;
    this.rootView = rootView;
    this.subTitleTv = subTitleTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FlightParameterInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlightParameterInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.flight_parameter_info_dialog, parent, false);
    if (attachToParent) {
      // The view is added by hand after inflating unattached. Passing attachToParent true with a
      // null parent fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlightParameterInfoDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break leaves it naming the missing view. For
    // example, if parameterUnitContent is absent, the message names that id, and the three later
    // lookups and the root cast are never reached.
    missingId: {
      id = R.id.infoTv;
      TextView infoTv = rootView.findViewById(id);
      if (infoTv == null) {
        break missingId;
      }

      id = R.id.parameterRangeContent;
      TextView parameterRangeContent = rootView.findViewById(id);
      if (parameterRangeContent == null) {
        break missingId;
      }

      id = R.id.parameterRangeLayout;
      LinearLayout parameterRangeLayout = rootView.findViewById(id);
      if (parameterRangeLayout == null) {
        break missingId;
      }

      id = R.id.parameterSpinnerLayout;
      LinearLayout parameterSpinnerLayout = rootView.findViewById(id);
      if (parameterSpinnerLayout == null) {
        break missingId;
      }

      id = R.id.parameterTextLayout;
      LinearLayout parameterTextLayout = rootView.findViewById(id);
      if (parameterTextLayout == null) {
        break missingId;
      }

      id = R.id.parameterUnitContent;
      TextView parameterUnitContent = rootView.findViewById(id);
      if (parameterUnitContent == null) {
        break missingId;
      }

      id = R.id.parameterUnitLayout;
      LinearLayout parameterUnitLayout = rootView.findViewById(id);
      if (parameterUnitLayout == null) {
        break missingId;
      }

      id = R.id.parameterValueContent;
      TextView parameterValueContent = rootView.findViewById(id);
      if (parameterValueContent == null) {
        break missingId;
      }

      id = R.id.parameterValueLayout;
      RelativeLayout parameterValueLayout = rootView.findViewById(id);
      if (parameterValueLayout == null) {
        break missingId;
      }

      id = R.id.parameterValueSpinner;
      Spinner parameterValueSpinner = rootView.findViewById(id);
      if (parameterValueSpinner == null) {
        break missingId;
      }

      // The root is cast rather than found by id. A root that is not a FrameLayout fails here with
      // a ClassCastException instead of the missing-view message.
      FrameLayout rootView_view = (FrameLayout) rootView;

      id = R.id.subTitleTv;
      TextView subTitleTv = rootView.findViewById(id);
      if (subTitleTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // The same cast root is passed both as rootView_ and, through rootView_view, as rootView.
      return new FlightParameterInfoDialogBinding((FrameLayout) rootView, infoTv,
          parameterRangeContent, parameterRangeLayout, parameterSpinnerLayout, parameterTextLayout,
          parameterUnitContent, parameterUnitLayout, parameterValueContent, parameterValueLayout,
          parameterValueSpinner, rootView_view, subTitleTv, titleTv);
    }
    // This is reached only through a break, and turns the numeric id into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
