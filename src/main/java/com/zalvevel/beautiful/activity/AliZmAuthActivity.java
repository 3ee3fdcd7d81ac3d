/*
 * Hosts the screen whose behaviour lives in AliZmCtrl, passing it the root view, a "state" string
 * taken from the launch intent, and this activity. Data is requested again on every resume. When a
 * child screen returns RES_TB as both request code and result code, this screen closes.
 */
package com.zalvevel.beautiful.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.zalvevel.beautiful.MyApplication;
import com.zalvevel.beautiful.R;
import com.zalvevel.beautiful.activity.viewControl.AliZmCtrl;
import com.zalvevel.beautiful.beans.common.PageType;
import com.zalvevel.beautiful.common.RequestResultCode;
import com.zalvevel.beautiful.databinding.ActivityAlizmauthBinding;

public class AliZmAuthActivity extends BaseActivity {
    private ActivityAlizmauthBinding alizmauthBinding;
    private AliZmCtrl aliZmCtrl;

    /**
     * The state travels as the "state" extra; if the caller passes null, onCreate reads null back
     * and hands it to AliZmCtrl.
     */
    public static void callMe(Context context, String state) {
        Intent intent = new Intent(context, AliZmAuthActivity.class);
        intent.putExtra("state", state);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        alizmauthBinding = DataBindingUtil.setContentView(this, R.layout.activity_alizmauth);
        String state = getIntent().getStringExtra("state");
        aliZmCtrl = new AliZmCtrl(alizmauthBinding.getRoot(), state, this);
        alizmauthBinding.setViewCtrl(aliZmCtrl);
        MyApplication.setPage(PageType.ALIZMAUTH);
    }
    @Override
    protected void onResume() {
        super.onResume();
        // onResume follows onCreate, so this also makes the first request, and it refreshes again
        // whenever the user comes back from another screen.
        aliZmCtrl.reqData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super runs first, so BaseActivity's request-code-17 rule can finish this screen before
        // the RES_TB check.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode==RequestResultCode.RES_TB&&resultCode==RequestResultCode.RES_TB){
            finish();
        }
    }
}
