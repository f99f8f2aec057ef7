// Stand-in for Tencent player (LiteAV): licence check callback.
package com.tencent.rtmp;

public abstract class TXLiveBaseListener {
    public void onLicenceLoaded(int result, String reason) {
    }
}
