/*
 * Shows the photo-mode or video-mode settings panel, chosen by the isPhoto intent extra, and
 * places it using position extras from the caller. Tapping outside the panel or on the cancel
 * strip closes the activity.
 */
package net.brinelia.cuavgs.module.video.ui;

import android.content.Intent;
import android.util.DisplayMetrics;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.base.BaseActivity;
import net.brinelia.cuavgs.databinding.VideoSettingActivityBinding;

public final class VideoSettingActivity extends BaseActivity<VideoSettingActivityBinding> {

    @Override
    protected int layoutId() {
        return R.layout.video_setting_activity;
    }

    @Override
    protected void initDataBindingProperties(VideoSettingActivityBinding binding) {

        Intent intent = getIntent();
        FragmentManager childFragmentManager = getSupportFragmentManager();
        // 开启事务
        FragmentTransaction transaction = childFragmentManager.beginTransaction();
        //是否为拍照设置，否则为拍视频设置
        if (intent.getBooleanExtra("isPhoto", true)) {

            binding.photoModeTitle.setText(getString(R.string.photoMode));
            // 替换
            transaction.replace(R.id.photoSetting_frameLayout, new VideoSettingPhotoModeFragment(), "javaClass");

        } else {

            binding.photoModeTitle.setText(getString(R.string.videoMode));
            // 替换
            transaction.replace(R.id.photoSetting_frameLayout, new VideoSettingVideoModeFragment(), "javaClass");

        }
        transaction.commit();

        // The cancel strip's top margin and height come from the y and height extras; both default
        // to 0, so a caller that omits them gets a zero-height strip.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.photoSettingCancel.getLayoutParams();

        layoutParams.setMargins(0,intent.getIntExtra("y", 0),0,0);

        layoutParams.height = intent.getIntExtra("height", 0);
        binding.photoSettingCancel.setLayoutParams(layoutParams);

        // 按比例设置第二个布局的左距离
        DisplayMetrics display = getDisplayMetrics();

        LinearLayout.LayoutParams frameParentLayoutParams = (LinearLayout.LayoutParams) binding.frameParentView.getLayoutParams();
        // For example, on a 1920-pixel-wide screen the panel is offset 576 pixels from the left.
        frameParentLayoutParams.setMargins((int)(display.widthPixels*0.3),0,0,0);
        binding.frameParentView.setLayoutParams(frameParentLayoutParams);
    }

    @Override
    protected void initDataBindingListener(VideoSettingActivityBinding binding) {
        super.initDataBindingListener(binding);


        //设置取消
        binding.photoSettingRootView.setOnClickListener(view -> {

            finish();
        });
        binding.photoSettingCancel.setOnClickListener(view -> {

            finish();
        });
        // The empty listener makes the panel clickable, so taps inside it are consumed here
        // instead of reaching the root view and closing the activity.
        binding.frameParentView.setOnClickListener(view -> {
        });
    }

}
