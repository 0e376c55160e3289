/*
 * Plain view binding for the gallery list item layout. It holds the RelativeLayout root plus a
 * FrameLayout, a nested RecyclerView and a TextView. inflate always inflates with attachToParent
 * false, adds the view to the parent itself when asked, and then passes the root to bind. bind
 * looks up each child by id and builds the instance only when all three are found.
 */
package net.brinelia.cuavgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import net.brinelia.cuavgs.R;

public final class GalleryItemAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout FrameTime;

  @NonNull
  public final RecyclerView fileGroupContent;

  @NonNull
  public final TextView fileGroupDate;

  private GalleryItemAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout FrameTime, @NonNull RecyclerView fileGroupContent,
      @NonNull TextView fileGroupDate) {
    this.rootView = rootView;
    this.FrameTime = FrameTime;
    this.fileGroupContent = fileGroupContent;
    this.fileGroupDate = fileGroupDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryItemAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryItemAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout parameters without attaching, so the view handed
    // to bind is the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.gallery_item_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryItemAdapterBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: a failed lookup breaks out with id still holding the missing view's id,
    // which the code after the block turns into a resource name.
    missingId: {
      id = R.id.FrameTime;
      FrameLayout FrameTime = (FrameLayout) rootView.findViewById(id);
      if (FrameTime == null) {
        break missingId;
      }

      id = R.id.fileGroupContent;
      RecyclerView fileGroupContent = (RecyclerView) rootView.findViewById(id);
      if (fileGroupContent == null) {
        break missingId;
      }

      id = R.id.fileGroupDate;
      TextView fileGroupDate = (TextView) rootView.findViewById(id);
      if (fileGroupDate == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException.
      return new GalleryItemAdapterBinding((RelativeLayout) rootView, FrameTime, fileGroupContent,
          fileGroupDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException; for example, a layout without fileGroupDate yields a
    // message ending in that id's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
