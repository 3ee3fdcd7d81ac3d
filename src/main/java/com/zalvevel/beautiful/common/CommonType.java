package com.zalvevel.beautiful.common;

import com.zalvevel.beautiful.server.remote.RDDClient;

/**
 * Codes the server knows: verification code types, protocol codes, and the way protocol and H5
 * addresses from the server are turned into full URLs.
 */
public class CommonType {
    /**
     * SMS code type for registration.
     */
    public static final String REGISTER_CODE = "register";
    /**
     * SMS code type for logging in with a code instead of a password.
     */
    public static final String LOGIN_CODE = "login";
    /**
     * SMS code type for resetting a forgotten login password.
     */
    public static final String FORGET_CODE = "forget";
    /**
     * Code of the registration agreement in the protocol list.
     */
    public static final String PROTOCOL_REGISTER = "protocol_register";

    /**
     * An address that already starts with http is returned as it is. Any other one is a path on
     * the app's server and is put after the server's base URL, e.g. "h5/reg.html" becomes
     * "http://host:port/h5/reg.html" for the base URL "http://host:port/".
     */
    public static String getUrl(String url) {
        if (url.startsWith("http")) {
            return url;
        }
        String baseUrl = RDDClient.getBaseUrl();
        if (baseUrl.endsWith("/") && url.startsWith("/")) {
            return baseUrl + url.substring(1);
        }
        if (!baseUrl.endsWith("/") && !url.startsWith("/")) {
            return baseUrl + "/" + url;
        }
        return baseUrl + url;
    }
}
