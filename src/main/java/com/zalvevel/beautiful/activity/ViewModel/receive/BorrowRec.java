/*
 * A plain bean of five strings with getters and setters and no logic. Nothing is parsed: amount,
 * createTime and timeLimit stay as the given strings, and state is the raw code, so any
 * formatting, or any mapping of state to text or to a button, happens in the code that reads this
 * object.
 */
package com.zalvevel.beautiful.activity.ViewModel.receive;

/**
 * One loan in the user's loan list (RepayService.getBorrow).
 */
public class BorrowRec {
    private String id;
    private String amount;
    private String createTime;
    private String timeLimit;
    private String state;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getTimeLimit() {
        return timeLimit;
    }

    public void setTimeLimit(String timeLimit) {
        this.timeLimit = timeLimit;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
