/*
 * View binding for gallery_context_item_fragment: nine child views under a RelativeLayout root.
 * bind looks up each child by id in a fixed order and builds the binding only when all are found.
 * If one is missing, it throws a NullPointerException that names the missing view's resource. The
 * inflate methods inflate the layout, optionally add it to a parent, and then call bind.
 */
package net.brinelia.cuavgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.brinelia.cuavgs.R;

public final class GalleryContextItemFragmentBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView FileItemName;

    @NonNull
    public final TextView FileItemSize;

    @NonNull
    public final TextView FileItemTime;

    @NonNull
    public final ImageView fileLoadFail;

    @NonNull
    public final TextView fileLoadProgress;

    @NonNull
    public final CheckBox galleryCheckbox;

    @NonNull
    public final ImageView galleryItemBg;

    @NonNull
    public final TextView galleryItemTime;

    @NonNull
    public final ImageView nullBackground;

    /**
     * Private, so instances come only from bind once every view has been found.
     */
    private GalleryContextItemFragmentBinding(@NonNull RelativeLayout rootView,
        @NonNull TextView FileItemName, @NonNull TextView FileItemSize, @NonNull TextView FileItemTime,
        @NonNull ImageView fileLoadFail, @NonNull TextView fileLoadProgress,
        @NonNull CheckBox galleryCheckbox, @NonNull ImageView galleryItemBg,
        @NonNull TextView galleryItemTime, @NonNull ImageView nullBackground) {
        this.rootView = rootView;
        this.FileItemName = FileItemName;
        this.FileItemSize = FileItemSize;
        this.FileItemTime = FileItemTime;
        this.fileLoadFail = fileLoadFail;
        this.fileLoadProgress = fileLoadProgress;
        this.galleryCheckbox = galleryCheckbox;
        this.galleryItemBg = galleryItemBg;
        this.galleryItemTime = galleryItemTime;
        this.nullBackground = nullBackground;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GalleryContextItemFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root is returned unattached and uses no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GalleryContextItemFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and then adds the view by hand. When attachToParent is true,
        // parent must not be null, or addView throws.
        View root = inflater.inflate(R.layout.gallery_context_item_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GalleryContextItemFragmentBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // A labeled block: any failed lookup breaks out with id still holding that view's id, and
        // the code after the block reports it.
        missingId: {
            id = R.id.FileItemName;
            TextView FileItemName = rootView.findViewById(id);
            if (FileItemName == null) {
                break missingId;
            }

            id = R.id.FileItemSize;
            TextView FileItemSize = rootView.findViewById(id);
            if (FileItemSize == null) {
                break missingId;
            }

            id = R.id.FileItemTime;
            TextView FileItemTime = rootView.findViewById(id);
            if (FileItemTime == null) {
                break missingId;
            }

            id = R.id.fileLoadFail;
            ImageView fileLoadFail = rootView.findViewById(id);
            if (fileLoadFail == null) {
                break missingId;
            }

            id = R.id.fileLoadProgress;
            TextView fileLoadProgress = rootView.findViewById(id);
            if (fileLoadProgress == null) {
                break missingId;
            }

            id = R.id.galleryCheckbox;
            CheckBox galleryCheckbox = rootView.findViewById(id);
            if (galleryCheckbox == null) {
                break missingId;
            }

            id = R.id.galleryItemBg;
            ImageView galleryItemBg = rootView.findViewById(id);
            if (galleryItemBg == null) {
                break missingId;
            }

            id = R.id.galleryItemTime;
            TextView galleryItemTime = rootView.findViewById(id);
            if (galleryItemTime == null) {
                break missingId;
            }

            id = R.id.nullBackground;
            ImageView nullBackground = rootView.findViewById(id);
            if (nullBackground == null) {
                break missingId;
            }

            // The root must be a RelativeLayout; any other view type makes this cast throw
            // ClassCastException.
            return new GalleryContextItemFragmentBinding((RelativeLayout) rootView, FileItemName,
                    FileItemSize, FileItemTime, fileLoadFail, fileLoadProgress, galleryCheckbox,
                    galleryItemBg, galleryItemTime, nullBackground);
        }
        // Turns the numeric id into its resource name, so the message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
