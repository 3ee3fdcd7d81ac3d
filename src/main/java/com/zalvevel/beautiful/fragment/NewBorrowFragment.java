package com.zalvevel.beautiful.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.zalvevel.beautiful.R;
import com.zalvevel.beautiful.activity.viewControl.NewBorrowCtrl;
import com.zalvevel.beautiful.databinding.FragmentNewBorrowBinding;

/**
 * Home tab of MainActivity. The binding and its controller are made once and their view is handed
 * back each time the tab is shown again, so the controller's wheel timer runs only once. The home
 * data is loaded each time the tab shows; the device is reported once.
 */
public class NewBorrowFragment extends Fragment {
    private FragmentNewBorrowBinding binding;
    private NewBorrowCtrl ctrl;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_new_borrow, container, false);
            ctrl = new NewBorrowCtrl(binding);
            binding.setCtrl(ctrl);
            binding.swiptolayout.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh() {
                    ctrl.reqData();
                }
            });
            ctrl.savePhone();
        } else if (binding.getRoot().getParent() != null) {
            ((ViewGroup) binding.getRoot().getParent()).removeView(binding.getRoot());
        }
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        ctrl.reqData();
    }
}
