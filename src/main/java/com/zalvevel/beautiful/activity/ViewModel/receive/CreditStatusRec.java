/*
 * A plain bean with six state strings, one per verification, plus the hasUnFinished flag and a
 * list of HomeInfoRec.AuthsInfoBean entries, all with getters and setters and no logic. The state
 * strings are never compared here, so what counts as verified is decided by the code that reads
 * them. hasUnFinished is stored as given and is not derived from the six states.
 */
package com.zalvevel.beautiful.activity.ViewModel.receive;

import java.util.List;

/**
 * States of the user's verifications (MineService.getUserAuth), each a state code such as
 * "30" for verified, and the ordered list of required steps.
 */
public class CreditStatusRec {
    private String idState;
    private String contactState;
    private String bankCardState;
    private String workInfoState;
    private String phoneState;
    private String otherInfoState;
    private boolean hasUnFinished;
    /**
     * Reuses the nested bean type of HomeInfoRec, so both replies describe steps in the same way;
     * the list is kept in the given order and is null until set.
     */
    private List<HomeInfoRec.AuthsInfoBean> authsInfo;

    public String getIdState() {
        return idState;
    }

    public void setIdState(String idState) {
        this.idState = idState;
    }

    public String getContactState() {
        return contactState;
    }

    public void setContactState(String contactState) {
        this.contactState = contactState;
    }

    public String getBankCardState() {
        return bankCardState;
    }

    public void setBankCardState(String bankCardState) {
        this.bankCardState = bankCardState;
    }

    public String getWorkInfoState() {
        return workInfoState;
    }

    public void setWorkInfoState(String workInfoState) {
        this.workInfoState = workInfoState;
    }

    public String getPhoneState() {
        return phoneState;
    }

    public void setPhoneState(String phoneState) {
        this.phoneState = phoneState;
    }

    public String getOtherInfoState() {
        return otherInfoState;
    }

    public void setOtherInfoState(String otherInfoState) {
        this.otherInfoState = otherInfoState;
    }

    /**
     * The getter uses the is-form for booleans, which makes the bean property name hasUnFinished.
     */
    public boolean isHasUnFinished() {
        return hasUnFinished;
    }

    public void setHasUnFinished(boolean hasUnFinished) {
        this.hasUnFinished = hasUnFinished;
    }

    public List<HomeInfoRec.AuthsInfoBean> getAuthsInfo() {
        return authsInfo;
    }

    public void setAuthsInfo(List<HomeInfoRec.AuthsInfoBean> authsInfo) {
        this.authsInfo = authsInfo;
    }
}
