/*
 * Shows the logged-in user's phone number and their phone verification state. onCreate fills in
 * the number once, from the OauthTokenMo kept in SharedInfo. onResume asks the server for the
 * credit status every time the screen shows, so a state changed elsewhere appears when the user
 * comes back. The status text is the only view that the network reply updates.
 */
package com.zalvevel.beautiful.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.zalvevel.beautiful.MyApplication;
import com.zalvevel.beautiful.R;
import com.zalvevel.beautiful.activity.ViewModel.receive.CreditStatusRec;
import com.zalvevel.beautiful.beans.common.PageType;
import com.zalvevel.beautiful.databinding.TopBarBinding;
import com.zalvevel.beautiful.server.remote.RDDClient;
import com.zalvevel.beautiful.server.remote.RequestCallBack;
import com.zalvevel.beautiful.server.remote.user.MineService;
import com.zalvevel.beautiful.server.remote.user.receive.OauthTokenMo;
import com.zalvevel.beautiful.utils.statistics.SharedInfo;
import com.zalvevel.wireless.network.entity.HttpResult;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The user's phone number and its operator verification state; the button (toMobileAuth1Activity
 * in the layout) opens the verification. The state is read each time the screen shows.
 */
public class MobileAuthActivity extends BaseActivity {
    /**
     * Assigned in onCreate, which runs before onResume, so the request callback finds it set.
     */
    private TextView stateTv;

    public static void callMe(Context context) {
        Intent intent = new Intent(context, MobileAuthActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("手机认证");
        setContentView(R.layout.activity_mobile_auth);
        TopBarBinding.bind(findViewById(R.id.include));
        stateTv = (TextView) findViewById(R.id.state_tv);
        // With no saved token, the phone field keeps whatever text the layout gives it.
        OauthTokenMo token = SharedInfo.getInstance().getEntity(OauthTokenMo.class);
        if (token != null) {
            ((TextView) findViewById(R.id.phone_tv)).setText(token.getUsername());
        }
        MyApplication.setPage(PageType.MOBILEAUTH);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so returning from the verification page
        // re-reads the state.
        Call<HttpResult<CreditStatusRec>> call = RDDClient.getService(MineService.class).getUserAuth();
        call.enqueue(new RequestCallBack<HttpResult<CreditStatusRec>>() {
            @Override
            public void onSuccess(Call<HttpResult<CreditStatusRec>> call, Response<HttpResult<CreditStatusRec>> response) {
                // A reply with no data leaves the previously shown text in place.
                if (response.body().getData() != null) {
                    String state = response.body().getData().getPhoneState();
                    // Maps the phone state code to a string: "30" gives credit_complete, "20"
                    // credit_completeing, "25" credit_failed and "40" credit_invalid. A null state
                    // or any other code falls through to credit_no_complete.
                    stateTv.setText("30".equals(state) ? R.string.credit_complete
                            : "20".equals(state) ? R.string.credit_completeing
                            : "25".equals(state) ? R.string.credit_failed
                            : "40".equals(state) ? R.string.credit_invalid
                            : R.string.credit_no_complete);
                }
            }
        });
    }
}
