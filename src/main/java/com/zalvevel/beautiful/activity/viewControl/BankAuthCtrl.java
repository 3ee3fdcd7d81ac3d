/*
 * Binds a bank card to the logged-in user with two server calls. The constructor starts loading
 * the holder's name. bankShow picks a bank and sets both the shown name and the channel code from
 * one picker index. getCodeClick checks the card fields and asks for a code, keeping the request
 * number only on a successful reply. submit checks again, needs that number and the typed code,
 * then calls onBound, which a subclass can override to move on instead of just closing.
 */
package com.zalvevel.beautiful.activity.viewControl;

import android.app.Activity;
import android.view.View;

import com.bigkoo.pickerview.OptionsPickerView;
import com.zalvevel.beautiful.R;
import com.zalvevel.beautiful.activity.BankAuth1Activity;
import com.zalvevel.beautiful.activity.ViewModel.CreditBankVM;
import com.zalvevel.beautiful.activity.ViewModel.receive.BankdecodeRec;
import com.zalvevel.beautiful.activity.ViewModel.receive.CreditBankRec;
import com.zalvevel.beautiful.activity.ViewModel.receive.YePayBangCardRec;
import com.zalvevel.beautiful.databinding.ActivityBankauth1Binding;
import com.zalvevel.beautiful.server.remote.NetworkUtil;
import com.zalvevel.beautiful.server.remote.RDDClient;
import com.zalvevel.beautiful.server.remote.RequestCallBack;
import com.zalvevel.beautiful.server.remote.user.MineService;
import com.zalvevel.beautiful.utils.Util;
import com.zalvevel.beautiful.widgets.TimeButton;
import com.zalvevel.wireless.network.entity.HttpResult;
import com.zalvevel.wireless.tools.utils.RegularUtil;
import com.zalvevel.wireless.tools.utils.TextUtil;
import com.zalvevel.wireless.tools.utils.ToastUtil;

import java.util.Arrays;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Binds a bank card in two steps: getCodeClick asks the bank (through the server) to send a code
 * to the reserved phone and keeps the request number; submit sends the code with that number.
 * The card holder is the verified user, whose name comes from the bank card info.
 */
public class BankAuthCtrl {
    /**
     * Banks that can be chosen, with the codes the server passes on to the payment channel.
     */
    private static final String[] BANK_NAMES = {"工商银行", "农业银行", "建设银行", "中国银行", "交通银行",
            "招商银行", "中信银行", "光大银行", "民生银行", "兴业银行", "平安银行", "浦发银行", "广发银行",
            "华夏银行", "邮储银行"};
    /**
     * Paired with BANK_NAMES by position, so both arrays must keep the same order and length:
     * picker index 5 gives the sixth name and "CMBCHINA". Adding a bank to one array only would
     * shift or overrun the other.
     */
    private static final String[] BANK_CODES = {"ICBC", "ABC", "CCB", "BOC", "BOCO",
            "CMBCHINA", "ECITIC", "CEB", "CMBC", "CIB", "PINGANBANK", "SPDB", "GDB",
            "HXB", "POST"};

    /**
     * Holds the form fields. checkCard and both requests read card number, phone, code and bank
     * name from it; reqData and the picker write into it.
     */
    public CreditBankVM viewModel = new CreditBankVM();
    protected Activity activity;
    private TimeButton timeButton;
    /**
     * Set only by the picker and null until a bank is chosen, which is the first thing checkCard
     * rejects.
     */
    private String bankCode;
    /**
     * Request number of the last code sent; submit needs it.
     */
    private String requestno;

    public BankAuthCtrl(ActivityBankauth1Binding binding, BankAuth1Activity activity) {
        this(binding.timeButton, activity);
    }

    /**
     * Shared by both screens; BankAuth2Ctrl passes its own binding's countdown button. The name
     * request starts here, so it runs once per controller.
     */
    protected BankAuthCtrl(TimeButton timeButton, Activity activity) {
        this.timeButton = timeButton;
        this.activity = activity;
        reqData();
    }

    /**
     * Fills the card holder's name.
     */
    private void reqData() {
        Call<HttpResult<CreditBankRec>> call = RDDClient.getService(MineService.class).getBankCardList();
        call.enqueue(new RequestCallBack<HttpResult<CreditBankRec>>() {
            @Override
            public void onSuccess(Call<HttpResult<CreditBankRec>> call, Response<HttpResult<CreditBankRec>> response) {
                // When the server sends no data the name is left as it was.
                if (response.body().getData() != null) {
                    viewModel.setName(response.body().getData().getName());
                }
            }
        });
    }

    /**
     * 选择银行
     */
    public void bankShow(View view) {
        Util.hideKeyBoard(view);
        OptionsPickerView<String> bankPicker = new OptionsPickerView.Builder(view.getContext(), new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 is the picked row; the same index selects from both arrays.
                viewModel.setBankName(BANK_NAMES[options1]);
                bankCode = BANK_CODES[options1];
            }
        }).build();
        bankPicker.setPicker(Arrays.asList(BANK_NAMES));
        bankPicker.show();
    }

    /**
     * Checks the card fields shared by both steps; shows the first problem and returns false.
     */
    private boolean checkCard() {
        if (TextUtil.isEmpty(bankCode)) {
            ToastUtil.toast(R.string.bank_auth_bank_hint);
            return false;
        }
        // Only the trimmed length is checked: a 16-character number passes and a 14-character one
        // fails, whatever characters it holds.
        if (TextUtil.isEmpty(viewModel.getCardNo()) || viewModel.getCardNo().trim().length() < 15) {
            ToastUtil.toast(R.string.bank_auth_card_no_hint);
            return false;
        }
        if (!RegularUtil.isPhone(viewModel.getPhone())) {
            ToastUtil.toast(R.string.login_phone_error);
            return false;
        }
        return true;
    }

    /**
     * 获取验证码
     */
    public void getCodeClick(View view) {
        if (!checkCard()) {
            return;
        }
        Call<HttpResult<YePayBangCardRec>> call = RDDClient.getService(MineService.class).yeepayBankCard(
                viewModel.getCardNo().trim(), viewModel.getBankName(), viewModel.getPhone(), bankCode);
        NetworkUtil.showCutscenes(call);
        call.enqueue(new RequestCallBack<HttpResult<YePayBangCardRec>>() {
            @Override
            public void onSuccess(Call<HttpResult<YePayBangCardRec>> call, Response<HttpResult<YePayBangCardRec>> response) {
                YePayBangCardRec rec = response.body().getData();
                // Only a successful reply stores the request number and starts the countdown. A
                // failure shows the server's text and keeps any earlier number. Null data shows
                // nothing.
                if (rec != null && rec.isSuccess()) {
                    // Replaces the number from any earlier code request, so submit sends the
                    // latest one.
                    requestno = rec.getRequestno();
                    timeButton.runTimer();
                } else if (rec != null) {
                    ToastUtil.toast(rec.getBinCardInfo());
                }
            }
        });
    }

    /**
     * 提交绑卡
     */
    public void submit(final View view) {
        if (!checkCard()) {
            return;
        }
        // An empty request number means no code request has succeeded yet on this screen.
        if (TextUtil.isEmpty(requestno)) {
            ToastUtil.toast(R.string.repay_code_dialog);
            return;
        }
        if (TextUtil.isEmpty(viewModel.getCode())) {
            ToastUtil.toast(R.string.register_code_hint);
            return;
        }
        Call<HttpResult<BankdecodeRec>> call = RDDClient.getService(MineService.class).newBankCard(
                viewModel.getCardNo().trim(), requestno, viewModel.getCode(), viewModel.getBankName(), viewModel.getPhone(), bankCode);
        NetworkUtil.showCutscenes(call);
        call.enqueue(new RequestCallBack<HttpResult<BankdecodeRec>>() {
            @Override
            public void onSuccess(Call<HttpResult<BankdecodeRec>> call, Response<HttpResult<BankdecodeRec>> response) {
                BankdecodeRec rec = response.body().getData();
                if (rec != null && rec.isSuccess()) {
                    // The view given to submit is passed on; it is final so this callback can use
                    // it.
                    onBound(view);
                } else if (rec != null) {
                    ToastUtil.toast(rec.getBinCardInfo());
                }
            }
        });
    }

    /**
     * The card is bound: this screen closes.
     */
    protected void onBound(View view) {
        // Used by the standalone binding screen; BankAuth2Ctrl replaces this method.
        ToastUtil.toast("绑卡成功");
        activity.finish();
    }
}
