/*
 * Holds typed references to the views of the gallery_video_controller_bottom layout, so callers
 * can reach them without repeated ID lookups. Both inflate overloads read the layout without
 * attaching it and then hand the root to bind. When asked to, the three-argument overload adds the
 * root to the parent itself. bind looks up each required child by ID, in order, and either builds
 * the holder from the found views or throws a NullPointerException naming the first missing ID.
 */
package net.brinelia.cuavgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.brinelia.cuavgs.R;

public final class GalleryVideoControllerBottomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView playerDuration;

  @NonNull
  public final ImageView playerPause;

  @NonNull
  public final TextView playerProgress;

  @NonNull
  public final ImageView playerScreen;

  @NonNull
  public final SeekBar playerSeekBar;

  @NonNull
  public final RelativeLayout viewVideoControllerBottom;

  private GalleryVideoControllerBottomBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView playerDuration, @NonNull ImageView playerPause,
      @NonNull TextView playerProgress, @NonNull ImageView playerScreen,
      @NonNull SeekBar playerSeekBar, @NonNull RelativeLayout viewVideoControllerBottom) {
    this.rootView = rootView;
    this.playerDuration = playerDuration;
    this.playerPause = playerPause;
    this.playerProgress = playerProgress;
    this.playerScreen = playerScreen;
    this.playerSeekBar = playerSeekBar;
    this.viewVideoControllerBottom = viewVideoControllerBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryVideoControllerBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryVideoControllerBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately means the inflated view is always what
    // reaches bind, never the parent. An attachToParent of true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.gallery_video_controller_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryVideoControllerBottomBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after any break it still names the view that was not
    // found, and the error message can report it. The labelled block lets every failed check jump
    // straight to that error path.
    int id;
    missingId: {
      id = R.id.playerDuration;
      TextView playerDuration = rootView.findViewById(id);
      if (playerDuration == null) {
        break missingId;
      }

      id = R.id.playerPause;
      ImageView playerPause = rootView.findViewById(id);
      if (playerPause == null) {
        break missingId;
      }

      id = R.id.playerProgress;
      TextView playerProgress = rootView.findViewById(id);
      if (playerProgress == null) {
        break missingId;
      }

      id = R.id.playerScreen;
      ImageView playerScreen = rootView.findViewById(id);
      if (playerScreen == null) {
        break missingId;
      }

      id = R.id.playerSeekBar;
      SeekBar playerSeekBar = rootView.findViewById(id);
      if (playerSeekBar == null) {
        break missingId;
      }

      // The root doubles as the viewVideoControllerBottom field, so bind requires rootView to be a
      // RelativeLayout. Any other root type fails with a ClassCastException here, after all five
      // children were found.
      RelativeLayout viewVideoControllerBottom = (RelativeLayout) rootView;

      return new GalleryVideoControllerBottomBinding((RelativeLayout) rootView, playerDuration,
          playerPause, playerProgress, playerScreen, playerSeekBar, viewVideoControllerBottom);
    }
    // getResourceName turns the numeric ID left over from the failed lookup into its resource
    // name, so the message names the view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
