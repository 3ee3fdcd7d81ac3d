package com.zalvevel.wireless.tools.utils;

/**
 * Converts text received from the server into numbers.
 */
public class ConverterUtil {

    /**
     * The number the text holds, or 0 when it is empty or not a number.
     */
    public static double getDouble(String value) {
        if (TextUtil.isEmpty(value)) {
            return 0;
        }
        try {
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
