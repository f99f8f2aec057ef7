package com.weltatec.zf.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.weltatec.zf.R;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.interfaces.MyOnClickListener;
import com.weltatec.zf.utils.Q;
import com.weltatec.zf.utils.StatusBarUtils;

public class TitleThreeView extends RelativeLayout {

    private BaseActivity activity;
    private TextView mTextMessageNum, mTextTitle;
    private MyOnClickListener onAddClickListener;
    private ImageView mImgMessage;

    /**
     * Sets text only; the title can still be hidden by the white-background methods, which make it
     * INVISIBLE.
     */
    public void setTitle(String title) {
        mTextTitle.setText(title);
    }

    private ImageView back, share, contrastClick, collection;
    private LinearLayout barBj;

    /***
     * set status bar text color set share bg image color
     */
    public void setBlackBackground() {
        share.setImageResource(R.mipmap.icon_share_new_black);
        collection.setVisibility(GONE);
        back.setImageResource(R.mipmap.icon_back_black);
        contrastClick.setImageResource(R.mipmap.icon_compare_black);
        mTextTitle.setVisibility(View.VISIBLE);
        barBj.setBackgroundResource(R.color.white);
        // The status bar call targets the static BaseActivity.baseActivity, not this view's own
        // context. The third argument is false with the white bar and true with the transparent
        // one.
        StatusBarUtils.setStatusBar(BaseActivity.baseActivity, false, false);
    }

    /**
     * Transparent bar with white icons and the title hidden but still taking its space. The
     * collection icon is hidden here, so callers who need it should use the Details variants
     * instead.
     */
    public void setWhiteBackground() {
        share.setImageResource(R.mipmap.icon_share_new_white);
        collection.setVisibility(GONE);
        back.setImageResource(R.mipmap.icon_back_white);
        contrastClick.setImageResource(R.mipmap.icon_compare_white);
        barBj.setBackgroundResource(R.color.transparent);
        mTextTitle.setVisibility(View.INVISIBLE);
        StatusBarUtils.setStatusBar(BaseActivity.baseActivity, false, true);
    }

    /**
     * Unlike setBlackBackground, this keeps the collection icon visible (unselected) and also
     * swaps the message icon.
     */
    public void setBlackBackgroundDetails(String is) {
        share.setImageResource(R.mipmap.icon_share_new_black);
        collection.setImageResource(R.mipmap.icon_follow_new_black);
        back.setImageResource(R.mipmap.icon_back_black);
        contrastClick.setImageResource(R.mipmap.icon_compare_black);
        barBj.setBackgroundResource(R.color.white);
        mImgMessage.setImageResource(R.mipmap.icon_message_black_detail);
        mTextTitle.setVisibility(View.VISIBLE);
        StatusBarUtils.setStatusBar(BaseActivity.baseActivity, false, false);
    }

    public void setWhiteBackgroundDetails() {
        share.setImageResource(R.mipmap.icon_share_new_white);
        collection.setImageResource(R.mipmap.icon_follow_new_white);
        back.setImageResource(R.mipmap.icon_back_white);
        contrastClick.setImageResource(R.mipmap.icon_compare_white);
        barBj.setBackgroundResource(R.color.transparent);
        mImgMessage.setImageResource(R.mipmap.icon_message_white_detail);
        mTextTitle.setVisibility(View.INVISIBLE);
        StatusBarUtils.setStatusBar(BaseActivity.baseActivity, false, true);
    }

    /**
     * Same as setBlackBackgroundDetails except the collection icon is the red one, marking the
     * item as followed.
     */
    public void setBlackSelectedBackgroundDetails(String is) {
        share.setImageResource(R.mipmap.icon_share_new_black);
        collection.setImageResource(R.mipmap.icon_follow_new_red);
        back.setImageResource(R.mipmap.icon_back_black);
        contrastClick.setImageResource(R.mipmap.icon_compare_black);
        barBj.setBackgroundResource(R.color.white);
        mImgMessage.setImageResource(R.mipmap.icon_message_black_detail);
        mTextTitle.setVisibility(View.VISIBLE);
        StatusBarUtils.setStatusBar(BaseActivity.baseActivity, false, false);
    }

    public void setWhiteSelectedBackgroundDetails() {
        share.setImageResource(R.mipmap.icon_share_new_white);
        collection.setImageResource(R.mipmap.icon_follow_new_red);
        back.setImageResource(R.mipmap.icon_back_white);
        contrastClick.setImageResource(R.mipmap.icon_compare_white);
        barBj.setBackgroundResource(R.color.transparent);
        mImgMessage.setImageResource(R.mipmap.icon_message_white_detail);
        mTextTitle.setVisibility(View.INVISIBLE);
        StatusBarUtils.setStatusBar(BaseActivity.baseActivity, false, true);
    }


    /***
     * set related listener
     */
    public void setOnShareClickListener(MyOnClickListener onAddClickListener) {
        // A single listener receives every button, told apart by code: 1 share, 2 collection, 3
        // compare, 4 message area.
        this.onAddClickListener = onAddClickListener;
    }

    public TitleThreeView(Context context) {
        this(context, null);
    }

    public TitleThreeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleThreeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // With this as root, inflate returns this, so findViewById and view.findViewById search
        // the same tree.
        View view = View.inflate(context, R.layout.title_three_layout, this);
        mTextMessageNum = findViewById(R.id.text_message_num);
        mTextTitle = findViewById(R.id.text_title);
        mImgMessage = findViewById(R.id.img_message);
        RelativeLayout layoutMessage = findViewById(R.id.rl_message_layout);
        back = view.findViewById(R.id.back);
        share = view.findViewById(R.id.share_click);
        contrastClick = view.findViewById(R.id.contrast_click);
        collection = view.findViewById(R.id.details_collection_tv);
        barBj = view.findViewById(R.id.bar_bj);
        back.setOnClickListener(listener);
        share.setOnClickListener(listener);
        collection.setOnClickListener(listener);
        contrastClick.setOnClickListener(listener);
        layoutMessage.setOnClickListener(listener);
        // activity stays null for other contexts; back then does nothing.
        if (context instanceof BaseActivity) {
            this.activity = (BaseActivity) context;
        }
    }

    /**
     * Zero hides the badge; any other value shows it, capped as text at "99+". The margin below is
     * still recomputed when hidden.
     */
    public void setMsgTotalNum(int num) {
        if (num == 0) {
            this.mTextMessageNum.setVisibility(GONE);
        } else {
            this.mTextMessageNum.setText(num > 99 ? "99+" : String.valueOf(num));
            this.mTextMessageNum.setVisibility(VISIBLE);
        }
        // The left margin follows the digit count of num, not the shown text: 7 gives 16, 42 gives
        // 14, 150 gives 12, and 1000 shows "99+" but gets 14. The top margin is always 7.
        int length = String.valueOf(num).length();
        MarginLayoutParams lp = (MarginLayoutParams) mTextMessageNum.getLayoutParams();
        lp.setMargins(length == 1 ?
                Q.dip2px(activity, 16.0F) : length == 2 ?
                Q.dip2px(activity, 14.0F) : length == 3 ?
                Q.dip2px(activity, 12.0F) : Q.dip2px(activity, 14.0F), Q.dip2px(activity, 7.0F), 0, 0);
        mTextMessageNum.setLayoutParams(lp);
    }

    /**
     * Field initializers run right after super() returns, before initView, so this is non-null
     * when the buttons are wired.
     */
    private final OnClickListener listener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.back:
                    if (activity != null) {
                        // Back always reports RESULT_OK here; there is no setResult switch as in
                        // TitleView.
                        activity.setResult(Activity.RESULT_OK);
                        activity.finish();
                    }
                    break;
                case R.id.share_click:
                    if (onAddClickListener != null) {
                        onAddClickListener.onClicktr(v, 1);
                    }
                    break;
                case R.id.details_collection_tv:
                    if (onAddClickListener != null) {
                        onAddClickListener.onClicktr(v, 2);
                    }
                    break;
                case R.id.contrast_click:
                    if (onAddClickListener != null) {
                        onAddClickListener.onClicktr(v, 3);
                    }
                    break;
                case R.id.rl_message_layout:
                    if (onAddClickListener != null) {
                        onAddClickListener.onClicktr(v, 4);
                    }
                    break;
            }
        }
    };

}
