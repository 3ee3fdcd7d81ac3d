/*
 * Shows the shipping-method page, with ShipMethodCtr bound to the layout. It is started for a
 * result under request code 129. When a child started under request code 130 returns, it passes
 * 129 back as its own result code and finishes.
 */
package com.zalvevel.beautiful.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.zalvevel.beautiful.MyApplication;
import com.zalvevel.beautiful.R;
import com.zalvevel.beautiful.activity.viewControl.ShipMethodCtr;
import com.zalvevel.beautiful.beans.common.PageType;
import com.zalvevel.beautiful.databinding.ActivityShippingMethodBinding;

public class ShippingMethodActivity extends BaseActivity {

    private ActivityShippingMethodBinding binding;


    public static void callMe(Activity context) {
        Intent intent = new Intent(context, ShippingMethodActivity.class);
        // The caller must be an Activity, because the result comes back to it under request code
        // 129.
        context.startActivityForResult(intent, 129);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(
                this, R.layout.activity_shipping_method);
        binding.setCtr(new ShipMethodCtr(binding, this));
        MyApplication.setPage(PageType.SHIP_METHOD);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result under request code 130, OK or cancelled, ends this page. If
        // PhoneRecoveryActivity started it, that page also closes on request code 129, so both
        // screens close in turn.
        if (requestCode == 130) {
            setResult(129);
            finish();
        }
    }
}
