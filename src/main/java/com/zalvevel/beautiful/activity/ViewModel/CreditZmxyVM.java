package com.zalvevel.beautiful.activity.ViewModel;

import android.databinding.BaseObservable;

/**
 * State of the Taobao/Zhima verification, as the server's state code (for example "30" for
 * verified).
 */
public class CreditZmxyVM extends BaseObservable {
    private String isCredit;

    public String getIsCredit() {
        return isCredit;
    }

    /**
     * Set from the screen's start value and again from the server's reply, so every bound
     * property is refreshed (property id 0).
     */
    public void setIsCredit(String isCredit) {
        this.isCredit = isCredit;
        notifyChange();
    }
}
