/*
 * Records microphone audio as AMR narrowband, writing each prepareAudio call to a new randomly
 * named .amr file under the given directory. The recorder and the current path are held between
 * calls. release stops and frees the recorder but keeps the file and its path for
 * getCurrentFilePath; cancel does the same and then deletes the file.
 */
package com.weltatec.zf.utils;

import android.media.MediaRecorder;

import java.io.File;
import java.io.IOException;
import java.util.UUID;

/**
 * 录音：prepareAudio 开始录到目录下的新文件，release 结束，cancel 结束并删除文件
 */
public class AudioRecorder {
    private final File mDir;
    private MediaRecorder mMediaRecorder;
    private String mCurrentFilePath;
    private AudioStateListener mListener;

    public interface AudioStateListener {
        /**
         * 录音已开始
         */
        void wellPrepared();
    }

    public AudioRecorder(File dir) {
        this.mDir = dir;
    }

    public void setOnAudioStateListener(AudioStateListener listener) {
        this.mListener = listener;
    }

    public void prepareAudio() {
        try {
            // Creates missing directories before the recorder opens the output file.
            if (!mDir.exists()) {
                mDir.mkdirs();
            }
            File file = new File(mDir, UUID.randomUUID() + ".amr");
            mCurrentFilePath = file.getAbsolutePath();
            mMediaRecorder = new MediaRecorder();
            // MediaRecorder needs this order: source, then output format, then encoder and file,
            // then prepare and start.
            mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            mMediaRecorder.setOutputFile(mCurrentFilePath);
            mMediaRecorder.prepare();
            mMediaRecorder.start();
            // Fires only after start succeeds; on any failure the exception is printed and the
            // listener is not told.
            if (mListener != null) {
                mListener.wellPrepared();
            }
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
        }
    }

    public void release() {
        if (mMediaRecorder != null) {
            try {
                // stop throws if it is called too soon after start with no audio captured; the
                // exception is caught so the recorder is still freed.
                mMediaRecorder.stop();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
            mMediaRecorder.release();
            mMediaRecorder = null;
        }
    }

    public void cancel() {
        // Stopping first closes the file before it is deleted.
        release();
        if (mCurrentFilePath != null) {
            new File(mCurrentFilePath).delete();
            mCurrentFilePath = null;
        }
    }

    public String getCurrentFilePath() {
        return mCurrentFilePath;
    }
}
