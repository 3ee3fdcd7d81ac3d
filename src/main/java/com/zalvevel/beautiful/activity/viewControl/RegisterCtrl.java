/*
 * Drives the registration screen. The constructor fetches the agreement list and keeps the
 * register entry for protocolClick. getCodeClick sends a signed SMS code request; a reply with
 * state "10" starts the button countdown and a one-shot timer that shows the voice code link on
 * the UI thread. The voice dialog's callback calls voiceRequests, which hides the link again once
 * the voice code is sent. submitClick checks phone, code and password, then registers with the
 * place held by loginCtrl and closes the screen.
 */
package com.zalvevel.beautiful.activity.viewControl;

import android.databinding.ObservableField;
import android.view.View;

import com.zalvevel.beautiful.R;
import com.zalvevel.beautiful.activity.RegisterActivity;
import com.zalvevel.beautiful.activity.ViewModel.RegisterVm;
import com.zalvevel.beautiful.activity.ViewModel.receive.CommonRec;
import com.zalvevel.beautiful.activity.WebActivity;
import com.zalvevel.beautiful.common.CommonType;
import com.zalvevel.beautiful.databinding.ActivityRegisterBinding;
import com.zalvevel.beautiful.dialog.YuYinDialog;
import com.zalvevel.beautiful.server.remote.NetworkUtil;
import com.zalvevel.beautiful.server.remote.RDDClient;
import com.zalvevel.beautiful.server.remote.RequestCallBack;
import com.zalvevel.beautiful.server.remote.user.CommonService;
import com.zalvevel.beautiful.server.remote.user.UserService;
import com.zalvevel.beautiful.server.remote.user.receive.ProbeSmsRec;
import com.zalvevel.beautiful.utils.InputCheck;
import com.zalvevel.beautiful.utils.Util;
import com.zalvevel.wireless.network.entity.HttpResult;
import com.zalvevel.wireless.network.entity.ListData;
import com.zalvevel.wireless.tools.encryption.MDUtil;
import com.zalvevel.wireless.tools.utils.RegularUtil;
import com.zalvevel.wireless.tools.utils.TextUtil;
import com.zalvevel.wireless.tools.utils.ToastUtil;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Registration: the SMS code (or, 20 seconds after it was sent, a voice code), the form in vm,
 * the registration agreement and the register request. The place sent with the registration is
 * the one the login screen found (loginCtrl.address and coordinate).
 */
public class RegisterCtrl {
    /**
     * Holds phone, code, password and invite as typed; every read trims them and turns null into
     * "".
     */
    public RegisterVm vm = new RegisterVm();
    /**
     * Shows the voice code link; set 20 seconds after an SMS code was sent.
     */
    public ObservableField<Boolean> canSend = new ObservableField<>(false);
    /**
     * Used here only for the countdown button.
     */
    private ActivityRegisterBinding binding;
    private RegisterActivity activity;
    private CommonRec protocol;

    public RegisterCtrl(ActivityRegisterBinding binding, RegisterActivity activity) {
        this.binding = binding;
        this.activity = activity;
        reqData();
    }

    public void getCodeClick(View view) {
        // A null or empty phone becomes "", so isPhone rejects it and trim is never called on
        // null.
        final String phone = TextUtil.isEmpty(vm.getRegisterPhone()) ? "" : vm.getRegisterPhone().trim();
        if (!RegularUtil.isPhone(phone)) {
            ToastUtil.toast(R.string.login_phone_error);
            return;
        }
        // Signed as loginCtrl signs its code request.
        String sign = MDUtil.encode(MDUtil.TYPE.MD5, "SIGN_KEY_PLACEHOLDER" + phone + CommonType.REGISTER_CODE);
        Call<HttpResult<ProbeSmsRec>> call = RDDClient.getService(UserService.class).getCode(phone, CommonType.REGISTER_CODE, sign);
        NetworkUtil.showCutscenes(call);
        call.enqueue(new RequestCallBack<HttpResult<ProbeSmsRec>>() {
            @Override
            public void onSuccess(Call<HttpResult<ProbeSmsRec>> call, Response<HttpResult<ProbeSmsRec>> response) {
                // Only state "10" counts as sent; any other state shows the server's message, with
                // no countdown and no timer.
                if (!"10".equals(response.body().getData().getState())) {
                    ToastUtil.toast(response.body().getData().getMessage());
                    return;
                }
                binding.timeButton.runTimer();
                // A new Timer for each successful request; it cancels itself after its single run,
                // so its thread ends.
                final Timer timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // TimerTask runs on the timer's own thread, so the field change is posted
                        // to the UI thread.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                canSend.set(true);
                            }
                        });
                        timer.cancel();
                    }
                }, 20000);
                ToastUtil.toast(response.body().getMsg());
            }
        });
    }

    public void dialogShow(View view) {
        YuYinDialog yuYinDialog = new YuYinDialog(view.getContext(), new YuYinDialog.yuyinCallBack() {
            @Override
            public void yuyin(YuYinDialog yuYinDialog) {
                voiceRequests(yuYinDialog);
            }
        });
        yuYinDialog.show();
    }

    /**
     * dialogShow does not check the phone, so it is checked here before the voice request.
     */
    private void voiceRequests(final YuYinDialog yuYinDialog) {
        String phone = TextUtil.isEmpty(vm.getRegisterPhone()) ? "" : vm.getRegisterPhone().trim();
        if (!RegularUtil.isPhone(phone)) {
            ToastUtil.toast(R.string.login_phone_error);
            return;
        }
        Call<HttpResult> call = RDDClient.getService(UserService.class).voiceRequests(phone);
        NetworkUtil.showCutscenes(call);
        call.enqueue(new RequestCallBack<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                // Hides the link again; it shows only after another SMS code request succeeds and
                // 20 more seconds pass.
                canSend.set(false);
                yuYinDialog.dismiss();
                ToastUtil.toast("发送成功");
            }
        });
    }

    /**
     * On success the server's message is shown and the screen closes, back to the login screen.
     */
    public void submitClick(View view) {
        String phone = TextUtil.isEmpty(vm.getRegisterPhone()) ? "" : vm.getRegisterPhone().trim();
        String code = TextUtil.isEmpty(vm.getVerificationCode()) ? "" : vm.getVerificationCode().trim();
        String pwd = TextUtil.isEmpty(vm.getRegisterPwd()) ? "" : vm.getRegisterPwd().trim();
        if (!RegularUtil.isPhone(phone)) {
            ToastUtil.toast(R.string.login_phone_error);
            return;
        }
        if (TextUtil.isEmpty(code)) {
            ToastUtil.toast(R.string.register_code_hint);
            return;
        }
        // The trimmed password is checked and is also the value sent.
        if (!InputCheck.checkPwd(pwd)) {
            ToastUtil.toast(R.string.settings_pwd_desc);
            return;
        }
        // Invite is optional; an empty one is sent as "".
        String invite = TextUtil.isEmpty(vm.getInvite()) ? "" : vm.getInvite().trim();
        Call<HttpResult> call = RDDClient.getService(UserService.class).register(phone, pwd, code, invite,
                loginCtrl.address.get(), loginCtrl.coordinate.get(), "android");
        NetworkUtil.showCutscenes(call);
        call.enqueue(new RequestCallBack<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                ToastUtil.toast(response.body().getMsg());
                activity.finish();
            }
        });
    }

    public void finish(View view) {
        activity.finish();
    }

    private void reqData() {
        Call<HttpResult<ListData<CommonRec>>> call = RDDClient.getService(CommonService.class).protocolList("");
        call.enqueue(new RequestCallBack<HttpResult<ListData<CommonRec>>>() {
            @Override
            public void onSuccess(Call<HttpResult<ListData<CommonRec>>> call, Response<HttpResult<ListData<CommonRec>>> response) {
                List<CommonRec> list = response.body().getData().getList();
                for (CommonRec rec : list) {
                    // Keeps the first entry with the register code and stops; later duplicates are
                    // ignored, and with no match protocol stays null.
                    if (CommonType.PROTOCOL_REGISTER.equals(rec.getCode())) {
                        protocol = rec;
                        return;
                    }
                }
            }
        });
    }

    /**
     * Does nothing until the agreement has arrived.
     */
    public void protocolClick(View view) {
        if (protocol != null) {
            // Request code 0: unlike 17 (BaseActivity.onActivityResult) it leaves this screen open.
            WebActivity.callMe(Util.getActivity(view), "注册协议", CommonType.getUrl(protocol.getValue()), 0);
        }
    }
}
