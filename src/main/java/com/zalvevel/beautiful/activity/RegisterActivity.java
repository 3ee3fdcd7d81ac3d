/*
 * Hosts the registration form. The layout is bound through data binding, and RegisterCtrl, given
 * the binding and this activity, drives the form. The activity itself only sets the title and
 * records the page type.
 */
package com.zalvevel.beautiful.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.zalvevel.beautiful.MyApplication;
import com.zalvevel.beautiful.R;
import com.zalvevel.beautiful.activity.viewControl.RegisterCtrl;
import com.zalvevel.beautiful.beans.common.PageType;
import com.zalvevel.beautiful.databinding.ActivityRegisterBinding;

/**
 * Registration with phone, SMS code, login password and an optional invite code (RegisterCtrl).
 */
public class RegisterActivity extends BaseActivity {

    public static void callMe(Context context) {
        Intent intent = new Intent(context, RegisterActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("注册");
        // DataBindingUtil.setContentView both sets the layout and returns its binding, so no
        // separate setContentView call is made.
        ActivityRegisterBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_register);
        binding.setViewCtrl(new RegisterCtrl(binding, this));
        MyApplication.setPage(PageType.REGISTER);
    }
}
