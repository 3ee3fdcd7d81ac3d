/*
 * Mutable holder for a card-binding result: card info, card number, request number and a success
 * flag, each with a getter and a setter.
 */
package com.zalvevel.beautiful.activity.ViewModel.receive;

public class YePayBangCardRec {
    private String binCardInfo;
    private String cardNo;
    private String requestno;
    /**
     * The flag is false until it is set. Its accessors isSuccess() and setSuccess() name the bean
     * property success.
     */
    private boolean isSuccess;

    public String getBinCardInfo() {
        return binCardInfo;
    }

    public void setBinCardInfo(String binCardInfo) {
        this.binCardInfo = binCardInfo;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getRequestno() {
        return requestno;
    }

    public void setRequestno(String requestno) {
        this.requestno = requestno;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }
}
