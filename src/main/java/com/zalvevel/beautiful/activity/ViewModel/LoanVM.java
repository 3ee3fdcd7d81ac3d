/*
 * Holds the amount, bank, borrow days, penalty, repay amount and phone, each with a setter that
 * notifies its own BR id, so only the matching text redraws. pwd is different: it has no @Bindable
 * getter and its setter notifies nothing, so it is meant to be read from code, and a view bound to
 * it would not follow later sets.
 */
package com.zalvevel.beautiful.activity.ViewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.zalvevel.beautiful.BR;

/**
 * Loan confirmation shown on the loan screen. The texts arrive formatted (amounts with "元",
 * days with "天"); pwd tells whether the user has set a pay password.
 */
public class LoanVM extends BaseObservable {
    private String amount;
    private String bank;
    private String borrowDay;
    private String penaltyAmount;
    private String repayAmount;
    private String phone;
    /**
     * A primitive boolean, so it is false until setPwd is called.
     */
    private boolean pwd;

    @Bindable
    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
        notifyPropertyChanged(BR.amount);
    }

    @Bindable
    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
        notifyPropertyChanged(BR.bank);
    }

    @Bindable
    public String getBorrowDay() {
        return borrowDay;
    }

    public void setBorrowDay(String borrowDay) {
        this.borrowDay = borrowDay;
        notifyPropertyChanged(BR.borrowDay);
    }

    @Bindable
    public String getPenaltyAmount() {
        return penaltyAmount;
    }

    public void setPenaltyAmount(String penaltyAmount) {
        this.penaltyAmount = penaltyAmount;
        notifyPropertyChanged(BR.penaltyAmount);
    }

    @Bindable
    public String getRepayAmount() {
        return repayAmount;
    }

    public void setRepayAmount(String repayAmount) {
        this.repayAmount = repayAmount;
        notifyPropertyChanged(BR.repayAmount);
    }

    @Bindable
    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
        notifyPropertyChanged(BR.phone);
    }

    /**
     * The getter uses the is-form for booleans, which makes the bean property name pwd.
     */
    public boolean isPwd() {
        return pwd;
    }

    public void setPwd(boolean pwd) {
        this.pwd = pwd;
    }
}
