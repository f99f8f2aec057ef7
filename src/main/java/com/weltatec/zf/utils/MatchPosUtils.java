/*
 * Builds spanned strings that colour, and in the first two variants also bold, match ranges inside
 * a text. Ranges come either as maps with "start" and "length" keys or as MatchesPositionChild
 * objects. They hold either Java char offsets or UTF-8 byte offsets, and byteToCharIndex turns
 * byte offsets into char indices. The byte variants differ in the end they compute.
 * highlightTextWithByteOffset and its "2" form convert both start and start+length from bytes. The
 * "3" and "4" forms convert only the start and add length as chars. A range found out of bounds is
 * skipped instead of being passed to setSpan.
 */
package com.weltatec.zf.utils;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import com.weltatec.zf.bean.main.MatchesPositionChild;
import com.yanzhenjie.nohttp.Logger;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

public class MatchPosUtils {

    /**
     * 高亮显示字符串的辅助方法
     * @param text 原始文本
     * @param highlightRanges 需要高亮的范围
     * @return 带有高亮效果的 SpannableString
     */
    public static SpannableString highlightText(String text,List<Map<String,Integer>> highlightRanges) {
        SpannableString spannableString = new SpannableString(text);

        // 创建颜色和字体样式
        int highlightColor = 0xFFFF0000; // 红色

        // Each range gets a red foreground span and a bold span over the same interval;
        // overlapping ranges simply stack their spans.
        for (Map<String, Integer> rangeMap : highlightRanges) {
            Integer start = rangeMap.get("start");
            Integer length = rangeMap.get("length");
            // A map lacking either key is skipped.
            if (start == null || length == null) continue;
            // The end is exclusive; e.g. start 2 and length 3 on "abcdefg" cover "cde". A range is
            // set only when start is non-negative and the end is within the text, since setSpan
            // throws IndexOutOfBoundsException otherwise.
            int end = start + length;
            // 确保范围有效
            if (start >= 0 && end <= text.length()) {
                spannableString.setSpan(new ForegroundColorSpan(highlightColor),
                       start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                spannableString.setSpan(new StyleSpan(Typeface.BOLD),
                        start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        return spannableString;
    }

    public static SpannableString highlightText2(String text,List<MatchesPositionChild> highlightRanges) {
        SpannableString spannableString = new SpannableString(text);
        // 创建颜色和字体样式
        int highlightColor = 0xFFFF0000; // 红色
        // Same char-offset logic as highlightText, with start and length read from
        // MatchesPositionChild.
        for(int i = 0;i<highlightRanges.size();i++){
            int start = highlightRanges.get(i).getStart();
            int end = highlightRanges.get(i).getLength() + start;
            // 确保范围有效
            if (start >= 0 && end <= text.length()) {
                spannableString.setSpan(new ForegroundColorSpan(highlightColor),
                        start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                spannableString.setSpan(new StyleSpan(Typeface.BOLD),
                        start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannableString;
    }

    /**
     *  将字节位置转换为字符位置
     */
    public static int byteToCharIndex(String text, int byteIndex) {
        // Walks code points, adding each one's UTF-8 length, and stops at the first one whose
        // bytes would pass byteIndex, returning the UTF-16 count before it. E.g. "a中b" with
        // byteIndex 4 gives 2, byteIndex 2 (inside "中") rounds down to 1, and an index past the
        // end gives text.length(). Empty text or a negative index gives 0.
        int charIndex = 0;
        int byteCount = 0;

        for (int i = 0; i < text.length(); i++) {
            int codePoint = text.codePointAt(i);
            // Each code point is encoded alone, so its byte length (1 to 4) is measured
            // independently; a surrogate pair encodes as one 4-byte character.
            int charByteLength = new String(Character.toChars(codePoint)).getBytes(StandardCharsets.UTF_8).length;
            byteCount += charByteLength;

            if (byteCount > byteIndex) {
                break;
            }
            charIndex += Character.charCount(codePoint);
            // Skips the low surrogate so a supplementary character is measured once while
            // charIndex advances by 2 for it.
            i += Character.charCount(codePoint) - 1;
        }

        return charIndex;
    }

    /**
     * Byte-offset version of highlightText: both ends are converted from UTF-8 bytes, and only a
     * colour span is applied, no bold.
     */
    public static SpannableString highlightTextWithByteOffset(String text,List<Map<String,Integer>> highlightRanges) {
        SpannableString spannableString = new SpannableString(text);

        // 创建颜色
        int highlightColor = 0xFFFF0000; // 红色

        for (Map<String, Integer> rangeMap : highlightRanges) {
            Integer start = rangeMap.get("start");
            Integer length = rangeMap.get("length");
            if (start == null || length == null) continue;
            // 将字节位置转换为字符位置
            int charStart = byteToCharIndex(text,start);
            // Converting start+length as a byte offset gives the exclusive char end; e.g. "a中b"
            // with start 1 and length 3 gives 1 to 2, highlighting "中".
            int charEnd = byteToCharIndex(text,start + length);

            // 确保范围有效
            if (charStart >= 0 && charEnd <= text.length()) {
                spannableString.setSpan(new ForegroundColorSpan(highlightColor),
                        charStart, charEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        return spannableString;
    }

    public static SpannableString highlightTextWithByteOffset2(String text,List<MatchesPositionChild> highlightRanges) {
        SpannableString spannableString = new SpannableString(text);

        // 创建颜色
        int highlightColor = 0xFFFF0000; // 红色
        // Same conversion as highlightTextWithByteOffset for MatchesPositionChild ranges, logging
        // each converted pair.
        for(int i = 0;i<highlightRanges.size();i++){
            int start = highlightRanges.get(i).getStart();
            int length = highlightRanges.get(i).getLength();
            // 将字节位置转换为字符位置
            int charStart = byteToCharIndex(text,start);
            int charEnd = byteToCharIndex(text,start + length);

            Logger.e("开始 = "+charStart+"， 结束 = "+charEnd);
            // 确保范围有效
            if (charStart >= 0 && charEnd <= text.length()) {
                spannableString.setSpan(new ForegroundColorSpan(highlightColor),
                        charStart, charEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        return spannableString;
    }

    /**
     * Only the start is a byte offset; length is added as a char count and the colour comes from
     * the caller. E.g. "a中b" with start 1 and length 1 gives 1 to 2, while length 3 would end at 4
     * and be skipped.
     */
    public static SpannableString highlightTextWithByteOffset3(String text, List<MatchesPositionChild> highlightRanges, @androidx.annotation.ColorInt int highlightColor) {
        SpannableString spannableString = new SpannableString(text);

        for (int i = 0; i < highlightRanges.size(); i++) {
            int start = highlightRanges.get(i).getStart();
            int length = highlightRanges.get(i).getLength();
            // 将起始字节位置转换为字符位置，结束位置为起点加长度
            int charStart = byteToCharIndex(text, start);
            int charEnd = charStart + length;

            Logger.e("开始 = " + charStart + "， 结束 = " + charEnd);
            // 确保范围有效
            if (charStart >= 0 && charEnd <= text.length()) {
                spannableString.setSpan(new ForegroundColorSpan(highlightColor),
                        charStart, charEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        return spannableString;
    }

    /**
     * 增加 leadingText（前缀）参数，非空时前缀后接 •，highlightRanges 及 byteOffset 都对应于 content 字符串
     */
    public static SpannableStringBuilder highlightTextWithByteOffset4(
            String leadingText, // 前缀
            String content,     // 正文
            List<MatchesPositionChild> highlightRanges, @androidx.annotation.ColorInt int highlightColor) {

        // 1. 先拼接 leadingText
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        // When leadingText is null or empty nothing precedes the content; otherwise it is followed
        // by "•", so content starts at leadingText.length() + 1.
        if (!TextUtils.isEmpty(leadingText)) {
            ssb.append(leadingText).append("•");
        }
        // 2. 拼接 content
        SpannableString contentSpannable = new SpannableString(content);

        // Offsets are resolved against content alone, before it is joined to the prefix, so the
        // prefix never shifts the byte-to-char conversion.
        for (int i = 0; i < highlightRanges.size(); i++) {
            int start = highlightRanges.get(i).getStart();
            int length = highlightRanges.get(i).getLength();
            // 将起始字节位置转换为字符位置（仅作用于 content 部分），结束位置为起点加长度
            int charStart = byteToCharIndex(content, start);
            int charEnd = charStart + length;

            Logger.e("开始 = " + charStart + "， 结束 = " + charEnd);
            // 确保范围有效
            if (charStart >= 0 && charEnd <= content.length()) {
                contentSpannable.setSpan(
                        new ForegroundColorSpan(highlightColor),
                        charStart, charEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                );
            }
        }
        // Appending a Spanned copies its spans into the builder, shifted by the prefix length.
        ssb.append(contentSpannable);

        return ssb;
    }

    public static int getBytesLength(String str){
        // UTF-8 byte count, the unit the byte-offset variants expect; e.g. "a中" gives 4.
        return str.getBytes(StandardCharsets.UTF_8).length;
    }


}
