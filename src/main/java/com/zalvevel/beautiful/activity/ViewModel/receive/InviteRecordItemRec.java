package com.zalvevel.beautiful.activity.ViewModel.receive;

/**
 * One invited user in the invite list (MineService.inviteList): the phone and when they
 * registered.
 */
public class InviteRecordItemRec {
    private String phone;
    private String createTime;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
