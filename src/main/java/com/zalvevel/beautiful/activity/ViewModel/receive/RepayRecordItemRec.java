/*
 * Holds one repayment record line as three strings, with no parsing or checks.
 */
package com.zalvevel.beautiful.activity.ViewModel.receive;

/**
 * One entry of the repayment record (RepayService.getRecordList).
 */
public class RepayRecordItemRec {
    /**
     * stateStr is stored as sent; this class keeps no separate state code to compare against.
     */
    private String stateStr;
    private String repayTime;
    /**
     * The amount is text; parse it before summing records.
     */
    private String amount;

    public String getStateStr() {
        return stateStr;
    }

    public void setStateStr(String stateStr) {
        this.stateStr = stateStr;
    }

    public String getRepayTime() {
        return repayTime;
    }

    public void setRepayTime(String repayTime) {
        this.repayTime = repayTime;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
