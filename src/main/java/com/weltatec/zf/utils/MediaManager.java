/*
 * Plays one clip at a time with a single static MediaPlayer, created on first use and reset for
 * each new path. playSound only prepares asynchronously, and playback begins when start is called,
 * for example from the onPrepared listener. pause and resume track pausing in isPause, so resume
 * restarts only a clip this class paused; release frees the player and the next playSound builds a
 * new one.
 */
package com.weltatec.zf.utils;

import android.media.AudioAttributes;
import android.media.MediaPlayer;

import java.io.IOException;

/**
 * 语音消息播放（同一时间一条）
 */
public class MediaManager {
    private static MediaPlayer mMediaPlayer;
    private static boolean isPause;
    /**
     * 正在播放；由调用方在开始/停止时设置
     */
    public static boolean isStart;

    /**
     * 准备播放 path（本地路径或网址），准备好后回调 onPrepared，播放完回调 onCompletion
     */
    public static void playSound(String path, MediaPlayer.OnCompletionListener onCompletionListener,
                                 MediaPlayer.OnPreparedListener onPreparedListener) {
        if (mMediaPlayer == null) {
            mMediaPlayer = new MediaPlayer();
            mMediaPlayer.setOnErrorListener((mp, what, extra) -> {
                // Resets on error so the player can take a new data source; returning false makes
                // MediaPlayer call the completion listener.
                mMediaPlayer.reset();
                return false;
            });
        } else {
            // Reset returns a reused player to the idle state, which setDataSource requires.
            mMediaPlayer.reset();
        }
        try {
            mMediaPlayer.setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).build());
            mMediaPlayer.setOnCompletionListener(onCompletionListener);
            mMediaPlayer.setOnPreparedListener(onPreparedListener);
            mMediaPlayer.setDataSource(path);
            mMediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void start() {
        if (mMediaPlayer != null) {
            mMediaPlayer.start();
        }
    }

    public static void pause() {
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
            isPause = true;
        }
    }

    public static void resume() {
        if (mMediaPlayer != null && isPause) {
            mMediaPlayer.start();
            isPause = false;
        }
    }

    public static void release() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        isPause = false;
    }
}
