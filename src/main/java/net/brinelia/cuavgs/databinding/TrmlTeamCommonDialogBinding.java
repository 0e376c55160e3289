/*
 * Holds nine child views of the trml_team_common_dialog layout, typed as Button, LinearLayout,
 * TextView or EditText, together with its CardView root. Both inflate paths go through bind, which
 * looks the views up in a fixed order and fails on the first one missing, so a binding exists only
 * when every view was found.
 */
package net.brinelia.cuavgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import net.brinelia.cuavgs.R;

public final class TrmlTeamCommonDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final LinearLayout cancelOrOK;

  @NonNull
  public final TextView dialogChooseLabelTv;

  @NonNull
  public final TextView dialogChooseTv;

  @NonNull
  public final TextView dialogContentTv;

  @NonNull
  public final EditText dialogInputEt;

  @NonNull
  public final LinearLayout dialogSelectLl;

  @NonNull
  public final TextView dialogTitleTv;

  @NonNull
  public final Button ok;

  private TrmlTeamCommonDialogBinding(@NonNull CardView rootView, @NonNull Button cancel,
      @NonNull LinearLayout cancelOrOK, @NonNull TextView dialogChooseLabelTv,
      @NonNull TextView dialogChooseTv, @NonNull TextView dialogContentTv,
      @NonNull EditText dialogInputEt, @NonNull LinearLayout dialogSelectLl,
      @NonNull TextView dialogTitleTv, @NonNull Button ok) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.cancelOrOK = cancelOrOK;
    this.dialogChooseLabelTv = dialogChooseLabelTv;
    this.dialogChooseTv = dialogChooseTv;
    this.dialogContentTv = dialogContentTv;
    this.dialogInputEt = dialogInputEt;
    this.dialogSelectLl = dialogSelectLl;
    this.dialogTitleTv = dialogTitleTv;
    this.ok = ok;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TrmlTeamCommonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrmlTeamCommonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false only derives layout parameters; attachToParent with a null
    // parent fails at addView below.
    View root = inflater.inflate(R.layout.trml_team_common_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrmlTeamCommonDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // Lookups run in field order, from cancel to ok; when several views are missing, only the
    // first one in this order is reported.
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

      id = R.id.dialog_choose_label_tv;
      TextView dialogChooseLabelTv = rootView.findViewById(id);
      if (dialogChooseLabelTv == null) {
        break missingId;
      }

      id = R.id.dialog_choose_tv;
      TextView dialogChooseTv = rootView.findViewById(id);
      if (dialogChooseTv == null) {
        break missingId;
      }

      id = R.id.dialog_content_tv;
      TextView dialogContentTv = rootView.findViewById(id);
      if (dialogContentTv == null) {
        break missingId;
      }

      id = R.id.dialog_input_et;
      // findViewById is generic, so a view with this id but another type fails with
      // ClassCastException here rather than reaching the null check.
      EditText dialogInputEt = rootView.findViewById(id);
      if (dialogInputEt == null) {
        break missingId;
      }

      id = R.id.dialog_select_ll;
      LinearLayout dialogSelectLl = rootView.findViewById(id);
      if (dialogSelectLl == null) {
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

      // Reached only when all nine lookups succeed; the root is cast to CardView, which throws
      // ClassCastException for any other root type.
      return new TrmlTeamCommonDialogBinding((CardView) rootView, cancel, cancelOrOK,
          dialogChooseLabelTv, dialogChooseTv, dialogContentTv, dialogInputEt, dialogSelectLl,
          dialogTitleTv, ok);
    }
    // The message carries the full resource name of the id that failed, for example the entry for
    // dialog_input_et when that EditText is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
