/*
 * View binding for the media details popup layout, whose FrameLayout root holds a LinearLayout and
 * five TextViews. inflate builds the view tree unattached, optionally adds it to the given parent,
 * and passes it to bind. bind resolves the six children by id in a fixed order and fails on the
 * first one that is absent. The resulting object only holds references and sets no text itself.
 */
package net.brinelia.cuavgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.brinelia.cuavgs.R;

public final class GalleryMediaDetailsPopupBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView mediaDetailsCreateTime;

  @NonNull
  public final TextView mediaDetailsFilePath;

  @NonNull
  public final TextView mediaDetailsFileSize;

  @NonNull
  public final TextView mediaDetailsFlieName;

  @NonNull
  public final LinearLayout mediaDetailsRootLayout;

  @NonNull
  public final TextView titleTv;

  private GalleryMediaDetailsPopupBinding(@NonNull FrameLayout rootView,
      @NonNull TextView mediaDetailsCreateTime, @NonNull TextView mediaDetailsFilePath,
      @NonNull TextView mediaDetailsFileSize, @NonNull TextView mediaDetailsFlieName,
      @NonNull LinearLayout mediaDetailsRootLayout, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.mediaDetailsCreateTime = mediaDetailsCreateTime;
    this.mediaDetailsFilePath = mediaDetailsFilePath;
    this.mediaDetailsFileSize = mediaDetailsFileSize;
    this.mediaDetailsFlieName = mediaDetailsFlieName;
    this.mediaDetailsRootLayout = mediaDetailsRootLayout;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryMediaDetailsPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryMediaDetailsPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when the caller asks to attach, so inflate returns the
    // layout root and not the parent; the next step does the attachment.
    View root = inflater.inflate(R.layout.gallery_media_details_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryMediaDetailsPopupBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so after a break id names exactly the view that was not found;
    // with two views missing, only the first in this order is reported.
    missingId: {
      id = R.id.mediaDetailsCreateTime;
      TextView mediaDetailsCreateTime = (TextView) rootView.findViewById(id);
      if (mediaDetailsCreateTime == null) {
        break missingId;
      }

      id = R.id.mediaDetailsFilePath;
      TextView mediaDetailsFilePath = (TextView) rootView.findViewById(id);
      if (mediaDetailsFilePath == null) {
        break missingId;
      }

      id = R.id.mediaDetailsFileSize;
      TextView mediaDetailsFileSize = (TextView) rootView.findViewById(id);
      if (mediaDetailsFileSize == null) {
        break missingId;
      }

      id = R.id.mediaDetailsFlieName;
      TextView mediaDetailsFlieName = (TextView) rootView.findViewById(id);
      if (mediaDetailsFlieName == null) {
        break missingId;
      }

      id = R.id.mediaDetailsRootLayout;
      LinearLayout mediaDetailsRootLayout = (LinearLayout) rootView.findViewById(id);
      if (mediaDetailsRootLayout == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = (TextView) rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root cast requires the layout's top element
      // to be a FrameLayout.
      return new GalleryMediaDetailsPopupBinding((FrameLayout) rootView, mediaDetailsCreateTime,
          mediaDetailsFilePath, mediaDetailsFileSize, mediaDetailsFlieName, mediaDetailsRootLayout,
          titleTv);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
