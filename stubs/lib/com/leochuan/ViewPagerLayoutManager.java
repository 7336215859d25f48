// Stand-in for the leochuan ViewPagerLayoutManager library's base layout manager (not on Maven Central):
// only the members this project calls, written from their use.
package com.leochuan;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * Lays the items out in a horizontal row, the selected one centred, like the pages of a ViewPager.
 * The scroll offset is kept in items: offset 2 centres item 2.
 */
public abstract class ViewPagerLayoutManager extends RecyclerView.LayoutManager {

    /** Page listener: onPageSelected once a scroll settles on another item, onPageScrollStateChanged on each state. */
    public interface OnPageChangeListener {
        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }

    private float offset;
    private float interval;
    private boolean infinite;
    private boolean smoothScroll;
    private int selected;
    private int scrollState = RecyclerView.SCROLL_STATE_IDLE;
    private OnPageChangeListener listener;

    /** Distance between the centres of two neighbouring items of the given width. */
    protected abstract float getInterval(int itemWidth);

    /** Sets how an item looks at its distance from the centre, in items. */
    protected abstract void setItemViewProperty(View view, float distance);

    /** Infinite: the row wraps around, the first item follows the last. */
    public void setInfinite(boolean infinite) {
        this.infinite = infinite;
        requestLayout();
    }

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        this.listener = listener;
    }

    /** Smooth scroll: smoothScrollToPosition scrolls there instead of jumping. */
    public void setSmoothScrollEnabled(boolean smoothScroll) {
        this.smoothScroll = smoothScroll;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollHorizontally() {
        // Always true in this stub, so the row only runs horizontally; the library's layout
        // managers also take a vertical orientation, for which this is false.
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (!infinite) {
            offset = Math.max(0, Math.min(offset, getItemCount() - 1));
        }
        fill(recycler);
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
            dispatchSelected();
        }
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getItemCount() == 0 || interval == 0) {
            return 0;
        }
        float target = offset + dx / interval;
        if (!infinite) {
            target = Math.max(0, Math.min(target, getItemCount() - 1));
        }
        int consumed = Math.round((target - offset) * interval);
        offset += consumed / interval;
        fill(recycler);
        return consumed;
    }

    @Override
    public void scrollToPosition(int position) {
        offset = target(position);
        requestLayout();
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        if (smoothScroll) {
            recyclerView.smoothScrollBy(Math.round((target(position) - offset) * interval), 0);
        } else {
            scrollToPosition(position);
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        scrollState = state;
        if (listener != null) {
            listener.onPageScrollStateChanged(state);
        }
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            dispatchSelected();
        }
    }

    /** The adapter position of the centred item. */
    public int getCurrentPosition() {
        int n = getItemCount();
        return n == 0 ? RecyclerView.NO_POSITION : ((Math.round(offset) % n) + n) % n;
    }

    // the offset that centres the position: in an infinite row the nearest of its repeats
    private float target(int position) {
        int n = getItemCount();
        if (!infinite || n == 0) {
            return position;
        }
        int d = ((position - getCurrentPosition()) % n + n) % n;
        return Math.round(offset) + (d > n / 2 ? d - n : d);
    }

    private void dispatchSelected() {
        int position = getCurrentPosition();
        if (position != RecyclerView.NO_POSITION && position != selected) {
            selected = position;
            if (listener != null) {
                listener.onPageSelected(position);
            }
        }
    }

    // lays out the centred item, then its neighbours outwards while they show (each item at most once)
    private void fill(RecyclerView.Recycler recycler) {
        detachAndScrapAttachedViews(recycler);
        int n = getItemCount();
        if (n > 0) {
            int current = Math.round(offset);
            layoutItem(recycler, current);
            int added = 1;
            for (int k = 1; added < n; k++) {
                boolean any = false;
                for (int i : new int[]{current - k, current + k}) {
                    if (added < n && (infinite || (i >= 0 && i < n)) && isShown(i)) {
                        layoutItem(recycler, i);
                        added++;
                        any = true;
                    }
                }
                if (!any) {
                    break;
                }
            }
        }
        for (RecyclerView.ViewHolder holder : new ArrayList<>(recycler.getScrapList())) {
            recycler.recycleView(holder.itemView);
        }
    }

    private boolean isShown(int i) {
        float centre = getWidth() / 2f + (i - offset) * interval;
        return Math.abs(centre - getWidth() / 2f) < getWidth() / 2f + interval;
    }

    private void layoutItem(RecyclerView.Recycler recycler, int i) {
        int n = getItemCount();
        View view = recycler.getViewForPosition(((i % n) + n) % n);
        addView(view);
        measureChildWithMargins(view, 0, 0);
        int width = getDecoratedMeasuredWidth(view);
        int height = getDecoratedMeasuredHeight(view);
        interval = getInterval(width);
        int left = Math.round(getWidth() / 2f + (i - offset) * interval - width / 2f);
        int top = (getHeight() - height) / 2;
        layoutDecoratedWithMargins(view, left, top, left + width, top + height);
        setItemViewProperty(view, i - offset);
    }
}
