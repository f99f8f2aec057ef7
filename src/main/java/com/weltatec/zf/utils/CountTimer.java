/*
 * Drives a TextView used as a resend button. Each tick disables it and shows the seconds left in
 * one colour; finishing re-enables it with the retry text in another colour, and isClick mirrors
 * the clickable state.
 */
package com.weltatec.zf.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.weltatec.zf.R;

/**
 * 获取验证码倒计时：倒计时中按钮不可点，结束后显示“重新获取”
 */
public class CountTimer extends CountDownTimer {
    private final TextView textView;
    /**
     * 倒计时中为 false，此时不能再次请求验证码
     */
    public boolean isClick = true;

    public CountTimer(long millisInFuture, long countDownInterval, TextView textView) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        isClick = false;
        textView.setClickable(false);
        // Integer division truncates, so 59500 ms left shows 59s.
        textView.setText(millisUntilFinished / 1000 + "s");
        textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.a777777));
    }

    @Override
    public void onFinish() {
        isClick = true;
        textView.setClickable(true);
        textView.setText("重新获取");
        textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.q3072f6));
    }
}
