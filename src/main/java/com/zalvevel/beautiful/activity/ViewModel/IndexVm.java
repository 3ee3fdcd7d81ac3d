/*
 * Holds the text, icon and flag values a home screen binds to, all set from outside. Every field
 * except isPwd has a @Bindable getter and a setter that stores the value unchanged, then calls
 * notifyPropertyChanged with the matching BR id, so a bound view refreshes after each set. No
 * setter formats, validates or cross-checks values, and every field stays null (or false) until
 * set.
 */
package com.zalvevel.beautiful.activity.ViewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.zalvevel.beautiful.BR;

public class IndexVm extends BaseObservable {

    /**
     * The borrow fields are kept as strings and shown as given; no parsing or number formatting
     * happens in this class.
     */
    private String indexInfo;
    private String cardTxt;
    private String borrowTime;
    private String borrowState;
    private String borrowId;
    private String borrowMoney;
    private String phoneType;
    /**
     * The field, getter, setter and BR id all use the spelling phoneersions, so a layout must bind
     * to exactly that name.
     */
    private String phoneersions;
    private String phoneMemory;
    private String phoneBrand;

    @Bindable
    public String getPhoneBrand() {
        return phoneBrand;
    }

    public void setPhoneBrand(String phoneBrand) {
        this.phoneBrand = phoneBrand;
        notifyPropertyChanged(BR.phoneBrand);
    }

    @Bindable
    public Integer getIndexIcon() {
        return indexIcon;
    }

    /**
     * The parameter is an Integer rather than an int, so null is allowed and is the value until
     * this is called. The binding receives whatever value the caller passes.
     */
    public void setIndexIcon(Integer indexIcon) {
        this.indexIcon = indexIcon;
        notifyPropertyChanged(BR.indexIcon);
    }

    private Integer indexIcon;
    private String buttonTxt;

    public boolean isPwd() {
        return isPwd;
    }

    public void setPwd(boolean pwd) {
        isPwd = pwd;
    }

    private boolean isPwd;

    @Bindable
    public String getBorrowId() {
        return borrowId;
    }

    public void setBorrowId(String borrowId) {
        this.borrowId = borrowId;
        notifyPropertyChanged(BR.borrowId);
    }

    @Bindable
    public String getBorrowMoney() {
        return borrowMoney;
    }

    public void setBorrowMoney(String borrowMoney) {
        this.borrowMoney = borrowMoney;
        notifyPropertyChanged(BR.borrowMoney);
    }

    @Bindable
    public String getBorrowTime() {
        return borrowTime;
    }

    public void setBorrowTime(String borrowTime) {
        this.borrowTime = borrowTime;
        notifyPropertyChanged(BR.borrowTime);

    }

    @Bindable
    public String getCardTxt() {
        return cardTxt;
    }

    public void setCardTxt(String cardTxt) {
        this.cardTxt = cardTxt;
        notifyPropertyChanged(BR.cardTxt);

    }

    @Bindable
    public String getBorrowState() {
        return borrowState;
    }

    public void setBorrowState(String borrowState) {
        this.borrowState = borrowState;
        notifyPropertyChanged(BR.borrowState);

    }

    @Bindable
    public String getIndexInfo() {
        return indexInfo;
    }

    public void setIndexInfo(String indexInfo) {
        this.indexInfo = indexInfo;
        notifyPropertyChanged(BR.indexInfo);

    }

    @Bindable
    public String getButtonTxt() {
        return buttonTxt;
    }

    public void setButtonTxt(String buttonTxt) {
        this.buttonTxt = buttonTxt;
        notifyPropertyChanged(BR.buttonTxt);

    }

    @Bindable
    public String getPhoneType() {
        return phoneType;
    }

    public void setPhoneType(String phoneType) {
        this.phoneType = phoneType;
        notifyPropertyChanged(BR.phoneType);

    }

    @Bindable
    public String getPhoneMemory() {
        return phoneMemory;
    }

    public void setPhoneMemory(String phoneMemory) {
        this.phoneMemory = phoneMemory;
        notifyPropertyChanged(BR.phoneMemory);
    }

    @Bindable
    public String getPhoneersions() {
        return phoneersions;
    }

    /**
     * Stores the value as given. Like every setter in this class, setting the same value again
     * still fires a notification.
     */
    public void setPhoneersions(String phoneersions) {
        this.phoneersions = phoneersions;
        notifyPropertyChanged(BR.phoneersions);

    }
}
