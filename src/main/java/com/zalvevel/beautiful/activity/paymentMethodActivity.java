package com.zalvevel.beautiful.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.zalvevel.beautiful.MyApplication;
import com.zalvevel.beautiful.R;
import com.zalvevel.beautiful.activity.ViewModel.PostInfoVm;
import com.zalvevel.beautiful.activity.viewControl.PaymentMethodCtr;
import com.zalvevel.beautiful.beans.common.PageType;
import com.zalvevel.beautiful.databinding.ActivityPaymentMethodBinding;

/**
 * Last step of the phone recycling: shows where the money goes and submits the shipment. The
 * controller reads the extras set by callMe.
 */
public class paymentMethodActivity extends BaseActivity {
    private ActivityPaymentMethodBinding binding;

    /**
     * Started with request code 130, which ShippingMethodActivity watches in order to close itself
     * once this screen returns.
     */
    public static void callMe(Activity context, String borrowId, boolean canPost, String orderNo, PostInfoVm vm) {
        Intent intent = new Intent(context, paymentMethodActivity.class);
        intent.putExtra("borrowId", borrowId);
        intent.putExtra("canPost", canPost);
        intent.putExtra("orderNo", orderNo);
        intent.putExtra("vm", vm);
        context.startActivityForResult(intent, 130);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_payment_method);
        binding.setCtr(new PaymentMethodCtr(binding, this));
        MyApplication.setPage(PageType.PAYMENT_METHOD);
    }
}
