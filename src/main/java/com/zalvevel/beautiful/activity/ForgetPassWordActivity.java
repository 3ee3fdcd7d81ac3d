/*
 * Two independent actions share the three input fields. getCode checks the phone and asks for an
 * SMS code, and starts the TimeButton countdown only when the reply's state is "10". submit checks
 * the phone, code and password locally and posts all three to resetPwd. submit does not check
 * whether getCode was used.
 */
package com.zalvevel.beautiful.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zalvevel.beautiful.MyApplication;
import com.zalvevel.beautiful.R;
import com.zalvevel.beautiful.beans.common.PageType;
import com.zalvevel.beautiful.common.CommonType;
import com.zalvevel.beautiful.server.remote.NetworkUtil;
import com.zalvevel.beautiful.server.remote.RDDClient;
import com.zalvevel.beautiful.server.remote.RequestCallBack;
import com.zalvevel.beautiful.server.remote.user.UserService;
import com.zalvevel.beautiful.server.remote.user.receive.ProbeSmsRec;
import com.zalvevel.beautiful.utils.InputCheck;
import com.zalvevel.beautiful.widgets.TimeButton;
import com.zalvevel.wireless.network.entity.HttpResult;
import com.zalvevel.wireless.tools.encryption.MDUtil;
import com.zalvevel.wireless.tools.utils.RegularUtil;
import com.zalvevel.wireless.tools.utils.TextUtil;
import com.zalvevel.wireless.tools.utils.ToastUtil;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Sets a new login password for a phone after an SMS code sent to it. Opened from the layouts
 * (BaseActivity.toForgetActivity) and, under the name ForgotActivity, from the login screen.
 */
public class ForgetPassWordActivity extends BaseActivity {
    private EditText phone;
    private EditText code;
    private EditText pwd;
    /**
     * Started only after an accepted code request, so a refused request leaves the button free for
     * another try.
     */
    private TimeButton timeButton;

    public static void callMe(Context context) {
        Intent intent = new Intent(context, ForgetPassWordActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_pwd);
        ((TextView) findViewById(R.id.top_bar_title)).setText("找回登录密码");
        phone = (EditText) findViewById(R.id.forget_phone);
        code = (EditText) findViewById(R.id.forget_code);
        pwd = (EditText) findViewById(R.id.forget_pwd);
        timeButton = (TimeButton) findViewById(R.id.forget_time_button);
        timeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCode();
            }
        });
        findViewById(R.id.forget_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        MyApplication.setPage(PageType.FORGOT);
    }

    private void getCode() {
        String phoneText = phone.getText().toString().trim();
        // The phone is checked before signing, so no request goes out for a malformed number.
        if (!RegularUtil.isPhone(phoneText)) {
            ToastUtil.toast(R.string.forgot_phone_hint_step_1_error);
            return;
        }
        // Signed as loginCtrl signs its code request.
        String sign = MDUtil.encode(MDUtil.TYPE.MD5, "SIGN_KEY_PLACEHOLDER" + phoneText + CommonType.REGISTER_CODE);
        Call<HttpResult<ProbeSmsRec>> call = RDDClient.getService(UserService.class).getCode(phoneText, CommonType.FORGET_CODE, sign);
        NetworkUtil.showCutscenes(call);
        call.enqueue(new RequestCallBack<HttpResult<ProbeSmsRec>>() {
            @Override
            public void onSuccess(Call<HttpResult<ProbeSmsRec>> call, Response<HttpResult<ProbeSmsRec>> response) {
                // Any state other than "10" shows the data's own message and leaves the timer
                // idle; the accepted path shows the envelope's msg instead.
                if (!"10".equals(response.body().getData().getState())) {
                    ToastUtil.toast(response.body().getData().getMessage());
                    return;
                }
                timeButton.runTimer();
                ToastUtil.toast(response.body().getMsg());
            }
        });
    }

    /**
     * On success the server's message is shown and the screen closes.
     */
    private void submit() {
        String phoneText = phone.getText().toString().trim();
        String codeText = code.getText().toString().trim();
        String pwdText = pwd.getText().toString().trim();
        // The checks run in this order and stop at the first failure, so only one toast appears;
        // for example, a bad phone is reported even if the code is also empty.
        if (!RegularUtil.isPhone(phoneText)) {
            ToastUtil.toast(R.string.forgot_phone_hint_step_1_error);
            return;
        }
        if (TextUtil.isEmpty(codeText)) {
            ToastUtil.toast(R.string.forgot_pwd_code_hint_step_1);
            return;
        }
        // The password rule lives in InputCheck.checkPwd; on failure the toast shows
        // settings_pwd_desc.
        if (!InputCheck.checkPwd(pwdText)) {
            ToastUtil.toast(R.string.settings_pwd_desc);
            return;
        }
        // The password is sent trimmed, so any spaces at its ends are dropped.
        Call<HttpResult> call = RDDClient.getService(UserService.class).resetPwd(phoneText, pwdText, codeText);
        NetworkUtil.showCutscenes(call);
        call.enqueue(new RequestCallBack<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                ToastUtil.toast(response.body().getMsg());
                finish();
            }
        });
    }
}
