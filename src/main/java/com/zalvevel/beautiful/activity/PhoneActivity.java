/*
 * Runs the phone operator step of the verification flow. The state passed in the intent is shown
 * first through CreditPhoneVM, which supplies the tips text, the button label and whether the
 * button is enabled. On every resume the current state is fetched and shown. If the state has
 * become verified since launch, AuthUtils opens the next step and this screen closes. The button
 * fetches the operator page URL and opens it in WebActivity; coming back from that page triggers
 * the resume check.
 */
package com.zalvevel.beautiful.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.zalvevel.beautiful.MyApplication;
import com.zalvevel.beautiful.R;
import com.zalvevel.beautiful.activity.ViewModel.CreditPhoneVM;
import com.zalvevel.beautiful.activity.ViewModel.receive.CreditStatusRec;
import com.zalvevel.beautiful.activity.ViewModel.receive.CreditUrlRec;
import com.zalvevel.beautiful.beans.common.PageType;
import com.zalvevel.beautiful.databinding.TopBarBinding;
import com.zalvevel.beautiful.server.remote.NetworkUtil;
import com.zalvevel.beautiful.server.remote.RDDClient;
import com.zalvevel.beautiful.server.remote.RequestCallBack;
import com.zalvevel.beautiful.server.remote.user.MineService;
import com.zalvevel.beautiful.utils.AuthUtils;
import com.zalvevel.wireless.network.entity.HttpResult;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Mobile operator verification inside the verification flow. The button opens the operator's
 * verification page; each time the screen shows, the state is read again, and once it turns
 * verified ("30") the next unfinished verification opens.
 */
public class PhoneActivity extends BaseActivity {
    private CreditPhoneVM viewModel = new CreditPhoneVM();
    /**
     * The state at launch, compared in onResume so that the jump to the next step happens only
     * when verification completes during this screen, not when the screen was opened already
     * verified.
     */
    private String startState;
    private TextView tipsTv;
    private Button phoneBtn;

    public static void callMe(Context context, String state) {
        Intent intent = new Intent(context, PhoneActivity.class);
        intent.putExtra("state", state);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("手机认证");
        setContentView(R.layout.activity_phone);
        TopBarBinding.bind(findViewById(R.id.include));
        tipsTv = (TextView) findViewById(R.id.phone_tips_tv);
        phoneBtn = (Button) findViewById(R.id.phone_btn);
        phoneBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goCredit();
            }
        });
        // Stored before the first status request, so onResume always has the launch state to
        // compare against.
        startState = getIntent().getStringExtra("state");
        viewModel.setState(startState);
        // Shows the passed-in state at once, before the server answers.
        showState();
        MyApplication.setPage(PageType.PHONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Call<HttpResult<CreditStatusRec>> call = RDDClient.getService(MineService.class).getUserAuth();
        call.enqueue(new RequestCallBack<HttpResult<CreditStatusRec>>() {
            @Override
            public void onSuccess(Call<HttpResult<CreditStatusRec>> call, Response<HttpResult<CreditStatusRec>> response) {
                CreditStatusRec rec = response.body().getData();
                // A reply without data keeps the state already shown.
                if (rec == null) {
                    return;
                }
                viewModel.setState(rec.getPhoneState());
                showState();
                // Example: launched with "20" and now "30", the next step opens and this screen
                // finishes; launched with "30", only the display refreshes. A null authsInfo also
                // keeps the user on this screen.
                if (!"30".equals(startState) && "30".equals(rec.getPhoneState()) && rec.getAuthsInfo() != null) {
                    AuthUtils.goNextAuthActivity(rec.getAuthsInfo(), "auth_phone", PhoneActivity.this);
                    finish();
                }
            }
        });
    }

    private void showState() {
        tipsTv.setText(viewModel.getTips());
        phoneBtn.setText(viewModel.getBtnStr());
        phoneBtn.setEnabled(viewModel.isEnable());
    }

    /**
     * Asks the server for the operator verification page and opens it.
     */
    private void goCredit() {
        Call<HttpResult<CreditUrlRec>> call = RDDClient.getService(MineService.class).operatorCredit();
        NetworkUtil.showCutscenes(call);
        call.enqueue(new RequestCallBack<HttpResult<CreditUrlRec>>() {
            @Override
            public void onSuccess(Call<HttpResult<CreditUrlRec>> call, Response<HttpResult<CreditUrlRec>> response) {
                // Nothing opens when the reply carries no data.
                if (response.body().getData() != null) {
                    WebActivity.callMe(PhoneActivity.this, "手机认证", response.body().getData().getUrl(), 0);
                }
            }
        });
    }
}
