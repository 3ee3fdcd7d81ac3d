/*
 * Drives the login screen in two modes chosen by canPwd: password login, which first asks the
 * server whether the phone number is registered, and SMS-code login, which first requires storage
 * and location permissions. Both paths read the phone, password and code fields from the binding,
 * attach a device fingerprint and push token, and on success store the returned token through
 * SharedInfo, close the activity with result 0x11 and select the home tab. The constructor starts
 * a protocol-list request whose register-protocol entries later back protocolClick, while
 * getCodeClick and voiceRequests request SMS and voice codes and toggle canSend.
 */
package com.zalvevel.beautiful.activity.viewControl;

import android.Manifest;
import android.databinding.ObservableField;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import cn.tongdun.android.shell.FMAgent;

import com.zalvevel.beautiful.ActivityLoginBinding;
import com.zalvevel.beautiful.MyApplication;
import com.zalvevel.beautiful.R;
import com.zalvevel.beautiful.activity.ForgotActivity;
import com.zalvevel.beautiful.activity.LoginActivity;
import com.zalvevel.beautiful.activity.MainActivity;
import com.zalvevel.beautiful.activity.ViewModel.receive.CommonRec;
import com.zalvevel.beautiful.activity.WebActivity;
import com.zalvevel.beautiful.common.CommonType;
import com.zalvevel.beautiful.common.FeatureConfig;
import com.zalvevel.beautiful.dialog.YuYinDialog;
import com.zalvevel.beautiful.server.remote.NetworkUtil;
import com.zalvevel.beautiful.server.remote.RDDClient;
import com.zalvevel.beautiful.server.remote.RequestCallBack;
import com.zalvevel.beautiful.server.remote.user.CommonService;
import com.zalvevel.beautiful.server.remote.user.UserService;
import com.zalvevel.beautiful.server.remote.user.receive.IsExistsRec;
import com.zalvevel.beautiful.server.remote.user.receive.OauthTokenMo;
import com.zalvevel.beautiful.server.remote.user.receive.ProbeSmsRec;
import com.zalvevel.beautiful.server.remote.user.submit.LoginSub;
import com.zalvevel.beautiful.server.remote.user.submit.NoPwdLoginSub;
import com.zalvevel.beautiful.utils.InputCheck;
import com.zalvevel.beautiful.utils.Util;
import com.zalvevel.beautiful.utils.statistics.SharedInfo;
import com.zalvevel.wireless.network.entity.HttpResult;
import com.zalvevel.wireless.network.entity.ListData;
import com.zalvevel.wireless.tools.encryption.MDUtil;
import com.zalvevel.wireless.tools.utils.ContextHolder;
import com.zalvevel.wireless.tools.utils.PermissionCheck;
import com.zalvevel.wireless.tools.utils.RegularUtil;
import com.zalvevel.wireless.tools.utils.TextUtil;
import com.zalvevel.wireless.tools.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Response;

public class loginCtrl {
    /**
     * Static, so shared across instances; read only when building the SMS-login request, so they
     * carry whatever was last set elsewhere, possibly null.
     */
    public static ObservableField<String> address = new ObservableField<>();
    public static ObservableField<String> coordinate = new ObservableField<>();
    /**
     * False means SMS-code login and true means password login; change flips it and the register
     * button branches on it.
     */
    public ObservableField<Boolean> canPwd= new ObservableField<>(false);
    /**
     * Starts false, is set true 20 seconds after an SMS code is accepted, and goes back to false
     * after a voice code is sent.
     */
    public ObservableField<Boolean> canSend= new ObservableField<>(false);
    public ObservableField<Boolean> check= new ObservableField<>(true);
    public ObservableField<String> Btn2name = new ObservableField<>();
    /**
     * Created anew by each accepted code request and cancelled by its own task once that task
     * fires.
     */
    Timer timer;
    /**
     * Null until the protocol list arrives; after that it holds only entries whose code equals
     * PROTOCOL_REGISTER, possibly none.
     */
    List<CommonRec> registerProtocols;
    private ActivityLoginBinding binding;
    private LoginActivity act;

    public loginCtrl(ActivityLoginBinding binding, LoginActivity act) {
        // Issued before the fields are assigned; this works because its callback touches only
        // registerProtocols, not binding or act.
        reqData();
        this.binding = binding;
        this.act = act;
        binding.pwdEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        Btn2name.set("账号登录");
        binding.registerBtnId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same button serves both modes: password mode goes through the existence
                // check, which then calls Login, while SMS mode logs in directly with the code.
                if (canPwd.get()) {
                    isPhoneExists();
                } else {
                    NopwdLogin();
                }

            }
        });
        binding.eyeCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // Setting only the visible-password variation, without TYPE_CLASS_TEXT, shows
                    // the characters; unchecking restores the masked text type set in the
                    // constructor.
                    binding.pwdEt.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    binding.pwdEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }

            }
        });
    }

    /**
     * Password login. It rejects a trimmed password that fails InputCheck.checkPwd with a toast,
     * and otherwise posts the phone and password. It is normally reached from isPhoneExists after
     * the server confirms the number is registered.
     */
    public void Login() {
        if (!InputCheck.checkPwd(binding.pwdEt.getText().toString().trim())) {
            ToastUtil.toast(ContextHolder.getContext().getString(R.string.settings_pwd_desc));
            return;
        }
        LoginSub sub = new LoginSub(binding.phoneEt.getText().toString().trim(),
                binding.pwdEt.getText().toString().trim());
        // Attaches the FMAgent fingerprint blob unconditionally here, whereas the SMS path adds it
        // only when feature flag 1 is on.
        sub.setBox(FMAgent.onEvent(ContextHolder.getContext()));

        // The push token is sent only when one has been obtained; a null or empty id leaves the
        // field unset.
        if (MyApplication.deviceTokenId != null && !MyApplication.deviceTokenId.isEmpty()) {
            sub.setDeviceTokens(MyApplication.deviceTokenId);
        }
        final Call<HttpResult<OauthTokenMo>> call = RDDClient.getService(UserService.class).doLogin(sub);
        NetworkUtil.showCutscenes(call);
        call.enqueue(new RequestCallBack<HttpResult<OauthTokenMo>>() {
            @Override
            public void onSuccess(Call<HttpResult<OauthTokenMo>> call, Response<HttpResult<OauthTokenMo>> response) {
                // The username saved with the token is the trimmed phone text as it reads when the
                // response arrives, not when the request was sent.
                OauthTokenMo mo = response.body().getData();
                mo.setUsername(binding.phoneEt.getText().toString().trim());
                SharedInfo.getInstance().saveValue("isLand", true);
                SharedInfo.getInstance().saveEntity(mo);
                // The caller receives result code 0x11, and setCheck then selects the home tab on
                // MainActivity.
                act.setResult(0x11);
                act.finish();
                MainActivity.setCheck(MainActivity.TAB_HOME);
            }

        });
    }

    /**
     * Checks run in order and the first failure stops the login: permissions, then empty phone,
     * then phone format, then empty code. For example, phone "123" with permissions granted passes
     * the empty check and stops at the format toast.
     */
    public void NopwdLogin() {
        // If any of the three permissions was permanently denied, it asks for all three with
        // request code 0xAAAA and returns without logging in, so the user must press again
        // afterwards.
        if (PermissionCheck.getInstance().hasAlwaysDeniedPermission(act, new String[]{
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
            PermissionCheck.getInstance().askForPermissions(act, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
            }, 0xAAAA);
            return;
        } else if (TextUtil.isEmpty(binding.phoneEt.getText().toString().trim())) {
            ToastUtil.toast(ContextHolder.getContext().getString(R.string.login_phone_hint));
            return;
        } else if (!RegularUtil.isPhone(binding.phoneEt.getText().toString().trim())) {
            ToastUtil.toast(R.string.login_phone_error);
            return;
        } else if (TextUtils.isEmpty(binding.codeId.getText().toString().trim())) {
            ToastUtil.toast(R.string.register_code_hint);
            return;
        }
        NoPwdLoginSub sub = new NoPwdLoginSub();
        sub.setPhone(binding.phoneEt.getText().toString().trim());
        sub.setCode(binding.codeId.getText().toString().trim());
        sub.setRegisterAddr(address.get());
        sub.setRegisterCoordinate(coordinate.get());
        sub.setClient("android");
        // Falls back to an empty string when no UUID has been stored.
        sub.setUuid((String) SharedInfo.getInstance().getValue("UUID", ""));

        if (MyApplication.deviceTokenId != null && !MyApplication.deviceTokenId.isEmpty()) {
            sub.setDeviceTokens(MyApplication.deviceTokenId);
        }
        // The fingerprint is added only when feature 1 is enabled, unlike Login, which always adds
        // it.
        if (FeatureConfig.enableFeature(1)) {
            sub.setBox(FMAgent.onEvent(ContextHolder.getContext()));
        }
        final Call<HttpResult<OauthTokenMo>> call = RDDClient.getService(UserService.class).doNoLogin(sub);
        NetworkUtil.showCutscenes(call);
        call.enqueue(new RequestCallBack<HttpResult<OauthTokenMo>>() {
            @Override
            public void onSuccess(Call<HttpResult<OauthTokenMo>> call, Response<HttpResult<OauthTokenMo>> response) {
                OauthTokenMo mo = response.body().getData();
                mo.setUsername(binding.phoneEt.getText().toString().trim());
                SharedInfo.getInstance().saveValue("isLand", true);
                SharedInfo.getInstance().saveEntity(mo);
                act.setResult(0x11);
                act.finish();
                MainActivity.setCheck(MainActivity.TAB_HOME);
            }

        });
    }

    /**
     * Requests an SMS login code for a valid phone number. The send counts only when the server's
     * data state is "10"; otherwise the server's message is toasted and no countdown starts.
     */
    public void getCodeClick(View view) {
        if (!RegularUtil.isPhone(binding.phoneEt.getText().toString().trim())) {
            ToastUtil.toast(R.string.login_phone_error);
            return;
        }

        // The request carries an MD5 signature over a fixed prefix, the trimmed phone and
        // CommonType.REGISTER_CODE, so any change to the phone text or to that constant changes
        // the signature.
        String sign = MDUtil.encode(MDUtil.TYPE.MD5, "SIGN_KEY_PLACEHOLDER" + binding.phoneEt.getText().toString().trim() + CommonType.REGISTER_CODE);
        Call<HttpResult<ProbeSmsRec>> callCode = RDDClient.getService(UserService.class).getCode(binding.phoneEt.getText().toString().trim(), CommonType.LOGIN_CODE, sign);
        callCode.enqueue(new RequestCallBack<HttpResult<ProbeSmsRec>>() {
            @Override
            public void onSuccess(Call<HttpResult<ProbeSmsRec>> call, Response<HttpResult<ProbeSmsRec>> response) {
                if (!"10".equals(response.body().getData().getState())) {
                    ToastUtil.toast(response.body().getData().getMessage());
                    return;
                }
                // Starts the visible countdown on the button, then separately schedules canSend to
                // turn true after 20000 ms.
                binding.timeButton.runTimer();
                timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // A TimerTask runs on the timer's background thread, so the observable
                        // update is posted to the UI thread of the activity that owns the root
                        // view. The timer is then cancelled, which ends its thread.
                        Util.getActivity(binding.getRoot()).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                canSend.set(true);
                                timer.cancel();
                            }
                        });
                    }
                }, 20000);
                ToastUtil.toast(response.body().getMsg());
            }
        });
    }

    public void voiceRequests(View view,final YuYinDialog yuYinDialog) {

        // This format check uses untrimmed text, so surrounding spaces fail validation, although
        // the request itself sends the trimmed number.
        if (!RegularUtil.isPhone(binding.phoneEt.getText().toString())) {
            ToastUtil.toast(R.string.login_phone_error);
            return;
        }

        Call<HttpResult> call = RDDClient.getService(UserService.class).voiceRequests(binding.phoneEt.getText().toString().trim());
        NetworkUtil.showCutscenes(call);
        call.enqueue(new RequestCallBack<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                // A successful voice request sets canSend back to false and closes the dialog that
                // triggered it.
                canSend.set(false);
                yuYinDialog.dismiss();
                ToastUtil.toast("发送成功");
            }

        });
    }
    /**
     * The dialog passes itself back to the callback, which is how voiceRequests gets the instance
     * it dismisses on success.
     */
    public void dialogShow(final View view) {
        YuYinDialog yuYinDialog = new YuYinDialog(view.getContext(), new YuYinDialog.yuyinCallBack() {
            @Override
            public void yuyin(YuYinDialog yuYinDialog) {
                voiceRequests(view,yuYinDialog);
            }
        });
        yuYinDialog.show();
    }

    /**
     * Toggles between the two modes. The button label names the mode the user can switch to, so
     * SMS mode shows the account-login label and password mode shows the SMS-login label.
     */
    public void change(View view) {
        if (canPwd.get()) {
            canPwd.set(false);
            Btn2name.set("账号登录");
        } else {
            canPwd.set(true);
            Btn2name.set("短信登录");
        }

    }

    /**
     * Validates the phone format, then asks the server whether the number is registered; only the
     * value "20" counts as registered.
     */
    public void isPhoneExists() {
        if (!RegularUtil.isPhone(binding.phoneEt.getText().toString().trim())) {
            ToastUtil.toast(ContextHolder.getContext().getString(R.string.forgot_phone_hint_step_1_error));
            return;
        }

        //验证用户是否存在
        Call<HttpResult<IsExistsRec>> phoneCall = RDDClient.getService(UserService.class).isPhoneExists(binding.phoneEt.getText().toString().trim());
        phoneCall.enqueue(new RequestCallBack<HttpResult<IsExistsRec>>() {
            @Override
            public void onSuccess(Call<HttpResult<IsExistsRec>> call, Response<HttpResult<IsExistsRec>> response) {
                if ("20".equals(response.body().getData().getIsExists())) {
                    // This emptiness test is on untrimmed text, so a whitespace-only password
                    // reaches Login, where the trimmed value is checked by InputCheck.
                    if (!binding.pwdEt.getText().toString().isEmpty()) {
                        Login();
                    } else {
                        ToastUtil.toast("密码不能为空");
                    }
                } else {
                    ToastUtil.toast("该用户不存在，请进行注册！");
                    return;
                }
            }
        });

    }

    public void settingPayPwd(View view) {
        ForgotActivity.callMe(view.getContext());
    }

    /**
     * Fetches all protocols with an empty filter; protocolInit then filters the result.
     */
    private void reqData() {
        Call<HttpResult<ListData<CommonRec>>> call = RDDClient.getService(CommonService.class).protocolList("");
        call.enqueue(new RequestCallBack<HttpResult<ListData<CommonRec>>>() {
            @Override
            public void onSuccess(Call<HttpResult<ListData<CommonRec>>> call, Response<HttpResult<ListData<CommonRec>>> response) {
                protocolInit(response.body().getData().getList());
            }
        });
    }

    private void protocolInit(List<CommonRec> list) {
        // The list is replaced on each response, so a later reply overwrites an earlier one; a
        // null or empty input leaves it empty rather than null.
        registerProtocols = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (CommonType.PROTOCOL_REGISTER.equals(list.get(i).getCode())) {
                    registerProtocols.add(list.get(i));
                }
            }
        }
    }

    /**
     * Opens only the first register protocol, in a WebActivity with request code 17; before the
     * list arrives, or when it has no entries, the click does nothing.
     */
    public void protocolClick(View view) {
        if (registerProtocols != null && registerProtocols.size() > 0)
            WebActivity.callMe(Util.getActivity(view), "注册协议", CommonType.getUrl(registerProtocols.get(0).getValue()), 17);
    }
}
