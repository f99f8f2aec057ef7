package com.weltatec.zf.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.weltatec.zf.R;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.interfaces.MyOnClickListener;
import com.weltatec.zf.utils.Q;

/**
 * 统一的title高
 */
public class TitleViewNew extends RelativeLayout {

    public TextView title;
    private BaseActivity activity;
    private TextView rightText;
    private ImageView mImgBack;
    private RelativeLayout barBj;
    private MyOnClickListener onAddClickListener;
    private MyOnClickListener onFinishClickListener;
    /**
     * When false, back finishes without setting a result code.
     */
    private boolean isResult = true;

    public void setResult(boolean result) {
        isResult = result;
    }

    /**
     * Alpha applies to the bar and everything drawn inside it.
     */
    public void sAlpha(float x) {
        barBj.setAlpha(x);
    }

    public void setBack(int back_bu) {
        mImgBack.setImageResource(back_bu);
    }

    /**
     * frame_styl_home is a resource id, but title is a color value passed straight to
     * setTextColor.
     */
    public void setBack(int back_bu, int frame_styl_home, int title) {
        mImgBack.setImageResource(back_bu);
        barBj.setBackgroundResource(frame_styl_home);
        this.title.setTextColor(title);
    }

    public void setBack(int back_bu, int frame_styl_home, int title,
                        int redRemind) {
        mImgBack.setImageResource(back_bu);
        barBj.setBackgroundResource(frame_styl_home);
        this.title.setTextColor(title);
        // Puts redRemind on the right of rightText and clears the other compound drawables.
        rightText.setCompoundDrawablesWithIntrinsicBounds(0, 0, redRemind, 0);
    }

    public void setRightText(String rightText_) {
        rightText.setText(rightText_);
    }

    /**
     * 右侧图标
     */
    public void setRightTextBackground(int background_d) {
        // Text is cleared so only the icon remains, on the right.
        rightText.setText("");
        rightText.setCompoundDrawablesWithIntrinsicBounds(0, 0, background_d, 0);
        MarginLayoutParams lp = (MarginLayoutParams) rightText.getLayoutParams();
        // Sets the right margin to 10 through Q.dip2px; the left, top and bottom margins are reset
        // to 0.
        lp.setMargins(0, 0, Q.dip2px(activity, 10.0F), 0);
        rightText.setLayoutParams(lp);
    }

    /**
     * 右侧文字+图标
     * 文本大小
     * 文本颜色
     * 图标id
     * 文本
     */
    public void setRightTextBackground(int integer, int color, int ttf, String right) {
        // integer is a size in sp, color is a color resource id, and ttf is placed on the left of
        // the text.
        rightText.setText(right);
        rightText.setTextSize(integer);
        rightText.setTextColor(ContextCompat.getColor(getContext(), color));
        rightText.setCompoundDrawablesWithIntrinsicBounds(ttf, 0, 0, 0);
        TextPaint tp = rightText.getPaint();
        // Stroking and filling glyphs thickens them; the setting stays on rightText's paint for
        // later text.
        tp.setStrokeWidth(1);
        tp.setStyle(Paint.Style.FILL_AND_STROKE);
    }

    /**
     * 右侧文字+图标
     * 文本大小
     * 文本颜色
     * 图标id
     * Padding
     * 文本
     */
    public void setRightTextRight(int integer, int color, int ttf, int padding, String right) {
        rightText.setText(right);
        rightText.setTextSize(integer);
        rightText.setTextColor(ContextCompat.getColor(getContext(), color));
        rightText.setCompoundDrawablesWithIntrinsicBounds(0, 0, ttf, 0);
        // padding is in pixels, the gap between text and the right-hand icon.
        rightText.setCompoundDrawablePadding(padding);
        TextPaint tp = rightText.getPaint();
        tp.setStrokeWidth(1);
        tp.setStyle(Paint.Style.FILL_AND_STROKE);
    }

    public void setBjBackground(int background_grd_home) {
        barBj.setBackgroundResource(background_grd_home);
    }

    public void setBjBackgroundColor(int back_bu, int background_grd_home, int title) {
        mImgBack.setImageResource(back_bu);
        // Takes a color value, not a resource id.
        barBj.setBackgroundColor(background_grd_home);
        this.title.setTextColor(title);
    }

    public void setBjBackground(int background_grd_home, int title) {
        barBj.setBackgroundResource(background_grd_home);
        this.title.setTextColor(title);
    }

    public void mBarBjPadding() {
        // Replaces all padding: top from _title_bj, the other sides set to 0.
        barBj.setPadding(0, getResources().getDimensionPixelOffset(R.dimen._title_bj), 0, 0);
    }

    public void setTitle(String title_) {
        title.setText(title_);
    }

    public void setOnAddClickListener(MyOnClickListener onAddClickListener_) {
        onAddClickListener = onAddClickListener_;
    }

    public void setOnFinishClickListener(
            MyOnClickListener onFinishClickListener_) {
        onFinishClickListener = onFinishClickListener_;
    }

    public interface OnFinishClickListener extends MyOnClickListener {
        void onFinishClick(View v, int position);

        default void onClicktr(View v, int position) {
            onFinishClick(v, position);
        }
    }

    public TitleViewNew(Context context) {
        this(context, null);
    }

    public TitleViewNew(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleViewNew(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * 设置返回按钮是否显示
     */
    public void setBackIsShow(boolean isShow) {
        if (isShow) {
            mImgBack.setVisibility(VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the back button's space, so siblings positioned
            // against it do not move.
            mImgBack.setVisibility(INVISIBLE);
        }
    }

    private void initView(Context context) {
        View view = View.inflate(context, R.layout.title_title_new, this);
        mImgBack = view.findViewById(R.id.img_back);
        title = view.findViewById(R.id.text_title);
        rightText = view.findViewById(R.id.right_text);
        barBj = view.findViewById(R.id.bar_bj);
        mImgBack.setOnClickListener(listener);
        rightText.setOnClickListener(listener);
        // activity stays null for other contexts; back then does nothing unless a finish listener
        // is set.
        if (context instanceof BaseActivity) {
            this.activity = (BaseActivity) context;
        }
    }

    private final OnClickListener listener = new OnClickListener() {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.img_back:
                    // A finish listener takes over back completely; the activity is then not
                    // finished here.
                    if (onFinishClickListener != null) {
                        onFinishClickListener.onClicktr(v, 0);
                    } else if (activity != null && !activity.isFinishing()) {
                        if (isResult)
                            activity.setResult(Activity.RESULT_OK);
                        activity.finish();
                    }
                    break;
                case R.id.right_text:
                    if (onAddClickListener != null) {
                        // Both buttons report code 0, so a shared listener must tell them apart by
                        // v.
                        onAddClickListener.onClicktr(v, 0);
                    }
                    break;
            }
        }
    };

}
