// Stand-in for shizhefei ViewPagerIndicator's IndicatorViewPager: only the fragment adapter base
// the (unreached) DeviceAndGalleryViewPager extends.
package com.shizhefei.view.indicator;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class IndicatorViewPager {

    public abstract static class IndicatorFragmentPagerAdapter {

        public IndicatorFragmentPagerAdapter(FragmentManager fragmentManager) {
        }

        public abstract int getCount();

        public abstract View getViewForTab(int position, View convertView, ViewGroup container);

        public abstract Fragment getFragmentForPage(int position);
    }
}
