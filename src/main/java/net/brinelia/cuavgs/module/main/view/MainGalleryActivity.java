/*
 * Gallery screen that shows photo and video pages in a ViewPager kept in step with a two-button
 * RadioGroup. Checking a button moves the pager and recolors both labels; swiping to a page checks
 * the matching button, which runs onCheckedChanged again. On destroy, static selection state and
 * listener lists on both page fragments are reset.
 */
package net.brinelia.cuavgs.module.main.view;

import android.widget.RadioGroup;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.base.BaseActivity;
import net.brinelia.cuavgs.base.BaseFragment;
import net.brinelia.cuavgs.databinding.MainGalleryActivityBinding;
import net.brinelia.cuavgs.model.ToolbarBean;
import net.brinelia.cuavgs.module.gallery.adapter.GalleryViewPagerAdapter;
import net.brinelia.cuavgs.module.gallery.ui.PhotoPageFragment;
import net.brinelia.cuavgs.module.gallery.ui.VideoPageFragment;

public final class MainGalleryActivity extends BaseActivity<MainGalleryActivityBinding> implements RadioGroup.OnCheckedChangeListener, ViewPager.OnPageChangeListener {


    @Override
    protected int layoutId() {
        return R.layout.main_gallery_activity;
    }

    @Override
    protected void initDataBindingListener(MainGalleryActivityBinding binding) {
        super.initDataBindingListener(binding);
        binding.galleryTypeRadio.setOnCheckedChangeListener(this);
    }

    @Override
    protected void initDataBindingProperties(MainGalleryActivityBinding binding) {
        binding.setToolbar(new ToolbarBean(getString(R.string.gallery), v -> finish()));
        List<BaseFragment> fragments = new ArrayList<>();
        // Page order matters: index 0 is photos and index 1 is videos, matching the indices used
        // by both listeners.
        fragments.add(new PhotoPageFragment());
        fragments.add(new VideoPageFragment());
        binding.galleryViewPager.setAdapter(new GalleryViewPagerAdapter(fragments, getSupportFragmentManager()));
        binding.galleryViewPager.addOnPageChangeListener(this);
        // Checking the photo button fires onCheckedChanged, which sets the first page and the
        // initial label colors.
        binding.galleryTypeRadio.check(binding.photoBtn.getId());
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The checked button gets the primary color and the other gets gray.
        if (checkedId == R.id.photoBtn) {
            requireBinding().galleryViewPager.setCurrentItem(0);
            requireBinding().photoBtn.setTextColor(ContextCompat.getColor(this, R.color.primary_normal));
            requireBinding().videoBtn.setTextColor(ContextCompat.getColor(this, R.color.text_gray));
        } else if (checkedId == R.id.videoBtn) {
            requireBinding().galleryViewPager.setCurrentItem(1);
            requireBinding().photoBtn.setTextColor(ContextCompat.getColor(this, R.color.text_gray));
            requireBinding().videoBtn.setTextColor(ContextCompat.getColor(this, R.color.primary_normal));
        }
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Any position other than 0 is treated as the video page.
        if (position == 0) {
            requireBinding().photoBtn.setChecked(true);
        } else {
            requireBinding().videoBtn.setChecked(true);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These fields are static and outlive the activity, so they are reset here: the next
        // gallery opens with selectStatus false and no listeners left from this one.
        PhotoPageFragment.selectStatus = false;
        VideoPageFragment.selectStatus = false;
        PhotoPageFragment.galleryItemListeners.clear();
        VideoPageFragment.galleryItemListeners.clear();
    }


}
