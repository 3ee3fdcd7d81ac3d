package com.zalvevel.beautiful.server.remote.user.receive;

/**
 * The login: token sent with every request, the user's id and login name. Kept in SharedInfo
 * while the user is logged in.
 */
public class OauthTokenMo {
    private String token;
    private String userId;
    private String username;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
