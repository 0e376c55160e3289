package net.brinelia.cuavgs.module.flight.view;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Pages moving off to the left slide normally; pages to the right of the current one fade and
 * shrink in place instead of sliding.
 */
public class DepthPageTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.75f;

    public void transformPage(View page, float position) {
        int pageWidth = page.getWidth();

        if (position < -1f) { // [-Infinity,-1)
            // This page is way off-screen to the left.
            page.setAlpha(0f);

        } else if (position <= 0f) { // [-1,0]
            // Use the default slide transition when moving to the left page
            page.setAlpha(1f);
            // Resets translation and scale, because the same page may have been shrunk and shifted
            // while it was on the right.
            page.setTranslationX(0f);
            page.setScaleX(1f);
            page.setScaleY(1f);

        } else if (position <= 1f) { // (0,1]
            // Fade the page out.
            page.setAlpha(1f - position);
            // Counteract the default slide transition
            page.setTranslationX(pageWidth * -position);
            // Scale the page down (between MIN_SCALE and 1)
            float scaleFactor = MIN_SCALE + (1f - MIN_SCALE) * (1f - Math.abs(position));
            // For example, position 0.5 gives scale 0.75 + 0.25 * 0.5 = 0.875 and alpha 0.5.
            page.setScaleX(scaleFactor);
            page.setScaleY(scaleFactor);

        } else { // (1,+Infinity]
            // This page is way off-screen to the right.
            page.setAlpha(0f);
        }
    }
}
