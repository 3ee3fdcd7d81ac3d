package com.zalvevel.beautiful.activity.ViewModel.receive;

/**
 * Result of a pay password or user check (MineService.validateTradePwd, validateUser).
 */
public class PassRec {
    private boolean pass;

    public boolean isPass() {
        return pass;
    }

    public void setPass(boolean pass) {
        this.pass = pass;
    }
}
