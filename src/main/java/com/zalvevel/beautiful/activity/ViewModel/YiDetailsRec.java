/*
 * A plain bean with no binding: five string fields with matching getters and setters, filled from
 * a server reply and read by code. None of the amounts are parsed, so totalAmount is not checked
 * here against amount plus penaltyAmout; it holds whatever was set. Every field stays null until
 * it is set.
 */
package com.zalvevel.beautiful.activity.ViewModel;

/**
 * Yibao repayment details from the server. Amounts are kept as the strings the server sends.
 */
public class YiDetailsRec {
    private String amount;
    private String cardNo;
    private String phone;
    private String penaltyAmout;
    private String totalAmount;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPenaltyAmout() {
        return penaltyAmout;
    }

    public void setPenaltyAmout(String penaltyAmout) {
        this.penaltyAmout = penaltyAmout;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }
}
