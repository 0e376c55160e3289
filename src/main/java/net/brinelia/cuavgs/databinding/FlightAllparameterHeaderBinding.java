/*
 * View binding for the header row of the parameter list: a LinearLayout root around a single
 * TextView. Both inflate overloads end in bind, which looks up the text view and throws a
 * NullPointerException naming its id if it is not there.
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

public final class FlightAllparameterHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headerTv;

  private FlightAllparameterHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView headerTv) {
    this.rootView = rootView;
    this.headerTv = headerTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlightAllparameterHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlightAllparameterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent's layout params still apply, then attaches by hand;
    // parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.flight_allparameter_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlightAllparameterHeaderBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the view not found.
    int id;
    // id is set before the lookup, so breaking out of the block gives the id of the missing view.
    missingId: {
      id = R.id.headerTv;
      TextView headerTv = rootView.findViewById(id);
      if (headerTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new FlightAllparameterHeaderBinding((LinearLayout) rootView, headerTv);
    }
    // The resource name makes the exception message readable instead of showing a bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
