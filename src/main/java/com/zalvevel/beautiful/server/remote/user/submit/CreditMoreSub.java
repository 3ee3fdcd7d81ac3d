/*
 * Carries four contact handles as plain strings, each set and read through its own accessor pair.
 */
package com.zalvevel.beautiful.server.remote.user.submit;

/**
 * More contact information to save (MineService.otherSaveOrUpdate).
 */
public class CreditMoreSub {
    /**
     * No setter checks its value, and any handle that is never set stays null.
     */
    private String email;
    private String qq;
    private String wechat;
    private String taobao;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getWechat() {
        return wechat;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public String getTaobao() {
        return taobao;
    }

    public void setTaobao(String taobao) {
        this.taobao = taobao;
    }
}
