// Stand-in for Tencent player (LiteAV): player configuration (ignored).
package com.tencent.rtmp;

public class TXVodPlayConfig {
    public void setMediaType(int mediaType) {
    }
}
