package com.zalvevel.beautiful.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebViewClient;

import com.zalvevel.beautiful.R;
import com.zalvevel.beautiful.activity.ViewModel.receive.CommonRec;
import com.zalvevel.beautiful.common.CommonType;
import com.zalvevel.beautiful.databinding.FragmentShopBinding;
import com.zalvevel.beautiful.server.remote.RDDClient;
import com.zalvevel.beautiful.server.remote.RequestCallBack;
import com.zalvevel.beautiful.server.remote.user.CommonService;
import com.zalvevel.wireless.network.entity.HttpResult;
import com.zalvevel.wireless.network.entity.ListData;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Shop tab of MainActivity: the shop's H5 page (code "h5_shop" in the server's H5 list) in a web
 * view. The page is looked up and loaded once, when the tab is first shown.
 */
public class ShopFragment extends Fragment {
    private static final String H5_SHOP = "h5_shop";
    private FragmentShopBinding binding;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_shop, container, false);
            // The bar would show the main screen's title and a back link that closes it.
            binding.executePendingBindings();
            binding.include.topBarTitle.setText("商城");
            binding.include.leftBtnId.leftTv.setVisibility(View.GONE);
            binding.webView.getSettings().setJavaScriptEnabled(true);
            // Links open inside the tab instead of an outside browser.
            binding.webView.setWebViewClient(new WebViewClient());
            reqData();
        } else if (binding.getRoot().getParent() != null) {
            ((ViewGroup) binding.getRoot().getParent()).removeView(binding.getRoot());
        }
        return binding.getRoot();
    }

    private void reqData() {
        Call<HttpResult<ListData<CommonRec>>> call = RDDClient.getService(CommonService.class).h5List();
        call.enqueue(new RequestCallBack<HttpResult<ListData<CommonRec>>>() {
            @Override
            public void onSuccess(Call<HttpResult<ListData<CommonRec>>> call, Response<HttpResult<ListData<CommonRec>>> response) {
                List<CommonRec> list = response.body().getData().getList();
                for (CommonRec rec : list) {
                    if (H5_SHOP.equals(rec.getCode())) {
                        binding.webView.loadUrl(CommonType.getUrl(rec.getValue()));
                        return;
                    }
                }
            }
        });
    }
}
