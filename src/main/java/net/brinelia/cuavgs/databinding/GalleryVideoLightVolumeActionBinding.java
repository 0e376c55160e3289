/*
 * Holds typed references to the gallery_video_light_volume_action layout: a progress TextView and
 * a type ImageView inside a LinearLayout root. The inflate overloads read the layout without
 * attaching it, add it to the parent when asked, and then delegate to bind. bind either returns a
 * holder with both children or throws a NullPointerException naming the missing one.
 */
package net.brinelia.cuavgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.brinelia.cuavgs.R;

public final class GalleryVideoLightVolumeActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actionProgress;

  @NonNull
  public final ImageView actionType;

  private GalleryVideoLightVolumeActionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actionProgress, @NonNull ImageView actionType) {
    this.rootView = rootView;
    this.actionProgress = actionProgress;
    this.actionType = actionType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryVideoLightVolumeActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryVideoLightVolumeActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gallery_video_light_volume_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryVideoLightVolumeActionBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID in id before searching, so the shared error path below always
    // names the first view that was absent. For example, if actionType is missing, id still holds
    // R.id.actionType when the loop exits.
    int id;
    missingId: {
      id = R.id.actionProgress;
      TextView actionProgress = rootView.findViewById(id);
      if (actionProgress == null) {
        break missingId;
      }

      id = R.id.actionType;
      ImageView actionType = rootView.findViewById(id);
      if (actionType == null) {
        break missingId;
      }

      // Unlike the controller bindings, the root is not exposed as a public field and is reachable
      // only through getRoot. The cast still requires it to be a LinearLayout.
      return new GalleryVideoLightVolumeActionBinding((LinearLayout) rootView, actionProgress,
          actionType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
