/*
 * One page of the media pager, playing a single video file. newInstance stores the file item as a
 * parcelable argument and keeps the tap listener in a field; onViewCreatedEach reads the item back
 * and hands it to PlayVideoView. The hosting pager calls start and pause as pages change, taps on
 * the root layout go to the listener, and orientation changes set or clear the window's fullscreen
 * flag and refresh the video controller.
 */
package net.brinelia.cuavgs.module.gallery.ui;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.base.BaseFragment;
import net.brinelia.cuavgs.databinding.GalleryVideoPreviewFragmentBinding;
import net.brinelia.cuavgs.log.Logger;
import net.brinelia.cuavgs.module.gallery.base.FileGroup;
import net.brinelia.cuavgs.module.gallery.base.Gallery;
import net.brinelia.cuavgs.module.gallery.view.PlayVideoView;
import net.brinelia.cuavgs.module.gallery.view.VideoControllerView;

/**
 * 视频预览页面
 */
public final class GalleryVideoPreviewFragment extends BaseFragment<GalleryVideoPreviewFragmentBinding> implements View.OnClickListener {

    @Override
    protected int layoutId() {
        return R.layout.gallery_video_preview_fragment;
    }

    /**
     * Null until onViewCreatedEach finds an argument, so start and pause do nothing before that or
     * without an item.
     */
    private FileGroup.FileItem fileItem;
    /**
     * Held only in memory, not in the arguments, so it is null for any instance not made through
     * newInstance; onClick checks for that.
     */
    private Gallery.OnSingleTapListener onSingleTapListener;

    public static GalleryVideoPreviewFragment newInstance(FileGroup.FileItem fileItem, Gallery.OnSingleTapListener onSingleTapListener) {
        GalleryVideoPreviewFragment fragment = new GalleryVideoPreviewFragment();
        Bundle args = new Bundle();
        args.putParcelable("fileItem", fileItem);
        fragment.setArguments(args);
        fragment.onSingleTapListener = onSingleTapListener;
        return fragment;
    }

    @Override
    protected void initDataBindingListener(@NonNull GalleryVideoPreviewFragmentBinding binding) {
        super.initDataBindingListener(binding);
    }

    @Override
    protected void onViewCreatedEach(View view, Bundle savedInstanceState) {
        super.onViewCreatedEach(view, savedInstanceState);
        // Set before the argument checks, so taps reach the listener even when no file item is
        // present.
        requireBinding().videoPreviewRootLayout.setOnClickListener(this);
        if (getArguments() == null) {
            return;
        }
        fileItem = (FileGroup.FileItem) getArguments().getParcelable("fileItem");
        if (fileItem == null) {
            return;
        }
        requireBinding().playVideoView.setFileItem(fileItem);
    }

    @Override
    public void onDestroyViewHandle() {
        super.onDestroyViewHandle();
        // Stops playback when the view is torn down, so a page dropped by the pager does not keep
        // playing.
        PlayVideoView playVideoView = requireBinding().playVideoView;
        if (playVideoView != null) {
            playVideoView.onStop();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.videoPreviewRootLayout:
                if (onSingleTapListener != null) {
                    onSingleTapListener.onSingleTap();
                }
                break;
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Runs before the null check, so the player adapts its layout on every configuration
        // change.
        requireBinding().playVideoView.setScreenOrientation();

        if (newConfig == null) {
            return;
        }
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            // Expects the player's first child to be a FrameLayout whose second child is the
            // controller; hiding and then showing it again brings the controller back after the
            // return to portrait.
            VideoControllerView childAt = (VideoControllerView) ((FrameLayout) requireBinding().playVideoView.getChildAt(0)).getChildAt(1);
            childAt.hide();
            childAt.show();
        } else if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // Landscape makes the window fullscreen, and portrait clears that flag again above.
            requireActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /**
     * Called by the hosting activity when this page is selected or its delayed start message
     * arrives.
     */
    public final void start() {
        if (fileItem == null) {
            return;
        }
        Logger.e("FTPLog", "start-name: {}", fileItem.getFName());
        PlayVideoView playVideoView = requireBinding().playVideoView;
        if (playVideoView != null) {
            playVideoView.onStart();
        }
    }

    /**
     * Called for the pages next to the selected one.
     */
    public final void pause() {
        if (fileItem == null) {
            return;
        }
        Logger.e("FTPLog", "pause-name: {}", fileItem.getFName());
        PlayVideoView playVideoView = requireBinding().playVideoView;
        if (playVideoView != null) {
            playVideoView.onPause();
        }
    }
}
