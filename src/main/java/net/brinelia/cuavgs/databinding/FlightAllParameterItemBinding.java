/*
 * View binding for one row of the full parameter list: a RelativeLayout root holding an info text,
 * a name text and an editable value field. Both inflate overloads end in bind. bind looks up the
 * three child views in order and fails with a NullPointerException that names the first id it
 * cannot find, so a partly built row never exists.
 */
package net.brinelia.cuavgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.brinelia.cuavgs.R;

public final class FlightAllParameterItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemInfo;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final EditText itemValue;

  private FlightAllParameterItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemInfo, @NonNull TextView itemName, @NonNull EditText itemValue) {
    this.rootView = rootView;
    this.itemInfo = itemInfo;
    this.itemName = itemName;
    this.itemValue = itemValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlightAllParameterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlightAllParameterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root gets the parent's layout params, then attaches it by
    // hand; if attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.flight_all_parameter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlightAllParameterItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the first one not found.
    int id;
    // Each lookup sets id before it searches, so breaking out of this labeled block leaves id
    // holding the view that was missing.
    missingId: {
      id = R.id.item_info;
      TextView itemInfo = rootView.findViewById(id);
      if (itemInfo == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_value;
      EditText itemValue = rootView.findViewById(id);
      if (itemValue == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; any other root type throws ClassCastException instead
      // of the missing-view error.
      return new FlightAllParameterItemBinding((RelativeLayout) rootView, itemInfo, itemName,
          itemValue);
    }
    // Turns the numeric id into its resource name so the exception message shows which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
