/*
 * Binds a route-list row: a HorizontalScrollView root holding a LinearLayout with mission number
 * and name labels and a delete button. bind finds the four children by id and either returns a
 * binding or throws, naming the first one missing; the root itself needs no lookup.
 */
package net.brinelia.cuavgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.brinelia.cuavgs.R;

public final class MapsRoutelistAdapterBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final Button deleteMission;

  @NonNull
  public final LinearLayout missionID;

  @NonNull
  public final TextView missionName;

  @NonNull
  public final TextView missionNum;

  /**
   * Same object as rootView, exposed publicly under its own name.
   */
  @NonNull
  public final HorizontalScrollView scrollView;

  private MapsRoutelistAdapterBinding(@NonNull HorizontalScrollView rootView,
      @NonNull Button deleteMission, @NonNull LinearLayout missionID,
      @NonNull TextView missionName, @NonNull TextView missionNum,
      @NonNull HorizontalScrollView scrollView) {
    this.rootView = rootView;
    this.deleteMission = deleteMission;
    this.missionID = missionID;
    this.missionName = missionName;
    this.missionNum = missionNum;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MapsRoutelistAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the row root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapsRoutelistAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand, so bind sees the row root; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.maps_routelist_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapsRoutelistAdapterBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so breaking out leaves id pointing at the missing
    // view; for example, a row without missionNum ends with id equal to R.id.missionNum.
    missingId: {
      id = R.id.deleteMission;
      Button deleteMission = rootView.findViewById(R.id.deleteMission);
      if (deleteMission == null) {
        break missingId;
      }

      id = R.id.missionID;
      LinearLayout missionID = rootView.findViewById(R.id.missionID);
      if (missionID == null) {
        break missingId;
      }

      id = R.id.missionName;
      TextView missionName = rootView.findViewById(R.id.missionName);
      if (missionName == null) {
        break missingId;
      }

      id = R.id.missionNum;
      TextView missionNum = rootView.findViewById(R.id.missionNum);
      if (missionNum == null) {
        break missingId;
      }

      // The root is the scroll view, so it is cast rather than searched; a root of another type
      // throws ClassCastException.
      HorizontalScrollView scrollView = (HorizontalScrollView) rootView;

      return new MapsRoutelistAdapterBinding((HorizontalScrollView) rootView, deleteMission,
          missionID, missionName, missionNum, scrollView);
    }
    // Converts the id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
