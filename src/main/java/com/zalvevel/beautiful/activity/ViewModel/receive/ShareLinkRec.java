/*
 * Holds the invite share address as one string, null if the reply lacks it.
 */
package com.zalvevel.beautiful.activity.ViewModel.receive;

/**
 * Invite share link (MineService.findInvite).
 */
public class ShareLinkRec {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
