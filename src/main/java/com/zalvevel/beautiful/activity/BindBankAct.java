/*
 * Shows the bound card and lets the user replace it. The auth list from the intent is kept and
 * handed on when the change button opens BankAuth2Activity. The card itself is fetched once in
 * onCreate and drawn by BankAuthActivity.showCard.
 */
package com.zalvevel.beautiful.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zalvevel.beautiful.MyApplication;
import com.zalvevel.beautiful.R;
import com.zalvevel.beautiful.activity.ViewModel.receive.CreditBankRec;
import com.zalvevel.beautiful.activity.ViewModel.receive.HomeInfoRec;
import com.zalvevel.beautiful.beans.common.PageType;
import com.zalvevel.beautiful.databinding.TopBarBinding;
import com.zalvevel.beautiful.server.remote.RDDClient;
import com.zalvevel.beautiful.server.remote.RequestCallBack;
import com.zalvevel.beautiful.server.remote.user.MineService;
import com.zalvevel.wireless.network.entity.HttpResult;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The bound bank card, opened from the verification centre once the card is verified. Changing
 * the card goes through the bank card step of the verification flow (BankAuth2Activity).
 * authsInfo must be a Serializable list; it is read back as an ArrayList.
 */
public class BindBankAct extends BaseActivity {
    /**
     * Restored from the launching intent and passed unchanged to BankAuth2Activity.
     */
    private ArrayList<HomeInfoRec.AuthsInfoBean> authsInfo;

    public static void callMe(Context context, List<HomeInfoRec.AuthsInfoBean> authsInfo) {
        Intent intent = new Intent(context, BindBankAct.class);
        // The cast fails with ClassCastException if the list given is not Serializable.
        intent.putExtra("authsInfo", (Serializable) authsInfo);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("银行卡");
        setContentView(R.layout.activity_bind_bank);
        TopBarBinding.bind(findViewById(R.id.include));
        // The unchecked cast holds because callMe put this list in; if the extra is missing, null
        // is kept and later handed on.
        authsInfo = (ArrayList<HomeInfoRec.AuthsInfoBean>) getIntent().getSerializableExtra("authsInfo");
        findViewById(R.id.change_bank_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BankAuth2Activity.callMe(v.getContext(), authsInfo);
                // Closes this screen so it is not left behind the card change flow.
                finish();
            }
        });
        MyApplication.setPage(PageType.BINDBANK);
        // Fetched only in onCreate, unlike BankAuthActivity, so the card shown is the one held
        // when this screen opened.
        Call<HttpResult<CreditBankRec>> call = RDDClient.getService(MineService.class).getBankCardList();
        call.enqueue(new RequestCallBack<HttpResult<CreditBankRec>>() {
            @Override
            public void onSuccess(Call<HttpResult<CreditBankRec>> call, Response<HttpResult<CreditBankRec>> response) {
                BankAuthActivity.showCard(BindBankAct.this, response.body().getData());
            }
        });
    }
}
