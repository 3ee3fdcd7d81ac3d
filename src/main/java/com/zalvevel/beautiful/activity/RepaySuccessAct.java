/*
 * Shows the repayment-success page for one borrow: the borrow id from the intent goes straight
 * into RepaySuccessCtrl, which is bound to the layout. Unlike the other repay pages, it is started
 * without asking for a result.
 */
package com.zalvevel.beautiful.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.zalvevel.beautiful.MyApplication;
import com.zalvevel.beautiful.R;
import com.zalvevel.beautiful.activity.viewControl.RepaySuccessCtrl;
import com.zalvevel.beautiful.beans.common.PageType;
import com.zalvevel.beautiful.databinding.ActivityRepaySuccessBinding;

public class RepaySuccessAct extends BaseActivity {

    ActivityRepaySuccessBinding binding;

    public static void CallMe(Context context, String borrowId) {
        Intent intent = new Intent(context, RepaySuccessAct.class);
        intent.putExtra("borrowId", borrowId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_repay_success);
        // The borrow id is read once at creation and is not stored in a field in this class.
        binding.setCtrl(new RepaySuccessCtrl(binding, getIntent().getStringExtra("borrowId")));
        MyApplication.setPage(PageType.REPAYSUCCES);
    }


}
