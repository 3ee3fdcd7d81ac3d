/*
 * Drives the Alipay credit authorization screen. The constructor seeds the view model with the
 * passed-in state and immediately requests server data. That response replaces the state and
 * supplies the API key and user id. goCredit hands those two values to the Moxie SDK with the
 * "alipay" function, and each non-null SDK callback is serialized with Gson and posted back to the
 * server. The API key and user id stay null until the first request succeeds, so goCredit relies
 * on that response having arrived.
 */
package com.zalvevel.beautiful.activity.viewControl;

import android.util.Log;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.zalvevel.beautiful.activity.AliZmAuthActivity;
import com.zalvevel.beautiful.activity.ViewModel.CreditZmxyVM;
import com.zalvevel.beautiful.server.remote.NetworkUtil;
import com.zalvevel.beautiful.server.remote.RDDClient;
import com.zalvevel.beautiful.server.remote.RequestCallBack;
import com.zalvevel.beautiful.server.remote.user.MineService;
import com.zalvevel.wireless.network.entity.HttpResult;
import com.moxie.client.manager.MoxieCallBack;
import com.moxie.client.manager.MoxieCallBackData;
import com.moxie.client.manager.MoxieContext;
import com.moxie.client.manager.MoxieSDK;
import com.moxie.client.model.MxParam;

import retrofit2.Call;
import retrofit2.Response;

public class AliZmCtrl {

    public AliZmCtrl(View view, String isCredit, AliZmAuthActivity activity) {
        viewModel.setIsCredit(isCredit);
        this.activity = activity;
        reqData();
    }

    private AliZmAuthActivity activity;
    public CreditZmxyVM viewModel = new CreditZmxyVM();

    private String appkey;

    private String tbAuthUrl;

    private String userId;

    /**
     * Reads zmState, apiKey and userId from the response data object. zmState overwrites the state
     * set in the constructor, so the view shows the server's value once this returns.
     */
    public void reqData() {
        Call<HttpResult<JSONObject>> call = RDDClient.getService(MineService.class).moxieView();
        NetworkUtil.showCutscenes(call);
        call.enqueue(new RequestCallBack<HttpResult<JSONObject>>() {
            @Override
            public void onSuccess(Call<HttpResult<JSONObject>> call, Response<HttpResult<JSONObject>> response) {
                String zhima = response.body().getData().getString("zmState");
                appkey = response.body().getData().getString("apiKey");
                userId = response.body().getData().getString("userId");
                viewModel.setIsCredit(zhima);
            }
        });
    }

    /**
     * 前往芝麻认证
     *
     * @param view
     */
    public void goCredit(View view) {
        MxParam mxParam = new MxParam();
        mxParam.setUserId(userId);
        mxParam.setApiKey(appkey);
        mxParam.setFunction("alipay");
        // The callback's return value tells the SDK whether the result was handled here. Only code
        // 1 closes the SDK page and returns true; every other code returns false.
        MoxieSDK.getInstance().start(activity, mxParam, new MoxieCallBack() {
            @Override
            public boolean callback(MoxieContext moxieContext, MoxieCallBackData moxieCallBackData) {
                if (moxieCallBackData != null) {
                    // The whole callback object is sent on every non-null callback, before the
                    // code is inspected, so results other than code 1 are synced too.
                    String params = new Gson().toJson(moxieCallBackData);
                    syncMoxie(params);
                    switch (moxieCallBackData.getCode()) {
                        case 1:
                            Log.e("moxie", moxieCallBackData.toString());
                            moxieContext.finish();
                            return true;
                        default:
                            break;
                    }
                }
                return false;
            }
        });
    }

    /**
     * Posts the JSON to the sync endpoint. The success handler is empty and no onFailure is
     * overridden here, so the reply is not used by this class.
     */
    private void syncMoxie(String params) {
        Call<HttpResult<JSONObject>> call = RDDClient.getService(MineService.class).moxieSync(params);
        call.enqueue(new RequestCallBack<HttpResult<JSONObject>>() {
            @Override
            public void onSuccess(Call<HttpResult<JSONObject>> call, Response<HttpResult<JSONObject>> response) {

            }
        });
    }
}
