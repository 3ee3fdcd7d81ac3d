/*
 * Drives the payment-method screen from the intent that opened it: the borrow id, `canPost` flag,
 * order number and a serialized view model. It shows the stored username only when the user is
 * logged in, then binds the view model. `submit` posts the three intent values and, on success,
 * returns result 130 to the caller and closes the screen.
 */
package com.zalvevel.beautiful.activity.viewControl;

import android.content.Intent;
import android.view.View;

import com.zalvevel.beautiful.activity.ViewModel.PostInfoVm;
import com.zalvevel.beautiful.activity.ViewModel.SubmitVm;
import com.zalvevel.beautiful.activity.paymentMethodActivity;
import com.zalvevel.beautiful.databinding.ActivityPaymentMethodBinding;
import com.zalvevel.beautiful.server.remote.RDDClient;
import com.zalvevel.beautiful.server.remote.RequestCallBack;
import com.zalvevel.beautiful.server.remote.user.LoanService;
import com.zalvevel.beautiful.server.remote.user.receive.OauthTokenMo;
import com.zalvevel.beautiful.utils.statistics.SharedInfo;
import com.zalvevel.wireless.network.entity.HttpResult;
import com.zalvevel.wireless.tools.utils.ToastUtil;

import retrofit2.Call;
import retrofit2.Response;

public class PaymentMethodCtr {
    private paymentMethodActivity activity;
    private ActivityPaymentMethodBinding binding;
    private String borrowId;
    private boolean canPost;
    private String orderNo;
    private Boolean isLand = false;
    private PostInfoVm vm;
    /**
     * A missing extra leaves the strings null and `canPost` false; the view model is cast straight
     * from the serializable extra.
     */
    public PaymentMethodCtr(ActivityPaymentMethodBinding binding, paymentMethodActivity activity) {
        this.binding = binding;
        this.activity = activity;
        Intent intent = activity.getIntent();
        borrowId = intent.getStringExtra("borrowId");
        canPost = intent.getBooleanExtra("canPost",false);
        orderNo = intent.getStringExtra("orderNo");
        vm = (PostInfoVm) intent.getSerializableExtra("vm");
        // `isLand` defaults to false, so the username is shown only after a login has set it.
        isLand = (Boolean) SharedInfo.getInstance().getValue("isLand", false);
        if (isLand){
            OauthTokenMo mo = SharedInfo.getInstance().getEntity(OauthTokenMo.class);
            binding.tvPhone.setText(mo.getUsername());
        }
        binding.setData(vm);
    }

    public void submit(View view){
        // Sends the intent values exactly as received, with no local checks.
        Call<HttpResult<SubmitVm>> call = RDDClient.getService(LoanService.class).postSubmit(borrowId,canPost,orderNo);
        call.enqueue(new RequestCallBack<HttpResult<SubmitVm>>() {
            @Override
            public void onSuccess(Call<HttpResult<SubmitVm>> call, final Response<HttpResult<SubmitVm>> response) {
                // The result code is set before `finish` so the caller receives 130 when this
                // screen closes.
                activity.setResult(130);
                activity.finish();
                ToastUtil.toast("订单提交成功");
            }
        });
    }
}
