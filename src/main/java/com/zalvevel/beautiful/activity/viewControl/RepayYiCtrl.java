/*
 * Runs a two-step card repayment confirmed by an SMS code. Construction fetches the borrow details
 * and binds them. getCodeClick asks the server to send a code and keeps the returned requestno,
 * and ApplyClick submits that requestno with the typed code, phone, card number and amount.
 * requestno links the two calls, so ApplyClick will not submit until a code request has succeeded.
 * repayYiVM holds the phone and code the user edits, and its phone is seeded from the details.
 */
package com.zalvevel.beautiful.activity.viewControl;

import android.databinding.ObservableField;
import android.text.TextUtils;
import android.view.View;

import com.zalvevel.beautiful.R;
import com.zalvevel.beautiful.activity.RepayYiBaoActivity;
import com.zalvevel.beautiful.activity.ViewModel.RepayYiVM;
import com.zalvevel.beautiful.activity.ViewModel.YiDetailsRec;
import com.zalvevel.beautiful.activity.ViewModel.receive.PaydecodeRec;
import com.zalvevel.beautiful.activity.ViewModel.receive.YePayCodeRec;
import com.zalvevel.beautiful.databinding.ActivityRepayYiBaoBinding;
import com.zalvevel.beautiful.server.remote.RDDClient;
import com.zalvevel.beautiful.server.remote.RequestCallBack;
import com.zalvevel.beautiful.server.remote.user.RepayService;
import com.zalvevel.beautiful.server.remote.user.receive.OauthTokenMo;
import com.zalvevel.beautiful.utils.DialogUtils;
import com.zalvevel.beautiful.utils.Util;
import com.zalvevel.beautiful.utils.statistics.SharedInfo;
import com.zalvevel.beautiful.utils.yintongUtil.PayOrder;
import com.zalvevel.beautiful.widgets.RepayYiInfoDialog;
import com.zalvevel.beautiful.widgets.Time1Dialog;
import com.zalvevel.wireless.network.entity.HttpResult;
import com.zalvevel.wireless.tools.utils.ActivityManage;
import com.zalvevel.wireless.tools.utils.ContextHolder;
import com.zalvevel.wireless.tools.utils.RegularUtil;
import com.zalvevel.wireless.tools.utils.TextUtil;
import com.zalvevel.wireless.tools.utils.ToastUtil;

import retrofit2.Call;
import retrofit2.Response;

public class RepayYiCtrl {
    /**
     * Filled only by a successful code request; ApplyClick checks it before submitting.
     */
    private ObservableField<String> requestno = new ObservableField<>();

    private YiDetailsRec yiDetailsRec;
    private OauthTokenMo entity = SharedInfo.getInstance().getEntity(OauthTokenMo.class);
    private RepayYiBaoActivity act;

    private String borrowId;
    public RepayYiVM repayYiVM;
    private ActivityRepayYiBaoBinding binding;
    private PayOrder order;

    public RepayYiCtrl(RepayYiBaoActivity act, ActivityRepayYiBaoBinding DataBinding, String borrowId) {
        this.act = act;
        this.borrowId = borrowId;
        this.binding = DataBinding;
        // Created before the query starts, so the click handlers read from a model object even
        // before the details arrive.
        repayYiVM = new RepayYiVM();
        searchYiData(DataBinding);
    }

    private void searchYiData(ActivityRepayYiBaoBinding binding) {
        Call<HttpResult<YiDetailsRec>> call = RDDClient.
                getService(RepayService.class).details(entity.getUserId(), borrowId);
        call.enqueue(new RequestCallBack<HttpResult<YiDetailsRec>>() {
            @Override
            public void onSuccess(Call<HttpResult<YiDetailsRec>> call, Response<HttpResult<YiDetailsRec>> response) {
                yiDetailsRec = response.body().getData();
                binding.setData(yiDetailsRec);
                // Prefills the phone with the number on record, which the user may then edit.
                repayYiVM.setPhone(yiDetailsRec.getPhone());
            }
        });
    }

    /**
     * 获取验证码
     */
    public void getCodeClick(View view) {
        // An invalid phone shows a dialog and no request is sent, nor before the details arrived.
        if (!RegularUtil.isPhone(repayYiVM.getPhone())) {
            DialogUtils.showToastDialog(Util.getActivity(view), ContextHolder.getContext().getString(R.string.login_phone_error));
        } else if (yiDetailsRec != null) {
            Call<HttpResult<YePayCodeRec>> call = RDDClient.getService(RepayService.class).
                    yeeAuthSign(yiDetailsRec.getAmount(), yiDetailsRec.getCardNo(), borrowId, repayYiVM.getPhone());
            call.enqueue(new RequestCallBack<HttpResult<YePayCodeRec>>() {
                @Override
                public void onSuccess(Call<HttpResult<YePayCodeRec>> call, Response<HttpResult<YePayCodeRec>> response) {
                    if (response.body().getData().isSuccess()) {
                        // On success, the countdown on the code button starts and the requestno is
                        // kept for ApplyClick. On failure, the server's paymentInfo text is shown.
                        binding.timeButton.runTimer();
                        requestno.set(response.body().getData().getRequestno());
                    } else {
                        ToastUtil.toast(response.body().getData().getPaymentInfo());
                    }
                }
            });
        }
    }


    public void ApplyClick(View view) {
        // Checks run in the order phone, code, requestno, and the first failure shows its own
        // dialog without sending anything.
        if (!RegularUtil.isPhone(repayYiVM.getPhone())) {
            DialogUtils.showToastDialog(Util.getActivity(view), ContextHolder.getContext().getString(R.string.login_phone_error));
        } else if (TextUtils.isEmpty(repayYiVM.getCode())) {
            DialogUtils.showToastDialog(Util.getActivity(view), ContextHolder.getContext().getString(R.string.forgot_pwd_code_hint_step_1));
        } else if (TextUtil.isEmpty(requestno.get())) {
            DialogUtils.showToastDialog(Util.getActivity(view), ContextHolder.getContext().getString(R.string.repay_code_dialog));
        } else {
            // The card number and amount come from the details record, not from user input.
            Call<HttpResult<PaydecodeRec>> call = RDDClient.getService(RepayService.class).validateCode(requestno.get(),
                    repayYiVM.getCode(), repayYiVM.getPhone(), yiDetailsRec.getCardNo(), yiDetailsRec.getAmount(), borrowId);
            call.enqueue(new RequestCallBack<HttpResult<PaydecodeRec>>() {
                @Override
                public void onSuccess(Call<HttpResult<PaydecodeRec>> call, Response<HttpResult<PaydecodeRec>> response) {
                    if (response.body().getData().isSuccess()) {
                        // Time1Dialog is shown only when validation succeeds; otherwise the
                        // server's paymentInfo is shown.
                        new Time1Dialog(act, act).show();
                    }else {
                        ToastUtil.toast(response.body().getData().getPaymentInfo());
                    }
                }
            });
        }
    }


    public void showInfoDialog(View view) {
        // Does nothing until the details have loaded.
        if (null == yiDetailsRec) {

        } else {
            new RepayYiInfoDialog(ActivityManage.peek(), yiDetailsRec).show();
        }
    }
}
