package com.zalvevel.beautiful.server.remote;

import android.app.Activity;

import com.zalvevel.beautiful.activity.LoginActivity;
import com.zalvevel.beautiful.server.remote.user.receive.OauthTokenMo;
import com.zalvevel.beautiful.utils.statistics.SharedInfo;
import com.zalvevel.wireless.network.entity.HttpResult;
import com.zalvevel.wireless.tools.utils.ActivityManage;
import com.zalvevel.wireless.tools.utils.ToastUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Callback for the HttpResult replies of the server. It closes the loading box, then:
 * code 200 goes to onSuccess; code 401 (wrong pay password, which LoanCtrl handles itself) goes to
 * onSuccess too; code 410 (not logged in or the token is no longer valid) shows the message, forgets
 * the stored login and opens the login screen; any other code shows the server's message. A reply
 * that is not HTTP 2xx, or has no body, is handled like a network failure.
 */
public abstract class RequestCallBack<T> implements Callback<T> {
    public static final int SUCCESS = 200;
    public static final int PAY_PWD_ERROR = 401;
    public static final int NOT_LOGIN = 410;

    public abstract void onSuccess(Call<T> call, Response<T> response);

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        NetworkUtil.dismissCutscenes();
        if (!response.isSuccessful() || response.body() == null) {
            onFailure(call, new HttpException(response));
            return;
        }
        HttpResult result = (HttpResult) response.body();
        if (result.getCode() == SUCCESS || result.getCode() == PAY_PWD_ERROR) {
            onSuccess(call, response);
        } else if (result.getCode() == NOT_LOGIN) {
            ToastUtil.toast(result.getMsg());
            SharedInfo.getInstance().remove("isLand");
            SharedInfo.getInstance().remove(OauthTokenMo.class);
            Activity activity = ActivityManage.peek();
            if (activity != null && !(activity instanceof LoginActivity)) {
                LoginActivity.callMe(activity);
            }
        } else {
            ToastUtil.toast(result.getMsg());
        }
    }

    /**
     * A call cancelled by the user (closing the loading box) shows nothing.
     */
    @Override
    public void onFailure(Call<T> call, Throwable t) {
        NetworkUtil.dismissCutscenes();
        if (!call.isCanceled()) {
            ToastUtil.toast("网络异常，请稍后重试");
        }
    }
}
