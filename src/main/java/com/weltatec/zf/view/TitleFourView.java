/*
 * Title bar that inflates the title_four layout into itself and offers setters for the back icon,
 * background, title text and colour, and the right-hand text or icon. A click on the back icon
 * finishes the hosting activity with RESULT_OK, but only when the view was created with a
 * BaseActivity context. A click on the right text is forwarded to the registered MyOnClickListener
 * with value 0. Every setter needs the views found in initView, which every constructor reaches.
 */
package com.weltatec.zf.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.weltatec.zf.R;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.interfaces.MyOnClickListener;

/**
 * 自定义标题栏4
 *
 */
public class TitleFourView extends RelativeLayout {

    private MyOnClickListener onAddClickListener;
    private ImageView back;
    private TextView rightText;
    private MyTextView title;
    private View backGround;
    /**
     * Stays null when the context is not a BaseActivity, and then a back click does nothing.
     */
    private BaseActivity activity;
    private RelativeLayout barBj;
    /**
     * 设置返回键
     *
     * @param back
     */
    public void setBack(int back) {
        this.back.setImageResource(back);
    }


    /**
     * Fades only the background view and the title; the back icon and right text keep full
     * opacity.
     */
    public void sAlpha(float alpha) {
        backGround.setAlpha(alpha);
        title.setAlpha(alpha);
    }

    public void setBack(int back, int backGround, int color) {
        this.back.setImageResource(back);
        this.backGround.setBackgroundResource(backGround);
        title.setTextColor(color);
    }

    public void setBack(int back, int backGround, int color, int mipmap) {
        this.back.setImageResource(back);
        this.backGround.setBackgroundResource(backGround);
        title.setTextColor(color);
        // The drawable sits at the end of the right text, with no start, top or bottom drawable.
        rightText.setCompoundDrawablesWithIntrinsicBounds(0, 0, mipmap, 0);
    }

    /**
     * 右侧文字内容
     *
     * @param title
     */
    public void setRightText(String title) {
        rightText.setText(title);//右侧按钮
    }

    public void setRightTextBackground(int mipmap) {
        // Clearing the text leaves only the drawable visible.
        rightText.setText("");//右侧按钮
        rightText.setCompoundDrawablesWithIntrinsicBounds(0, 0, mipmap, 0);
    }

    /**
     * 设置标题背景颜色
     *
     * @param mSdf
     */
    public void setBjBackground(int mSdf) {
        backGround.setBackgroundResource(mSdf);
    }

    /**
     * 设置标题背景颜色
     *
     * @param mSdf
     * @param color
     */
    public void setBjBackground(int mSdf, int color) {
        backGround.setBackgroundResource(mSdf);
        title.setTextColor(color);
    }

    public void mBarBjPadding(){
        // Gives bar_bj 10dp of top padding and sets the other three sides to 0, replacing any
        // padding it had.
        int paddingTop = getResources().getDimensionPixelOffset(R.dimen._10dp);
        barBj.setPadding(0,paddingTop,0,0);
    }

    /**
     * 设置标题
     *
     * @param title
     */
    public void setTitle(String title) {
        this.title.setText(title);
    }

    /**
     * 增加或是分享接口
     *
     * @param onAddClickListener
     */
    public void setOnAddClickListener(MyOnClickListener onAddClickListener) {
        this.onAddClickListener = onAddClickListener;
    }


    /**
     * 自己写个类继承RelativeLayout方便以后使用
     * 主要用来显示自定义显示标题
     *
     * @param context
     */
    public TitleFourView(Context context) {
        this(context, null);
    }

    /**
     * 一般布局用xml的方式用这个
     *
     * @param context
     * @param attrs
     */
    public TitleFourView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 带默认样式的构造
     *
     * @param context
     * @param attrs
     * @param defStyleAttr
     */
    public TitleFourView(Context context, AttributeSet attrs, int defStyleAttr) {
        // Field initializers, including listener, have run by the time super returns, so initView
        // attaches a non-null listener.
        super(context, attrs, defStyleAttr);
        initView(context);//初始化布局
    }

    /**
     * 把布局文件转换成view
     *
     * @param context
     */
    private void initView(Context context) {
        //匹配布局
        View inflate = inflate(context, R.layout.title_four, this);
        back = (ImageView) inflate.findViewById(R.id.back);//返回键
        title = (MyTextView) inflate.findViewById(R.id.title);//中间标题
        rightText = (TextView) inflate.findViewById(R.id.right_text);
        barBj = (RelativeLayout) inflate.findViewById(R.id.bar_bj);
        backGround = inflate.findViewById(R.id.back_ground);

        // Both views share one listener, which tells them apart by id.
        back.setOnClickListener(listener);//返回键
        rightText.setOnClickListener(listener);

        if (context instanceof BaseActivity) activity = (BaseActivity) context;
    }

    private OnClickListener listener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.back://返回键
                    if (null != activity) {
                        activity.setResult(Activity.RESULT_OK);
                        activity.finish();
                    }
                    break;
                case R.id.right_text://右侧按钮
                    if (null != onAddClickListener) {
                        // 0 is the only value this view passes to the listener.
                        onAddClickListener.onClicktr(v, 0);
                    }
                    break;
            }
        }
    };

}
