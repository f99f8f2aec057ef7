// Stand-in for Tencent player (LiteAV): plays nothing and reports no events; it is never playing.
package com.tencent.rtmp;

import android.content.Context;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXVodPlayer {
    public TXVodPlayer(Context context) {
    }

    public void setConfig(TXVodPlayConfig config) {
    }

    public void setPlayerView(TXCloudVideoView view) {
    }

    public void setVodListener(ITXVodPlayListener listener) {
    }

    public void setRenderMode(int mode) {
    }

    public void setAutoPlay(boolean autoPlay) {
    }

    public int startVodPlay(TXPlayInfoParams params) {
        // Fails at once and plays nothing, unlike LiteAV, which returns 0 once playback starts.
        return -1;
    }

    public boolean isPlaying() {
        return false;
    }

    public void pause() {
    }

    public void resume() {
    }

    public void seek(float seconds) {
    }

    public int stopPlay(boolean clearLastFrame) {
        return 0;
    }
}
