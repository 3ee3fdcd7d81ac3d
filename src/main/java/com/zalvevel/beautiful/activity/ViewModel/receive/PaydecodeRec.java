package com.zalvevel.beautiful.activity.ViewModel.receive;

/**
 * Reply of the Yibao code check. The accessors isSuccess()/setSuccess() make the bean property
 * "success"; paymentInfo is the message to show when it failed.
 */
public class PaydecodeRec {
    private boolean isSuccess;
    private String paymentInfo;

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
