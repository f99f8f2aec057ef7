// Stand-in for RongCloud IM kit: dp to pixel conversion.
package io.rong.imkit.picture.tools;

import android.content.Context;

public class ScreenUtils {
    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
