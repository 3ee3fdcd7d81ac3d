/*
 * Loads the user's invite link once, when the screen is created. The request's success callback
 * stores the link in url and shows it in linkView. The share button reads that same field, so the
 * link can be shared only after the request has answered. There is no retry: if the request fails,
 * url stays null for the life of this screen.
 */
package com.zalvevel.beautiful.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zalvevel.beautiful.MyApplication;
import com.zalvevel.beautiful.R;
import com.zalvevel.beautiful.activity.ViewModel.receive.ShareLinkRec;
import com.zalvevel.beautiful.beans.common.PageType;
import com.zalvevel.beautiful.server.remote.NetworkUtil;
import com.zalvevel.beautiful.server.remote.RDDClient;
import com.zalvevel.beautiful.server.remote.RequestCallBack;
import com.zalvevel.beautiful.server.remote.user.MineService;
import com.zalvevel.wireless.network.entity.HttpResult;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Invite friends: shows the user's share link from the server and shares it as text through the
 * system chooser. The share button does nothing until the link has arrived.
 */
public class InviteFriendActivity extends BaseActivity {
    private TextView linkView;
    /**
     * Written only by the success callback in req_data and read by share(). It is null before the
     * response arrives and after a failed request.
     */
    private String url;

    public static void callMe(Context context) {
        Intent intent = new Intent(context, InviteFriendActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_friend);
        ((TextView) findViewById(R.id.top_bar_title)).setText(getTitle());
        linkView = (TextView) findViewById(R.id.invite_link);
        findViewById(R.id.share_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share();
            }
        });
        MyApplication.setPage(PageType.INVITEFRIEND);
        req_data();
    }

    private void req_data() {
        Call<HttpResult<ShareLinkRec>> call = RDDClient.getService(MineService.class).findInvite();
        NetworkUtil.showCutscenes(call);
        call.enqueue(new RequestCallBack<HttpResult<ShareLinkRec>>() {
            @Override
            public void onSuccess(Call<HttpResult<ShareLinkRec>> call, Response<HttpResult<ShareLinkRec>> response) {
                // Runs only on success. A failed request leaves url null and linkView showing
                // whatever the layout gave it.
                url = response.body().getData().getUrl();
                linkView.setText(url);
            }
        });
    }

    private void share() {
        if (url == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // The string resource is a format string that takes the link as its argument, so the
        // shared text has url embedded in it.
        intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.invite_friend_share_text, url));
        // The chooser lets the user pick the target app on every share, instead of using a
        // remembered default.
        startActivity(Intent.createChooser(intent, getString(R.string.invite_friend_share)));
    }
}
