/*
 * Maps one state string to tip text, button text and an enabled flag. Each is computed on every
 * call from state, with strings loaded through ContextHolder's context. The class does not extend
 * BaseObservable, so changing state notifies no bound view.
 */
package com.zalvevel.beautiful.activity.ViewModel;

import com.zalvevel.beautiful.R;
import com.zalvevel.wireless.tools.utils.ContextHolder;

public class CreditPhoneVM {
    private String state;
    private boolean enable;

    /**
     * States "30" and "20" each select their own string. Any other value, including null, reaches
     * the last return, because equals is called on the literal; a null state therefore gives the
     * no-credit tip, the go-credit label and isEnable true.
     */
    public String getTips() {
        if ("30".equals(state)) {
            return ContextHolder.getContext().getString(R.string.phone_credited_tips);
        } else if ("20".equals(state)) {
            return ContextHolder.getContext().getString(R.string.phone_crediting_tips);
        }
        return ContextHolder.getContext().getString(R.string.phone_no_credit_tips);
    }


    public String getBtnStr() {
        if ("30".equals(state)) {
            return ContextHolder.getContext().getString(R.string.phone_credited);
        } else if ("20".equals(state)) {
            return ContextHolder.getContext().getString(R.string.phone_crediting);
        }
        return ContextHolder.getContext().getString(R.string.phone_go_credit);
    }

    public boolean isEnable() {
        if (!"30".equals(state) && !"20".equals(state)) {
            return true;
        }
        return false;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    private String btnStr;
    private String tips;

}
