package com.zalvevel.beautiful.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.zalvevel.beautiful.MyApplication;
import com.zalvevel.beautiful.R;
import com.zalvevel.beautiful.activity.viewControl.BankAuthCtrl;
import com.zalvevel.beautiful.beans.common.PageType;
import com.zalvevel.beautiful.databinding.ActivityBankauth1Binding;

/**
 * Host for BankAuthCtrl; the controller receives both the binding and this activity.
 */
public class BankAuth1Activity extends BaseActivity {
    private ActivityBankauth1Binding binding;
    public static void callMe(Context context) {
        Intent intent = new Intent(context, BankAuth1Activity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bankauth1);
        binding.setCtrl(new BankAuthCtrl(binding,this));
        // Records BANKAUTH1 as the current page each time this screen is created.
        MyApplication.setPage(PageType.BANKAUTH1);
    }
}
