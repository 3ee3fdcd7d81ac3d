/*
 * Holds decoded card info with a success flag.
 */
package com.zalvevel.beautiful.activity.ViewModel.receive;

public class BankdecodeRec {
    private String binCardInfo;
    /**
     * isSuccess() and setSuccess() form a bean property named success, not isSuccess.
     */
    private boolean isSuccess;

    public String getBinCardInfo() {
        return binCardInfo;
    }

    public void setBinCardInfo(String binCardInfo) {
        this.binCardInfo = binCardInfo;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }
}
