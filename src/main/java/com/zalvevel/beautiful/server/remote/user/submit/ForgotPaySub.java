/*
 * Pairs the user's real name with the identity number for the check; both are plain strings, and
 * nothing here checks their format.
 */
package com.zalvevel.beautiful.server.remote.user.submit;

/**
 * Identity check before resetting the pay password (MineService.validateUser).
 */
public class ForgotPaySub {
    private String realName;
    private String idNo;

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getIdNo() {
        return idNo;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }
}
