/*
 * Holds direct references to the views of the read-news dialog layout, whose root is a CardView.
 * The inflate overloads inflate the layout and hand the root to bind. bind looks up six child
 * views by ID and builds the binding only if every lookup succeeds; otherwise it throws with the
 * resource name of the first missing ID.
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

public final class ReadNewsDialogBinding implements ViewBinding {
  /**
   * The root CardView, returned by getRoot.
   */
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

  private ReadNewsDialogBinding(@NonNull CardView rootView, @NonNull Button cancel,
      @NonNull LinearLayout cancelOrOK, @NonNull TextView dialogContentTv,
      @NonNull RelativeLayout dialogRootLayout, @NonNull TextView dialogTitleTv,
      @NonNull Button ok) {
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
  public static ReadNewsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadNewsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, and the view is added afterwards only when
    // asked; with attachToParent true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.read_news_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadNewsDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor call; id is set before
    // each lookup, so after the jump it names the view that was missing.
    missingId: {
      id = R.id.cancel;
      Button cancel = (Button) rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.cancelOrOK;
      LinearLayout cancelOrOK = (LinearLayout) rootView.findViewById(id);
      if (cancelOrOK == null) {
        break missingId;
      }

      id = R.id.dialog_content_tv;
      TextView dialogContentTv = (TextView) rootView.findViewById(id);
      if (dialogContentTv == null) {
        break missingId;
      }

      id = R.id.dialog_RootLayout;
      RelativeLayout dialogRootLayout = (RelativeLayout) rootView.findViewById(id);
      if (dialogRootLayout == null) {
        break missingId;
      }

      id = R.id.dialog_title_tv;
      TextView dialogTitleTv = (TextView) rootView.findViewById(id);
      if (dialogTitleTv == null) {
        break missingId;
      }

      id = R.id.ok;
      Button ok = (Button) rootView.findViewById(id);
      if (ok == null) {
        break missingId;
      }

      // The root itself is cast to CardView, so a root of any other type throws ClassCastException
      // here.
      return new ReadNewsDialogBinding((CardView) rootView, cancel, cancelOrOK, dialogContentTv,
          dialogRootLayout, dialogTitleTv, ok);
    }
    // Turns the numeric ID into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
