// Stand-in for the leochuan ViewPagerLayoutManager library's CenterSnapHelper (not on Maven Central):
// only the members this project calls, written from their use.
package com.leochuan;

import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.RecyclerView;

/**
 * Settles a scroll with the nearest item in the centre.
 */
public class CenterSnapHelper extends LinearSnapHelper {

    /** Attaches to the list. */
    public void a(RecyclerView recyclerView) {
        attachToRecyclerView(recyclerView);
    }
}
