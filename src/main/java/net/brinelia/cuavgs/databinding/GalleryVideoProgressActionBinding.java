/*
 * Holds typed references to the gallery_video_progress_action layout: a seek-direction ImageView
 * and two TextViews for current and maximum seek progress inside a LinearLayout root. The inflate
 * overloads read the layout unattached, optionally add it to the given parent, and pass the root
 * to bind. bind looks the three children up in order and stops at the first one that is absent,
 * throwing a NullPointerException with that view's resource name.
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

public final class GalleryVideoProgressActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSeekDirection;

  @NonNull
  public final TextView tvSeekCurrentProgress;

  @NonNull
  public final TextView tvSeekMaxProgress;

  private GalleryVideoProgressActionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSeekDirection, @NonNull TextView tvSeekCurrentProgress,
      @NonNull TextView tvSeekMaxProgress) {
    this.rootView = rootView;
    this.ivSeekDirection = ivSeekDirection;
    this.tvSeekCurrentProgress = tvSeekCurrentProgress;
    this.tvSeekMaxProgress = tvSeekMaxProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryVideoProgressActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryVideoProgressActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the layout root as the view given to bind. The manual
    // addView afterward requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.gallery_video_progress_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryVideoProgressActionBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress. For example, if tvSeekCurrentProgress is
    // missing, the break leaves id at R.id.tvSeekCurrentProgress, and that name appears in the
    // exception message.
    int id;
    missingId: {
      id = R.id.ivSeekDirection;
      ImageView ivSeekDirection = rootView.findViewById(id);
      if (ivSeekDirection == null) {
        break missingId;
      }

      id = R.id.tvSeekCurrentProgress;
      TextView tvSeekCurrentProgress = rootView.findViewById(id);
      if (tvSeekCurrentProgress == null) {
        break missingId;
      }

      id = R.id.tvSeekMaxProgress;
      TextView tvSeekMaxProgress = rootView.findViewById(id);
      if (tvSeekMaxProgress == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The cast requires the root view to be a
      // LinearLayout.
      return new GalleryVideoProgressActionBinding((LinearLayout) rootView, ivSeekDirection,
          tvSeekCurrentProgress, tvSeekMaxProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
