/*
 * Gives typed access to the ten views of the flight_slide_to_input_height_dialog layout. Besides
 * the cancel button, hint, seek bar, title and divider that FlightSlideDefaultDialogBinding also
 * has, it includes an inputHeight RelativeLayout holding an EditText and a TextView, plus a view
 * named ignoreView. Creation runs inflate, then an optional attach, then bind. bind resolves each
 * id in turn and builds the binding only if none is missing, so every public field is non-null.
 * getRoot returns the outermost layout rather than dialogRootLayout.
 */
package net.brinelia.cuavgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.brinelia.cuavgs.R;

@SuppressWarnings("ALL")
public final class FlightSlideToInputHeightDialogBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final RelativeLayout dialogRootLayout;

  @NonNull
  public final TextView hintTv;

  @NonNull
  public final View ignoreView;

  @NonNull
  public final RelativeLayout inputHeight;

  @NonNull
  public final EditText inputHeightEt;

  @NonNull
  public final TextView inputHeightTv;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final View titleDividingLine;

  @NonNull
  public final TextView titleTv;

  private FlightSlideToInputHeightDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull Button cancelBtn, @NonNull RelativeLayout dialogRootLayout,
      @NonNull TextView hintTv, @NonNull View ignoreView, @NonNull RelativeLayout inputHeight,
      @NonNull EditText inputHeightEt, @NonNull TextView inputHeightTv, @NonNull SeekBar seekBar,
      @NonNull View titleDividingLine, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.dialogRootLayout = dialogRootLayout;
    this.hintTv = hintTv;
    this.ignoreView = ignoreView;
    this.inputHeight = inputHeight;
    this.inputHeightEt = inputHeightEt;
    this.inputHeightTv = inputHeightTv;
    this.seekBar = seekBar;
    this.titleDividingLine = titleDividingLine;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // This returns the view passed to bind, which must be a RelativeLayout for the cast in bind to
    // succeed.
    return rootView;
  }

  @NonNull
  public static FlightSlideToInputHeightDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null, so root layout_ attributes are not resolved; use the three-argument form
    // when a container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlightSlideToInputHeightDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the inflated root itself rather than
    // the parent, which is the view bind has to search.
    View root = inflater.inflate(R.layout.flight_slide_to_input_height_dialog, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, because addView is called on it with no
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlightSlideToInputHeightDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the first missing one.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the failing view. Lookups
    // stop at the first miss, so if cancelBtn and titleTv are both absent, only cancelBtn is
    // reported.
    missingId: {
      id = R.id.cancelBtn;
      Button cancelBtn = rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.dialogRootLayout;
      RelativeLayout dialogRootLayout = rootView.findViewById(id);
      if (dialogRootLayout == null) {
        break missingId;
      }

      id = R.id.hintTv;
      TextView hintTv = rootView.findViewById(id);
      if (hintTv == null) {
        break missingId;
      }

      id = R.id.ignoreView;
      View ignoreView = rootView.findViewById(id);
      if (ignoreView == null) {
        break missingId;
      }

      id = R.id.inputHeight;
      RelativeLayout inputHeight = rootView.findViewById(id);
      if (inputHeight == null) {
        break missingId;
      }

      id = R.id.inputHeightEt;
      // findViewById is generic, so a view with this id whose class is not EditText throws
      // ClassCastException at this assignment instead of yielding null.
      EditText inputHeightEt = rootView.findViewById(id);
      if (inputHeightEt == null) {
        break missingId;
      }

      id = R.id.inputHeightTv;
      TextView inputHeightTv = rootView.findViewById(id);
      if (inputHeightTv == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.titleDividingLine;
      View titleDividingLine = rootView.findViewById(id);
      if (titleDividingLine == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // This point is reached only after all ten lookups succeed, and the argument order must
      // match the private constructor's parameter order.
      return new FlightSlideToInputHeightDialogBinding((RelativeLayout) rootView, cancelBtn,
          dialogRootLayout, hintTv, ignoreView, inputHeight, inputHeightEt, inputHeightTv, seekBar,
          titleDividingLine, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown instead of returning null, so callers never hold a partly bound
    // instance; getResourceName supplies the full id name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
