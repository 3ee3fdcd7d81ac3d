/*
 * Collects the old, new and confirmation pay passwords, checks them on the device, and sends one
 * request that either sets or updates the password depending on payType. submit checks the old
 * password first, then the new one, then the confirmation, so only the first rule that fails is
 * toasted and nothing is sent. A successful reply, or a password found back through
 * ForgotPayActivity, closes the screen with RESULT_OK. A caller that used callMe gets that result
 * under REQUEST_CODE; callMeNoResult opens the same screen without waiting for a result.
 */
package com.zalvevel.beautiful.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zalvevel.beautiful.MyApplication;
import com.zalvevel.beautiful.R;
import com.zalvevel.beautiful.beans.common.PageType;
import com.zalvevel.beautiful.common.RequestResultCode;
import com.zalvevel.beautiful.server.remote.NetworkUtil;
import com.zalvevel.beautiful.server.remote.RDDClient;
import com.zalvevel.beautiful.server.remote.RequestCallBack;
import com.zalvevel.beautiful.server.remote.user.MineService;
import com.zalvevel.beautiful.server.remote.user.submit.UpdatePwdSub;
import com.zalvevel.wireless.network.entity.HttpResult;
import com.zalvevel.wireless.tools.utils.ToastUtil;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Sets or changes the 6-digit pay password. payType is SetCtrl's pay password state: 0 sets a
 * first one (new password twice); 1 and 2 change it (old, then new twice), and with 1 the
 * password can also be found back through ForgotPayActivity.
 */
public class SettingsPayPwdAct extends BaseActivity {
    /**
     * Request code of callMe; the screen finishes with RESULT_OK once the password is saved.
     */
    public static final int REQUEST_CODE = 104;

    /**
     * Read once in onCreate; a missing extra gives 0, which is the mode for setting a first
     * password.
     */
    private int payType;
    private EditText oldPwd;
    private EditText newPwd;
    private EditText confirmPwd;

    /**
     * Started for a result, so the caller's onActivityResult sees RESULT_OK under REQUEST_CODE
     * once the password is saved.
     */
    public static void callMe(Activity context, int payType) {
        Intent intent = new Intent(context, SettingsPayPwdAct.class);
        intent.putExtra("payType", payType);
        context.startActivityForResult(intent, REQUEST_CODE);
    }

    /**
     * Uses the same extras as callMe, but because no result is requested, the setResult calls at
     * the end reach no caller.
     */
    public static void callMeNoResult(Activity context, int payType) {
        Intent intent = new Intent(context, SettingsPayPwdAct.class);
        intent.putExtra("payType", payType);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings_pay_pwd);
        payType = getIntent().getIntExtra("payType", 0);
        ((TextView) findViewById(R.id.top_bar_title)).setText(payType == 0 ? R.string.mine_settings_set_pwd : R.string.mine_settings_update_paypaw);
        oldPwd = (EditText) findViewById(R.id.pay_old_pwd);
        newPwd = (EditText) findViewById(R.id.pay_new_pwd);
        confirmPwd = (EditText) findViewById(R.id.pay_confirm_pwd);
        // Any payType other than 0, not only 1 and 2, shows the old password field, and submit
        // then requires that field to be filled.
        if (payType != 0) {
            oldPwd.setVisibility(View.VISIBLE);
        }
        // Only type 1 offers the forgot link; with type 2 the user must know the old password.
        if (payType == 1) {
            View forgot = findViewById(R.id.pay_forgot);
            forgot.setVisibility(View.VISIBLE);
            forgot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ForgotPayActivity.callMe(SettingsPayPwdAct.this, "1", RequestResultCode.REQ_FORGOT_PAY);
                }
            });
        }
        findViewById(R.id.pay_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        MyApplication.setPage(PageType.SETPAYPWD);
    }

    /**
     * A pay password found back through ForgotPayActivity is saved there, so this screen is done
     * too.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RequestResultCode.REQ_FORGOT_PAY && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    private void submit() {
        String newText = newPwd.getText().toString().trim();
        // Both fields are trimmed, so " 123456 " passes while "12345" or "12a456" fail; the old
        // password is checked only when changing an existing one.
        if (payType != 0 && !oldPwd.getText().toString().trim().matches("\\d{6}")) {
            ToastUtil.toast("请输入6位数字原交易密码");
            return;
        }
        if (!newText.matches("\\d{6}")) {
            ToastUtil.toast("交易密码为6位数字");
            return;
        }
        // Both values are trimmed before the comparison, so trailing spaces in the confirmation do
        // not count as a mismatch.
        if (!newText.equals(confirmPwd.getText().toString().trim())) {
            ToastUtil.toast("两次输入的密码不一致");
            return;
        }
        UpdatePwdSub sub = new UpdatePwdSub();
        sub.setNewPwd(newText);
        Call<HttpResult> call;
        // Mode 0 sends only the new password to setTradePwd; every other mode also adds the old
        // password and calls updatePayPwd.
        if (payType == 0) {
            call = RDDClient.getService(MineService.class).setTradePwd(sub);
        } else {
            sub.setOldPwd(oldPwd.getText().toString().trim());
            call = RDDClient.getService(MineService.class).updatePayPwd(sub);
        }
        NetworkUtil.showCutscenes(call);
        call.enqueue(new RequestCallBack<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                // The server's message is shown whatever the code is, so a failure reply still
                // tells the user why, and the screen stays open for another try.
                ToastUtil.toast(response.body().getMsg());
                // RequestCallBack also hands a wrong pay password (code 401) to onSuccess.
                if (response.body().getCode() != RequestCallBack.SUCCESS) {
                    return;
                }
                // Reached only on the success code; the caller started with REQUEST_CODE then
                // reloads the pay password state.
                setResult(RESULT_OK);
                finish();
            }
        });
    }
}
