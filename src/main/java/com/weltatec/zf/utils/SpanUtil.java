/*
 * Builds styled text in one SpannableStringBuilder. add* methods append a piece and attach a span
 * covering only that piece. set* methods search the text appended so far and style every match.
 * Each call returns the same object for chaining, and showIn or getSpanStrBuilder hands the result
 * on. Instances come only from create(), which returns a SpanBuilder, so the casts in append and
 * spanAll hold.
 */
package com.weltatec.zf.utils;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;
import android.widget.TextView;

/**
 * 富文本拼接：SpanUtil.create().addSection(..).setForeColor(..).showIn(textView)
 * add* 追加一段文字；set* 作用于已拼接文字中出现的每一处指定文字
 */
public class SpanUtil {
    private final SpannableStringBuilder builder = new SpannableStringBuilder();

    private SpanUtil() {
    }

    public static SpanBuilder create() {
        return new SpanBuilder();
    }

    public static class SpanBuilder extends SpanUtil {
    }

    private SpanBuilder append(CharSequence text, Object span) {
        int start = builder.length();
        builder.append(text);
        if (span != null) {
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from growing over text appended right after
            // it.
            builder.setSpan(span, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return (SpanBuilder) this;
    }

    private SpanBuilder spanAll(String text, SpanFactory factory) {
        if (!TextUtils.isEmpty(text)) {
            String all = builder.toString();
            // Matches do not overlap: in "aaaa", "aa" is styled at 0 and 2. Text added after this
            // call is not searched.
            for (int start = all.indexOf(text); start >= 0; start = all.indexOf(text, start + text.length())) {
                // A span object can cover only one range, so the factory creates a new span for
                // each match.
                builder.setSpan(factory.create(), start, start + text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return (SpanBuilder) this;
    }

    private interface SpanFactory {
        Object create();
    }

    public SpanBuilder addSection(String text) {
        return append(text == null ? "" : text, null);
    }

    public SpanBuilder addForeColorSection(String text, int color) {
        return append(text == null ? "" : text, new ForegroundColorSpan(color));
    }

    /**
     * @param style Typeface.BOLD 等
     */
    public SpanBuilder addStyleSection(String text, int style) {
        return append(text == null ? "" : text, new StyleSpan(style));
    }

    public SpanBuilder addTypefaceSection(String text, String family) {
        return append(text == null ? "" : text, new TypefaceSpan(family));
    }

    /**
     * 追加一张图片（占一个字符位置）
     */
    public SpanBuilder addImage(Context context, int resId) {
        // The space is a placeholder character that the ImageSpan draws over, aligned to the text
        // baseline.
        return append(" ", new ImageSpan(context, resId, DynamicDrawableSpan.ALIGN_BASELINE));
    }

    public SpanBuilder setForeColor(String text, int color) {
        return spanAll(text, () -> new ForegroundColorSpan(color));
    }

    public SpanBuilder setRelSize(String text, float proportion) {
        return spanAll(text, () -> new RelativeSizeSpan(proportion));
    }

    public SpanBuilder setTypeface(String text, String family) {
        return spanAll(text, () -> new TypefaceSpan(family));
    }

    public SpannableStringBuilder getSpanStrBuilder() {
        // Returns the live builder, so later calls on this SpanUtil still change it.
        return builder;
    }

    public void showIn(TextView textView) {
        textView.setText(builder);
    }
}
