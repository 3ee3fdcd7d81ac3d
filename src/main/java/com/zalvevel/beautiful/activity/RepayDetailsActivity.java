package com.zalvevel.beautiful.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.zalvevel.beautiful.MyApplication;
import com.zalvevel.beautiful.R;
import com.zalvevel.beautiful.activity.viewControl.RePayDetailsCtrl;
import com.zalvevel.beautiful.beans.common.PageType;
import com.zalvevel.beautiful.databinding.ActivityRepayDetailsBinding;

/**
 * Details of one borrow and its repayment. type decides the repay button (see RePayDetailsCtrl):
 * "1" repayable, "3" paid and being processed, anything else hidden.
 */
public class RepayDetailsActivity extends BaseActivity {
    private ActivityRepayDetailsBinding binding;
    private String borrowId;

    public static void callMe(Activity activity, String borrowId, String type) {
        Intent intent = new Intent(activity, RepayDetailsActivity.class);
        intent.putExtra("borrowId", borrowId);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        borrowId = getIntent().getStringExtra("borrowId");
        String type = getIntent().getStringExtra("type");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_repay_details);
        binding.setViewCtrl(new RePayDetailsCtrl(borrowId, type, binding));
        MyApplication.setPage(PageType.REPAYDETAILS);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RepayTypeActivity (request code 51) reports 51 once a payment went through; the success
        // screen then takes over from these details.
        if (requestCode == 51 && resultCode == 51) {
            RepaySuccessAct.CallMe(this, borrowId);
            finish();
        }
    }
}
