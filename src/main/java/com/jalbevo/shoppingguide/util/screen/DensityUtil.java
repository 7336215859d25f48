/*
 * Converts dp to pixels using the application's display density.
 */
package com.jalbevo.shoppingguide.util.screen;

import com.jalbevo.shoppingguide.GuideApplication;

public class DensityUtil {

    /**
     * dp to px by the display's density, rounded.
     */
    public static int dp2px(double dp) {
        float density = GuideApplication.getContext().getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds the result, so 13 dp at density 1.5 gives 19.5 + 0.5
        // = 20 px.
        return (int) (dp * density + 0.5);
    }
}
