/*
 * Holds 23 texts for one loan: amounts, fees, times, card, state and limits. Each property with a
 * @Bindable getter notifies its own BR id when set. bank, creditTimeStr, serviceFee, realAmount,
 * passFeeStr and repayTimeStr have neither @Bindable nor a notification, so setting one of them
 * after the layout has bound leaves the screen as it was, and a layout expression on one of them
 * would not follow later sets.
 */
package com.zalvevel.beautiful.activity.ViewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.zalvevel.beautiful.BR;

/**
 * Texts of the repay details screen, already formatted by RePayDetailsCtrl. Only the
 * properties the layout shows notify it of changes.
 */
public class RepayDetailsVM extends BaseObservable {
    private String name;
    private String amount;
    private String amountInfo;
    private String bank;
    private String cardNo;
    private String createTime;
    /**
     * creditTimeStr sits next to createTime but, unlike it, is not bindable; they are separate
     * values, and setting one leaves the other unchanged.
     */
    private String creditTimeStr;
    private String fee;
    private String interest;
    private String serviceFee;
    private String realAmount;
    private String passFeeStr;
    private String orderNo;
    /**
     * The spelling penaltyAmout carries into the BR id generated from the getter name, so layout
     * expressions must use the same spelling.
     */
    private String penaltyAmout;
    private String penaltyDay;
    private String phone;
    private String realRepayAmount;
    private String realRepayTime;
    private String repayAmount;
    private String repayTime;
    /**
     * repayTime is bindable but repayTimeStr is not, so only repayTime changes reach the view.
     */
    private String repayTimeStr;
    private String stateStr;
    private String timeLimit;

    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        // BR.name is a single id shared by every class in the module that has a bindable name
        // property; the layout tells them apart by its variable, not by the id.
        notifyPropertyChanged(BR.name);
    }

    @Bindable
    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
        notifyPropertyChanged(BR.amount);
    }

    @Bindable
    public String getAmountInfo() {
        return amountInfo;
    }

    public void setAmountInfo(String amountInfo) {
        this.amountInfo = amountInfo;
        notifyPropertyChanged(BR.amountInfo);
    }

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        // Stores the value without any notification, so a view that is already bound keeps its old
        // text.
        this.bank = bank;
    }

    @Bindable
    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
        notifyPropertyChanged(BR.cardNo);
    }

    @Bindable
    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
        notifyPropertyChanged(BR.createTime);
    }

    public String getCreditTimeStr() {
        return creditTimeStr;
    }

    public void setCreditTimeStr(String creditTimeStr) {
        this.creditTimeStr = creditTimeStr;
    }

    @Bindable
    public String getFee() {
        return fee;
    }

    public void setFee(String fee) {
        this.fee = fee;
        notifyPropertyChanged(BR.fee);
    }

    @Bindable
    public String getInterest() {
        return interest;
    }

    public void setInterest(String interest) {
        this.interest = interest;
        notifyPropertyChanged(BR.interest);
    }

    public String getServiceFee() {
        return serviceFee;
    }

    public void setServiceFee(String serviceFee) {
        this.serviceFee = serviceFee;
    }

    public String getRealAmount() {
        return realAmount;
    }

    public void setRealAmount(String realAmount) {
        this.realAmount = realAmount;
    }

    public String getPassFeeStr() {
        return passFeeStr;
    }

    public void setPassFeeStr(String passFeeStr) {
        this.passFeeStr = passFeeStr;
    }

    @Bindable
    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
        notifyPropertyChanged(BR.orderNo);
    }

    @Bindable
    public String getPenaltyAmout() {
        return penaltyAmout;
    }

    public void setPenaltyAmout(String penaltyAmout) {
        this.penaltyAmout = penaltyAmout;
        notifyPropertyChanged(BR.penaltyAmout);
    }

    @Bindable
    public String getPenaltyDay() {
        return penaltyDay;
    }

    public void setPenaltyDay(String penaltyDay) {
        this.penaltyDay = penaltyDay;
        notifyPropertyChanged(BR.penaltyDay);
    }

    @Bindable
    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
        notifyPropertyChanged(BR.phone);
    }

    @Bindable
    public String getRealRepayAmount() {
        return realRepayAmount;
    }

    public void setRealRepayAmount(String realRepayAmount) {
        this.realRepayAmount = realRepayAmount;
        notifyPropertyChanged(BR.realRepayAmount);
    }

    @Bindable
    public String getRealRepayTime() {
        return realRepayTime;
    }

    public void setRealRepayTime(String realRepayTime) {
        this.realRepayTime = realRepayTime;
        notifyPropertyChanged(BR.realRepayTime);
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
    public String getRepayTime() {
        return repayTime;
    }

    public void setRepayTime(String repayTime) {
        this.repayTime = repayTime;
        notifyPropertyChanged(BR.repayTime);
    }

    public String getRepayTimeStr() {
        return repayTimeStr;
    }

    public void setRepayTimeStr(String repayTimeStr) {
        this.repayTimeStr = repayTimeStr;
    }

    @Bindable
    public String getStateStr() {
        return stateStr;
    }

    public void setStateStr(String stateStr) {
        this.stateStr = stateStr;
        notifyPropertyChanged(BR.stateStr);
    }

    @Bindable
    public String getTimeLimit() {
        return timeLimit;
    }

    public void setTimeLimit(String timeLimit) {
        this.timeLimit = timeLimit;
        notifyPropertyChanged(BR.timeLimit);
    }
}
