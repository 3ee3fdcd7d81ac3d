/*
 * Backs the repayment-method chooser. On construction it fetches the payment settings and stores
 * them in observable fields, and each click handler opens a different repayment route based on
 * that state. can_post sets isRepayClick and isBack to opposite values. payChannel together with
 * lianlian_pay_switch decides which card-payment activity lianLianRepay opens, so that tap depends
 * on the fetch having completed.
 */
package com.zalvevel.beautiful.activity.viewControl;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.net.Uri;
import android.view.View;

import cn.pedant.SweetAlert.OnSweetClickListener;
import cn.pedant.SweetAlert.SweetAlertDialog;

import com.alibaba.fastjson.JSONObject;
import com.zalvevel.beautiful.activity.BaseActivity;
import com.zalvevel.beautiful.activity.PhoneRecoveryActivity;
import com.zalvevel.beautiful.activity.RepayAccountActivity;
import com.zalvevel.beautiful.activity.RepayLianLianActivity;
import com.zalvevel.beautiful.activity.RepayYiBaoActivity;
import com.zalvevel.beautiful.activity.ViewModel.receive.PaymentRec;
import com.zalvevel.beautiful.activity.WebActivity;
import com.zalvevel.beautiful.server.remote.NetworkUtil;
import com.zalvevel.beautiful.server.remote.RDDClient;
import com.zalvevel.beautiful.server.remote.RequestCallBack;
import com.zalvevel.beautiful.server.remote.user.RepayService;
import com.zalvevel.beautiful.utils.DialogUtils;
import com.zalvevel.beautiful.utils.Util;
import com.zalvevel.wireless.network.entity.HttpResult;
import com.zalvevel.wireless.tools.utils.ToastUtil;

import retrofit2.Call;
import retrofit2.Response;

public class RepayTypeCtrl {
    /**
     * Set by reqData to the opposite of isBack; both fields hold null until then.
     */
    public ObservableField<Boolean> isRepayClick = new ObservableField<>();
    public ObservableField<Boolean> isBack = new ObservableField<>();
    /**
     * Holds the channel code 10 or 20 that lianLianRepay branches on.
     */
    public ObservableField<String> payChannel = new ObservableField<>();
    //连连支付开关，"on" 为开启
    public ObservableField<String> lianlian_pay_switch = new ObservableField<>();

    private String borrowId;
    private Boolean can_post;
    BaseActivity activity;

    public RepayTypeCtrl(String id, BaseActivity activity) {
        borrowId = id;
        this.activity = activity;
        reqData();
    }

    private void reqData() {
        Call<HttpResult<PaymentRec>> call = RDDClient.getService(RepayService.class).postView();
        NetworkUtil.showCutscenes(call);
        call.enqueue(new RequestCallBack<HttpResult<PaymentRec>>() {
            @Override
            public void onSuccess(Call<HttpResult<PaymentRec>> call, Response<HttpResult<PaymentRec>> response) {
                // When can_post is false, isRepayClick is set and isBack cleared; when it is true,
                // the reverse.
                can_post = response.body().getData().getCan_post();
                payChannel.set(response.body().getData().getPayChannel());
                lianlian_pay_switch.set(response.body().getData().getLianlian_pay_switch());
                if (!can_post) {
                    isRepayClick.set(true);
                    isBack.set(false);
                } else {
                    isRepayClick.set(false);
                    isBack.set(true);
                }

            }
        });
    }

    /**
     * 银行卡还款
     */
    public void bankRepay(View v) {
        // Opens the account page with the fixed type bank.
        RepayAccountActivity.callMe(v.getContext(), "bank");
    }

    /**
     * 支付宝还款
     */
    public void zfbRepay(final View view) {
        // The payment address is requested only when some app handles the alipays scheme;
        // otherwise a toast asks the user to install Alipay.
        if (checkAliPayInstalled(view.getContext())) {
            Call<HttpResult<JSONObject>> call = RDDClient.getService(RepayService.class).generatePayAddr("" + borrowId);
            NetworkUtil.showCutscenes(call);
            call.enqueue(new RequestCallBack<HttpResult<JSONObject>>() {
                @Override
                public void onSuccess(Call<HttpResult<JSONObject>> call, Response<HttpResult<JSONObject>> response) {
                    // The payUrl from the reply is opened with ACTION_VIEW, which hands it to
                    // whichever app claims the link.
                    String payUrl = response.body().getData().getString("payUrl");
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(payUrl));
                    Util.getActivity(view).startActivity(intent);
                }
            });
        } else {
            ToastUtil.toast("请先安装支付宝应用！");
        }
    }

    public static boolean checkAliPayInstalled(Context context) {
        // Resolving a VIEW intent for this URI checks for an installed handler without launching
        // anything; a null component means there is none.
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        ComponentName componentName = intent.resolveActivity(context.getPackageManager());
        return componentName != null;
    }

    /**
     * 在线客服
     */
    public void zfbUnlineRepay(View view) {
        // Opens the online customer-service chat page in WebActivity, with 17 passed as its last
        // argument.
        WebActivity.callMe(activity, "在线客服",
                "https://www.sobot.com/chat/h5/index.html?sysNum=YOUR_SOBOT_SYS_NUM&source=2", 17);
    }

    /**
     * 连连还款
     */
    public void lianLianRepay(View view) {
        // Channel 10 opens RepayLianLianActivity only when the switch reads on; otherwise a toast
        // directs the user to another method. Channel 20 opens RepayYiBaoActivity. Any other
        // value, including null before the fetch, does nothing.
        if ("10".equals(payChannel.get())) {
            if ("on".equals(lianlian_pay_switch.get())) {
                RepayLianLianActivity.callMe(activity, borrowId);
            }else {
                ToastUtil.toast("请选择支付宝或其他还款方式还款");
            }

        } else if ("20".equals(payChannel.get())) {
            RepayYiBaoActivity.callMe(activity, borrowId);
        }
    }

    public void jsRepay(View view) {
        PhoneRecoveryActivity.callMe(activity);
    }

    private void toastShow(String txt) {
        // Shows txt in a dialog whose confirm button only dismisses it.
        DialogUtils.showDialog(activity, txt, new OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                sweetAlertDialog.dismiss();
            }
        }, false);
    }
}
