/*
 * Title bar that inflates title_tow with back, share and collection icons and a title. It switches
 * between two looks: a white background with the _h and returni_on icons, or the bj_transparent
 * background with the plain icons. Each look-changing method also calls
 * StatusBarUtils.setStatusBar on the static BaseActivity.baseActivity, passing false as the last
 * argument for the white look and true for the transparent one. Share clicks reach the registered
 * MyOnClickListener with 1 and collection clicks with 2. Back finishes the hosting activity with
 * RESULT_OK when the context is a BaseActivity.
 */
package com.weltatec.zf.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.weltatec.zf.R;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.interfaces.MyOnClickListener;
import com.weltatec.zf.utils.StatusBarUtils;

/**
 * 自定义标题栏2
 *
 */
public class TitleTowView extends RelativeLayout {

    private ImageView back;
    private ImageView collection;
    private ImageView share;
    private MyTextView title;
    /**
     * Null when the context is not a BaseActivity; back clicks are then ignored.
     */
    private BaseActivity activity;
    private ConstraintLayout barBj;

    /**
     * 设置标题
     *
     * @param title
     */
    public void setTitle(String title) {
        this.title.setText(title);
    }


    /**
     * Hides the collection icon; the Details variants set its image but leave its visibility as it
     * is.
     */
    public void setBlackBackground() {
        share.setImageResource(R.mipmap.icon_share_h);
        collection.setVisibility(GONE);
        back.setImageResource(R.mipmap.icon_returni_on);
        barBj.setBackgroundResource(R.color.white);
        StatusBarUtils.setStatusBar(BaseActivity.baseActivity,
                false, false);
    }

    /**
     * The transparent counterpart of setBlackBackground, which also hides the collection icon.
     */
    public void setWhiteBackground() {
        share.setImageResource(R.mipmap.icon_share);
        collection.setVisibility(GONE);
        back.setImageResource(R.mipmap.icon_fanhui);
        barBj.setBackgroundResource(R.mipmap.bj_transparent);
        StatusBarUtils.setStatusBar(BaseActivity.baseActivity,
                false, true);
    }

    /**
     * Besides the white look, shows the given text as the title and icon_follow_h as the
     * collection icon.
     */
    public void setBlackBackgroundDetails(String bean) {
        share.setImageResource(R.mipmap.icon_share_h);
        collection.setImageResource(R.mipmap.icon_follow_h);
        back.setImageResource(R.mipmap.icon_returni_on);
        barBj.setBackgroundResource(R.color.white);
        title.setText(bean);
        StatusBarUtils.setStatusBar(BaseActivity.baseActivity,
                false, false);
    }

    /**
     * Clears the title, so the transparent look shows no text.
     */
    public void setWhiteBackgroundDetails() {
        share.setImageResource(R.mipmap.icon_share);
        collection.setImageResource(R.mipmap.icon_follow);
        back.setImageResource(R.mipmap.icon_fanhui);
        barBj.setBackgroundResource(R.mipmap.bj_transparent);
        title.setText("");
        StatusBarUtils.setStatusBar(BaseActivity.baseActivity,
                false, true);
    }


    /**
     * Uses icon_follow2 for the collection icon, the same image as
     * setWhiteSelectedBackgroundDetails, while the other Details methods alternate between
     * icon_follow_h and icon_follow.
     */
    public void setBlackSelectedBackgroundDetails(String bean) {
        share.setImageResource(R.mipmap.icon_share_h);
        collection.setImageResource(R.mipmap.icon_follow2);
        back.setImageResource(R.mipmap.icon_returni_on);
        barBj.setBackgroundResource(R.color.white);
        title.setText(bean);
        StatusBarUtils.setStatusBar(BaseActivity.baseActivity,
                false, false);
    }

    public void setWhiteSelectedBackgroundDetails() {
        share.setImageResource(R.mipmap.icon_share);
        collection.setImageResource(R.mipmap.icon_follow2);
        back.setImageResource(R.mipmap.icon_fanhui);
        barBj.setBackgroundResource(R.mipmap.bj_transparent);
        title.setText("");
        StatusBarUtils.setStatusBar(BaseActivity.baseActivity,
                false, true);
    }




    /**
     * Receives share (1) and collection (2) clicks; set through setOnShareClickListener.
     */
    private MyOnClickListener onAddClickListener;

    /**
     * 分享或收藏接口
     *
     * @param onAddClickListener
     */
    public void setOnShareClickListener(MyOnClickListener onAddClickListener) {
        this.onAddClickListener = onAddClickListener;
    }

    /**
     * 自己写个类继承RelativeLayout方便以后使用
     * 主要用来显示自定义显示标题
     *
     * @param context
     */
    public TitleTowView(Context context) {
        this(context, null);
    }

    /**
     * 一般布局用xml的方式用这个
     *
     * @param context
     * @param attrs
     */
    public TitleTowView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 带默认样式的构造
     *
     * @param context
     * @param attrs
     * @param defStyleAttr
     */
    public TitleTowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The views are looked up here, so every setter above works only once a constructor has
        // finished.
        initView(context);//初始化布局
    }

    /**
     * 把布局文件转换成view
     *
     * @param context
     */
    private void initView(Context context) {
        //匹配布局
        View inflate = inflate(context, R.layout.title_tow, this);
        back = (ImageView) inflate.findViewById(R.id.back);//返回键
        title = (MyTextView) inflate.findViewById(R.id.title);//中间标题
        share = (ImageView) inflate.findViewById(R.id.share_click);//分享键
        collection = (ImageView) inflate.findViewById(R.id.details_collection_tv);//收藏键
        barBj = (ConstraintLayout) inflate.findViewById(R.id.bar_bj);

        back.setOnClickListener(listener);//返回键
        share.setOnClickListener(listener);
        collection.setOnClickListener(listener);
        // Only the back handler uses this field; the look-changing methods use the static
        // BaseActivity.baseActivity instead.
        if (context instanceof BaseActivity) activity = (BaseActivity) context;
    }

    /**
     * Field initializers run once super returns, so this is non-null when initView attaches it.
     */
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
                case R.id.share_click://分享键
                    if (null != onAddClickListener)
                        onAddClickListener.onClicktr(v, 1);
                    break;
                // The collection icon still receives clicks after setBlackBackground or
                // setWhiteBackground has hidden it, but a hidden view gets no touches, so this
                // branch then never runs.
                case R.id.details_collection_tv://收藏键
                    if (null != onAddClickListener)
                        onAddClickListener.onClicktr(v, 2);
                    break;


            }
        }
    };

}
