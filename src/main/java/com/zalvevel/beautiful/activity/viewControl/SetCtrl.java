/*
 * Backs the settings screen. It shows the app version and asks the server for the trade-password
 * state. From that reply it stores both a title and the payType code that setPwdClick passes to
 * SettingsPayPwdAct. Until reqdata completes, payType stays at 0 and the title reads as
 * set-password.
 */
package com.zalvevel.beautiful.activity.viewControl;

import android.databinding.ObservableField;
import android.view.View;

import com.zalvevel.beautiful.R;
import com.zalvevel.beautiful.activity.SettingsPayPwdAct;
import com.zalvevel.beautiful.activity.ViewModel.receive.TradeStateRec;
import com.zalvevel.beautiful.server.remote.NetworkUtil;
import com.zalvevel.beautiful.server.remote.RDDClient;
import com.zalvevel.beautiful.server.remote.RequestCallBack;
import com.zalvevel.beautiful.server.remote.user.MineService;
import com.zalvevel.wireless.network.entity.HttpResult;
import com.zalvevel.wireless.tools.utils.ActivityManage;
import com.zalvevel.wireless.tools.utils.ContextHolder;
import com.zalvevel.wireless.tools.utils.PackageUtils;

import retrofit2.Call;
import retrofit2.Response;

public class SetCtrl {
    /**
     * Read once from the package info when the controller is built.
     */
    public ObservableField<String> version = new ObservableField<>(PackageUtils.getVersion(ContextHolder.getContext()));
    public ObservableField<String> pwdtitle = new ObservableField<>(ContextHolder.getContext().getString(R.string.mine_settings_set_pwd));
    /**
     * Holds 0, 1 or 2 as set by reqdata and is passed unchanged to the password screen.
     */
    public int payType = 0;

    public void setPwdClick(View view) {
        // Opens the password screen from the activity currently on top.
        SettingsPayPwdAct.callMe(ActivityManage.peek(), payType);
    }

    /**
     * 查询交易密码状态：可设置为 0，可找回为 1，否则为 2
     */
    public void reqdata() {
        Call<HttpResult<TradeStateRec>> call = RDDClient.getService(MineService.class).getTradeState();
        NetworkUtil.showCutscenes(call);
        call.enqueue(new RequestCallBack<HttpResult<TradeStateRec>>() {
            @Override
            public void onSuccess(Call<HttpResult<TradeStateRec>> call, Response<HttpResult<TradeStateRec>> response) {
                // A missing body leaves payType and the title unchanged.
                if (response.body() != null) {
                    TradeStateRec rec = response.body().getData();
                    // The setable flag is checked first: 0 keeps the set-password title, while 1
                    // and 2 both switch to the update title and differ only in payType.
                    if (rec.isSetable()) {
                        payType = 0;
                        pwdtitle.set(ContextHolder.getContext().getString(R.string.mine_settings_set_pwd));
                    } else {
                        if (rec.isForgetable()){
                            payType = 1;
                        }else{
                            payType = 2;
                        }
                        pwdtitle.set(ContextHolder.getContext().getString(R.string.mine_settings_update_paypaw));
                    }
                }
            }
        });
    }
}
