/*
 * Read-only holder for four account strings: email, qq, taobao and wechat. With no setters, it can
 * be filled only through field access.
 */
package com.zalvevel.beautiful.activity.ViewModel.receive;

public class CreditMoreRec {
    private String email;
    private String qq;
    private String taobao;
    private String wechat;

    public String getEmail() {
        return email;
    }

    public String getQq() {
        return qq;
    }

    public String getTaobao() {
        return taobao;
    }

    public String getWechat() {
        return wechat;
    }
}
