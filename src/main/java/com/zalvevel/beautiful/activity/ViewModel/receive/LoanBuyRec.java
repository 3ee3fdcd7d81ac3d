/*
 * Holds a loan offer: the amounts and day count as server text, a flag for the pay password and
 * the target card as a nested bean. Nothing is computed here; each getter returns what the parser
 * stored.
 */
package com.zalvevel.beautiful.activity.ViewModel.receive;

/**
 * Loan offer shown on the loan screen (LoanService.getMoney). Amounts are strings as the server
 * sends them; pwd tells whether a pay password is set.
 */
public class LoanBuyRec {
    /**
     * amount, penaltyAmount and repayAmount are kept as strings, so they reach the screen
     * unchanged and can be handed to LoanSub, whose fields are strings too, without conversion.
     */
    private String amount;
    private String penaltyAmount;
    private String repayAmount;
    private String borrowDay;
    /**
     * Defaults to false when missing, which reads the same as having no pay password set.
     */
    private boolean pwd;
    /**
     * Null when the reply carries no card; check it before reading the card's fields.
     */
    private BankCardBean bankCard;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getPenaltyAmount() {
        return penaltyAmount;
    }

    public void setPenaltyAmount(String penaltyAmount) {
        this.penaltyAmount = penaltyAmount;
    }

    public String getRepayAmount() {
        return repayAmount;
    }

    public void setRepayAmount(String repayAmount) {
        this.repayAmount = repayAmount;
    }

    public String getBorrowDay() {
        return borrowDay;
    }

    public void setBorrowDay(String borrowDay) {
        this.borrowDay = borrowDay;
    }

    public boolean isPwd() {
        return pwd;
    }

    public void setPwd(boolean pwd) {
        this.pwd = pwd;
    }

    public BankCardBean getBankCard() {
        return bankCard;
    }

    public void setBankCard(BankCardBean bankCard) {
        this.bankCard = bankCard;
    }

    /**
     * The card the money goes to.
     */
    public static class BankCardBean {
        /**
         * A long that is 0 when the server leaves it out.
         */
        private long id;
        private String bank;
        private String cardNo;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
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
    }
}
