/*
 * Builds the Chinese reading of a number from its tens and ones digits.
 */
package com.weltatec.zf.utils;

/**
 * 阿拉伯数字转中文数字（0-99）：3 -> 三，12 -> 十二，20 -> 二十
 */
public class ChineseNumberUtil {
    private static final String[] DIGITS = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};

    public static String arabicToChinese(int number) {
        if (number < 10) {
            return DIGITS[number];
        }
        int tens = number / 10;
        int ones = number % 10;
        // A tens digit of 1 drops the leading digit and a zero ones digit is left off: 10 gives 十,
        // 35 gives 三十五.
        return (tens == 1 ? "" : DIGITS[tens]) + "十" + (ones == 0 ? "" : DIGITS[ones]);
    }
}
