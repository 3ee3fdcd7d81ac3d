/*
 * Shows the bank card the server holds on activity_bind_bank. The request runs in onResume rather
 * than onCreate, so coming back from the card form reloads the card. The reply is drawn by
 * showCard, which BindBankAct reuses for the same layout.
 */
package com.zalvevel.beautiful.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zalvevel.beautiful.MyApplication;
import com.zalvevel.beautiful.R;
import com.zalvevel.beautiful.activity.ViewModel.receive.CreditBankRec;
import com.zalvevel.beautiful.beans.common.PageType;
import com.zalvevel.beautiful.databinding.TopBarBinding;
import com.zalvevel.beautiful.server.remote.RDDClient;
import com.zalvevel.beautiful.server.remote.RequestCallBack;
import com.zalvevel.beautiful.server.remote.user.MineService;
import com.zalvevel.wireless.network.entity.HttpResult;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The user's bank card. The button opens the bank card form (BankAuth1Activity); the card is read
 * again whenever the screen shows.
 */
public class BankAuthActivity extends BaseActivity {

    public static void callMe(Context context) {
        Intent intent = new Intent(context, BankAuthActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("我的银行卡");
        setContentView(R.layout.activity_bind_bank);
        TopBarBinding.bind(findViewById(R.id.include));
        findViewById(R.id.change_bank_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // toBankAuth1Activity comes from the base class and receives the clicked view.
                toBankAuth1Activity(v);
            }
        });
        MyApplication.setPage(PageType.BANKAUTH);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs each time the screen returns to the foreground, so a card changed on another screen
        // is shown fresh here.
        reqData();
    }

    private void reqData() {
        Call<HttpResult<CreditBankRec>> call = RDDClient.getService(MineService.class).getBankCardList();
        call.enqueue(new RequestCallBack<HttpResult<CreditBankRec>>() {
            @Override
            public void onSuccess(Call<HttpResult<CreditBankRec>> call, Response<HttpResult<CreditBankRec>> response) {
                // Passes the reply's data unchecked; showCard handles a null card.
                showCard(BankAuthActivity.this, response.body().getData());
            }
        });
    }

    /**
     * Shows a card on activity_bind_bank (also used by BindBankAct); a null card shows nothing.
     */
    static void showCard(BaseActivity activity, CreditBankRec card) {
        // The early return leaves the four text fields as they were before, for example with their
        // layout defaults.
        if (card == null) {
            return;
        }
        ((TextView) activity.findViewById(R.id.holder_tv)).setText(card.getName());
        ((TextView) activity.findViewById(R.id.bank_name_tv)).setText(card.getBank());
        ((TextView) activity.findViewById(R.id.card_no_tv)).setText(card.getCardNo());
        ((TextView) activity.findViewById(R.id.bank_phone_tv)).setText(card.getPhone());
    }
}
