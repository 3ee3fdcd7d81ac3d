package com.zalvevel.beautiful.common;

/**
 * Switches for optional features, by number. Feature 1 sends the TongDun device black box with a
 * login by SMS code.
 */
public class FeatureConfig {
    private static final int[] ENABLED = {1};

    /**
     * True when the feature with this number is switched on.
     */
    public static boolean enableFeature(int feature) {
        for (int enabled : ENABLED) {
            if (enabled == feature) {
                return true;
            }
        }
        return false;
    }
}
