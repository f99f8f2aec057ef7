/*
 * Empty-state panel that inflates an image, a main message, an optional second message and an
 * action button into itself. The panel is filled from XML attributes during construction and can
 * be changed later through the setters. The constructors chain down to the three-argument one,
 * which finds the child views before wiring the button, so each setter depends on construction
 * having finished. Button taps are forwarded to one NoView.OnClickListener stored in a field.
 */
package com.weltatec.zf.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.weltatec.zf.R;
import com.yanzhenjie.nohttp.Logger;

public class NoView extends RelativeLayout {


    private View mViewBlankTop;
    public TextView no_click;
    private ImageView no_img;
    private TextView no_text;
    private TextView no_text1;
    private LinearLayout mLLAllLayout;
    private OnClickListener onClickListener;


    /**
     * This takes the class's own listener type, so it overloads View.setOnClickListener rather
     * than replacing it. Only button taps reach this listener, and a later call replaces the
     * earlier one.
     */
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void setNo_img(int res) {
        no_img.setImageResource(res);
    }

    public void setNo_text(String msg) {
        no_text.setText(msg);
    }

    /**
     * 变色
     */
    public void setNoTextChangeColor(String msg, Activity activity) {
        // Colours characters 7 and 8, because end index 9 is exclusive, so msg needs at least 9
        // characters; for "abcdefghij" only "hi" is coloured. With EXCLUSIVE_INCLUSIVE, text
        // inserted at the span's end also takes the colour.
        Spannable WordtoSpan = new SpannableStringBuilder(msg);
        WordtoSpan.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.q3072f6)), 7, 9, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        no_text.setText(WordtoSpan);
    }

    public void setNoTextChangeColor(Activity activity, String all, int fromIndex, int endIndex) {
        Spannable WordtoSpan = new SpannableStringBuilder(all);
        // The bounds work the same way here: fromIndex is inclusive and endIndex is exclusive, so
        // 2 and 5 colour the third to fifth characters of all.
        WordtoSpan.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.q3072f6)), fromIndex, endIndex, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);//设置文字颜色
        no_text.setText(WordtoSpan);
    }

    public void setNo_text(int res, String content) {
        no_text.setText(content);
        no_img.setImageResource(res);
    }

    public void setNo_text(int res, String content, String content2) {
        no_text.setText(content);
        // An empty or null second line sets no_text1 to GONE, so it takes no space instead of
        // leaving a blank gap.
        if (TextUtils.isEmpty(content2)) {
            no_text1.setVisibility(GONE);
        } else {
            no_text1.setText(content2);
            no_text1.setVisibility(VISIBLE);
        }
        no_img.setImageResource(res);
    }

    public NoView(Context context) {
        // With null attrs, no XML values are found, so the second line is hidden and the top space
        // falls back to 40.
        this(context, null);
    }

    public NoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //拿到这个自定义View的相应属性
        initView(context, attrs);
        initListener();
    }

    private void initView(Context context, AttributeSet attrs) {
        // Inflating with this view as root attaches item_null_tips directly under the panel, and
        // the lookups below search those new children.
        View layout = inflate(context, R.layout.item_null_tips, this);
        mLLAllLayout = layout.findViewById(R.id.ll_all_layout);
        no_img = layout.findViewById(R.id.no_img);
        no_text = layout.findViewById(R.id.no_text);
        no_text1 = layout.findViewById(R.id.no_text_2);
        no_click = layout.findViewById(R.id.no_click);
        mViewBlankTop = layout.findViewById(R.id.view_blank_top);
        //自定义样式
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.NoView);
        //获取自定义属性标题，并赋值
        String titile_text = ta.getString(R.styleable.NoView_noText);
        if (titile_text != null) {
            no_text.setText(titile_text);
        }
        String titile_text1 = ta.getString(R.styleable.NoView_noText2);
        if (TextUtils.isEmpty(titile_text1)) {
            no_text1.setVisibility(GONE);
        } else {
            no_text1.setText(titile_text1);
            no_text1.setVisibility(VISIBLE);
        }

        //获取自定义属性图片，并赋值
        Drawable image = ta.getDrawable(R.styleable.NoView_noImage);
        if (image != null) {
            no_img.setImageDrawable(image);
        }

        // The attribute is converted to pixels. When it is absent, 40 is returned as-is, meaning
        // 40 pixels, and the int cast below truncates a value such as 40.7 to 40.
        float space = ta.getDimension(R.styleable.NoView_noTopSpace, 40);
        // Every attribute must be read before recycle, because the TypedArray can't be used
        // afterwards.
        ta.recycle();
        // The cast assumes the spacer's parent provides margin-capable params; its top margin
        // pushes the content down by space pixels.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mViewBlankTop.getLayoutParams();
        layoutParams.setMargins(0, (int) space, 0, 0);
        Logger.e("距离 = " + space);
        mViewBlankTop.setLayoutParams(layoutParams);
    }

    /**
     * 设置背景颜色
     *
     * @param colorId
     */
    public void setAllBackgroundColor(Activity context, int colorId) {
        // colorId is a colour resource id resolved against the given activity, not a colour value.
        mLLAllLayout.setBackgroundColor(ContextCompat.getColor(context, colorId));//设置背景色
    }

    public void setShowButton() {
        no_click.setVisibility(VISIBLE);
    }

    public void setShowButton(String text) {
        no_click.setText(text);
        no_click.setVisibility(VISIBLE);
    }

    /**
     * 设置文本边距
     *
     * @param top
     */
    public void setNoTextTop(int top) {
        // The cast requires no_text to sit in a LinearLayout; top is in pixels and replaces the
        // existing top margin.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) no_text.getLayoutParams();
        layoutParams.topMargin = top;
        no_text.setLayoutParams(layoutParams);
    }


    public interface OnClickListener {
        void clickGo();
    }

    private void initListener() {
        no_click.setOnClickListener(v -> {
            // The null check lets the button be tapped before any listener has been registered.
            if (onClickListener != null) {
                onClickListener.clickGo();
            }
        });
    }


}
