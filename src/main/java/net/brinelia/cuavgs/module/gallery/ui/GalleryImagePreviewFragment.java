/*
 * Shows one local gallery image, loaded with Glide from the item's file path into a zoomable image
 * view whose single taps go to a listener. The item travels in the arguments bundle, while the
 * listener comes from `newInstance` or else from the host activity.
 */
package net.brinelia.cuavgs.module.gallery.ui;

import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.base.BaseFragment;
import net.brinelia.cuavgs.databinding.GalleryImagePreviewFragmentBinding;
import net.brinelia.cuavgs.module.gallery.base.FileGroup;
import net.brinelia.cuavgs.module.gallery.base.Gallery;

public class GalleryImagePreviewFragment extends BaseFragment<GalleryImagePreviewFragmentBinding> {
    private FileGroup.FileItem fileItem;
    private Gallery.OnSingleTapListener onSingleTapListener;

    public final void reset() {

    }

    public static GalleryImagePreviewFragment newInstance(FileGroup.FileItem fileItem, Gallery.OnSingleTapListener onSingleTapListener) {
        GalleryImagePreviewFragment fragment = new GalleryImagePreviewFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("fileItem", fileItem);
        fragment.setArguments(bundle);
        // Only fileItem goes into the arguments bundle. The tap listener is a plain field set
        // here; a fragment the system recreates takes it from its host activity instead.
        fragment.onSingleTapListener = onSingleTapListener;
        return fragment;
    }

    @Override
    protected int layoutId() {
        return R.layout.gallery_image_preview_fragment;
    }

    @Override
    protected void onViewCreatedEach(View view, Bundle savedInstanceState) {
        super.onViewCreatedEach(view, savedInstanceState);
        if (getArguments() == null) {
            return;
        }
        fileItem = getArguments().getParcelable("fileItem");
        if (fileItem == null) {
            return;
        }
        // After the system recreates the fragment, only the bundle survives, so the host activity
        // supplies the listener when it implements the interface.
        if (onSingleTapListener == null && getActivity() instanceof Gallery.OnSingleTapListener) {
            onSingleTapListener = (Gallery.OnSingleTapListener) getActivity();
        }
        requireBinding().scaleImageView.setOnSingleTapListener(onSingleTapListener);
        // With `DiskCacheStrategy.NONE`, Glide writes nothing to its disk cache, so a file that
        // has changed on disk is read from the disk again rather than from a cached copy.
        Glide.with(this)
                .load(new File(fileItem.getFPath()))
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
                .into(requireBinding().scaleImageView);
    }
}
