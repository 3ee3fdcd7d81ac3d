/*
 * Collects the phone, the SMS code, where the login happens and which client and device it runs
 * on. Each value is set one at a time and the whole object is sent as the JSON body of doNoLogin.
 */
package com.zalvevel.beautiful.server.remote.user.submit;

/**
 * Login with phone and SMS code (UserService.doNoLogin), with where and on which device it
 * happens.
 */
public class NoPwdLoginSub {
    /**
     * Through the Gson converter that RDDClient installs, each field name becomes a JSON key, so
     * renaming a field changes what the server receives.
     */
    private String phone;
    private String code;
    /**
     * registerAddr and registerCoordinate are plain strings in whatever form the caller builds
     * them.
     */
    private String registerAddr;
    private String registerCoordinate;
    private String client;
    private String uuid;
    /**
     * As in LoginSub, deviceTokens and box are optional; if they are never set they stay null and
     * are left out of the body.
     */
    private String deviceTokens;
    private String box;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getRegisterAddr() {
        return registerAddr;
    }

    public void setRegisterAddr(String registerAddr) {
        this.registerAddr = registerAddr;
    }

    public String getRegisterCoordinate() {
        return registerCoordinate;
    }

    public void setRegisterCoordinate(String registerCoordinate) {
        this.registerCoordinate = registerCoordinate;
    }

    public String getClient() {
        return client;
    }

    public void setClient(String client) {
        this.client = client;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getDeviceTokens() {
        return deviceTokens;
    }

    public void setDeviceTokens(String deviceTokens) {
        this.deviceTokens = deviceTokens;
    }

    public String getBox() {
        return box;
    }

    public void setBox(String box) {
        this.box = box;
    }
}
