package com.zalvevel.beautiful.activity.ViewModel.receive;

/**
 * Credit outcome after a repayment (RepayService.credit); state is "success" when the user
 * got more credit.
 */
public class RepaySuccessRec {
    private String credit;
    private String repayAmount;
    private String state;

    public String getCredit() {
        return credit;
    }

    public void setCredit(String credit) {
        this.credit = credit;
    }

    public String getRepayAmount() {
        return repayAmount;
    }

    public void setRepayAmount(String repayAmount) {
        this.repayAmount = repayAmount;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
