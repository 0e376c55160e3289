/*
 * View binding for the common_dialog layout: a CardView root holding title and content text views,
 * OK and cancel buttons, and their containers. inflate always inflates unattached and adds the
 * root to the parent itself. bind looks up the six children by id in a fixed order and builds the
 * binding only when all of them are found. The first missing id stops the lookups and is reported
 * by its resource name in a NullPointerException.
 */
package net.brinelia.cuavgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import net.brinelia.cuavgs.R;

public final class CommonDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final LinearLayout cancelOrOK;

  @NonNull
  public final TextView dialogContentTv;

  @NonNull
  public final RelativeLayout dialogRootLayout;

  @NonNull
  public final TextView dialogTitleTv;

  @NonNull
  public final Button ok;

  private CommonDialogBinding(@NonNull CardView rootView, @NonNull Button cancel,
      @NonNull LinearLayout cancelOrOK, @NonNull TextView dialogContentTv,
      @NonNull RelativeLayout dialogRootLayout, @NonNull TextView dialogTitleTv, @NonNull Button ok) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.cancelOrOK = cancelOrOK;
    this.dialogContentTv = dialogContentTv;
    this.dialogRootLayout = dialogRootLayout;
    this.dialogTitleTv = dialogTitleTv;
    this.ok = ok;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach set to false, followed by addView, keeps the returned view as the CardView rather
    // than the parent.
    View root = inflater.inflate(R.layout.common_dialog, parent, false);
    if (attachToParent) {
      // parent must be non-null here, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path; id holds the last
    // id tried, which is the missing one.
    missingId: {
      id = R.id.cancel;
      // findViewById searches the whole subtree, including rootView itself, so nested views are
      // found.
      Button cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.cancelOrOK;
      LinearLayout cancelOrOK = rootView.findViewById(id);
      if (cancelOrOK == null) {
        break missingId;
      }

      id = R.id.dialog_content_tv;
      TextView dialogContentTv = rootView.findViewById(id);
      if (dialogContentTv == null) {
        break missingId;
      }

      id = R.id.dialog_RootLayout;
      RelativeLayout dialogRootLayout = rootView.findViewById(id);
      if (dialogRootLayout == null) {
        break missingId;
      }

      id = R.id.dialog_title_tv;
      TextView dialogTitleTv = rootView.findViewById(id);
      if (dialogTitleTv == null) {
        break missingId;
      }

      id = R.id.ok;
      Button ok = rootView.findViewById(id);
      if (ok == null) {
        break missingId;
      }

      // rootView must be a CardView or the cast throws ClassCastException; this check happens only
      // after all six ids are found.
      return new CommonDialogBinding((CardView) rootView, cancel, cancelOrOK, dialogContentTv,
          dialogRootLayout, dialogTitleTv, ok);
    }
    // The name has the form package:type/entry, for example net.brinelia.cuavgs:id/ok when the ok view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if dialog_title_tv is absent, the four earlier lookups succeed, the ok lookup never
    // runs, and the message names dialog_title_tv.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
