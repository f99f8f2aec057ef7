/*
 * Full-screen transparent popup that shows the same loading layout as the dialog variant and
 * closes itself when its layout view is tapped. All setup happens in the constructor, which sets
 * the content, size, focus, touch handling and background, then starts the loading_m frame
 * animation.
 */
package com.weltatec.zf.view;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.weltatec.zf.R;

public class OkHttpLoading2 extends PopupWindow {

    private Context mContext;

    public View pickPhotoView;

    public OkHttpLoading2(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    private void init() {
        pickPhotoView = LayoutInflater.from(mContext).inflate(R.layout.dialog_lading_layout, null);//初始化弹窗
        ImageView img_gif = pickPhotoView.findViewById(R.id.img_gif);
        RelativeLayout layout = pickPhotoView.findViewById(R.id.layout);
        // A tap on this layout view dismisses the popup, so the user can close the loading state.
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OkHttpLoading2.this.dismiss();
            }
        });
        setContentView(pickPhotoView);//设置显示view
        // MATCH_PARENT for both width and height makes the transparent popup cover the whole
        // window it is shown over.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);//设置宽度
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);//设置高度
        // Being focusable lets the popup receive key events, such as back, while it is showing.
        setFocusable(true);//设置获取焦点
        setTouchable(true);//设置可有触摸

        setOutsideTouchable(false);//设置外部不可触摸

        //设置背景 设置透明
        setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.loading_m);
        // The cast requires loading_m to be an animation-list drawable.
        AnimationDrawable animationDrawable = (AnimationDrawable) drawable;
        img_gif.setImageDrawable(animationDrawable);
        animationDrawable.start();

    }
}
