/*
 * Hosts the gallery's two pages, a photo page at index 0 and a video page at index 1, in a
 * ViewPager that is kept in step with a two-button radio group. Checking a button moves the pager
 * and recolours the buttons, and swiping the pager checks the matching button, which goes back
 * through onCheckedChanged. When the view is destroyed, the singleton FTP connection is closed.
 */
package net.brinelia.cuavgs.module.gallery.view;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.base.BaseFragment;
import net.brinelia.cuavgs.databinding.GalleryFragmentBinding;
import net.brinelia.cuavgs.log.Logger;
import net.brinelia.cuavgs.module.gallery.adapter.GalleryViewPagerAdapter;
import net.brinelia.cuavgs.module.gallery.ui.PhotoPageFragment;
import net.brinelia.cuavgs.module.gallery.ui.VideoPageFragment;
import net.brinelia.cuavgs.net.ftp.FTPToolsProvider;

public final class GalleryFragment extends BaseFragment<GalleryFragmentBinding>
        implements RadioGroup.OnCheckedChangeListener,
        ViewPager.OnPageChangeListener {

    @Override
    protected int layoutId() {
        return R.layout.gallery_fragment;
    }

    @Override
    protected void initDataBindingListener(GalleryFragmentBinding binding) {
        super.initDataBindingListener(binding);
        binding.galleryTypeRadio.setOnCheckedChangeListener(this);
    }

    @Override
    protected void onViewCreatedEach(View view, Bundle savedInstanceState) {
        super.onViewCreatedEach(view, savedInstanceState);
        List<BaseFragment> fragments = new ArrayList<>();
        fragments.add(new PhotoPageFragment());
        fragments.add(new VideoPageFragment());
        // The list order fixes the page indices that onCheckedChanged (photo 0, video 1) and
        // onPageSelected rely on.
        requireBinding().galleryViewPager.setAdapter(new GalleryViewPagerAdapter(fragments, getChildFragmentManager()));
        requireBinding().galleryViewPager.addOnPageChangeListener(this);
        // If the radio listener is already registered, checking the photo button at start goes
        // through onCheckedChanged, which selects page 0 and gives the photo button the primary
        // colour.
        requireBinding().galleryTypeRadio.check(requireBinding().photoBtn.getId());
    }

    @Override
    public void onDestroyViewHandle() {
        super.onDestroyViewHandle();
        // Leaving the gallery view closes the shared FTP connection obtained from the singleton
        // provider.
        FTPToolsProvider.getInstance().disConnect();
        Logger.w("FTPLog","图库页面关闭时，断开FTP连接");
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId){
        Context context = requireContext();
        // Moving the pager fires onPageSelected, which checks the same button again. setChecked on
        // a button that is already checked changes nothing, so the two listeners do not loop.
        if (checkedId == R.id.photoBtn) {
            requireBinding().galleryViewPager.setCurrentItem(0);
            requireBinding().photoBtn.setTextColor(ContextCompat.getColor(context, R.color.primary_normal));
            requireBinding().videoBtn.setTextColor(ContextCompat.getColor(context, R.color.text_gray));
        } else if (checkedId == R.id.videoBtn) {
            requireBinding().galleryViewPager.setCurrentItem(1);
            requireBinding().photoBtn.setTextColor(ContextCompat.getColor(context, R.color.text_gray));
            requireBinding().videoBtn.setTextColor(ContextCompat.getColor(context, R.color.primary_normal));
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Any position other than 0 is treated as the video page.
        if(position == 0){
            requireBinding().photoBtn.setChecked(true);
        }else{
            requireBinding().videoBtn.setChecked(true);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
