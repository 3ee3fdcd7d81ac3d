package com.zalvevel.beautiful.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.zalvevel.beautiful.MyApplication;
import com.zalvevel.beautiful.R;
import com.zalvevel.beautiful.activity.viewControl.LoanCtrl;
import com.zalvevel.beautiful.beans.common.PageType;
import com.zalvevel.beautiful.databinding.ActivityLoanBinding;

/**
 * Loan confirmation: the borrow LoanCtrl loads, the agreements, and the apply button that asks
 * for the pay password and sends the application.
 */
public class LoanActivity extends BaseActivity {

    public static void callMe(Context context) {
        Intent intent = new Intent(context, LoanActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("确认借款");
        ActivityLoanBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_loan);
        binding.setViewCtrl(new LoanCtrl(this, binding.apply));
        MyApplication.setPage(PageType.LOAN);
    }
}
