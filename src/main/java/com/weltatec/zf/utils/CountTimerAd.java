/*
 * Shows the whole seconds left on a TextView at each tick and calls the listener once time runs
 * out; the listener must not be null, since onFinish calls it unconditionally.
 */
package com.weltatec.zf.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 启动页广告倒计时，结束时回调
 */
public class CountTimerAd extends CountDownTimer {
    private final TextView textView;
    private final OnFinishListener listener;

    public interface OnFinishListener {
        void onFinish();
    }

    public CountTimerAd(long millisInFuture, long countDownInterval, TextView textView, OnFinishListener listener) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
        this.listener = listener;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // 2999 ms left shows 2s because of integer division.
        textView.setText(millisUntilFinished / 1000 + "s");
    }

    @Override
    public void onFinish() {
        listener.onFinish();
    }
}
