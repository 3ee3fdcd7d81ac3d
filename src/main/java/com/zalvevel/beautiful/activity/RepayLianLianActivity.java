/*
 * Opens a repayment page for one borrow by passing the intent's borrow id, the binding and this
 * activity to RepayLianCtrl. It is started for a result under request code 34.
 */
package com.zalvevel.beautiful.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.zalvevel.beautiful.MyApplication;
import com.zalvevel.beautiful.R;
import com.zalvevel.beautiful.activity.viewControl.RepayLianCtrl;
import com.zalvevel.beautiful.beans.common.PageType;
import com.zalvevel.beautiful.databinding.ActivityRepaylianlianBinding;

public class RepayLianLianActivity extends BaseActivity {

    private String borrowId;

    public static void callMe(Activity activity,String borrowId) {
        Intent intent = new Intent(activity, RepayLianLianActivity.class);
        intent.putExtra("borrowId", borrowId);
        // RepayYiBaoActivity uses the same request code 34, so a caller cannot tell from the
        // request code alone which of the two repay pages returned.
        activity.startActivityForResult(intent, 34);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra leaves borrowId null, and that null is passed to the controller
        // unchanged.
        borrowId = getIntent().getStringExtra("borrowId");
        ActivityRepaylianlianBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_repaylianlian);
        RepayLianCtrl ctrl = new RepayLianCtrl(this, binding, borrowId);
        binding.setViewCtrl(ctrl);
        MyApplication.setPage(PageType.REPAYINFO);
    }
}
