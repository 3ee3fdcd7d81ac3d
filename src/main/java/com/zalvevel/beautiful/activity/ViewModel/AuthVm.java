package com.zalvevel.beautiful.activity.ViewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.zalvevel.beautiful.beans.common.AuthType;

/**
 * Holds an authentication row's state text, label, type and a visibility flag. Only the two
 * strings are observable.
 */
public class AuthVm extends BaseObservable {
    private String authState;
    private String authText;
    private AuthType authType;
    private boolean isvisiblity;

    @Bindable
    public String getAuthState() {
        return authState;
    }

    /**
     * Passing 9 to notifyPropertyChanged refreshes views bound to getAuthState; the id must match
     * that property's generated binding id.
     */
    public void setAuthState(String authState) {
        this.authState = authState;
        notifyPropertyChanged(9);
    }

    @Bindable
    public String getAuthText() {
        return authText;
    }

    public void setAuthText(String authText) {
        this.authText = authText;
        notifyPropertyChanged(10);
    }

    public AuthType getAuthType() {
        return authType;
    }

    public void setAuthType(AuthType authType) {
        this.authType = authType;
    }

    public boolean isvisiblity() {
        return isvisiblity;
    }

    /**
     * Plain setter with no change notice.
     */
    public void setIsvisiblity(boolean isvisiblity) {
        this.isvisiblity = isvisiblity;
    }
}
