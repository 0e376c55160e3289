/*
 * Full-screen pager that shows one gallery group's files, images or videos, one per page, opening
 * on the file named in the launching intent. Setup builds one preview fragment per item of the
 * shared FTPToolsProvider group. onPageSelected keeps fileItem, the toolbar title and the static
 * currentItemFileName in step with the visible page, and for videos it starts the current one and
 * pauses its neighbours. Single taps, orientation changes and handler messages toggle the toolbar
 * and bottom bar through hide and show. Deleting removes the item from the group, the file from
 * disk and the page from the pager, then moves to a neighbouring page or finishes.
 */
package net.brinelia.cuavgs.module.gallery.ui;

import android.app.Dialog;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import java.lang.ref.WeakReference;
import java.util.LinkedList;
import java.util.Objects;

import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.base.BaseActivity;
import net.brinelia.cuavgs.base.BaseFragment;
import net.brinelia.cuavgs.databinding.GalleryPlayMediaActivityBinding;
import net.brinelia.cuavgs.model.ToolbarBean;
import net.brinelia.cuavgs.module.gallery.adapter.PlayMediaViewPagerAdapter;
import net.brinelia.cuavgs.module.gallery.base.FileGroup;
import net.brinelia.cuavgs.module.gallery.base.Gallery;
import net.brinelia.cuavgs.module.gallery.view.MyViewPager;
import net.brinelia.cuavgs.module.gallery.view.VideoControllerView;
import net.brinelia.cuavgs.net.ftp.FTPToolsProvider;
import net.brinelia.cuavgs.net.ftp.FileGroupList;
import net.brinelia.cuavgs.utils.AnimationUtils;
import net.brinelia.cuavgs.utils.DialogUtils;
import net.brinelia.cuavgs.utils.FileUtils;
import net.brinelia.cuavgs.utils.MathUtils;
import net.brinelia.cuavgs.utils.ViewUtils;

public final class GalleryPlayMediaActivity extends BaseActivity<GalleryPlayMediaActivityBinding> implements View.OnClickListener, ViewPager.OnPageChangeListener, Gallery.OnSingleTapListener {

    /**
     * Page fragments in the same order as the file group's items, so one pager position indexes
     * both this list and getFileGroup(type); removeFile drops an entry from both to keep them
     * aligned.
     */
    private final LinkedList<BaseFragment> list = new LinkedList<>();
    private PlayMediaViewPagerAdapter playMediaPagerAdapter;
    /**
     * 0 selects the image group and image fragments, any other value the video ones; stays -1
     * until read from the intent.
     */
    private int type = -1;
    /**
     * Message codes: 0 starts the video on the current page, 1 hides the bars, 2 shows them.
     */
    private MyHandler mHandler = new MyHandler(this);
    private FileGroup.FileItem fileItem;
    /**
     * True while toolbar and bottom bar are shown; onSingleTap reads it to choose between hide and
     * show.
     */
    private boolean editFlag = true;
    /**
     * Static so it can be read without this instance; it is reset to empty before each update so a
     * null item or name never leaves the previous page's name behind.
     */
    public static String currentItemFileName = "";
    /**
     * False until initDataBindingProperties ends, so any onPageSelected arriving during setup is
     * ignored.
     */
    private boolean initFlag;
    /**
     * Passed to setResult after a delete attempt.
     */
    private int deleteFlag = 1;

    @Override
    protected int layoutId() {
        return R.layout.gallery_play_media_activity;
    }

    @Override
    protected void initDataBindingProperties(@NonNull GalleryPlayMediaActivityBinding binding) {
        ViewUtils.keepScreenLongLight(this, true);
        // The launcher must supply a "fileItemData" bundle holding "fileName" and "type"; without
        // the bundle the getString call throws.
        Bundle bundleExtra = getIntent().getBundleExtra("fileItemData");
        String fileName = bundleExtra.getString("fileName");
        type = bundleExtra.getInt("type");

        binding.returnTv.toolbarInclude.setTitle("");
        binding.setToolbar(new ToolbarBean(fileName));
        AnimationUtils.isVisibility(binding.returnTv.ivToolbarReturn, View.VISIBLE);

        setSupportActionBar(binding.returnTv.toolbarInclude);
        // The adapter shares the same list instance, so changing list and calling
        // notifyDataSetChanged changes the pages.
        playMediaPagerAdapter = new PlayMediaViewPagerAdapter(type, list, getSupportFragmentManager());
        binding.playMediaViewPager.setAdapter(playMediaPagerAdapter);
        // The pages are filled before the start position is looked up, so setCurrentItem has a
        // page to move to.
        getImageFileData(type);
        // The position comes from the group by name; if the file is the group's third item,
        // position is 2 and the pager opens on its third page.
        int position = getFileGroup(type).getPosition(fileName);
        binding.playMediaViewPager.setCurrentItem(position);
        fileItem = getFileGroup(type).getFileItem(position);
        currentItemFileName = "";
        if (fileItem != null && fileItem.getFName() != null) {
            currentItemFileName = fileItem.getFName();
        }
        // For videos the first playback is posted as message 0, which starts the current page's
        // video 1000 ms later.
        if (type == 1) {
            sendEmptyMessageDelayed(0, 1000);
        }
        initFlag = true;
    }

    @Override
    protected void initDataBindingListener(@NonNull GalleryPlayMediaActivityBinding binding) {
        super.initDataBindingListener(binding);
        binding.returnTv.ivToolbarReturn.setOnClickListener(this::onClick);
        binding.renameTv.setOnClickListener(this::onClick);
        binding.detailTv.setOnClickListener(this::onClick);
        binding.deleteSelect.setOnClickListener(this::onClick);
        binding.playMediaViewPager.addOnPageChangeListener(this);
    }

    @Override
    protected void onDestroyHandle() {
        super.onDestroyHandle();
        list.clear();
        // Drops queued messages so a delayed start or toggle never runs after teardown.
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.detailTv:
                showDetails();
                break;
            case R.id.deleteSelect:
                // The prompt names the current file, or is empty when none is set; deletion runs
                // only from onOk.
                DialogUtils.showCommonDialog(this, "", getString(R.string.acceptDeleteFile, fileItem != null ? fileItem.getFName() : ""), new DialogUtils.DialogImp() {
                    @Override
                    public void onOk() {
                        removeFile(fileItem != null ? fileItem.getFName() : null);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        if (!initFlag) {
            return;
        }
        fileItem = getFileGroup(type).getFileItem(position);
        currentItemFileName = "";
        if (fileItem != null) {
            if (fileItem.getFName() != null) {
                currentItemFileName = fileItem.getFName();
            }
            requireBinding().returnTv.tvToolbarTitle.setText(fileItem.getFName());
        }
        // For videos the new page starts and only its direct neighbours pause; the bound checks
        // keep both indexes inside the list, so at position 0 only page 1 is paused.
        if (type != 0) {
            ((GalleryVideoPreviewFragment) list.get(position)).start();
            if (position >= 1) {
                ((GalleryVideoPreviewFragment) list.get(position - 1)).pause();
            }
            if (position < list.size() - 1) {
                ((GalleryVideoPreviewFragment) list.get(position + 1)).pause();
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onSingleTap() {
        if (editFlag) {
            hide();
        } else {
            show();
        }
    }

    @Override
    public void onBackPressed() {
        // When getScreenOrientation returns false, back switches to portrait instead of leaving,
        // and a later back press runs the normal back handling.
        boolean screenOrientation = ViewUtils.getScreenOrientation(getApplicationContext());
        if (!screenOrientation) {
            ViewUtils.changeScreenOrientation(this, Configuration.ORIENTATION_PORTRAIT);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig == null) {
            return;
        }
        // Portrait shows the bars; any other orientation hides them.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            //竖屏显示
            show();
        } else {
            hide();
        }
    }

    private FileGroupList getFileGroup(int index) {
        return FTPToolsProvider.getInstance().getFileGroup(index);
    }

    private void getImageFileData(int type) {
        // One fragment per group item, each made from the same item that onPageSelected later
        // reads at that position; this activity is passed as their tap listener.
        int size = getFileGroup(type).size(true);
        for (int i = 0; i < size; i++) {
            if (type == 0) {
                list.add(GalleryImagePreviewFragment.newInstance(getFileGroup(type).getFileItem(i), this));
            } else {
                list.add(GalleryVideoPreviewFragment.newInstance(getFileGroup(type).getFileItem(i), this));
            }
        }
        if (playMediaPagerAdapter != null) {
            playMediaPagerAdapter.notifyDataSetChanged();
        }
    }

    private void removeFile(String fileName) {
        if (fileItem == null || fileName == null) {
            return;
        }
        // The disk file and page are removed only when the group removes the name; otherwise the
        // pager moves below on the unchanged list.
        if (getFileGroup(type).removeNameItem(fileName)) {
            // The directory follows type, so the name is deleted from the photo or the video
            // folder.
            String desDirecotry = type == 0 ? FileUtils.getPhotoDirecotry().getPath() : FileUtils.getVideoDirecotry().getPath();
            FileUtils.deleteFile(desDirecotry, fileName);
            // The page at the current index goes, matching the item the group just dropped, and
            // the title is then taken from the item now at that index.
            list.remove(requireBinding().playMediaViewPager.getCurrentItem());
            playMediaPagerAdapter.notifyDataSetChanged();
            if (list.size() != 0) {
                requireBinding().returnTv.tvToolbarTitle.setText(Objects.requireNonNull(getFileGroup(type).getFileItem(requireBinding().playMediaViewPager.getCurrentItem())).getFName());
            }
        }
        // Set whenever a delete is attempted, including when the group did not remove the name.
        deleteFlag = 0;
        // An empty list closes the screen. Otherwise the pager moves back one page, or from index
        // 0 to 1. When only one page remains it stays on index 0 and is selected directly.
        if (list.size() == 0) {
            finish();
        } else {
            MyViewPager playMediaViewPager = requireBinding().playMediaViewPager;
            if (playMediaViewPager.getCurrentItem() == 0) {
                if (list.size() == 1) {
                    onPageSelected(0);
                } else {
                    playMediaViewPager.setCurrentItem(1);
                }
            } else {
                playMediaViewPager.setCurrentItem(playMediaViewPager.getCurrentItem() - 1);
            }
        }
        setResult(deleteFlag);
    }

    /**
     * Holds the activity weakly so queued messages do not keep a finished activity alive; once it
     * is collected each message is dropped.
     */
    public static final class MyHandler extends Handler {
        private final WeakReference<GalleryPlayMediaActivity> mActivity;

        public MyHandler(GalleryPlayMediaActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {

            super.handleMessage(msg);
            if (mActivity.get() == null) {
                return;
            }
            switch (msg.what) {
                case 0:
                    ((GalleryVideoPreviewFragment) mActivity.get().list.get(mActivity.get().requireBinding().playMediaViewPager.getCurrentItem())).start();
                    break;
                case 1:
                    mActivity.get().hide();
                    break;
                case 2:
                    mActivity.get().show();
                    break;
            }

        }
    }

    /**
     * Hides both bars, shows playVideoBg and clears editFlag; when the device has a navigation bar
     * it is also hidden with sticky immersive flags and VideoControllerView.navBarFlag is set.
     */
    public void hide() {
        AnimationUtils.isVisibility(requireBinding().returnTv.toolbarInclude, View.GONE);
        AnimationUtils.isVisibility(requireBinding().playMediaBottomLayout, View.GONE);
        editFlag = false;
        AnimationUtils.isVisibility(requireBinding().playVideoBg, View.VISIBLE);
        ViewUtils.setSystemUiVisibility(this, false);

        if (!ViewUtils.hasNavBar(this)) {
            return;
        }
        View decorView = getWindow().getDecorView();
        VideoControllerView.navBarFlag = true;
        int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        decorView.setSystemUiVisibility(uiOptions);
    }

    public void show() {
        boolean screenOrientation = ViewUtils.getScreenOrientation(getApplicationContext());
        // The same orientation check as onBackPressed: when it returns false the bars stay hidden
        // and editFlag stays false.
        if (!screenOrientation) {
            return;
        }
        AnimationUtils.isVisibility(requireBinding().returnTv.toolbarInclude, View.VISIBLE);
        AnimationUtils.isVisibility(requireBinding().playMediaBottomLayout, View.VISIBLE);
        editFlag = true;
        AnimationUtils.isVisibility(requireBinding().playVideoBg, View.GONE);
        ViewUtils.setSystemUiVisibility(this, true);
        if (!ViewUtils.hasNavBar(this)) {
            return;
        }
        View decorView = getWindow().getDecorView();
        VideoControllerView.navBarFlag = true;
        int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        decorView.setSystemUiVisibility(uiOptions);
    }

    /**
     * Removing pending messages with the same code first means repeated calls restart the delay
     * instead of queueing duplicates.
     */
    public void sendEmptyMessageDelayed(int what, long delayMillis) {
        mHandler.removeMessages(what);
        mHandler.sendEmptyMessageDelayed(what, delayMillis);
    }


    /**
     * Shows name, change time, path and formatted size of the current file in a dialog that back
     * or an outside touch closes; with no fileItem the fields keep their layout defaults.
     */
    public void showDetails() {
        View v = View.inflate(this, R.layout.gallery_media_details_popup, null);
        if (fileItem != null) {
            ((TextView) v.findViewById(R.id.mediaDetailsFlieName)).setText(getString(R.string.fileName, fileItem.getFName()));
            ((TextView) v.findViewById(R.id.mediaDetailsCreateTime)).setText(getString(R.string.createTime, fileItem.getFLastChangeTimeStr()));
            ((TextView) v.findViewById(R.id.mediaDetailsFilePath)).setText(getString(R.string.filePath, fileItem.getFPath()));
            ((TextView) v.findViewById(R.id.mediaDetailsFileSize)).setText(getString(R.string.fileSize, MathUtils.formatDataSize(fileItem.getFSize())));
        }
        Dialog dialog = new Dialog(this, R.style.transparent_dialog_theme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(v);
        dialog.show();
    }
}
