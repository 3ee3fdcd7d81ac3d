package com.zalvevel.beautiful.activity.ViewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

/**
 * Home screen fields. Most are observable strings; isPwd is not bindable.
 */
public class IndexVm extends BaseObservable {

    private String indexInfo;
    private String cardTxt;
    private String borrowTime;
    private String borrowState;
    private String borrowId;
    private String borrowMoney;
    private String phoneType;
    private String phoneersions;
    private String phoneMemory;
    private String phoneBrand;

    @Bindable
    public String getPhoneBrand() {
        return phoneBrand;
    }

    public void setPhoneBrand(String phoneBrand) {
        this.phoneBrand = phoneBrand;
        notifyPropertyChanged(91);
    }

    /**
     * Nullable Integer. It stays null until setIndexIcon is called, so bindings must handle null.
     */
    @Bindable
    public Integer getIndexIcon() {
        return indexIcon;
    }

    /**
     * Notifies id 49; it must match the generated id for indexIcon.
     */
    public void setIndexIcon(Integer indexIcon) {
        this.indexIcon = indexIcon;
        notifyPropertyChanged(49);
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

    /**
     * The borrow id, amount, time and state setters each notify their own id (18, 19, 21, 20).
     * Keep each id matched to its own property.
     */
    public void setBorrowId(String borrowId) {
        this.borrowId = borrowId;
        notifyPropertyChanged(18);
    }

    @Bindable
    public String getBorrowMoney() {
        return borrowMoney;
    }

    public void setBorrowMoney(String borrowMoney) {
        this.borrowMoney = borrowMoney;
        notifyPropertyChanged(19);
    }

    @Bindable
    public String getBorrowTime() {
        return borrowTime;
    }

    public void setBorrowTime(String borrowTime) {
        this.borrowTime = borrowTime;
        notifyPropertyChanged(21);

    }

    @Bindable
    public String getCardTxt() {
        return cardTxt;
    }

    public void setCardTxt(String cardTxt) {
        this.cardTxt = cardTxt;
        notifyPropertyChanged(28);

    }

    @Bindable
    public String getBorrowState() {
        return borrowState;
    }

    public void setBorrowState(String borrowState) {
        this.borrowState = borrowState;
        notifyPropertyChanged(20);

    }

    @Bindable
    public String getIndexInfo() {
        return indexInfo;
    }

    public void setIndexInfo(String indexInfo) {
        this.indexInfo = indexInfo;
        notifyPropertyChanged(50);

    }

    @Bindable
    public String getButtonTxt() {
        return buttonTxt;
    }

    /**
     * Button text notifies id 23. That is separate from indexInfo's id 50.
     */
    public void setButtonTxt(String buttonTxt) {
        this.buttonTxt = buttonTxt;
        notifyPropertyChanged(23);

    }

    @Bindable
    public String getPhoneType() {
        return phoneType;
    }

    public void setPhoneType(String phoneType) {
        this.phoneType = phoneType;
        notifyPropertyChanged(93);

    }

    @Bindable
    public String getPhoneMemory() {
        return phoneMemory;
    }

    public void setPhoneMemory(String phoneMemory) {
        this.phoneMemory = phoneMemory;
        notifyPropertyChanged(92);
    }

    @Bindable
    public String getPhoneersions() {
        return phoneersions;
    }

    /**
     * Keeps the property name as spelled: getPhoneersions and setPhoneersions. Bindings refer to
     * that exact name.
     */
    public void setPhoneersions(String phoneersions) {
        this.phoneersions = phoneersions;
        notifyPropertyChanged(94);

    }
}
