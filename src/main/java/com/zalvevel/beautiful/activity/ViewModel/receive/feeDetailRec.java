/*
 * Holds five fee parts as ints, each with a getter and a setter. It does no sums or checks of its
 * own.
 */
package com.zalvevel.beautiful.activity.ViewModel.receive;

public class feeDetailRec {
    /**
     * Each int field starts at 0, so a fee that is never set reads as zero. An int holds only
     * whole units, with no fractional part.
     */
    private int info_auth_fee;
    private int agreement_fee;
    private int interest;
    private int plat_fee;
    private int identity_fee;


    public int getInfo_auth_fee() {
        return info_auth_fee;
    }

    public void setInfo_auth_fee(int info_auth_fee) {
        this.info_auth_fee = info_auth_fee;
    }

    public int getInterest() {
        return interest;
    }

    public void setInterest(int interest) {
        this.interest = interest;
    }

    public int getAgreement_fee() {
        return agreement_fee;
    }

    public void setAgreement_fee(int agreement_fee) {
        this.agreement_fee = agreement_fee;
    }

    public int getPlat_fee() {
        return plat_fee;
    }

    public void setPlat_fee(int plat_fee) {
        this.plat_fee = plat_fee;
    }

    public int getIdentity_fee() {
        return identity_fee;
    }

    public void setIdentity_fee(int identity_fee) {
        this.identity_fee = identity_fee;
    }
}
