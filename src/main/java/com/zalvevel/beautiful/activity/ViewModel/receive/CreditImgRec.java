/*
 * Read-only holder for one logo string, with no setter.
 */
package com.zalvevel.beautiful.activity.ViewModel.receive;

public class CreditImgRec {
    private String authImgLogo;

    public String getAuthImgLogo() {
        return authImgLogo;
    }
}
