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
import com.zalvevel.beautiful.server.remote.user.receive.OauthTokenMo;
import com.zalvevel.beautiful.utils.statistics.SharedInfo;

/**
 * Mine tab of MainActivity. Its rows call the BaseActivity click handlers from the layout; this
 * fragment only binds the stored login (null shows "not logged in") each time the tab shows.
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
        binding.setData(SharedInfo.getInstance().getEntity(OauthTokenMo.class));
    }
}
