package com.zalvevel.beautiful.beans.common;

/**
 * Kinds of verification rows on the verification tab. AuthFragmentCtrl switches on them to open
 * the matching screen, and the auth_bar bindings compare them to pick the row icon.
 */
public enum AuthType {
    USER_INFO,
    LINKER,
    BANK,
    WORKINFO,
    MOBILE,
    MOREINFO,
    ALIZM,
    PORTRAIT
}
