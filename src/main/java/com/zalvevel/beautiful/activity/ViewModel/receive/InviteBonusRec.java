package com.zalvevel.beautiful.activity.ViewModel.receive;

/**
 * Invite rewards of the user (MineService.findBonus): already cashed and not yet cashed.
 */
public class InviteBonusRec {
    private String cashed;
    private String noCashed;

    public String getCashed() {
        return cashed;
    }

    public void setCashed(String cashed) {
        this.cashed = cashed;
    }

    public String getNoCashed() {
        return noCashed;
    }

    public void setNoCashed(String noCashed) {
        this.noCashed = noCashed;
    }
}
