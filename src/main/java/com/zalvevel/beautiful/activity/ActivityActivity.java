/*
 * Opens a WebView screen, asks the server for its list of H5 entries, and loads the URL of the
 * entry whose code matches H5_ACTIVITY. The request is asynchronous, so the page stays empty until
 * the reply arrives. The static methods below are unrelated to the screen: they are binding
 * adapters, found by their attribute names, that generated binding classes call when a layout sets
 * those attributes.
 */
package com.zalvevel.beautiful.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.BindingAdapter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zalvevel.beautiful.MyApplication;
import com.zalvevel.beautiful.R;
import com.zalvevel.beautiful.activity.ViewModel.receive.CommonRec;
import com.zalvevel.beautiful.beans.common.PageType;
import com.zalvevel.beautiful.common.CommonType;
import com.zalvevel.beautiful.server.remote.RDDClient;
import com.zalvevel.beautiful.server.remote.RequestCallBack;
import com.zalvevel.beautiful.server.remote.user.CommonService;
import com.zalvevel.wireless.network.entity.HttpResult;
import com.zalvevel.wireless.network.entity.ListData;
import com.zalvevel.wireless.views.LeftRightLayout;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The activities (promotions) page: the H5 page with code "h5_activity" from the server's H5
 * list. The class also holds the binding adapters that the binding classes call.
 */
public class ActivityActivity extends BaseActivity {
    /**
     * Compared with each entry's code; only an exact match is loaded.
     */
    private static final String H5_ACTIVITY = "h5_activity";
    private WebView webView;

    public static void callMe(Context context) {
        Intent intent = new Intent(context, ActivityActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        ((TextView) findViewById(R.id.top_bar_title)).setText("活动中心");
        webView = (WebView) findViewById(R.id.web_view);
        // Scripts on the loaded page run only because of this setting.
        webView.getSettings().setJavaScriptEnabled(true);
        // Having a WebViewClient keeps links that the page follows inside this WebView instead of
        // handing them to a browser.
        webView.setWebViewClient(new WebViewClient());
        reqData();
        // Records this screen as the one currently shown, in MyApplication's static page field.
        MyApplication.setPage(PageType.ACTIVITY);
    }

    private void reqData() {
        Call<HttpResult<ListData<CommonRec>>> call = RDDClient.getService(CommonService.class).h5List();
        call.enqueue(new RequestCallBack<HttpResult<ListData<CommonRec>>>() {
            @Override
            public void onSuccess(Call<HttpResult<ListData<CommonRec>>> call, Response<HttpResult<ListData<CommonRec>>> response) {
                // Only the first entry with the matching code is loaded. If none matches, the
                // WebView is left blank.
                List<CommonRec> list = response.body().getData().getList();
                for (CommonRec rec : list) {
                    if (H5_ACTIVITY.equals(rec.getCode())) {
                        // CommonType.getUrl turns the entry's value into the address that is
                        // loaded.
                        webView.loadUrl(CommonType.getUrl(rec.getValue()));
                        return;
                    }
                }
            }
        });
    }

    /**
     * Attribute names must match the layout exactly; note this one is rightTxt while its
     * counterpart is leftText.
     */
    @BindingAdapter("rightTxt")
    public static void rightTxt(LeftRightLayout view, String text) {
        view.setRightText(text);
    }

    @BindingAdapter("leftText")
    public static void leftText(LeftRightLayout view, String text) {
        view.setLeftText(text);
    }

    /**
     * true shows the view, false removes it from the layout (GONE).
     */
    @BindingAdapter("viewVisibility")
    public static void viewVisibility(View view, boolean visible) {
        // A false value frees the view's space as well as hiding it; INVISIBLE would keep the
        // space.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Loads url (a web address or a file path) into view; placeholder shows while loading and when
     * there is no url, error when loading fails.
     */
    @BindingAdapter(value = {"imageUrl", "placeholder", "error"}, requireAll = false)
    public static void setImage(ImageView view, String url, Drawable placeholder, Drawable error) {
        // With requireAll false, any of the three attributes can be left out, and the missing ones
        // arrive here as null.
        Glide.with(view.getContext()).load(url).placeholder(placeholder).error(error).into(view);
    }

    @BindingAdapter("adapter")
    public static void recyclerViewAdapter(RecyclerView view, RecyclerView.Adapter adapter) {
        // Lets a layout give a RecyclerView its adapter through a bound expression.
        view.setAdapter(adapter);
    }
}
