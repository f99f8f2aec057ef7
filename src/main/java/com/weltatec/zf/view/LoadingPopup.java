/*
 * A full-screen, transparent popup that plays a frame-by-frame loading animation. Calling
 * showAtLocation starts both the animation and a four-second timer. The popup closes when that
 * timer finishes, when the user taps the root layout, or when dismiss is called, and every dismiss
 * stops the animation. Only showAtLocation is overridden, so the other show methods leave the
 * animation and the timer idle.
 */
package com.weltatec.zf.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.weltatec.zf.R;

public class LoadingPopup extends PopupWindow {

    private Context mContext;

    /*  动画  */
    private AnimationsContainer.FramesSequenceAnimation animation;

    public View pickPhotoView;

    public RelativeLayout loadLyt, percentLyt;
    private CountDownTimer downTimer;


    public LoadingPopup(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    private void init() {
        pickPhotoView = LayoutInflater
                .from(mContext).inflate(R.layout.popup_lading_a, null);


        ImageView animationLyt = pickPhotoView.findViewById(R.id.img_gif);


        // The root layout fills the popup, so a tap anywhere on it closes the popup before the
        // timer does.
        RelativeLayout layout = pickPhotoView.findViewById(R.id.layout);
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        setContentView(pickPhotoView);
        setWidth(WindowManager.LayoutParams.FILL_PARENT);
        setHeight(WindowManager.LayoutParams.FILL_PARENT);
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(false);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        if (animation == null) {
            // 动画
            animation = AnimationsContainer.getInstance(R.array.loading_d, 20).createProgressDialogAnim(animationLyt);
        }

        if (downTimer == null) {
            // The total time and the tick interval are both 4000 ms, so the timer works as a
            // single four-second delay. onTick does nothing, and onFinish dismisses only if the
            // popup is still showing.
            downTimer = new CountDownTimer(4000, 4000) {

                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    if (isShowing()) {
                        dismiss();
                    }
                    downTimer.cancel();
                }
            };
        }


    }

    @Override
    public void dismiss() {
        // The animation is stopped after the window closes, whichever path closed it: a tap, the
        // timer or a direct call.
        super.dismiss();
        if (null != animation) {
            // 关闭动画
            animation.stop();
        }
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        if (null != animation) {
            // 开启动画
            animation.start();
        }
        if (null != downTimer) {
            downTimer.start();
        }
    }

}
