package com.zalvevel.beautiful.activity.ViewModel.receive;

/**
 * Pay password state: whether one can be set now, or else whether it can be recovered.
 */
public class TradeStateRec {
    private boolean setable;
    private boolean forgetable;

    public boolean isSetable() {
        return setable;
    }

    public void setSetable(boolean setable) {
        this.setable = setable;
    }

    public boolean isForgetable() {
        return forgetable;
    }

    public void setForgetable(boolean forgetable) {
        this.forgetable = forgetable;
    }
}
