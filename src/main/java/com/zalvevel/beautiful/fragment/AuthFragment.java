package com.zalvevel.beautiful.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.zalvevel.beautiful.AuthBinding;
import com.zalvevel.beautiful.R;
import com.zalvevel.beautiful.activity.viewControl.AuthFragmentCtrl;
import com.zalvevel.beautiful.utils.statistics.SharedInfo;

/**
 * Verification tab of MainActivity. The verification states are asked for each time the tab
 * shows while the user is logged in (MainActivity opens the login screen instead of this tab
 * otherwise).
 */
public class AuthFragment extends Fragment {
    private AuthBinding binding;
    private AuthFragmentCtrl ctrl;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_auth, container, false);
            ctrl = new AuthFragmentCtrl(binding, getActivity(), getActivity());
            binding.setViewCtrl(ctrl);
            // The bar would show the main screen's title and a back link that closes it.
            binding.executePendingBindings();
            binding.topBar.topBarTitle.setText("认证中心");
            binding.topBar.leftBtnId.leftTv.setVisibility(View.GONE);
            binding.swipeLayout.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh() {
                    ctrl.reqData();
                }
            });
        } else if (binding.getRoot().getParent() != null) {
            ((ViewGroup) binding.getRoot().getParent()).removeView(binding.getRoot());
        }
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        if ((boolean) SharedInfo.getInstance().getValue("isLand", false)) {
            ctrl.reqData();
        }
    }
}
