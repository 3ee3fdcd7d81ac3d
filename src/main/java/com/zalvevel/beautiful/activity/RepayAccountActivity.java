/*
 * Shows the account to which a repayment is transferred. onCreate reads the type from the intent,
 * then calls reqData. reqData asks RepayService.getRepayType for that type and writes the returned
 * name, bank, card number and remark into four text views. Nothing is cached, so each launch
 * queries the server again.
 */
package com.zalvevel.beautiful.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.zalvevel.beautiful.MyApplication;
import com.zalvevel.beautiful.R;
import com.zalvevel.beautiful.activity.ViewModel.receive.RepayAccountRec;
import com.zalvevel.beautiful.beans.common.PageType;
import com.zalvevel.beautiful.server.remote.NetworkUtil;
import com.zalvevel.beautiful.server.remote.RDDClient;
import com.zalvevel.beautiful.server.remote.RequestCallBack;
import com.zalvevel.beautiful.server.remote.user.RepayService;
import com.zalvevel.wireless.network.entity.HttpResult;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Shows the account to transfer a repayment to, as the server's collection info for the given
 * type (RepayTypeCtrl passes "bank").
 */
public class RepayAccountActivity extends BaseActivity {
    /**
     * The intent's "type" extra, sent unchanged to getRepayType.
     */
    private String type;

    public static void callMe(Context context, String type) {
        Intent intent = new Intent(context, RepayAccountActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read first, because reqData, called at the end of onCreate, sends it.
        type = getIntent().getStringExtra("type");
        setContentView(R.layout.activity_repay_account);
        ((TextView) findViewById(R.id.top_bar_title)).setText(getTitle());
        MyApplication.setPage(PageType.REPAYACCOUNT);
        reqData();
    }

    private void reqData() {
        Call<HttpResult<RepayAccountRec>> call = RDDClient.getService(RepayService.class).getRepayType(type);
        NetworkUtil.showCutscenes(call);
        call.enqueue(new RequestCallBack<HttpResult<RepayAccountRec>>() {
            @Override
            public void onSuccess(Call<HttpResult<RepayAccountRec>> call, Response<HttpResult<RepayAccountRec>> response) {
                // The four views are looked up by id at reply time; the layout set in onCreate
                // already contains them.
                RepayAccountRec rec = response.body().getData();
                ((TextView) findViewById(R.id.account_name)).setText(rec.getName());
                ((TextView) findViewById(R.id.account_bank)).setText(rec.getBank());
                ((TextView) findViewById(R.id.account_card_no)).setText(rec.getCardNo());
                ((TextView) findViewById(R.id.account_remark)).setText(rec.getRemark());
            }
        });
    }
}
