/*
 * Read-only holder for bank card info, the card, and sign data. With no setters, its fields can be
 * filled only by field-level access such as reflection.
 */
package com.zalvevel.beautiful.activity.ViewModel.receive;

public class BankRec {
    private String binCardInfo;
    private String binCard;
    private String authSignData;

    public String getBinCardInfo() {
        return binCardInfo;
    }

    public String getBinCard() {
        return binCard;
    }

    public String getAuthSignData() {
        return authSignData;
    }
}
