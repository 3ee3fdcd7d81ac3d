/*
 * Holds the cardholder name, bank name, card number, phone and code of the bank card form. Each
 * getter is @Bindable and each setter notifies its own BR id, so a change made from code redraws
 * only that view, and typing into the view writes back through the setter. All fields are null
 * until set.
 */
package com.zalvevel.beautiful.activity.ViewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.zalvevel.beautiful.BR;

/**
 * Bank card form of the bank verification screen (activity_bank_auth2). Every field is bound
 * both ways, so each setter tells the binding that its property changed.
 */
public class CreditBankVM extends BaseObservable {
    private String name;
    private String bankName;
    private String cardNo;
    private String phone;
    private String code;

    @Bindable
    public String getName() {
        return name;
    }

    /**
     * Notifying with the property's own id rather than notifyChange keeps the other four fields'
     * views from being rebound.
     */
    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(BR.name);
    }

    @Bindable
    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
        notifyPropertyChanged(BR.bankName);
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
    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
        notifyPropertyChanged(BR.phone);
    }

    @Bindable
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
        notifyPropertyChanged(BR.code);
    }
}
