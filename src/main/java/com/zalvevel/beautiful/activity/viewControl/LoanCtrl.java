/*
 * Drives a loan application screen through data binding: the public ObservableFields and loanVm
 * hold what the layout shows, and the public methods that take a View act as its click handlers.
 * The constructor builds the password popup, then loads the protocol list and the loan offer, and
 * sends the FMAgent.onEvent string. confirmApplyClick gets a location, checks the agreement box
 * and the location permission, then shows the popup. Six typed characters submit the application,
 * built from the stored loanBuyRec, so the offer reply must have arrived first. The reply picks
 * the next activity, and a wrong password goes through handler to a dialog that retries or resets
 * the password.
 */
package com.zalvevel.beautiful.activity.viewControl;

import android.Manifest;
import android.databinding.ObservableField;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;

import cn.pedant.SweetAlert.OnSweetClickListener;
import cn.pedant.SweetAlert.SweetAlertDialog;
import cn.tongdun.android.shell.FMAgent;

import com.amap.api.location.AMapLocation;
import com.zalvevel.beautiful.MyApplication;
import com.zalvevel.beautiful.R;
import com.zalvevel.beautiful.activity.AuthActivity;
import com.zalvevel.beautiful.activity.CreDitIdentityAct;
import com.zalvevel.beautiful.activity.FirstBankActivity;
import com.zalvevel.beautiful.activity.ForgotPayActivity;
import com.zalvevel.beautiful.activity.LoanActivity;
import com.zalvevel.beautiful.activity.SettingsPayPwdAct;
import com.zalvevel.beautiful.activity.ViewModel.LoanVM;
import com.zalvevel.beautiful.activity.ViewModel.receive.CommonRec;
import com.zalvevel.beautiful.activity.ViewModel.receive.LoanAppRec;
import com.zalvevel.beautiful.activity.ViewModel.receive.LoanBuyRec;
import com.zalvevel.beautiful.activity.ViewModel.receive.LoanSub;
import com.zalvevel.beautiful.activity.WebActivity;
import com.zalvevel.beautiful.common.CommonType;
import com.zalvevel.beautiful.common.RequestResultCode;
import com.zalvevel.beautiful.dialog.CostDialog;
import com.zalvevel.beautiful.server.remote.NetworkUtil;
import com.zalvevel.beautiful.server.remote.RDDClient;
import com.zalvevel.beautiful.server.remote.RequestCallBack;
import com.zalvevel.beautiful.server.remote.user.CommonService;
import com.zalvevel.beautiful.server.remote.user.LoanService;
import com.zalvevel.beautiful.server.remote.user.UserService;
import com.zalvevel.beautiful.server.remote.user.receive.HomeChoiceRec;
import com.zalvevel.beautiful.server.remote.user.receive.HomeFeeDetailRec;
import com.zalvevel.beautiful.utils.DeviceUtil;
import com.zalvevel.beautiful.utils.DialogUtils;
import com.zalvevel.beautiful.utils.Util;
import com.zalvevel.beautiful.utils.statistics.DeviceInfoUtils;
import com.zalvevel.beautiful.utils.statistics.SharedInfo;
import com.zalvevel.beautiful.widgets.InputPwdPopView;
import com.zalvevel.wireless.network.entity.HttpResult;
import com.zalvevel.wireless.network.entity.ListData;
import com.zalvevel.wireless.tools.utils.ActivityManage;
import com.zalvevel.wireless.tools.utils.ContextHolder;
import com.zalvevel.wireless.tools.utils.PermissionCheck;
import com.zalvevel.wireless.tools.utils.StringFormat;
import com.zalvevel.wireless.tools.utils.TextUtil;
import com.zalvevel.wireless.tools.utils.ToastUtil;
import com.zalvevel.wireless.views.NoDoubleClickButton;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * popView, pwd, loanBuyRec and the location fields are shared between request callbacks and click
 * handlers; popView and pwd exist once the constructor runs, but loanBuyRec stays null until
 * getMoney answers.
 */
public class LoanCtrl {

    /**
     * Starts true, so the agreement counts as accepted by default; confirmApplyClick shows a toast
     * and stops while it is false.
     */
    public ObservableField<Boolean> checked = new ObservableField<>(true);
    /**
     * Filled by convertData with the protocol name wrapped in 《》; it stays null when the list has
     * no matching code.
     */
    public ObservableField<String> protocol = new ObservableField<>();
    /**
     * Filled by the location callback in confirmApplyClick; while it or coordinate is empty, a
     * click requests a location instead of opening the popup.
     */
    public ObservableField<String> address = new ObservableField<>();
    /**
     * Set to "" in the constructor and later to "longitude,latitude".
     */
    public ObservableField<String> coordinate = new ObservableField<>();
    /**
     * Protocol records picked out by code in convertData: hgxyRec feeds protocolClick, dbxyRec
     * feeds protocolClick3, and firstBankRec decides the state "21" route after submission.
     */
    public ObservableField<CommonRec> hgxyRec = new ObservableField<>();
    public ObservableField<CommonRec> dbxyRec = new ObservableField<>();
    public ObservableField<CommonRec> firstBankRec = new ObservableField<>();
    public ObservableField<String> protocol_jsborrow = new ObservableField<>();

    /**
     * Toggled by setQuestion1 and setQuestion2; both start false.
     */
    public ObservableField<Boolean> question1 = new ObservableField<>(false);
    public ObservableField<Boolean> question2 = new ObservableField<>(false);
    /**
     * Built once in initListener and reused for every attempt; pwd is its input field and is
     * cleared before each showing and after each reply.
     */
    public InputPwdPopView popView;
    private EditText pwd;
    /**
     * Set by reqHomeChoiceData; until then costDialog does nothing.
     */
    private HomeFeeDetailRec homeFeeDetailRec;
    private LoanBuyRec loanBuyRec;

    /**
     * Shows fixed text about the delivery period in a dialog whose button only dismisses it.
     */
    public void dialog(View view) {
        DialogUtils.showDialog(view.getContext(),
                "履约期：指用户确认以评估价格出卖手机后与平台签订的" +
                        "《服务协议》内约定的交付手机的实际交付期限，" +
                        "用户应当在交付期限内将手机实际寄送至平台指定地址",new OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismiss();
                    }
                },false);
    }
    /**
     * Same pattern as dialog, with text about the fee for not sending the bound device in time.
     */
    public void dialog2(View view) {
        DialogUtils.showDialog(view.getContext(),
                "下单后未在约定时间内将下单时绑定的设备寄送到平台指定地点所产生的违约费用",new OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismiss();
                    }
                },false);
    }
    /**
     * Same pattern, with a title plus text on raising the limit.
     */
    public void dialog3(View view) {
        DialogUtils.showDialog(view.getContext(),
                "如何提额","回款记录良好，最高可提额至3000元",new OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismiss();
                    }
                },false);
    }

    /**
     * Sends the FMAgent.onEvent string to the user service; only a successful reply is handled, by
     * logging its message.
     */
    private void updateBlackBox() {
        String blackBox = FMAgent.onEvent(ContextHolder.getContext());
        Log.e("UpdateBlackBox", blackBox);
        Call<HttpResult> call =
                RDDClient.getService(UserService.class).updateBlackBox(blackBox);
        call.enqueue(new RequestCallBack<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                Log.e("UpdateBlackBox", response.body().getMsg());

            }
        });
    }

    /**
     * Starts two independent requests with no order between them; only the loan offer request
     * shows the loading screen. The offer is kept in loanBuyRec because the popup's submission
     * reads it later.
     */
    public void req_data() {
        Call<HttpResult<ListData<CommonRec>>> call =
                RDDClient.getService(CommonService.class).protocolList("");
        call.enqueue(new RequestCallBack<HttpResult<ListData<CommonRec>>>() {
            @Override
            public void onSuccess(Call<HttpResult<ListData<CommonRec>>> call,
                                  Response<HttpResult<ListData<CommonRec>>> response) {
                convertData(response.body().getData().getList());
            }
        });
        Call<HttpResult<LoanBuyRec>> call1 = RDDClient.getService(LoanService.class).getMoney();
        NetworkUtil.showCutscenes(call1);
        call1.enqueue(new RequestCallBack<HttpResult<LoanBuyRec>>() {
            @Override
            public void onSuccess(Call<HttpResult<LoanBuyRec>> call,
                                  Response<HttpResult<LoanBuyRec>> response) {
                loanBuyRec = response.body().getData();
                initLoanData(loanBuyRec);
            }
        });
    }

    /**
     * Backs the displayed loan figures; its pwd flag makes confirmApplyClick choose between the
     * password popup and the payment password setup screen.
     */
    public LoanVM loanVm = new LoanVM();

    /**
     * Amounts pass through StringFormat.doubleFormat plus a 元 suffix. The bank line keeps the last
     * four characters of the card number, so "6222020012345678" shows "(尾号5678)"; the number needs
     * at least four characters. The phone model comes from the device, not from the reply.
     */
    private void initLoanData(LoanBuyRec data) {
        loanVm.setAmount(StringFormat.doubleFormat(data.getAmount()) + "元");
        loanVm.setBank(data.getBankCard().getBank() + "( 尾号" + data.getBankCard().getCardNo()
                .substring(data.getBankCard().getCardNo().length() - 4,
                        data.getBankCard().getCardNo().length()) + ")");
        loanVm.setBorrowDay(data.getBorrowDay() + "天");
        loanVm.setPenaltyAmount(StringFormat.doubleFormat(data.getPenaltyAmount()) + "元");
        loanVm.setRepayAmount(StringFormat.doubleFormat(data.getRepayAmount()) + "元");
        loanVm.setPhone(DeviceUtil.getPhoneModel());
        loanVm.setPwd(data.isPwd());
    }

    /**
     * Checks every entry against all three codes; a code that appears twice is taken from its last
     * entry, since each match overwrites. firstBankRec gets no display text.
     */
    private void convertData(List<CommonRec> list) {
        for (int i = 0; i < list.size(); i++) {
            if ("protocol_hgxy".equals(list.get(i).getCode())) {
                hgxyRec.set(list.get(i));
                protocol.set("《" + hgxyRec.get().getName() + "》");
            }
            if ("protocol_first_bank".equals(list.get(i).getCode())) {
                firstBankRec.set(list.get(i));
            }
            if ("protocol_dbxy".equals(list.get(i).getCode())){
                dbxyRec.set(list.get(i));
                protocol_jsborrow.set("《"+dbxyRec.get().getName()+"》");
            }
        }
    }

    /**
     * Created with the no-argument constructor, so it is tied to the looper of the thread that
     * built LoanCtrl. Any message shows the same two-button dialog; the message content is
     * ignored.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            DialogUtils.showDialog(activity,
                    ContextHolder.getContext().getString(R.string.dialog_confirm),
                    ContextHolder.getContext().getString(R.string.loan_find_pwd),
                    ContextHolder.getContext().getString(R.string.loan_pwd_error),
                    new OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            pwd.setText("");
                            sweetAlertDialog.dismiss();
                            // Opens the payment password reset screen with "1" and REQ_FORGOT_PAY,
                            // as the popup's own reset link does.
                            ForgotPayActivity.callMe(Util.getActivity(apply),"1",
                            RequestResultCode.REQ_FORGOT_PAY);
                        }
                    }, new OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            pwd.setText("");
                            // Runs the whole click path again, so location, agreement and
                            // permission are checked once more before the popup reopens.
                            confirmApplyClick(apply);
                            sweetAlertDialog.dismiss();
                        }
                    });
        }
    };

    /**
     * Flips question1 on each call, starting from false.
     */
    public void setQuestion1(View view) {
        if (question1.get()) {
            question1.set(false);
        } else {
            question1.set(true);
        }
    }

    public void setQuestion2(View view) {
        if (question2.get()) {
            question2.set(false);
        } else {
            question2.set(true);
        }
    }

    /**
     * Both are set once in the constructor; apply is the view used to find the hosting activity
     * for navigation and finish.
     */
    private LoanActivity activity;
    private View apply;

    public void costDialog(View view) {
        if (homeFeeDetailRec != null) {
            new CostDialog(view.getContext(), homeFeeDetailRec).show();
        }
    }

    /**
     * Opens WebActivity with the protocol URL from CommonType.getUrl plus borrowId and userId left
     * empty, passing 17 through; it does nothing before the protocol list arrives.
     */
    public void protocolClick(View view) {
        if (hgxyRec.get() != null) {
            WebActivity.callMe(Util.getActivity(view),
                    "回款协议",
                    CommonType.getUrl(hgxyRec.get().getValue()) +
                            "?borrowId=&userId=", 17);
        }
    }

    /**
     * Same as protocolClick, for dbxyRec.
     */
    public void protocolClick3(View view) {
        if (dbxyRec.get() != null) {
            WebActivity.callMe(Util.getActivity(view),
                    "征信及信息揭露授权书",
                    CommonType.getUrl(dbxyRec.get().getValue()) +
                            "?borrowId=&userId=",17);
        }
    }

    /**
     * initListener runs first so popView and pwd exist before any request callback or click can
     * touch them.
     */
    public LoanCtrl(LoanActivity activity, NoDoubleClickButton view) {
        this.activity = activity;
        this.apply = view;
        coordinate.set("");
        initListener();
        req_data();
        updateBlackBox();
    }

    /**
     * Builds the popup with three listeners: the reset password link, the close button, and a
     * watcher on the input that submits the application.
     */
    private void initListener() {
        popView = new InputPwdPopView(ContextHolder.getContext(), new View
                .OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the input, opens the reset screen for a result, then closes the popup.
                pwd.setText("");
                ForgotPayActivity.callMe(Util.getActivity(apply),"1",
                        RequestResultCode.REQ_FORGOT_PAY);
                popView.dismiss();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popView.dismiss();
            }
        }, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Submits as soon as the text is exactly six characters long; length is the only
                // check on content, and shorter input just waits.
                if (!TextUtil.isEmpty(s.toString())) {
                    if (s.toString().length() == 6) {
                        popView.dismiss();
                        // Amounts, card id, penalty and repay values become strings via "" +;
                        // loanBuyRec must already be set by the getMoney reply. The UUID comes
                        // from SharedInfo, with "" as its default.
                        Call<HttpResult<LoanAppRec>> call =
                                RDDClient.getService(LoanService.class).getLoanApply(
                                        new LoanSub("" + loanBuyRec.getAmount(),
                                                "" + loanBuyRec.getBankCard().getId(),
                                                "" + loanBuyRec.getPenaltyAmount(),
                                                "" + loanBuyRec.getRepayAmount(),
                                                loanBuyRec.getBorrowDay(),
                                                s.toString(),
                                                address.get(),
                                                coordinate.get(),
                                                DeviceInfoUtils.getIP(ActivityManage.peek()),
                                                (String) SharedInfo.getInstance().getValue("UUID", "")));
                        NetworkUtil.showCutscenes(call);
                        call.enqueue(new RequestCallBack<HttpResult<LoanAppRec>>() {
                            @Override
                            public void onSuccess(Call<HttpResult<LoanAppRec>> call,
                                                  Response<HttpResult<LoanAppRec>> response) {

                                // A wrong password is answered here. The retry
                                // dialog is shown through handler rather than directly from this
                                // callback.
                                if (response.body().getCode() == RequestCallBack.PAY_PWD_ERROR) {
                                    popView.dismiss();
                                    pwd.setText("");
                                    handler.sendEmptyMessage(0);
                                } else {
                                    // A reply that is not authorised sends the user to
                                    // AuthActivity and closes this screen.
                                    if (!response.body().getData().isAuth()) {
                                        AuthActivity.callme(Util.getActivity(apply));
                                        Util.getActivity(apply).finish();
                                    } else {
                                        pwd.setText("");
                                        // Routes on state: "12" or "14" opens CreDitIdentityAct
                                        // with "10", "21" takes the first-bank branch, and any
                                        // other value only closes the screen.
                                        String state = response.body().getData().getState();
                                        if (state.equals("12") || state.equals("14")) {
                                            popView.dismiss();
                                            CreDitIdentityAct.callMe(
                                                    Util.getActivity(apply), "10");
                                            Util.getActivity(apply).finish();
                                        }else if (state.equals("21")) {
                                            // A value of "*" is treated the same as no value or
                                            // no first-bank protocol, so the user sees the
                                            // rejection toast instead of FirstBankActivity.
                                            if (firstBankRec.get() != null && firstBankRec.get().getValue()!=null &&
                                                    !firstBankRec.get().getValue().equals("*")){
                                                FirstBankActivity.callMe(activity,
                                                        firstBankRec.get().getValue());
                                                Util.getActivity(apply).finish();
                                            }else {
                                                ToastUtil.toast("审核未通过");
                                                Util.getActivity(apply).finish();
                                            }
                                        }else {
                                            Util.getActivity(apply).finish();
                                        }
                                    }

                                }


                            }
                        });
                    }
                }
            }
        });
        pwd = (EditText) popView.getContentView().findViewById(R.id.pwd);

    }

    /**
     * Without a payment password, opens the setup screen. With one, it fills in the location
     * first, then checks the agreement, then the location permission, and only then shows the
     * popup.
     */
    public void confirmApplyClick(View view) {
        if (loanVm.isPwd()) {
            // Shows a loading screen until openGps reports; for longitude 116.4 and latitude 39.9
            // the coordinate becomes "116.4,39.9". The popup is not opened here, so the user must
            // click again.
            if (TextUtil.isEmpty(address.get()) || TextUtil.isEmpty(coordinate.get())) {
                NetworkUtil.showCutscenes("", "");
                MyApplication.openGps(new MyApplication.OnPosChanged() {
                    @Override
                    public void changed(AMapLocation location) {
                        address.set(location.getAddress());
                        coordinate.set(location.getLongitude() + "," + location.getLatitude());
                        NetworkUtil.dismissCutscenes();
                    }
                }, true);
            } else {
                if (!checked.get()) {
                    ToastUtil.toast("请完成勾选同意");
                } else {
                    // When the location permission is marked always denied, asks for it again with
                    // request code 0xaaaa instead of showing the popup.
                    if (PermissionCheck.getInstance().hasAlwaysDeniedPermission(Util.getActivity
                            (view), new String[]{Manifest.permission.ACCESS_FINE_LOCATION})) {
                        PermissionCheck.getInstance().askForPermissions(Util.getActivity(view)
                                , new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 0xaaaa);
                    } else {
                        pwd.setText("");
                        // Centres the popup 100 pixels above the middle and opens the keyboard for
                        // typing.
                        popView.showAtLocation(view, Gravity.CENTER, 0, -100);
                        Util.showKeyboard(view.getContext());
                    }
                }
            }

        } else {
            SettingsPayPwdAct.callMeNoResult(activity, 0);
        }
    }

    /**
     * Fetches the fee breakdown for an amount and term, then copies realAmount and timeLimit onto
     * the fee detail so that CostDialog gets everything from one object.
     */
    public void reqHomeChoiceData(String moneyAmount, String timeLimit) {
        Call<HttpResult<HomeChoiceRec>> call =
                RDDClient.getService(LoanService.class).getHomeChoice(moneyAmount, timeLimit);
        call.enqueue(new RequestCallBack<HttpResult<HomeChoiceRec>>() {
            @Override
            public void onSuccess(Call<HttpResult<HomeChoiceRec>> call,
                                  Response<HttpResult<HomeChoiceRec>> response) {
                HomeChoiceRec homeChoiceRec = response.body().getData();
                homeFeeDetailRec = homeChoiceRec.getFeeDetail();
                homeFeeDetailRec.setTotalMoney(homeChoiceRec.getRealAmount());
                homeFeeDetailRec.setTimeLimit(homeChoiceRec.getTimeLimit());
            }
        });
    }


}
