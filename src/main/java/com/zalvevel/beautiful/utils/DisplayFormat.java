package com.zalvevel.beautiful.utils;

/**
 * Formats values for display.
 */
public class DisplayFormat {

    /**
     * Hides the middle of an account (phone number): "13812345678" becomes "138****5678". A value
     * shorter than 7 characters is returned unchanged.
     */
    public static String accountHideFormat(String account) {
        if (account.length() < 7) {
            return account;
        }
        return account.substring(0, 3) + "****" + account.substring(account.length() - 4);
    }
}
