/*
 * Backs the repayment-success screen. The constructor requests the credit result for the borrowId
 * and copies it into the observable fields the layout binds to. Two click handlers then leave the
 * screen, one for the home page and one for this order's detail page.
 */
package com.zalvevel.beautiful.activity.viewControl;

import android.databinding.ObservableField;
import android.view.View;

import com.zalvevel.beautiful.activity.MainActivity;
import com.zalvevel.beautiful.activity.RepayDetailsActivity;
import com.zalvevel.beautiful.activity.ViewModel.receive.RepaySuccessRec;
import com.zalvevel.beautiful.databinding.ActivityRepaySuccessBinding;
import com.zalvevel.beautiful.server.remote.NetworkUtil;
import com.zalvevel.beautiful.server.remote.RDDClient;
import com.zalvevel.beautiful.server.remote.RequestCallBack;
import com.zalvevel.beautiful.server.remote.user.RepayService;
import com.zalvevel.beautiful.utils.Util;
import com.zalvevel.wireless.network.entity.HttpResult;
import com.zalvevel.wireless.tools.utils.ActivityManage;
import com.zalvevel.wireless.tools.utils.StringFormat;
import com.zalvevel.wireless.tools.utils.ToastUtil;
import com.ta.utdid2.android.utils.StringUtils;

import retrofit2.Call;
import retrofit2.Response;

public class RepaySuccessCtrl {
    public ObservableField<String> loanAmount = new ObservableField<>();
    public ObservableField<String> RepayAmount = new ObservableField<>();
    /**
     * 是否获得信用
     */
    public ObservableField<Boolean> isCredit = new ObservableField<>(false);

    private ActivityRepaySuccessBinding binding;
    private String borrowId;

    public RepaySuccessCtrl(ActivityRepaySuccessBinding binding,String borrowId) {
        this.binding = binding;
        this.borrowId = borrowId;
        reqData();
    }

    private void reqData() {
        Call<HttpResult<RepaySuccessRec>> call = RDDClient.getService(RepayService.class).credit(borrowId);
        // Shows the loading cutscene tied to this call while it runs.
        NetworkUtil.showCutscenes(call);
        call.enqueue(new RequestCallBack<HttpResult<RepaySuccessRec>>() {
            @Override
            public void onSuccess(Call<HttpResult<RepaySuccessRec>> call, Response<HttpResult<RepaySuccessRec>> response) {
                reqVm(response.body().getData());
            }
        });
    }

    private void reqVm(RepaySuccessRec rec) {
        // The credit figure goes through subZeroAndDot, and the repaid amount is formatted by
        // doubleFormat and gets a 元 suffix.
        loanAmount.set(StringFormat.subZeroAndDot(rec.getCredit()));
        RepayAmount.set(StringFormat.doubleFormat(rec.getRepayAmount())+"元");
        // Only the exact state string success marks credit as granted; any other value, including
        // null, clears the flag.
        if ("success".equals(rec.getState())) {
            isCredit.set(true);
        } else {
            isCredit.set(false);
        }
    }

    public void goHome(View v){
        // Calls ActivityManage.finish before starting MainActivity from the view's context.
        ActivityManage.finish();
        MainActivity.callMe(v.getContext());
    }
    public void goOrderDetails(View v){
        // Without a borrowId the detail page is not opened, and a toast suggests returning home.
        // Otherwise the fixed string 2 is passed with the id.
        if (!StringUtils.isEmpty(borrowId)){
            ActivityManage.finish();
            RepayDetailsActivity.callMe(Util.getActivity(v),borrowId,"2");
        }else{
            ToastUtil.toast("网络异常，请返回首页");
        }
    }


}
