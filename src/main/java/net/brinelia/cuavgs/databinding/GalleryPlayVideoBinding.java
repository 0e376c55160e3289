/*
 * View binding for the video playback layout, whose FrameLayout root holds a SurfaceView and three
 * custom views: a VideoControllerView, a VideoLightVolumeActionView and a VideoProgressActionView.
 * inflate produces the tree unattached, optionally adds it to the parent, and passes it to bind.
 * bind resolves the four children by id and stops at the first one that is missing. The root
 * itself is exposed twice, through getRoot and as playVideoRootLayout.
 */
package net.brinelia.cuavgs.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.module.gallery.view.VideoControllerView;
import net.brinelia.cuavgs.module.gallery.view.VideoLightVolumeActionView;
import net.brinelia.cuavgs.module.gallery.view.VideoProgressActionView;

public final class GalleryPlayVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView: bind assigns the root to this field instead of looking it up.
   */
  @NonNull
  public final FrameLayout playVideoRootLayout;

  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final VideoControllerView videoControllerView;

  @NonNull
  public final VideoLightVolumeActionView videoLightVolumeAciton;

  @NonNull
  public final VideoProgressActionView videoProgressAction;

  private GalleryPlayVideoBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout playVideoRootLayout, @NonNull SurfaceView surfaceView,
      @NonNull VideoControllerView videoControllerView,
      @NonNull VideoLightVolumeActionView videoLightVolumeAciton,
      @NonNull VideoProgressActionView videoProgressAction) {
    this.rootView = rootView;
    this.playVideoRootLayout = playVideoRootLayout;
    this.surfaceView = surfaceView;
    this.videoControllerView = videoControllerView;
    this.videoLightVolumeAciton = videoLightVolumeAciton;
    this.videoProgressAction = videoProgressAction;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryPlayVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryPlayVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the returned view the layout root, which bind
    // requires.
    View root = inflater.inflate(R.layout.gallery_play_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryPlayVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root needs no lookup, so this step cannot break out; it throws ClassCastException if
      // the layout root is not a FrameLayout.
      FrameLayout playVideoRootLayout = (FrameLayout) rootView;

      // From here on each id is stored before its lookup so that the failure path can name it.
      id = R.id.surfaceView;
      SurfaceView surfaceView = (SurfaceView) rootView.findViewById(id);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.videoControllerView;
      VideoControllerView videoControllerView = (VideoControllerView) rootView.findViewById(id);
      if (videoControllerView == null) {
        break missingId;
      }

      id = R.id.videoLightVolumeAciton;
      VideoLightVolumeActionView videoLightVolumeAciton = (VideoLightVolumeActionView) rootView.findViewById(id);
      if (videoLightVolumeAciton == null) {
        break missingId;
      }

      id = R.id.videoProgressAction;
      VideoProgressActionView videoProgressAction = (VideoProgressActionView) rootView.findViewById(id);
      if (videoProgressAction == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; rootView is passed twice, as the root and as
      // playVideoRootLayout.
      return new GalleryPlayVideoBinding((FrameLayout) rootView, playVideoRootLayout, surfaceView,
          videoControllerView, videoLightVolumeAciton, videoProgressAction);
    }
    // Formats the id of the absent view; for example, if only videoControllerView is missing, its
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
