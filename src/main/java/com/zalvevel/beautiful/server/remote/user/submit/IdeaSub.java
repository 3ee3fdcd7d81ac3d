/*
 * Holds the feedback text and a way to contact the user as two plain strings, with no checks.
 */
package com.zalvevel.beautiful.server.remote.user.submit;

/**
 * A feedback opinion (MineService.opinion).
 */
public class IdeaSub {
    private String opinion;
    private String contact;

    public String getOpinion() {
        return opinion;
    }

    public void setOpinion(String opinion) {
        this.opinion = opinion;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }
}
