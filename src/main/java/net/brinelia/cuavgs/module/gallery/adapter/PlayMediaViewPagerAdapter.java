/*
 * Pages through a caller-supplied list of fragments, one page per list entry. The list is kept by
 * reference, so the caller's changes appear after notifyDataSetChanged, and POSITION_NONE makes
 * that call recreate every page.
 */
package net.brinelia.cuavgs.module.gallery.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.LinkedList;

import net.brinelia.cuavgs.base.BaseFragment;
import net.brinelia.cuavgs.module.gallery.ui.GalleryImagePreviewFragment;

public final class PlayMediaViewPagerAdapter extends FragmentStatePagerAdapter {

    private final int type;
    /**
     * The caller's own list, not a copy; LinkedList.get walks the list, so each lookup takes time
     * proportional to the index.
     */
    private final LinkedList<BaseFragment> list;

    public PlayMediaViewPagerAdapter(int type,LinkedList<BaseFragment> list,FragmentManager fragmentManager) {
        super(fragmentManager);
        this.type = type;
        this.list = list;
    }


    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Fragment getItem(int i) {
        // With type 0 every entry must be a GalleryImagePreviewFragment or the cast throws
        // ClassCastException; such a page is reset each time the pager asks for it.
        BaseFragment f = list.get(i);
        // type 0 pages hold image previews
        if (type == 0) {
            ((GalleryImagePreviewFragment) f).reset();
        }
        return f;
    }

    @Override
    public int getItemPosition(Object object) {
        // always rebuild pages when the data set changes
        return POSITION_NONE;
    }
}
