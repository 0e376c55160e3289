package net.brinelia.cuavgs.module.flight.view;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Pages shrink and fade as they slide away from the centre and grow back as they arrive.
 */
public class ZoomOutPageTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.85f;
    private static final float MIN_ALPHA = 0.5f;

    public void transformPage(View page, float position) {
        int pageWidth = page.getWidth();
        int pageHeight = page.getHeight();

        if (position < -1f) { // [-Infinity,-1)
            // This page is way off-screen to the left.
            page.setAlpha(0f);

        } else if (position <= 1f) { // [-1,1]
            // Shrink the page, keeping it centred by pulling it back towards the middle
            float scaleFactor = Math.max(MIN_SCALE, 1f - Math.abs(position));
            float vertMargin = pageHeight * (1f - scaleFactor) / 2f;
            float horzMargin = pageWidth * (1f - scaleFactor) / 2f;
            if (position < 0f) {
                page.setTranslationX(horzMargin - vertMargin / 2f);
            } else {
                page.setTranslationX(-horzMargin + vertMargin / 2f);
            }
            page.setScaleX(scaleFactor);
            page.setScaleY(scaleFactor);
            // Fade the page relative to its size: alpha 1 at full size, MIN_ALPHA at MIN_SCALE.
            page.setAlpha(MIN_ALPHA + (scaleFactor - MIN_SCALE) / (1f - MIN_SCALE) * (1f - MIN_ALPHA));

        } else { // (1,+Infinity]
            // This page is way off-screen to the right.
            page.setAlpha(0f);
        }
    }
}
