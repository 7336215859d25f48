// Stand-in for the leochuan ViewPagerLayoutManager library's ScaleLayoutManager (not on Maven Central):
// only the members this project calls, written from their use.
package com.leochuan;

import android.content.Context;
import android.view.View;

/**
 * A ViewPagerLayoutManager whose items shrink away from the centre; space (px) keeps the centred
 * item apart from its neighbours.
 */
public class ScaleLayoutManager extends ViewPagerLayoutManager {

    private static final float MIN_SCALE = 0.8f;
    private final int space;

    public ScaleLayoutManager(Context context, int space) {
        this.space = space;
    }

    @Override
    protected float getInterval(int itemWidth) {
        return itemWidth * (1 + MIN_SCALE) / 2 + space;
    }

    @Override
    protected void setItemViewProperty(View view, float distance) {
        float scale = 1 - (1 - MIN_SCALE) * Math.min(1, Math.abs(distance));
        view.setScaleX(scale);
        view.setScaleY(scale);
    }
}
