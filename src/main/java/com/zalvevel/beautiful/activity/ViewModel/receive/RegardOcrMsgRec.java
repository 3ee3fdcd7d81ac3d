/*
 * Read-only holder for an ID card number string and a name string.
 */
package com.zalvevel.beautiful.activity.ViewModel.receive;

public class RegardOcrMsgRec {
    private String idCard;
    private String name;

    public String getIdCard() {
        return idCard;
    }

    public String getName() {
        return name;
    }
}
