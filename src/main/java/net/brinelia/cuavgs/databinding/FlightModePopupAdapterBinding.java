/*
 * Binds the flight_mode_popup_adapter layout to a holder of its root RelativeLayout and its one
 * listViewItem text view. inflate builds the tree, then bind looks the text view up and throws a
 * NullPointerException naming the id if it is absent.
 */
package net.brinelia.cuavgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.brinelia.cuavgs.R;

public final class FlightModePopupAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView listViewItem;

  private FlightModePopupAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView listViewItem) {
    this.rootView = rootView;
    this.listViewItem = listViewItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlightModePopupAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlightModePopupAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added by hand, so that bind always receives the
    // inflated root itself. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.flight_mode_popup_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlightModePopupAdapterBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block skips the return and reaches the error path, with id still
    // holding the id that was not found.
    missingId: {
      id = R.id.listViewItem;
      TextView listViewItem = rootView.findViewById(id);
      if (listViewItem == null) {
        break missingId;
      }

      return new FlightModePopupAdapterBinding((RelativeLayout) rootView, listViewItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
