package com.zalvevel.beautiful.activity.viewControl;

import android.view.View;

import com.zalvevel.beautiful.activity.ShippingMethodActivity;
import com.zalvevel.beautiful.activity.ViewModel.PostInfo;
import com.zalvevel.beautiful.activity.ViewModel.PostInfoVm;
import com.zalvevel.beautiful.activity.paymentMethodActivity;
import com.zalvevel.beautiful.databinding.ActivityShippingMethodBinding;
import com.zalvevel.beautiful.server.remote.NetworkUtil;
import com.zalvevel.beautiful.server.remote.RDDClient;
import com.zalvevel.beautiful.server.remote.RequestCallBack;
import com.zalvevel.beautiful.server.remote.user.LoanService;
import com.zalvevel.wireless.network.entity.HttpResult;
import com.zalvevel.wireless.tools.utils.TextUtil;
import com.zalvevel.wireless.tools.utils.ToastUtil;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Shipping step of the phone recycling: loads where the phone goes (PostInfo) and, with the
 * tracking number the user entered, opens the payment method screen.
 */
public class ShipMethodCtr {
    private ShippingMethodActivity activity;
    private ActivityShippingMethodBinding binding;
    /**
     * Null until the post info reply arrives; goNext does nothing before that.
     */
    private PostInfo info;

    public ShipMethodCtr(ActivityShippingMethodBinding binding, ShippingMethodActivity activity) {
        this.binding = binding;
        this.activity = activity;
        reqData();
    }

    private void reqData() {
        Call<HttpResult<PostInfo>> call = RDDClient.getService(LoanService.class).getPostInfo();
        NetworkUtil.showCutscenes(call);
        call.enqueue(new RequestCallBack<HttpResult<PostInfo>>() {
            @Override
            public void onSuccess(Call<HttpResult<PostInfo>> call, Response<HttpResult<PostInfo>> response) {
                info = response.body().getData();
                binding.setData(info);
            }
        });
    }

    /**
     * Copies the post info and the entered tracking number into a PostInfoVm for the next screen;
     * the tracking number is also what that screen submits as orderNo.
     */
    public void goNext(View view) {
        if (info == null) {
            return;
        }
        String nums = binding.etNums.getText().toString().trim();
        if (TextUtil.isEmpty(nums)) {
            ToastUtil.toast("请输入快递单号");
            return;
        }
        PostInfoVm vm = new PostInfoVm();
        vm.setReceive_address(info.getReceive_address());
        vm.setReceive_company(info.getReceive_company());
        vm.setReceive_phone(info.getReceive_phone());
        vm.setPost_company(info.getPost_company());
        vm.setPhone(info.getPhone());
        vm.setOrder_no(info.getOrder_no());
        vm.setName(info.getName());
        vm.setCardNo(info.getCardNo());
        vm.setBackName(info.getBackName());
        vm.setBorrowId(info.getBorrowId());
        vm.setCan_post(info.isCan_post());
        vm.setEtNums(nums);
        paymentMethodActivity.callMe(activity, info.getBorrowId(), info.isCan_post(), nums, vm);
    }
}
