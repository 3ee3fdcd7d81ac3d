/*
 * Packs the ten values of a loan application into one object at construction. There are no getters
 * or setters, so the values can only be read through the fields themselves, as a field-based JSON
 * writer does.
 */
package com.zalvevel.beautiful.activity.ViewModel.receive;

/**
 * A loan application (LoanService.getLoanApply), sent as JSON.
 */
public class LoanSub {
    private String amount;
    private String cardId;
    private String penaltyAmount;
    private String repayAmount;
    private String timeLimit;
    private String tradePwd;
    private String address;
    private String coordinate;
    private String ip;
    private String uuid;

    /**
     * All ten parameters are Strings, so swapping two arguments still compiles; keep the order
     * amount, cardId, penaltyAmount, repayAmount, timeLimit, tradePwd, address, coordinate, ip,
     * uuid.
     */
    public LoanSub(String amount, String cardId, String penaltyAmount, String repayAmount,
                   String timeLimit, String tradePwd, String address, String coordinate,
                   String ip, String uuid) {
        this.amount = amount;
        this.cardId = cardId;
        this.penaltyAmount = penaltyAmount;
        this.repayAmount = repayAmount;
        this.timeLimit = timeLimit;
        this.tradePwd = tradePwd;
        this.address = address;
        this.coordinate = coordinate;
        this.ip = ip;
        this.uuid = uuid;
    }
}
