/*
 * Holds one loan's details: a name, a list of loan beans and a list of repayment beans, each bean
 * a flat set of strings. borrow is a list even though it describes one loan, so a reader takes an
 * element by index and must first check that the list is neither null nor empty. Nothing is parsed
 * or computed here; amounts, days and times stay as server text.
 */
package com.zalvevel.beautiful.activity.ViewModel.receive;

import java.util.List;

/**
 * Details of one loan (RepayService.getRepayDetails): the loan itself and its repayments.
 */
public class RepayDetailsRec {
    private String name;
    /**
     * Both lists are returned as stored, without a copy, and either is null when the reply leaves
     * it out.
     */
    private List<BorrowBean> borrow;
    private List<RepayBean> repay;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<BorrowBean> getBorrow() {
        return borrow;
    }

    public void setBorrow(List<BorrowBean> borrow) {
        this.borrow = borrow;
    }

    public List<RepayBean> getRepay() {
        return repay;
    }

    public void setRepay(List<RepayBean> repay) {
        this.repay = repay;
    }

    /**
     * The loan. Amounts are strings as the server sends them.
     */
    public static class BorrowBean {
        private String orderNo;
        /**
         * state is the raw code and stateStr a separate string; since both are Strings, compare
         * codes as constant.equals(state), which gives false rather than an exception when state
         * is null.
         */
        private String state;
        private String stateStr;
        private String bank;
        private String cardNo;
        /**
         * The money fields from amount to penaltyAmount are all text; to total or compare them,
         * parse each one, for example with BigDecimal, and handle null, since a missing value
         * stays null.
         */
        private String amount;
        private String realAmount;
        private String interest;
        private String fee;
        private String serviceFee;
        private String overdueAmount;
        private String penaltyAmount;
        /**
         * penaltyDay and timeLimit are day counts kept as strings, so compared as text "10" sorts
         * before "9"; parse them before any numeric comparison.
         */
        private String penaltyDay;
        private String timeLimit;
        private String createTime;
        /**
         * createTime and creditTimeStr are both plain strings; neither is turned into a date here.
         */
        private String creditTimeStr;

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getStateStr() {
            return stateStr;
        }

        public void setStateStr(String stateStr) {
            this.stateStr = stateStr;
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

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getRealAmount() {
            return realAmount;
        }

        public void setRealAmount(String realAmount) {
            this.realAmount = realAmount;
        }

        public String getInterest() {
            return interest;
        }

        public void setInterest(String interest) {
            this.interest = interest;
        }

        public String getFee() {
            return fee;
        }

        public void setFee(String fee) {
            this.fee = fee;
        }

        public String getServiceFee() {
            return serviceFee;
        }

        public void setServiceFee(String serviceFee) {
            this.serviceFee = serviceFee;
        }

        public String getOverdueAmount() {
            return overdueAmount;
        }

        public void setOverdueAmount(String overdueAmount) {
            this.overdueAmount = overdueAmount;
        }

        public String getPenaltyAmount() {
            return penaltyAmount;
        }

        public void setPenaltyAmount(String penaltyAmount) {
            this.penaltyAmount = penaltyAmount;
        }

        public String getPenaltyDay() {
            return penaltyDay;
        }

        public void setPenaltyDay(String penaltyDay) {
            this.penaltyDay = penaltyDay;
        }

        public String getTimeLimit() {
            return timeLimit;
        }

        public void setTimeLimit(String timeLimit) {
            this.timeLimit = timeLimit;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getCreditTimeStr() {
            return creditTimeStr;
        }

        public void setCreditTimeStr(String creditTimeStr) {
            this.creditTimeStr = creditTimeStr;
        }
    }

    /**
     * One repayment of the loan; state "10" means it has been repaid.
     */
    public static class RepayBean {
        /**
         * Test as "10".equals(state) so that a missing state reads as not repaid instead of
         * throwing.
         */
        private String state;
        private String repayTime;
        /**
         * repayTime and repayTimeStr are stored independently; setting one does not update the
         * other.
         */
        private String repayTimeStr;
        private String realRepayTime;
        /**
         * realRepayTime and realRepayAmount have no default, so they stay null whenever the reply
         * omits them.
         */
        private String realRepayAmount;
        /**
         * Another day count kept as text, like penaltyDay on the loan bean.
         */
        private String penaltyDay;

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getRepayTime() {
            return repayTime;
        }

        public void setRepayTime(String repayTime) {
            this.repayTime = repayTime;
        }

        public String getRepayTimeStr() {
            return repayTimeStr;
        }

        public void setRepayTimeStr(String repayTimeStr) {
            this.repayTimeStr = repayTimeStr;
        }

        public String getRealRepayTime() {
            return realRepayTime;
        }

        public void setRealRepayTime(String realRepayTime) {
            this.realRepayTime = realRepayTime;
        }

        public String getRealRepayAmount() {
            return realRepayAmount;
        }

        public void setRealRepayAmount(String realRepayAmount) {
            this.realRepayAmount = realRepayAmount;
        }

        public String getPenaltyDay() {
            return penaltyDay;
        }

        public void setPenaltyDay(String penaltyDay) {
            this.penaltyDay = penaltyDay;
        }
    }
}
