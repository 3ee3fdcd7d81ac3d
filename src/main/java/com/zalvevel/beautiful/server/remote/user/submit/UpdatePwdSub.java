package com.zalvevel.beautiful.server.remote.user.submit;

/**
 * Old and new password for the password requests of MineService (login and pay password).
 */
public class UpdatePwdSub {
    private String oldPwd;
    private String newPwd;

    public String getOldPwd() {
        return oldPwd;
    }

    public void setOldPwd(String oldPwd) {
        this.oldPwd = oldPwd;
    }

    public String getNewPwd() {
        return newPwd;
    }

    public void setNewPwd(String newPwd) {
        this.newPwd = newPwd;
    }
}
