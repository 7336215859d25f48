// Stand-in for the leochuan ViewPagerLayoutManager library's CenterSnapHelper (not on Maven Central):
// only the members this project calls, written from their use.
package com.leochuan;

import android.support.v7.widget.LinearSnapHelper;

/**
 * Settles a scroll with the nearest item in the centre.
 */
public class CenterSnapHelper extends LinearSnapHelper {
}
