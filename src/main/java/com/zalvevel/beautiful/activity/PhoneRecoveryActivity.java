/*
 * Shows the phone-recovery page, with its behaviour in PhoneRecoveryCtr bound to the layout. It is
 * opened for a result under request code 128 and closes itself when a child started under request
 * code 129 returns.
 */
package com.zalvevel.beautiful.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.zalvevel.beautiful.MyApplication;
import com.zalvevel.beautiful.R;
import com.zalvevel.beautiful.activity.viewControl.PhoneRecoveryCtr;
import com.zalvevel.beautiful.beans.common.PageType;
import com.zalvevel.beautiful.databinding.ActivityPhoneRecoveryBinding;

public class PhoneRecoveryActivity extends BaseActivity {
    private ActivityPhoneRecoveryBinding binding;

    public static void callMe(Activity context) {
        Intent intent = new Intent(context, PhoneRecoveryActivity.class);
        // The caller must be an Activity, because the result comes back to it under request code
        // 128.
        context.startActivityForResult(intent, 128);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(
                this, R.layout.activity_phone_recovery);
        binding.setCtr(new PhoneRecoveryCtr(binding, this));
        MyApplication.setPage(PageType.RECOVERY_PHONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 129 matches the request code used by ShippingMethodActivity.callMe, and any result under
        // it, whether OK or cancelled, closes this page too.
        if (requestCode == 129) {
            finish();
        }
    }
}
