/*
 * Holds the phone, login password, verification code, invite code and agreement flag of the
 * registration form; each getter is @Bindable and each setter notifies its own BR id. Because
 * check starts true in its field initializer, a new form begins ticked without any setter call.
 * Unticking calls setCheck(false), and that notification lets every binding that depends on check,
 * such as the button's enabled state, update.
 */
package com.zalvevel.beautiful.activity.ViewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.zalvevel.beautiful.BR;

/**
 * Registration form. Every field is bound both ways. check is the agreement box; it starts
 * ticked and the register button is enabled only while it is.
 */
public class RegisterVm extends BaseObservable {
    /**
     * All four text fields start as null, not as empty strings, until the form or code sets them.
     */
    private String registerPhone;
    private String registerPwd;
    private String verificationCode;
    private String invite;
    private boolean check = true;

    @Bindable
    public String getRegisterPhone() {
        return registerPhone;
    }

    public void setRegisterPhone(String registerPhone) {
        this.registerPhone = registerPhone;
        notifyPropertyChanged(BR.registerPhone);
    }

    @Bindable
    public String getRegisterPwd() {
        return registerPwd;
    }

    public void setRegisterPwd(String registerPwd) {
        this.registerPwd = registerPwd;
        notifyPropertyChanged(BR.registerPwd);
    }

    @Bindable
    public String getVerificationCode() {
        return verificationCode;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
        notifyPropertyChanged(BR.verificationCode);
    }

    @Bindable
    public String getInvite() {
        return invite;
    }

    public void setInvite(String invite) {
        this.invite = invite;
        notifyPropertyChanged(BR.invite);
    }

    @Bindable
    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
        notifyPropertyChanged(BR.check);
    }
}
