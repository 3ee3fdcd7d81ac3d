package com.zalvevel.beautiful.activity.viewControl;

import android.databinding.ObservableField;
import android.view.View;

import com.zalvevel.beautiful.activity.LoginActivity;
import com.zalvevel.beautiful.activity.SettingsIdeaActivity;
import com.zalvevel.beautiful.activity.ViewModel.receive.CommonRec;
import com.zalvevel.beautiful.activity.WebActivity;
import com.zalvevel.beautiful.common.CommonType;
import com.zalvevel.beautiful.server.remote.RDDClient;
import com.zalvevel.beautiful.server.remote.RequestCallBack;
import com.zalvevel.beautiful.server.remote.user.CommonService;
import com.zalvevel.beautiful.utils.Util;
import com.zalvevel.wireless.network.entity.HttpResult;
import com.zalvevel.wireless.network.entity.ListData;
import com.zalvevel.wireless.tools.utils.ContextHolder;
import com.zalvevel.wireless.tools.utils.PackageUtils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Help screen: the help page (code "h5_help" in the server's H5 list), feedback (which needs a
 * login) and the app version.
 */
public class HelpCtrl {
    private static final String H5_HELP = "h5_help";
    /**
     * Whether the user is logged in; HelpActivity refreshes it on every resume.
     */
    public Boolean isLand;
    public ObservableField<String> version = new ObservableField<>(PackageUtils.getVersion(ContextHolder.getContext()));
    private CommonRec help;

    public HelpCtrl(Boolean isLand) {
        this.isLand = isLand;
    }

    /**
     * Looks up the help page in the H5 list.
     */
    public void req_data() {
        Call<HttpResult<ListData<CommonRec>>> call = RDDClient.getService(CommonService.class).h5List();
        call.enqueue(new RequestCallBack<HttpResult<ListData<CommonRec>>>() {
            @Override
            public void onSuccess(Call<HttpResult<ListData<CommonRec>>> call, Response<HttpResult<ListData<CommonRec>>> response) {
                List<CommonRec> list = response.body().getData().getList();
                for (CommonRec rec : list) {
                    if (H5_HELP.equals(rec.getCode())) {
                        help = rec;
                        return;
                    }
                }
            }
        });
    }

    /**
     * Feedback when logged in, the login screen otherwise.
     */
    public void ideaClick(View view) {
        if (isLand) {
            SettingsIdeaActivity.callMe(view.getContext());
        } else {
            LoginActivity.callMe(Util.getActivity(view));
        }
    }

    /**
     * Does nothing until req_data has found the help page. Request code 0: unlike 17
     * (BaseActivity.onActivityResult) it leaves the help screen open.
     */
    public void helpClick(View view) {
        if (help != null) {
            WebActivity.callMe(Util.getActivity(view), help.getName(), CommonType.getUrl(help.getValue()), 0);
        }
    }
}
