/*
 * Opens a second repayment page for one borrow by giving the intent's borrow id, the binding and
 * this activity to RepayYiCtrl. It shares request code 34 and the REPAYINFO page type with
 * RepayLianLianActivity.
 */
package com.zalvevel.beautiful.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.zalvevel.beautiful.MyApplication;
import com.zalvevel.beautiful.R;
import com.zalvevel.beautiful.activity.viewControl.RepayYiCtrl;
import com.zalvevel.beautiful.beans.common.PageType;
import com.zalvevel.beautiful.databinding.ActivityRepayYiBaoBinding;

public class RepayYiBaoActivity extends BaseActivity {

    private String borrowId;

    public static void callMe(Activity activity, String borrowId) {
        Intent intent = new Intent(activity, RepayYiBaoActivity.class);
        intent.putExtra("borrowId", borrowId);
        activity.startActivityForResult(intent, 34);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The id is read before the layout is set so that the controller receives it when it is
        // constructed.
        borrowId = getIntent().getStringExtra("borrowId");
        ActivityRepayYiBaoBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_repay_yi_bao);
        binding.setViewCtrl(new RepayYiCtrl(RepayYiBaoActivity.this, binding, borrowId));
        MyApplication.setPage(PageType.REPAYINFO);
    }
}
