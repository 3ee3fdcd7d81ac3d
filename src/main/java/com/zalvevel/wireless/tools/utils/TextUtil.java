package com.zalvevel.wireless.tools.utils;

/**
 * Text checks.
 */
public class TextUtil {

    /**
     * True for null and for text of length 0.
     */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
