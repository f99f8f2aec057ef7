/*
 * Does arithmetic on decimal strings through BigDecimal, so inputs such as "0.1" keep their exact
 * value, and adds a status bar height lookup and thin wrappers. Each string method throws
 * NumberFormatException on text that is not a number.
 */
package com.weltatec.zf.utils;

import android.content.Context;
import android.widget.EditText;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 精确计算（BigDecimal）与尺寸换算
 */
public class DataUtil {

    public static int dip2px(Context context, float dpValue) {
        return Q.dip2px(context, dpValue);
    }

    /**
     * 状态栏高度（px）
     */
    public static int getStatusBarHeight(Context context) {
        // Looks up the platform's own dimen by name; getIdentifier returns 0 when it is absent,
        // which gives a height of 0.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * v1 / v2，保留 scale 位小数（四舍五入）
     */
    public static String divide(String v1, String v2, int scale) {
        // divide("2", "3", 2) gives "0.67"; a divisor of "0" throws ArithmeticException.
        return new BigDecimal(v1).divide(new BigDecimal(v2), scale, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * v1 * v2，保留 scale 位小数（四舍五入）
     */
    public static double multiply(String v1, String v2, int scale) {
        // Rounds the exact product before converting to double, so "1.005" times "1" at scale 2
        // gives 1.01.
        return new BigDecimal(v1).multiply(new BigDecimal(v2)).setScale(scale, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * v1 * v2，不舍入
     */
    public static double multiply2(String v1, String v2) {
        return new BigDecimal(v1).multiply(new BigDecimal(v2)).doubleValue();
    }

    /**
     * v1 - v2，保留 scale 位小数（四舍五入）
     */
    public static String subtraction(String v1, String v2, int scale) {
        return new BigDecimal(v1).subtract(new BigDecimal(v2)).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * 去掉小数末尾的 0：50.0 -> 50，12.50 -> 12.5
     */
    public static String trimZero(String value) {
        // Without the dot check, "500" would lose its zeros and become "5".
        if (value == null || !value.contains(".")) {
            return value;
        }
        return value.replaceAll("0+$", "").replaceAll("\\.$", "");
    }

    /**
     * 显示长度：ASCII 字符记 1，其他（如汉字）记 2
     */
    public static int stringLength(String value) {
        if (value == null) {
            return 0;
        }
        int length = 0;
        for (int i = 0; i < value.length(); i++) {
            // Counts UTF-16 units, so a surrogate-pair character such as an emoji counts 4; "ab中"
            // gives 4.
            length += value.charAt(i) < 128 ? 1 : 2;
        }
        return length;
    }

    /**
     * 价格输入：最多两位小数
     */
    public static void setTwoPointEdit(EditText editText) {
        Q.watchEditView(editText);
    }
}
