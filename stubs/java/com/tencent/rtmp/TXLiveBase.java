// Stand-in for Tencent player (LiteAV): licence set-up; the licence is always refused.
package com.tencent.rtmp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class TXLiveBase {
    private static final TXLiveBase INSTANCE = new TXLiveBase();
    private static TXLiveBaseListener listener;

    public static TXLiveBase getInstance() {
        return INSTANCE;
    }

    public static void setListener(TXLiveBaseListener l) {
        listener = l;
    }

    /** Reports a failed licence load (result -1) to the listener on the main thread. */
    public void setLicence(Context context, String url, String key) {
        TXLiveBaseListener l = listener;
        if (l != null) new Handler(Looper.getMainLooper()).post(() -> l.onLicenceLoaded(-1, "licence refused: no player on this machine"));
    }
}
