package com.zalvevel.beautiful.activity.ViewModel.receive;

/**
 * Reply of a loan application: whether the user's verification is complete and the new
 * borrow state.
 */
public class LoanAppRec {
    private boolean auth;
    private String state;

    public boolean isAuth() {
        return auth;
    }

    public void setAuth(boolean auth) {
        this.auth = auth;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
