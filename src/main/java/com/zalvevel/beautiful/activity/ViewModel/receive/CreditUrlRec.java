package com.zalvevel.beautiful.activity.ViewModel.receive;

/**
 * Address of a third-party verification page (MineService.authorize, operatorCredit).
 */
public class CreditUrlRec {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
