package com.zalvevel.beautiful.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalvevel.beautiful.BuildConfig;
import com.zalvevel.beautiful.MineBinding;
import com.zalvevel.beautiful.R;
import com.zalvevel.beautiful.activity.ViewModel.receive.MineInviteRec;
import com.zalvevel.beautiful.server.remote.RDDClient;
import com.zalvevel.beautiful.server.remote.RequestCallBack;
import com.zalvevel.beautiful.server.remote.user.MineService;
import com.zalvevel.beautiful.server.remote.user.receive.OauthTokenMo;
import com.zalvevel.beautiful.utils.statistics.SharedInfo;
import com.zalvevel.wireless.network.entity.HttpResult;
import com.zalvevel.wireless.tools.utils.TextUtil;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Mine tab of MainActivity. Its rows call the BaseActivity click handlers from the layout; this
 * fragment binds the stored login (null shows "not logged in") each time the tab shows and, while
 * logged in, the invite data of findPhone: the inviter's phone (shown only when there is one),
 * the invitation code and the reward waiting to be cashed.
 */
public class MineFragment extends Fragment {
    private MineBinding binding;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mine, container, false);
            binding.setIsDebug(BuildConfig.DEBUG);
        } else if (binding.getRoot().getParent() != null) {
            ((ViewGroup) binding.getRoot().getParent()).removeView(binding.getRoot());
        }
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        OauthTokenMo data = SharedInfo.getInstance().getEntity(OauthTokenMo.class);
        binding.setData(data);
        if (data == null) {
            binding.setIsPhone(false);
            return;
        }
        Call<HttpResult<MineInviteRec>> call = RDDClient.getService(MineService.class).findPhone();
        call.enqueue(new RequestCallBack<HttpResult<MineInviteRec>>() {
            @Override
            public void onSuccess(Call<HttpResult<MineInviteRec>> call, Response<HttpResult<MineInviteRec>> response) {
                MineInviteRec rec = response.body().getData();
                binding.setIsPhone(!TextUtil.isEmpty(rec.getPhone()));
                binding.setPhone(rec.getPhone());
                binding.setInvertCode(rec.getInvitationCode());
                binding.setWaitAward(rec.getNoCashed());
            }
        });
    }
}
