package com.weltatec.zf.view;

import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.lang.ref.SoftReference;

/**
 * Frame animations played on an ImageView from an array resource of drawables (R.array.*) at a
 * given number of frames per second. getInstance picks the frames and the speed; each
 * createProgressDialogAnim builds a new animation with them.
 */
public class AnimationsContainer {

    private static final AnimationsContainer mInstance = new AnimationsContainer();

    private int resId;
    private int fps;

    private AnimationsContainer() {
    }

    /**
     * @param resId array resource listing the frames in order
     * @param fps   frames per second
     */
    public static AnimationsContainer getInstance(int resId, int fps) {
        mInstance.resId = resId;
        mInstance.fps = fps;
        return mInstance;
    }

    /**
     * A looping animation of the chosen frames on imageView; nothing runs until start().
     */
    public FramesSequenceAnimation createProgressDialogAnim(ImageView imageView) {
        TypedArray array = imageView.getContext().getResources().obtainTypedArray(resId);
        int[] frames = new int[array.length()];
        for (int i = 0; i < frames.length; i++) {
            frames[i] = array.getResourceId(i, 0);
        }
        array.recycle();
        return new FramesSequenceAnimation(imageView, frames, fps);
    }

    /**
     * Shows the frames one after another on the main thread, looping, between start() and stop().
     * stop() leaves the image that is showing.
     */
    public static class FramesSequenceAnimation {
        private final int[] mFrames;
        private final int mDelayMillis;
        private final SoftReference<ImageView> mSoftReferenceImageView;
        private final Handler mHandler = new Handler(Looper.getMainLooper());
        private int mIndex = -1;
        private boolean mShouldRun;
        private boolean mIsRunning;

        FramesSequenceAnimation(ImageView imageView, int[] frames, int fps) {
            mFrames = frames;
            mDelayMillis = 1000 / fps;
            mSoftReferenceImageView = new SoftReference<>(imageView);
        }

        private int getNext() {
            mIndex++;
            if (mIndex >= mFrames.length) {
                mIndex = 0;
            }
            return mFrames[mIndex];
        }

        public synchronized void start() {
            mShouldRun = true;
            if (mIsRunning || mFrames.length == 0) {
                return;
            }
            mIsRunning = true;
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    ImageView imageView = mSoftReferenceImageView.get();
                    if (!mShouldRun || imageView == null) {
                        mIsRunning = false;
                        return;
                    }
                    imageView.setImageResource(getNext());
                    mHandler.postDelayed(this, mDelayMillis);
                }
            });
        }

        public synchronized void stop() {
            mShouldRun = false;
        }
    }
}
