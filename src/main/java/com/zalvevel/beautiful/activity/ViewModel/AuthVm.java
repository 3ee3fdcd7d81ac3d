/*
 * Holds authentication display state for data binding. authState and authText have @Bindable
 * getters, and each of their setters calls notifyPropertyChanged with its BR id so bound views
 * refresh. authType and the visibility flag are plain fields whose setters send no notification,
 * so a bound view sees a new value only on a full rebind.
 */
package com.zalvevel.beautiful.activity.ViewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.zalvevel.beautiful.BR;
import com.zalvevel.beautiful.beans.common.AuthType;

public class AuthVm extends BaseObservable {
    private String authState;
    private String authText;
    private AuthType authType;
    private boolean isvisiblity;

    @Bindable
    public String getAuthState() {
        return authState;
    }

    public void setAuthState(String authState) {
        this.authState = authState;
        notifyPropertyChanged(BR.authState);
    }

    @Bindable
    public String getAuthText() {
        return authText;
    }

    public void setAuthText(String authText) {
        this.authText = authText;
        notifyPropertyChanged(BR.authText);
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

    public void setIsvisiblity(boolean isvisiblity) {
        this.isvisiblity = isvisiblity;
    }
}
