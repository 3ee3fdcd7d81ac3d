/*
 * Lets the user choose a repayment type for one borrow through RepayTypeCtrl, built from the
 * intent's borrow id and this activity. It is started for a result under request code 51. When a
 * child finishes with result code 34, it passes 51 back to its own caller and closes.
 */
package com.zalvevel.beautiful.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.zalvevel.beautiful.MyApplication;
import com.zalvevel.beautiful.R;
import com.zalvevel.beautiful.activity.viewControl.RepayTypeCtrl;
import com.zalvevel.beautiful.beans.common.PageType;
import com.zalvevel.beautiful.databinding.ActivityRepaytypeBinding;

public class RepayTypeActivity extends BaseActivity {

    public static void callMe(Activity context, String borrowId) {
        Intent intent = new Intent(context, RepayTypeActivity.class);
        intent.putExtra("borrowId", borrowId);
        // 51 is the request code, and the same number is also sent back as the result code when a
        // child reports 34.
        context.startActivityForResult(intent, 51);
    }

    private String borrowId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        borrowId = getIntent().getStringExtra("borrowId");
        ActivityRepaytypeBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_repaytype);
        binding.setViewCtrl(new RepayTypeCtrl(borrowId, this));
        MyApplication.setPage(PageType.REPAYTYPE);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This checks the result code, not the request code, so any child that finishes with
        // result 34 closes this page with result 51.
        if (resultCode == 34) {
            setResult(51);
            finish();
        }
    }
}
