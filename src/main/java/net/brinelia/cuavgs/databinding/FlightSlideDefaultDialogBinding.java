/*
 * Gives typed access to the views of the flight_slide_default_dialog layout: a cancel button, hint
 * and title texts, a seek bar, a title divider and an inner RelativeLayout. The inflate overloads
 * build the view tree unattached, add it to the parent only when asked, and then call bind. bind
 * looks up the six views by id and builds the instance only when all of them are found. The
 * constructor is private and called only from bind, so every public field is non-null whenever a
 * binding exists.
 */
package net.brinelia.cuavgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.brinelia.cuavgs.R;

@SuppressWarnings("ALL")
public final class FlightSlideDefaultDialogBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final RelativeLayout dialogRootLayout;

  @NonNull
  public final TextView hintTv;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final View titleDividingLine;

  @NonNull
  public final TextView titleTv;

  private FlightSlideDefaultDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull Button cancelBtn, @NonNull RelativeLayout dialogRootLayout,
      @NonNull TextView hintTv, @NonNull SeekBar seekBar, @NonNull View titleDividingLine,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.dialogRootLayout = dialogRootLayout;
    this.hintTv = hintTv;
    this.seekBar = seekBar;
    this.titleDividingLine = titleDividingLine;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // This returns the outer layout that bind received as rootView, which is a different view from
    // dialogRootLayout.
    return rootView;
  }

  @NonNull
  public static FlightSlideDefaultDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the XML root are not applied against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlightSlideDefaultDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the new root rather than parent. The
    // parent only supplies layout params, and bind needs the new root to search from.
    View root = inflater.inflate(R.layout.flight_slide_default_dialog, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlightSlideDefaultDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the first missing one.
    int id;
    // Each failed lookup breaks out of this labeled block, and id still names the view that was
    // not found. The lookups run in a fixed order, so only the first missing view is reported.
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

      // The cast requires the layout's root to be a RelativeLayout; any other root class throws
      // ClassCastException here.
      return new FlightSlideDefaultDialogBinding((RelativeLayout) rootView, cancelBtn,
          dialogRootLayout, hintTv, seekBar, titleDividingLine, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if seekBar is absent, id still holds R.id.seekBar, and getResourceName turns it
    // into the full package:id/seekBar name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
