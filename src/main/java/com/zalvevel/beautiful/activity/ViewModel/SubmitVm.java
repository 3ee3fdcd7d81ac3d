/*
 * Plain holder for one flag that tells whether a submit is allowed. It raises no change events.
 */
package com.zalvevel.beautiful.activity.ViewModel;

public class SubmitVm {
    private  boolean can_post;

    public boolean getCan_post() {
        return can_post;
    }

    public void setCan_post(boolean can_post) {
        this.can_post = can_post;
    }
}
