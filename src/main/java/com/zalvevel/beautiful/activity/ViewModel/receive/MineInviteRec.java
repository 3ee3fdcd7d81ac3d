package com.zalvevel.beautiful.activity.ViewModel.receive;

/**
 * The mine tab's invite data (MineService.findPhone): the phone of the user's inviter (empty
 * when nobody invited the user), the user's own invitation code and the reward not yet cashed.
 */
public class MineInviteRec {
    private String phone;
    private String invitationCode;
    private String noCashed;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getInvitationCode() {
        return invitationCode;
    }

    public void setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode;
    }

    public String getNoCashed() {
        return noCashed;
    }

    public void setNoCashed(String noCashed) {
        this.noCashed = noCashed;
    }
}
