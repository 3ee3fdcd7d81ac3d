/*
 * Shows the verification centre as a screen of its own. A new AuthFragmentCtrl drives the binding,
 * reloading on each resume and on pull-to-refresh. Both the top bar's back button and the hardware
 * back key go through ctrl.goBack, so leaving always follows one rule.
 */
package com.zalvevel.beautiful.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.zalvevel.beautiful.AuthBinding;
import com.zalvevel.beautiful.MyApplication;
import com.zalvevel.beautiful.R;
import com.zalvevel.beautiful.activity.viewControl.AuthFragmentCtrl;
import com.zalvevel.beautiful.beans.common.PageType;

/**
 * Verification centre as a screen of its own (the same fragment_auth the main tab shows). The
 * states are asked for each time it shows; leaving goes through AuthFragmentCtrl.goBack.
 */
public class AuthActivity extends BaseActivity {
    private AuthFragmentCtrl ctrl;

    public static void callme(Context context) {
        Intent intent = new Intent(context, AuthActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("认证中心");
        AuthBinding binding = DataBindingUtil.setContentView(this, R.layout.fragment_auth);
        // ctrl is created before the binding and the listeners use it, because they read this
        // field.
        ctrl = new AuthFragmentCtrl(binding, this, this);
        binding.setViewCtrl(ctrl);
        binding.swipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh issues the same request as onResume.
                ctrl.reqData();
            }
        });
        binding.topBar.leftBtnId.leftTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ctrl.goBack();
            }
        });
        MyApplication.setPage(PageType.AUTH);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so the first load of the states happens here.
        ctrl.reqData();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            ctrl.goBack();
            // Returning true consumes the key, so the default finish does not run and goBack
            // decides what happens.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
