/*
 * Two panels in one layout make a two-step flow. validateUser checks the name and ID fields and,
 * if the server's data says pass, hides step1 and shows step2. resetTradePwd then checks the new
 * password locally and posts it. The second step sends only the new password.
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
import com.zalvevel.beautiful.activity.ViewModel.receive.PassRec;
import com.zalvevel.beautiful.beans.common.PageType;
import com.zalvevel.beautiful.server.remote.NetworkUtil;
import com.zalvevel.beautiful.server.remote.RDDClient;
import com.zalvevel.beautiful.server.remote.RequestCallBack;
import com.zalvevel.beautiful.server.remote.user.MineService;
import com.zalvevel.beautiful.server.remote.user.submit.ForgotPaySub;
import com.zalvevel.beautiful.server.remote.user.submit.UpdatePwdSub;
import com.zalvevel.wireless.network.entity.HttpResult;
import com.zalvevel.wireless.tools.utils.TextUtil;
import com.zalvevel.wireless.tools.utils.ToastUtil;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Finds back the pay password: the user first proves who they are with their real name and ID
 * card number (validateUser), then sets a new 6-digit pay password (resetTradePwd). The screen
 * finishes with RESULT_OK once the new password is saved.
 */
public class ForgotPayActivity extends BaseActivity {
    /**
     * The code only moves from step1 to step2; there is no path back to step 1.
     */
    private View step1;
    private View step2;
    private EditText name;
    private EditText idNo;
    private EditText pwd;
    private EditText confirmPwd;

    /**
     * type is the caller's pay password state ("1": it can be found back, as SetCtrl's payType);
     * the callers always pass "1" and the screen works the same for it.
     */
    public static void callMe(Activity context, String type, int requestCode) {
        Intent intent = new Intent(context, ForgotPayActivity.class);
        intent.putExtra("type", type);
        // Started for a result, so the caller learns of the reset through RESULT_OK with its
        // requestCode.
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_pay);
        ((TextView) findViewById(R.id.top_bar_title)).setText("找回交易密码");
        step1 = findViewById(R.id.forgot_pay_step1);
        step2 = findViewById(R.id.forgot_pay_step2);
        name = (EditText) findViewById(R.id.forgot_pay_name);
        idNo = (EditText) findViewById(R.id.forgot_pay_id_no);
        pwd = (EditText) findViewById(R.id.forgot_pay_pwd);
        confirmPwd = (EditText) findViewById(R.id.forgot_pay_confirm);
        findViewById(R.id.forgot_pay_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                validateUser();
            }
        });
        findViewById(R.id.forgot_pay_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetTradePwd();
            }
        });
        MyApplication.setPage(PageType.FORGOTPAY);
    }

    private void validateUser() {
        String nameText = name.getText().toString().trim();
        String idNoText = idNo.getText().toString().trim();
        // Each field is trimmed and checked only for emptiness; the ID number's format is not
        // checked here.
        if (TextUtil.isEmpty(nameText)) {
            ToastUtil.toast("请输入真实姓名");
            return;
        }
        if (TextUtil.isEmpty(idNoText)) {
            ToastUtil.toast("请输入身份证号");
            return;
        }
        ForgotPaySub sub = new ForgotPaySub();
        sub.setRealName(nameText);
        sub.setIdNo(idNoText);
        Call<HttpResult<PassRec>> call = RDDClient.getService(MineService.class).validateUser(sub);
        NetworkUtil.showCutscenes(call);
        call.enqueue(new RequestCallBack<HttpResult<PassRec>>() {
            @Override
            public void onSuccess(Call<HttpResult<PassRec>> call, Response<HttpResult<PassRec>> response) {
                // A null data and a false pass both stay on step 1 and show the envelope's msg.
                if (response.body().getData() != null && response.body().getData().isPass()) {
                    step1.setVisibility(View.GONE);
                    step2.setVisibility(View.VISIBLE);
                } else {
                    ToastUtil.toast(response.body().getMsg());
                }
            }
        });
    }

    private void resetTradePwd() {
        String pwdText = pwd.getText().toString().trim();
        // matches needs the whole string to be exactly six digits; "123456" passes, while "12345a"
        // and "1234567" fail.
        if (!pwdText.matches("\\d{6}")) {
            ToastUtil.toast("交易密码为6位数字");
            return;
        }
        // The confirmation is trimmed the same way before comparing, so " 123456" matches
        // "123456".
        if (!pwdText.equals(confirmPwd.getText().toString().trim())) {
            ToastUtil.toast("两次输入的密码不一致");
            return;
        }
        UpdatePwdSub sub = new UpdatePwdSub();
        // Only the new password is filled in; the name and ID from step 1 are not sent.
        sub.setNewPwd(pwdText);
        Call<HttpResult> call = RDDClient.getService(MineService.class).resetTradePwd(sub);
        NetworkUtil.showCutscenes(call);
        call.enqueue(new RequestCallBack<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                ToastUtil.toast(response.body().getMsg());
                // Set before finish so the caller receives it.
                setResult(RESULT_OK);
                finish();
            }
        });
    }
}
