/*
 * Built with the login name and password, which have no setters; box and deviceTokens are added
 * afterwards by setters, before the object goes out as the body of doLogin.
 */
package com.zalvevel.beautiful.server.remote.user.submit;

/**
 * Login with phone and password (UserService.doLogin). box is the TongDun device black box.
 */
public class LoginSub {
    /**
     * These two fields have no getters because Gson reads fields directly; the field names become
     * the JSON keys.
     */
    private String loginName;
    private String loginPwd;
    /**
     * If box or deviceTokens is never set it stays null, and Gson by default leaves null fields
     * out of the body.
     */
    private String box;
    private String deviceTokens;

    public LoginSub(String loginName, String loginPwd) {
        this.loginName = loginName;
        this.loginPwd = loginPwd;
    }

    public String getBox() {
        return box;
    }

    public void setBox(String box) {
        this.box = box;
    }

    public String getDeviceTokens() {
        return deviceTokens;
    }

    public void setDeviceTokens(String deviceTokens) {
        this.deviceTokens = deviceTokens;
    }
}
