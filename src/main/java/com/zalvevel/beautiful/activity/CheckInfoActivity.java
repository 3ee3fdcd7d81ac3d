/*
 * Fills a confirmation form from three sources. The saved login token gives the username shown in
 * item3B. Two independent requests give the name and ID number, and the bank and card number. Each
 * request writes only its own fields, so the order in which the replies arrive does not matter.
 */
package com.zalvevel.beautiful.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import com.zalvevel.beautiful.MyApplication;
import com.zalvevel.beautiful.R;
import com.zalvevel.beautiful.activity.ViewModel.receive.CreditBankRec;
import com.zalvevel.beautiful.activity.ViewModel.receive.CreditPersonRec;
import com.zalvevel.beautiful.beans.common.PageType;
import com.zalvevel.beautiful.databinding.ActivityCheckinfoBinding;
import com.zalvevel.beautiful.server.remote.RDDClient;
import com.zalvevel.beautiful.server.remote.RequestCallBack;
import com.zalvevel.beautiful.server.remote.user.MineService;
import com.zalvevel.beautiful.server.remote.user.receive.OauthTokenMo;
import com.zalvevel.beautiful.utils.statistics.SharedInfo;
import com.zalvevel.wireless.network.entity.HttpResult;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Lets the user check the name, ID number, phone and bank card the server holds. The confirm
 * button works once the check box is ticked and closes the screen with RESULT_OK.
 */
public class CheckInfoActivity extends BaseActivity {
    /**
     * Set in onCreate before either request starts, so both callbacks can always use it.
     */
    private ActivityCheckinfoBinding binding;

    public static void callMe(Context context) {
        Intent intent = new Intent(context, CheckInfoActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("信息核对");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_checkinfo);
        // With no saved token, item3B keeps its layout text.
        OauthTokenMo token = SharedInfo.getInstance().getEntity(OauthTokenMo.class);
        if (token != null) {
            binding.item3B.setText(token.getUsername());
        }
        // Sets the starting state to match the box, since the listener only fires on later
        // changes.
        binding.registerBtnId.setEnabled(binding.checkBox.isChecked());
        binding.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                binding.registerBtnId.setEnabled(isChecked);
            }
        });
        binding.registerBtnId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the result code goes back; no data is returned and nothing is sent to the
                // server here.
                setResult(RESULT_OK);
                finish();
            }
        });
        MyApplication.setPage(PageType.CHECKINFO);
        reqData();
    }

    private void reqData() {
        Call<HttpResult<CreditPersonRec>> personCall = RDDClient.getService(MineService.class).getUserInfo();
        personCall.enqueue(new RequestCallBack<HttpResult<CreditPersonRec>>() {
            @Override
            public void onSuccess(Call<HttpResult<CreditPersonRec>> call, Response<HttpResult<CreditPersonRec>> response) {
                // A null data leaves both the name and ID fields unchanged.
                CreditPersonRec person = response.body().getData();
                if (person != null) {
                    binding.item1B.setText(person.getRealName());
                    binding.item2B.setText(person.getIdNo());
                }
            }
        });
        Call<HttpResult<CreditBankRec>> bankCall = RDDClient.getService(MineService.class).getBankCardList();
        bankCall.enqueue(new RequestCallBack<HttpResult<CreditBankRec>>() {
            @Override
            public void onSuccess(Call<HttpResult<CreditBankRec>> call, Response<HttpResult<CreditBankRec>> response) {
                CreditBankRec card = response.body().getData();
                // A card number is required; without one the row is not set, even if a bank name
                // came back.
                if (card != null && card.getCardNo() != null) {
                    // Shows the bank name, a space, then the card number; for example, bank "B"
                    // with card "1234" shows "B 1234".
                    binding.item4B.setText(card.getBank() + " " + card.getCardNo());
                }
            }
        });
    }
}
