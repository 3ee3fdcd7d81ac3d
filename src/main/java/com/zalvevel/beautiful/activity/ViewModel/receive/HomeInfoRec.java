/*
 * Carries the home page reply as plain fields with getters and setters, plus three nested beans
 * for the current loan, the banners and the verification steps. Every class here implements
 * Serializable, so the whole reply, lists included, can travel in an Intent or Bundle. That holds
 * only while each nested type stays Serializable and the lists the parser fills are serializable
 * implementations.
 */
package com.zalvevel.beautiful.activity.ViewModel.receive;

import java.io.Serializable;
import java.util.List;

/**
 * Home page data (LoanService.getHomeInfo): the borrow state, credit, banners, evaluations and
 * the verification steps.
 */
public class HomeInfoRec implements Serializable {
    /**
     * Kept as the raw string from the server; compare it with equals, not ==, because two equal
     * strings need not be the same object.
     */
    private String borrowState;
    private String repayTime;
    /**
     * maxCredit and repayTime are text, not numbers or dates, so any arithmetic or date handling
     * must parse them first and allow for null when the server leaves them out.
     */
    private String maxCredit;
    private String refusedTip;
    /**
     * The three booleans default to false when the server omits them, so a missing flag reads the
     * same as an explicit false.
     */
    private boolean qualified;
    private boolean iSpwd;
    private boolean againBorrowRefuse;
    private String h5RedirectUrl;
    /**
     * Null when the reply has no loan object; check it before calling getId or getRealAmount.
     */
    private BorrowBean borrow;
    /**
     * The lists are returned as stored, without a copy, so a caller that changes a returned list
     * changes this object too.
     */
    private List<BannersBean> banners;
    private List<String> evaluates;
    private List<AuthsInfoBean> authsInfo;

    public String getBorrowState() {
        return borrowState;
    }

    public void setBorrowState(String borrowState) {
        this.borrowState = borrowState;
    }

    public String getRepayTime() {
        return repayTime;
    }

    public void setRepayTime(String repayTime) {
        this.repayTime = repayTime;
    }

    public String getMaxCredit() {
        return maxCredit;
    }

    public void setMaxCredit(String maxCredit) {
        this.maxCredit = maxCredit;
    }

    public String getRefusedTip() {
        return refusedTip;
    }

    public void setRefusedTip(String refusedTip) {
        this.refusedTip = refusedTip;
    }

    public boolean isQualified() {
        return qualified;
    }

    public void setQualified(boolean qualified) {
        this.qualified = qualified;
    }

    /**
     * The accessor pair isISpwd/setISpwd gives the JavaBeans property name "ISpwd", because a name
     * whose first two letters are capitals keeps its case; tools that match accessors see that
     * name, while tools that read fields see iSpwd.
     */
    public boolean isISpwd() {
        return iSpwd;
    }

    public void setISpwd(boolean iSpwd) {
        this.iSpwd = iSpwd;
    }

    public boolean isAgainBorrowRefuse() {
        return againBorrowRefuse;
    }

    public void setAgainBorrowRefuse(boolean againBorrowRefuse) {
        this.againBorrowRefuse = againBorrowRefuse;
    }

    public String getH5RedirectUrl() {
        return h5RedirectUrl;
    }

    public void setH5RedirectUrl(String h5RedirectUrl) {
        this.h5RedirectUrl = h5RedirectUrl;
    }

    public BorrowBean getBorrow() {
        return borrow;
    }

    public void setBorrow(BorrowBean borrow) {
        this.borrow = borrow;
    }

    public List<BannersBean> getBanners() {
        return banners;
    }

    public void setBanners(List<BannersBean> banners) {
        this.banners = banners;
    }

    public List<String> getEvaluates() {
        return evaluates;
    }

    public void setEvaluates(List<String> evaluates) {
        this.evaluates = evaluates;
    }

    public List<AuthsInfoBean> getAuthsInfo() {
        return authsInfo;
    }

    public void setAuthsInfo(List<AuthsInfoBean> authsInfo) {
        this.authsInfo = authsInfo;
    }

    /**
     * The user's current loan.
     */
    public static class BorrowBean implements Serializable {
        /**
         * A long that is 0 when absent, so 0 cannot be told apart from a missing id.
         */
        private long id;
        private String realAmount;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getRealAmount() {
            return realAmount;
        }

        public void setRealAmount(String realAmount) {
            this.realAmount = realAmount;
        }
    }

    /**
     * One banner: the image address and the page it opens (may be empty).
     */
    public static class BannersBean implements Serializable {
        private String bannerUrl;
        private String landPage;

        public String getBannerUrl() {
            return bannerUrl;
        }

        public void setBannerUrl(String bannerUrl) {
            this.bannerUrl = bannerUrl;
        }

        public String getLandPage() {
            return landPage;
        }

        public void setLandPage(String landPage) {
            this.landPage = landPage;
        }
    }

    /**
     * One verification step: its key (for example "auth_id") and state ("30" when done).
     * Lists of these are passed between screens in intents.
     */
    public static class AuthsInfoBean implements Serializable {
        private String authKey;
        private String state;

        public String getAuthKey() {
            return authKey;
        }

        public void setAuthKey(String authKey) {
            this.authKey = authKey;
        }

        /**
         * state is a String, so test for the done state as "30".equals(getState()), which is also
         * false, not an exception, when state is null.
         */
        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }
    }
}
