package com.zalvevel.beautiful.server.remote.user.receive;

/**
 * Whether a phone number is registered; isExists is "20" when it is.
 */
public class IsExistsRec {
    private String isExists;

    public String getIsExists() {
        return isExists;
    }

    public void setIsExists(String isExists) {
        this.isExists = isExists;
    }
}
