// Stand-in for NoHttp's Logger: writes to android.util.Log under the tag "NoHttp".
package com.yanzhenjie.nohttp;

import android.util.Log;

public class Logger {

    public static void e(Object msg) {
        Log.e("NoHttp", String.valueOf(msg));
    }

    public static void d(Object msg) {
        Log.d("NoHttp", String.valueOf(msg));
    }
}
