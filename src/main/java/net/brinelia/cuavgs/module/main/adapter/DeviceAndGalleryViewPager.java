/*
 * Pager adapter for an indicator-driven view pager. Each page is a fragment taken from the
 * supplied list by position. Each tab is a text view titled from a fixed string table in the same
 * order, flying first and then gallery.
 */
package net.brinelia.cuavgs.module.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.shizhefei.view.indicator.IndicatorViewPager;

import java.util.List;

import lombok.Getter;
import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.base.BaseFragment;

/**
 * 设备、图库切换适配器
 */
public final class DeviceAndGalleryViewPager extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

    // 选项卡文字内容
    private final int[] strItems = {
            R.string.fly,
            R.string.gallery,
    };

    @Getter
    private final Context context;

    @Getter
    private final List<BaseFragment<?>> items;

    public DeviceAndGalleryViewPager(Context context, List<BaseFragment<?>> items, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        // The page count follows the fragment list, while tab titles index strItems by the same
        // position, so the list's order has to match that table.
        return items.size();
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        // The title is written only when a tab view is freshly inflated; a recycled convertView is
        // returned unchanged and keeps the text it was created with.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.main_top_tab_textview, container, false);
            TextView textView = (TextView) convertView;
            textView.setText(context.getString(strItems[position]));
        }

        return convertView;
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        return items.get(position);
    }

}
