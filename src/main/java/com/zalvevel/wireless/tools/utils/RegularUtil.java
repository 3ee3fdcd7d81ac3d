package com.zalvevel.wireless.tools.utils;

import java.util.regex.Pattern;

/**
 * Checks input against regular expressions.
 */
public class RegularUtil {
    /** A mainland China mobile number: 11 digits, starting with 13 to 19. */
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isPhone(String phone) {
        return phone != null && PHONE.matcher(phone).matches();
    }
}
