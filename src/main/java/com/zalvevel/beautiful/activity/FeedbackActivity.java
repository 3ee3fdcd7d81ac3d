/*
 * Collects the opinion and contact text, refuses a blank opinion, and posts both in an IdeaSub.
 * The contact field is optional and is sent even when empty.
 */
package com.zalvevel.beautiful.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.zalvevel.beautiful.MyApplication;
import com.zalvevel.beautiful.R;
import com.zalvevel.beautiful.beans.common.PageType;
import com.zalvevel.beautiful.databinding.ActivityFeedbackBinding;
import com.zalvevel.beautiful.server.remote.NetworkUtil;
import com.zalvevel.beautiful.server.remote.RDDClient;
import com.zalvevel.beautiful.server.remote.RequestCallBack;
import com.zalvevel.beautiful.server.remote.user.MineService;
import com.zalvevel.beautiful.server.remote.user.submit.IdeaSub;
import com.zalvevel.wireless.network.entity.HttpResult;
import com.zalvevel.wireless.tools.utils.TextUtil;
import com.zalvevel.wireless.tools.utils.ToastUtil;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Feedback form: the text (editText3) and a way to reach the user (editText4) are sent as an
 * opinion; on success the server's message is shown and the screen closes.
 */
public class FeedbackActivity extends BaseActivity {
    private ActivityFeedbackBinding binding;

    public static void callMe(Context context) {
        Intent intent = new Intent(context, FeedbackActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_feedback);
        // textView43 works as the submit button.
        binding.textView43.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        MyApplication.setPage(PageType.FEEDBACK);
    }

    private void submit() {
        // The text is trimmed, so text made only of spaces counts as empty and is refused.
        String opinion = binding.editText3.getText().toString().trim();
        if (TextUtil.isEmpty(opinion)) {
            ToastUtil.toast("请输入您的意见");
            return;
        }
        IdeaSub sub = new IdeaSub();
        sub.setOpinion(opinion);
        // Not checked, so it may be an empty string.
        sub.setContact(binding.editText4.getText().toString().trim());
        Call<HttpResult> call = RDDClient.getService(MineService.class).opinion(sub);
        NetworkUtil.showCutscenes(call);
        call.enqueue(new RequestCallBack<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                ToastUtil.toast(response.body().getMsg());
                // finish is reached only from onSuccess, so the screen closes only after the
                // server accepts the opinion.
                finish();
            }
        });
    }
}
