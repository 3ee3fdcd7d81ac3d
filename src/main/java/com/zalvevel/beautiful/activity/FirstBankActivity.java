/*
 * Opens the url from the intent in an embedded WebView with JavaScript on. A plain WebViewClient
 * is set, so links followed in the page load inside the WebView. The chrome client copies each
 * page title into tvText.
 */
package com.zalvevel.beautiful.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zalvevel.beautiful.MyApplication;
import com.zalvevel.beautiful.R;
import com.zalvevel.beautiful.beans.common.PageType;
import com.zalvevel.beautiful.databinding.ActivityFirstBankBinding;

/**
 * The partner lender's page that a refused application leads to (LoanCtrl, the home countdown
 * dialog). The text row above the page shows the page's own title once it is known.
 */
public class FirstBankActivity extends BaseActivity {

    public static void callMe(Context context, String url) {
        Intent intent = new Intent(context, FirstBankActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Declared final so the chrome client can reach tvText.
        final ActivityFirstBankBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_first_bank);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Called again for each page loaded, so the text follows navigation.
                binding.tvText.setText(title);
            }
        });
        // If the extra is missing, null is passed here.
        binding.webView.loadUrl(getIntent().getStringExtra("url"));
        MyApplication.setPage(PageType.FIRSTBANK);
    }
}
