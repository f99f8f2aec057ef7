/*
 * Single-line text view that, when the text ends with a configured suffix and the layout has
 * ellipsized it, draws the text itself so the suffix stays visible after "...". onDraw chooses
 * between normal drawing and drawTitle using checkOverLine, which reads the superclass's layout
 * through reflection. drawTitle trims the text character by character until it fits and records in
 * isTextEnd whether anything was cut. The suffix is set through setTextEnd.
 */
package com.weltatec.zf.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import java.lang.reflect.Field;

public class MyMeasuredText extends TextView {

    private Paint mPaint;
    private int mViewWidth = 0;// 控件宽度
    private String mTextEnd = "";
    /**
     * Set by drawTitle; it is true only when the last custom draw truncated the text.
     */
    public boolean isTextEnd = false;

    public MyMeasuredText(Context mContext) {
        super(mContext);
        init();
    }

    public MyMeasuredText(Context mContext, AttributeSet attrs) {
        super(mContext, attrs);
        init();
    }

    public MyMeasuredText(Context mContext, AttributeSet attrs, int defStyleAttr) {
        super(mContext, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // 设置显示一行的时候，末尾显示省略号
        this.setEllipsize(TextUtils.TruncateAt.END);
        // 设置最多显示一行，多了根本显示不出来
        this.setMaxLines(1);
        // Reuses the view's own TextPaint, so the fill-and-stroke style set below also applies
        // when the superclass draws.
        mPaint = this.getPaint();
        mPaint.setTextSize(getTextSize());
        mPaint.setColor(getCurrentTextColor());
        mPaint.setAntiAlias(true);// 抗锯齿
        mPaint.setTextAlign(Paint.Align.LEFT);// 左对齐
        mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mPaint.setStrokeWidth(1.f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Falls back to normal drawing when the text does not end with the suffix or the single
        // line was not ellipsized; the custom draw runs only when both conditions hold.
        if (getText() == null || (getText().toString() != null
                && !getText().toString().endsWith(mTextEnd))
                || !checkOverLine()) {
            super.onDraw(canvas);
        } else {
            drawTitle(canvas);
        }
    }

    public void setTextEnd(String mTextEnd) {
        this.mTextEnd = mTextEnd;
    }

    /**
     * 根据长度，截断标题名称
     */
    private void drawTitle(Canvas canvas) {
        // Cleared first so a draw that does not truncate reports false.
        isTextEnd = false;
        String mTitle = getText().toString();
        mViewWidth = getMeasuredWidth() - this.getPaddingLeft()
                - this.getPaddingRight(); // 控件宽度===重要的是要去控件外边的宽度，不然文字是无法显示的
        // 判断字符串长度的像素值与控件的宽度==判断控件显示是否已经溢出
        if (mPaint.measureText(mTitle) > mViewWidth) {
            // 佛道字符串长度的像素值，看看能放下几个字
            float mEndWidth = mPaint.measureText("..." + mTextEnd);
            // Width left for characters after reserving room for "..." plus the suffix. Example:
            // with 200 px usable and 40 px for the ending, prefixes grow until one exceeds 160 px,
            // and the characters before that one are kept.
            float mTextWidth = mViewWidth - mEndWidth;
            int index = 0;
            while (index < mTitle.length()) {
                if (mPaint.measureText(mTitle.substring(0, index + 1)) > mTextWidth) {
                    mTitle = mTitle.substring(0, index) + "..." + mTextEnd;// 字符串截断
                    isTextEnd = true;
                    break;
                }
                index++;
            }
            // 重新绘制上面的字符
            float textBottomHeight = getMeasuredHeight() - this.getPaddingBottom() - 13;
            canvas.drawText(mTitle, this.getPaddingLeft(), textBottomHeight, mPaint);
        }
    }

    /**
     * 判断文本是否有折叠（即判断textview是否单行显示能显示完全）
     * 利用反射获取 private 变量。
     */
    public boolean checkOverLine() {
        boolean overLined = false;
        Layout layout = null;
        try {
            // Reads the private mLayout field declared on the superclass of the runtime class; a
            // reflection failure is logged and treated as not ellipsized.
            Class clazz = this.getClass().getSuperclass();
            Field field = clazz.getDeclaredField("mLayout");
            field.setAccessible(true);
            layout = (Layout) field.get(this);
            if (layout == null) {
                return overLined;
            }
            int lineCount = layout.getEllipsisCount(0);
            if (lineCount > 0) {
                overLined = true;
            }
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        return overLined;
    }
}
