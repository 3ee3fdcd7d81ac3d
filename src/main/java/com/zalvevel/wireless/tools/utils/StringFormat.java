package com.zalvevel.wireless.tools.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Formats amounts for display.
 */
public class StringFormat {

    /**
     * Rounds to two decimals (half up) and leaves out trailing zeros: 1015.0 gives "1015",
     * 7.5 gives "7.5", 3.456 gives "3.46".
     */
    public static String doubleFormat(double value) {
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    /**
     * As doubleFormat(double) for an amount received as text; empty text counts as 0.
     */
    public static String doubleFormat(String value) {
        return doubleFormat(ConverterUtil.getDouble(value));
    }

    /**
     * Drops the zeros after the decimal point, and the point when nothing is left after it:
     * "1000.00" gives "1000", "12.50" gives "12.5". Text without a point is returned as it is.
     */
    public static String subZeroAndDot(String value) {
        if (value != null && value.indexOf('.') > 0) {
            value = value.replaceAll("0+$", "");
            value = value.replaceAll("\\.$", "");
        }
        return value;
    }
}
