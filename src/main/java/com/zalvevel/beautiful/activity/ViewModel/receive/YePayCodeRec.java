/*
 * Mutable holder for a payment code step: request number, card number, payment info and a success
 * flag.
 */
package com.zalvevel.beautiful.activity.ViewModel.receive;

public class YePayCodeRec {
    private String requestno;
    private String cardNo;
    private String paymentInfo;
    /**
     * A primitive boolean defaults to false, so a reply that never sets it reads as failure. Its
     * bean property is success.
     */
    private boolean isSuccess;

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

    public String getPaymentInfo() {
        return paymentInfo;
    }

    public void setPaymentInfo(String paymentInfo) {
        this.paymentInfo = paymentInfo;
    }
}
