/*
 * Formats a number as a band 20 wide followed by the 万 unit.
 */
package com.weltatec.zf.utils;

public class RangeCalculator {
    public static String calculateRange(double number) {
        int lowerBound = (int) (number / 20) * 20;
        double lowerRangeValue;
        double upperRangeValue;

        // Exact multiples of 20 take the band that ends at them. So 40 gives "20-40万", 35 also
        // gives "20-40万", and 0 gives "-20-0万".
        if (number % 20 == 0) {
            lowerRangeValue = number - 20;
            upperRangeValue = number;
        } else {
            lowerRangeValue = lowerBound;
            upperRangeValue = lowerBound + 20;
        }

        String formattedRange = formatRange(lowerRangeValue, upperRangeValue);
        return formattedRange + "万";
    }

    private static String formatRange(double lower, double upper) {
        if (lower == (int) lower && upper == (int) upper) {
            return String.format("%.0f-%.0f", lower, upper);
        } else {
            return String.format("%.2f-%.2f", lower, upper);
        }
    }
}
