/*
 * Holds typed references to the views of the flight_edittext_dialog layout: a CardView root with a
 * title, a text input and cancel and OK buttons inside a container. Callers either inflate the
 * layout through an inflate overload or wrap an already inflated view with bind. Both routes end
 * in bind, which looks up every child by id and throws with the missing id's resource name if one
 * is absent.
 */
package net.brinelia.cuavgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import net.brinelia.cuavgs.R;

public final class FlightEdittextDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final LinearLayout cancelOrOK;

  @NonNull
  public final RelativeLayout dialogRootLayout;

  @NonNull
  public final EditText input;

  @NonNull
  public final Button ok;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, after every argument has been found in the view
   * tree.
   */
  private FlightEdittextDialogBinding(@NonNull CardView rootView, @NonNull Button cancel,
      @NonNull LinearLayout cancelOrOK, @NonNull RelativeLayout dialogRootLayout,
      @NonNull EditText input, @NonNull Button ok, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.cancelOrOK = cancelOrOK;
    this.dialogRootLayout = dialogRootLayout;
    this.input = input;
    this.ok = ok;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FlightEdittextDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlightEdittextDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent,
    // while attachment, when requested, is done separately by addView.
    View root = inflater.inflate(R.layout.flight_edittext_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlightEdittextDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // A failed lookup breaks out of this labeled block, which skips the constructor call and falls
    // through to the throw with id still holding the id that was not found. Lookups run in a fixed
    // order, so only the first missing view is reported.
    missingId: {
      id = R.id.cancel;
      Button cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.cancelOrOK;
      LinearLayout cancelOrOK = rootView.findViewById(id);
      if (cancelOrOK == null) {
        break missingId;
      }

      id = R.id.dialogRootLayout;
      RelativeLayout dialogRootLayout = rootView.findViewById(id);
      if (dialogRootLayout == null) {
        break missingId;
      }

      id = R.id.input;
      EditText input = rootView.findViewById(id);
      if (input == null) {
        break missingId;
      }

      id = R.id.ok;
      Button ok = rootView.findViewById(id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a CardView fails here with a
      // ClassCastException instead of the missing-view message.
      return new FlightEdittextDialogBinding((CardView) rootView, cancel, cancelOrOK,
          dialogRootLayout, input, ok, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
