/*
 * Loading dialog that shows an animated spinner from loading_m on a fully transparent window,
 * without dimming what lies behind it. The window is configured in the constructor before init
 * inflates the content, and the animation is started as soon as it is set on the image.
 */
package com.weltatec.zf.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.weltatec.zf.R;

public class OkHttpLoading extends Dialog {

    private Context mContext;

    public View pickPhotoView;


    public OkHttpLoading(Context context) {
        super(context);
        this.mContext = context;
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));//最外层设为透明
        window.setDimAmount(0f);//窗口后面的内容变暗程度0-1  0没有变暗使用这个
        // Setting the dim amount to 0 and also clearing FLAG_DIM_BEHIND keeps the content behind
        // the dialog undimmed.
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);//变暗程度   使用这个
        init();
    }

    private void init() {
        pickPhotoView = LayoutInflater.from(mContext).inflate(R.layout.dialog_lading_layout, null);//初始化弹窗
        ImageView img_gif = pickPhotoView.findViewById(R.id.img_gif);
        setContentView(pickPhotoView);//设置显示view
        // The cast requires loading_m to be an animation-list drawable.
        AnimationDrawable animationDrawable = (AnimationDrawable) ContextCompat.getDrawable(mContext, R.drawable.loading_m);
        img_gif.setImageDrawable(animationDrawable);

        if (animationDrawable != null) {
            animationDrawable.start();
        }
    }
}
