package com.zalvevel.wireless.tools.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats points in time for display.
 */
public class DateUtil {

    public enum Format {
        MINUTE("yyyy-MM-dd HH:mm");

        private final String pattern;

        Format(String pattern) {
            this.pattern = pattern;
        }
    }

    /**
     * Formats a time given in milliseconds since 1970-01-01 UTC in the device's time zone.
     */
    public static String formatter(Format format, long time) {
        return new SimpleDateFormat(format.pattern, Locale.getDefault()).format(new Date(time));
    }
}
