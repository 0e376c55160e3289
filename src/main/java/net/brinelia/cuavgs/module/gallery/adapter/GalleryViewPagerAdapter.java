/*
 * Feeds a ViewPager the caller's fragments, one page per list entry. The list reference is kept as
 * passed in, so its size and order when the pager asks decide the pages.
 */
package net.brinelia.cuavgs.module.gallery.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

import net.brinelia.cuavgs.base.BaseFragment;

/**
 * 图库页：照片、视频两页; the caller's fragments
 * in list order, so the list index is the page index.
 */
public final class GalleryViewPagerAdapter extends FragmentPagerAdapter {

    private final List<BaseFragment> list;

    public GalleryViewPagerAdapter(List<BaseFragment> list, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.list = list;
    }

    @Override
    public int getCount() {
        // Read from the list on each call, not cached.
        return list.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // A position outside the list throws from List.get.
        return list.get(position);
    }
}
