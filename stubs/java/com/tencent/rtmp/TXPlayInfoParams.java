// Stand-in for Tencent player (LiteAV): which cloud video to play.
package com.tencent.rtmp;

public class TXPlayInfoParams {
    public TXPlayInfoParams(int appId, String fileId, String psign) {
    }
}
