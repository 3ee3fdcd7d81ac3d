/*
 * Holds the phone-recovery screen's activity and binding; its `goNext` click handler opens the
 * shipping-method screen.
 */
package com.zalvevel.beautiful.activity.viewControl;

import android.view.View;

import com.zalvevel.beautiful.activity.PhoneRecoveryActivity;
import com.zalvevel.beautiful.activity.ShippingMethodActivity;
import com.zalvevel.beautiful.databinding.ActivityPhoneRecoveryBinding;

public class PhoneRecoveryCtr {
    private PhoneRecoveryActivity activity;
    private ActivityPhoneRecoveryBinding binding;

    public PhoneRecoveryCtr(ActivityPhoneRecoveryBinding binding, PhoneRecoveryActivity activity) {
        this.activity = activity;
        this.binding = binding;
    }

    /**
     * Bound as a click handler; the tapped view is ignored and the stored activity launches the
     * next screen.
     */
    public void goNext(View view){
        ShippingMethodActivity.callMe(activity);
    }
}
