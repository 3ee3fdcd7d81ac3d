package com.zalvevel.beautiful.activity.viewControl;

import android.view.View;

import com.zalvevel.beautiful.activity.SettingsIdeaActivity;
import com.zalvevel.beautiful.activity.ViewModel.SettingsIdeaVM;
import com.zalvevel.beautiful.databinding.ActivitySettingideaBinding;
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
 * Feedback: the text in vm (bound both ways to the input, with its counter and the enabled state
 * of the submit button) is sent as an opinion.
 */
public class SettingsIdeaCtrl {
    public SettingsIdeaVM vm = new SettingsIdeaVM();
    private SettingsIdeaActivity activity;

    /**
     * The binding reaches vm through viewCtrl, so only the activity is kept.
     */
    public SettingsIdeaCtrl(ActivitySettingideaBinding binding, SettingsIdeaActivity activity) {
        this.activity = activity;
    }

    /**
     * On success the server's message is shown and the screen closes.
     */
    public void submitClick(View view) {
        if (TextUtil.isEmpty(vm.getIdea()) || TextUtil.isEmpty(vm.getIdea().trim())) {
            ToastUtil.toast("请输入您的意见");
            return;
        }
        IdeaSub sub = new IdeaSub();
        sub.setOpinion(vm.getIdea().trim());
        Call<HttpResult> call = RDDClient.getService(MineService.class).opinion(sub);
        NetworkUtil.showCutscenes(call);
        call.enqueue(new RequestCallBack<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                ToastUtil.toast(response.body().getMsg());
                activity.finish();
            }
        });
    }
}
