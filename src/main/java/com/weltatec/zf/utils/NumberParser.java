/*
 * Parses numeric strings from server fields and turns null, blank or non-numeric input into 0
 * instead of throwing. isInvertedRange uses parseInteger to compare two typed bounds.
 */
package com.weltatec.zf.utils;

import android.text.TextUtils;

/**
 * 服务端数字字段解析：空值或不是数字时返回 0
 */
public class NumberParser {

    public static Integer parseInteger(String value) {
        if (value == null) {
            return 0;
        }
        try {
            // Trimming lets " 42 " parse as 42. A decimal such as "12.5" is not an integer, so it
            // falls through to 0.
            return Integer.valueOf(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A typed range whose two bounds are both given and whose lower bound is the greater. */
    public static boolean isInvertedRange(CharSequence min, CharSequence max) {
        // A non-numeric bound counts as 0. Min "50" with max "20" is inverted, while a range with
        // an empty side never is.
        return !TextUtils.isEmpty(min) && !TextUtils.isEmpty(max)
                && parseInteger(min.toString()) > parseInteger(max.toString());
    }

    public static float parseFloat(String value) {
        if (value == null) {
            return 0;
        }
        try {
            return Float.parseFloat(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static double parseDouble(String value) {
        if (value == null) {
            return 0;
        }
        try {
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
