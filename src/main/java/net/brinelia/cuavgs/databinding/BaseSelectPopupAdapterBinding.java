/*
 * View binding for base_select_popup_adapter, whose whole layout is one TextView that getRoot
 * returns. inflate always inflates unattached and adds the view to the parent itself, and bind
 * wraps the root with no id lookups.
 */
package net.brinelia.cuavgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.brinelia.cuavgs.R;

public final class BaseSelectPopupAdapterBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private BaseSelectPopupAdapterBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseSelectPopupAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseSelectPopupAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.base_select_popup_adapter, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseSelectPopupAdapterBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a TextView.
    return new BaseSelectPopupAdapterBinding((TextView) rootView);
  }
}
