package com.zalvevel.beautiful.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.zalvevel.beautiful.MyApplication;
import com.zalvevel.beautiful.R;
import com.zalvevel.beautiful.activity.ViewModel.receive.HomeInfoRec;
import com.zalvevel.beautiful.activity.viewControl.BankAuth2Ctrl;
import com.zalvevel.beautiful.beans.common.PageType;
import com.zalvevel.beautiful.databinding.ActivityBankAuth2Binding;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BankAuth2Activity extends BaseActivity {
    private ActivityBankAuth2Binding binding;

    public static void callMe(Context context,List<HomeInfoRec.AuthsInfoBean>authsInfo) {
        Intent intent = new Intent(context, BankAuth2Activity.class);
        // The list goes in as Serializable and is cast back to ArrayList in onCreate, so callers
        // must pass an ArrayList whose elements are serializable or that cast throws
        // ClassCastException.
        intent.putExtra("authsInfo", (Serializable) authsInfo);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bank_auth2);
        ArrayList<HomeInfoRec.AuthsInfoBean> authsInfo = (ArrayList<HomeInfoRec.AuthsInfoBean>) getIntent().getSerializableExtra("authsInfo");
        binding.setCtrl(new BankAuth2Ctrl(binding, this, authsInfo));
        // The left text in the included toolbar is wired here in code rather than in the layout,
        // so a tap goes through the same dialog as the back key.
        binding.include.leftBtnId.leftTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AuthBack(v);
            }
        });
        MyApplication.setPage(PageType.BANKAUTH1);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning false without calling super means the system's default back handling never
        // runs, so the activity stays open and only the dialog appears.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            AuthBack(binding.getRoot());
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

}
