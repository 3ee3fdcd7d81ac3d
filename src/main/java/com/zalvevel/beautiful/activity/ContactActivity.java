/*
 * Loads the server's remark list once and copies two of its entries to the screen. Each entry is
 * matched by its code against the two constants. A match goes to textView54 or textView57, and any
 * other entry is ignored.
 */
package com.zalvevel.beautiful.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.zalvevel.beautiful.MyApplication;
import com.zalvevel.beautiful.R;
import com.zalvevel.beautiful.activity.ViewModel.receive.CommonRec;
import com.zalvevel.beautiful.beans.common.PageType;
import com.zalvevel.beautiful.databinding.ActivityContactBinding;
import com.zalvevel.beautiful.server.remote.NetworkUtil;
import com.zalvevel.beautiful.server.remote.RDDClient;
import com.zalvevel.beautiful.server.remote.RequestCallBack;
import com.zalvevel.beautiful.server.remote.user.CommonService;
import com.zalvevel.wireless.network.entity.HttpResult;
import com.zalvevel.wireless.network.entity.ListData;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Contact us: the service phone and service hours, taken from the server's remark list (codes
 * "service_phone" and "service_time").
 */
public class ContactActivity extends BaseActivity {
    /**
     * equals is called on the constant, so an entry with a null code is skipped rather than
     * throwing.
     */
    private static final String SERVICE_PHONE = "service_phone";
    private static final String SERVICE_TIME = "service_time";
    private ActivityContactBinding binding;

    public static void callMe(Context context) {
        Intent intent = new Intent(context, ContactActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_contact);
        MyApplication.setPage(PageType.CONTACT);
        req_data();
    }

    private void req_data() {
        Call<HttpResult<ListData<CommonRec>>> call = RDDClient.getService(CommonService.class).remarkList();
        NetworkUtil.showCutscenes(call);
        call.enqueue(new RequestCallBack<HttpResult<ListData<CommonRec>>>() {
            @Override
            public void onSuccess(Call<HttpResult<ListData<CommonRec>>> call, Response<HttpResult<ListData<CommonRec>>> response) {
                // If the same code appears twice, the later entry wins, since each match
                // overwrites the text; if a code is absent, its field keeps its layout text.
                for (CommonRec rec : response.body().getData().getList()) {
                    if (SERVICE_PHONE.equals(rec.getCode())) {
                        binding.textView54.setText(rec.getValue());
                    } else if (SERVICE_TIME.equals(rec.getCode())) {
                        binding.textView57.setText(rec.getValue());
                    }
                }
            }
        });
    }
}
