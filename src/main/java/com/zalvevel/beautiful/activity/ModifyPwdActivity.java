/*
 * Lets the user change their login password. The submit button runs submit(), which checks the
 * three fields locally in a fixed order and stops at the first failure with a toast, so only one
 * message shows at a time. When every check passes, an UpdatePwdSub holding the old and new
 * passwords is posted through MineService.updatePwd. A successful reply closes the screen.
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
import com.zalvevel.beautiful.server.remote.NetworkUtil;
import com.zalvevel.beautiful.server.remote.RDDClient;
import com.zalvevel.beautiful.server.remote.RequestCallBack;
import com.zalvevel.beautiful.server.remote.user.MineService;
import com.zalvevel.beautiful.server.remote.user.submit.UpdatePwdSub;
import com.zalvevel.beautiful.utils.InputCheck;
import com.zalvevel.wireless.network.entity.HttpResult;
import com.zalvevel.wireless.tools.utils.TextUtil;
import com.zalvevel.wireless.tools.utils.ToastUtil;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Changes the login password of the logged-in user: the old one, and the new one typed twice.
 */
public class ModifyPwdActivity extends BaseActivity {
    private EditText oldPwd;
    private EditText newPwd;
    private EditText confirmPwd;

    public static void callMe(Context context) {
        Intent intent = new Intent(context, ModifyPwdActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_pwd);
        ((TextView) findViewById(R.id.top_bar_title)).setText("修改登录密码");
        oldPwd = (EditText) findViewById(R.id.modify_old_pwd);
        newPwd = (EditText) findViewById(R.id.modify_new_pwd);
        confirmPwd = (EditText) findViewById(R.id.modify_confirm_pwd);
        findViewById(R.id.modify_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        MyApplication.setPage(PageType.MODIFYPWD);
    }

    /**
     * On success the server's message is shown and the screen closes.
     */
    private void submit() {
        // Both values are trimmed, so leading or trailing spaces never reach the request and a
        // field of only spaces counts as empty.
        String oldText = oldPwd.getText().toString().trim();
        String newText = newPwd.getText().toString().trim();
        // The old password is only checked for being non-empty here; it is not compared against
        // anything locally.
        if (TextUtil.isEmpty(oldText)) {
            ToastUtil.toast("请输入原密码");
            return;
        }
        // The new password must pass InputCheck.checkPwd; on failure the settings_pwd_desc text is
        // shown as the hint.
        if (!InputCheck.checkPwd(newText)) {
            ToastUtil.toast(R.string.settings_pwd_desc);
            return;
        }
        // The confirmation is trimmed before comparing too, so "abc123 " and "abc123" count as
        // equal.
        if (!newText.equals(confirmPwd.getText().toString().trim())) {
            ToastUtil.toast("两次输入的密码不一致");
            return;
        }
        UpdatePwdSub sub = new UpdatePwdSub();
        sub.setOldPwd(oldText);
        sub.setNewPwd(newText);
        Call<HttpResult> call = RDDClient.getService(MineService.class).updatePwd(sub);
        // The call is handed to NetworkUtil.showCutscenes before it is queued, so whatever that
        // attaches is in place when the request starts.
        NetworkUtil.showCutscenes(call);
        call.enqueue(new RequestCallBack<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                // The reply's message is toasted as-is before finish(), so the user still sees it
                // on the previous screen.
                ToastUtil.toast(response.body().getMsg());
                finish();
            }
        });
    }
}
