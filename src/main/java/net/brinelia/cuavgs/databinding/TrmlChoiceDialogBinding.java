/*
 * Looks up the two ImageViews of the trml_choice_dialog layout, whose root must be a CardView, and
 * holds them together with that root. Both inflate overloads end in bind, which checks each view
 * in turn and throws a NullPointerException naming the first id it cannot find.
 */
package net.brinelia.cuavgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import net.brinelia.cuavgs.R;

public final class TrmlChoiceDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivInputCid;

  @NonNull
  public final ImageView ivScanQrCode;

  private TrmlChoiceDialogBinding(@NonNull CardView rootView, @NonNull ImageView ivInputCid,
      @NonNull ImageView ivScanQrCode) {
    this.rootView = rootView;
    this.ivInputCid = ivInputCid;
    this.ivScanQrCode = ivScanQrCode;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TrmlChoiceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrmlChoiceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout parameters; attaching happens
    // next, and a null parent then makes addView throw.
    View root = inflater.inflate(R.layout.trml_choice_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrmlChoiceDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    missingId: {
      id = R.id.ivInputCid;
      ImageView ivInputCid = rootView.findViewById(id);
      if (ivInputCid == null) {
        break missingId;
      }

      id = R.id.ivScanQrCode;
      ImageView ivScanQrCode = rootView.findViewById(id);
      if (ivScanQrCode == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CardView; any other root type throws
      // ClassCastException.
      return new TrmlChoiceDialogBinding((CardView) rootView, ivInputCid, ivScanQrCode);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
