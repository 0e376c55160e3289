/*
 * View binding for the video controller layout: a RelativeLayout root that holds one
 * VideoErrorView. inflate creates the tree without attaching it, optionally adds it to the parent,
 * and then calls bind. bind looks up the VideoErrorView by id and either wraps both views or
 * throws a NullPointerException that names the missing id.
 */
package net.brinelia.cuavgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.module.gallery.view.VideoErrorView;

public final class GalleryVideoControllerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final VideoErrorView videoError;

  private GalleryVideoControllerBinding(@NonNull RelativeLayout rootView,
      @NonNull VideoErrorView videoError) {
    this.rootView = rootView;
    this.videoError = videoError;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryVideoControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryVideoControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters here; if attachment is requested, addView does it
    // next.
    View root = inflater.inflate(R.layout.gallery_video_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryVideoControllerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.videoError;
      VideoErrorView videoError = (VideoErrorView) rootView.findViewById(id);
      if (videoError == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a RelativeLayout.
      return new GalleryVideoControllerBinding((RelativeLayout) rootView, videoError);
    }
    // Reachable only when videoError is absent, since it is the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
