/*
 * Holds two bindable amount strings, cashed and noCashed. Each setter stores the string unchanged
 * and notifies its BR id.
 */
package com.zalvevel.beautiful.activity.ViewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.zalvevel.beautiful.BR;

/**
 * @description 邀请奖金
 */

public class InviteBonusVM extends BaseObservable {

    /**
     * Both default to "0.00", so bound text shows that value before any setter runs.
     */
    private String cashed = "0.00";
    private String noCashed = "0.00";

    @Bindable
    public String getCashed() {
        return cashed;
    }

    public void setCashed(String cashed) {
        this.cashed = cashed;
        notifyPropertyChanged(BR.cashed);
    }

    @Bindable
    public String getNoCashed() {
        return noCashed;
    }

    public void setNoCashed(String noCashed) {
        this.noCashed = noCashed;
        notifyPropertyChanged(BR.noCashed);
    }
}
