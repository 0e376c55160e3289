/*
 * View binding for a popup item whose LinearLayout root holds one text view. inflate never
 * attaches during inflation and adds the root to the parent itself when asked, and bind finds the
 * text view by id and throws with the resource name if it is missing.
 */
package net.brinelia.cuavgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.brinelia.cuavgs.R;

public final class PopupItemTvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTrmlRemark;

  private PopupItemTvBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTrmlRemark) {
    this.rootView = rootView;
    this.tvTrmlRemark = tvTrmlRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupItemTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupItemTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params but never attaches here; the parent.addView
    // call below does that.
    View root = inflater.inflate(R.layout.popup_item_tv, parent, false);
    if (attachToParent) {
      // Asking to attach with a null parent throws here, so callers that attach must pass a
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupItemTvBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block: a missing view breaks out to the error path below, with id still holding
    // the view that failed.
    missingId: {
      id = R.id.tvTrmlRemark;
      TextView tvTrmlRemark = rootView.findViewById(id);
      if (tvTrmlRemark == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws.
      return new PopupItemTvBinding((LinearLayout) rootView, tvTrmlRemark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
