/*
 * Holds typed references to the gallery_video_controller_top layout: a back ImageView, a title
 * TextView and the root LinearLayout. inflate reads the layout unattached, optionally adds it to
 * the parent, and passes the root to bind. bind checks the two children in order and throws a
 * NullPointerException naming the first one it cannot find.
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

public final class GalleryVideoControllerTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView playerBack;

  @NonNull
  public final TextView playerTitle;

  @NonNull
  public final LinearLayout viewVideoControllerTop;

  private GalleryVideoControllerTopBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView playerBack, @NonNull TextView playerTitle,
      @NonNull LinearLayout viewVideoControllerTop) {
    this.rootView = rootView;
    this.playerBack = playerBack;
    this.playerTitle = playerTitle;
    this.viewVideoControllerTop = viewVideoControllerTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryVideoControllerTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryVideoControllerTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is always the layout root. Passing
    // attachToParent as true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.gallery_video_controller_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryVideoControllerTopBinding bind(@NonNull View rootView) {
    // id tracks the ID being searched for, so the error path after the labelled block reports
    // exactly the lookup that returned null.
    int id;
    missingId: {
      id = R.id.playerBack;
      ImageView playerBack = rootView.findViewById(id);
      if (playerBack == null) {
        break missingId;
      }

      id = R.id.playerTitle;
      TextView playerTitle = rootView.findViewById(id);
      if (playerTitle == null) {
        break missingId;
      }

      // The same root object fills both rootView and viewVideoControllerTop, and the cast requires
      // it to be a LinearLayout.
      LinearLayout viewVideoControllerTop = (LinearLayout) rootView;

      return new GalleryVideoControllerTopBinding((LinearLayout) rootView, playerBack, playerTitle,
          viewVideoControllerTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
