/*
 * Holds the account to repay to as four strings set by the reply parser, with no checks or
 * defaults.
 */
package com.zalvevel.beautiful.activity.ViewModel.receive;

/**
 * Account the user repays to (RepayService.getRepayType).
 */
public class RepayAccountRec {
    private String name;
    private String bank;
    /**
     * cardNo is a String, so leading zeros and the full length are kept; it is null when the
     * server omits it.
     */
    private String cardNo;
    private String remark;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
