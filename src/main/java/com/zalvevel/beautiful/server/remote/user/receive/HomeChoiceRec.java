package com.zalvevel.beautiful.server.remote.user.receive;

/**
 * Cost of a chosen amount and time limit (LoanService.getHomeChoice): the amount actually paid
 * out and the fee breakdown.
 */
public class HomeChoiceRec {
    private String realAmount;
    private String timeLimit;
    private HomeFeeDetailRec feeDetail;

    public String getRealAmount() {
        return realAmount;
    }

    public void setRealAmount(String realAmount) {
        this.realAmount = realAmount;
    }

    public String getTimeLimit() {
        return timeLimit;
    }

    public void setTimeLimit(String timeLimit) {
        this.timeLimit = timeLimit;
    }

    public HomeFeeDetailRec getFeeDetail() {
        return feeDetail;
    }

    public void setFeeDetail(HomeFeeDetailRec feeDetail) {
        this.feeDetail = feeDetail;
    }
}
