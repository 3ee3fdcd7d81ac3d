/*
 * Exercises the invitation screens against BackendServer. registerInvited signs up new phones
 * under the logged-in user's invitation code. The tests then check InviteActivity's paged
 * RecyclerView with load-more and refresh, Invite2Activity's full ListView and its empty image,
 * and InviteFriendActivity's share link and the rows that open the invite list and bonus screens.
 */
package com.zalvevel.beautiful.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.zalvevel.beautiful.AppTest;
import com.zalvevel.beautiful.R;
import com.zalvevel.beautiful.common.CommonType;
import com.zalvevel.beautiful.server.remote.RDDClient;
import com.zalvevel.beautiful.server.remote.RequestCallBack;
import com.zalvevel.beautiful.server.remote.user.MineService;
import com.zalvevel.beautiful.server.remote.user.UserService;
import com.zalvevel.wireless.tools.encryption.MDUtil;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.IOException;

import backendstub.BackendServer;

public class InviteActivityTest extends AppTest {

    /** Registers phone with the logged-in user's invitation code, as RegisterCtrl sends it. */
    public static void registerInvited(String phone) throws IOException {
        // The code is read from the current account, so each caller logs in first. The sign passed
        // to getCode is the MD5 of the key, the phone and the code type joined in that order.
        // register then uses the code BackendServer last issued to that phone. A non-SUCCESS reply
        // fails the calling test here, before any screen is checked.
        String code = RDDClient.getService(MineService.class).findPhone().execute().body().getData().getInvitationCode();
        UserService service = RDDClient.getService(UserService.class);
        service.getCode(phone, CommonType.REGISTER_CODE, MDUtil.encode(MDUtil.TYPE.MD5,
                "SIGN_KEY_PLACEHOLDER" + phone + CommonType.REGISTER_CODE)).execute();
        assertEquals(RequestCallBack.SUCCESS, service.register(phone, "abc123", BackendServer.lastCode(phone), code, "", "", "android")
                .execute().body().getCode());
    }

    @Test
    public void invitedFriendsArePagedAndRefreshDoesNotRepeatRows() throws Exception {
        loggedIn("13800000001", "abc123");
        // The %04d format gives sixteen phones with suffixes 0000 to 0015.
        for (int i = 0; i < 16; i++) {
            registerInvited(String.format("1390000%04d", i));
        }
        InviteActivity activity = Robolectric.buildActivity(InviteActivity.class).setup().get();
        SwipeToLoadLayout swipe = activity.findViewById(R.id.swipe_layout);
        RecyclerView list = activity.findViewById(R.id.rec_list);
        // A page holds 15 rows here, so 16 invitees fill the first page and leave one row for
        // load-more. The masked 139****0015 appearing on page one shows the newest sign-up comes
        // first.
        waitFor(() -> list.getAdapter().getItemCount() == 15);
        waitFor(() -> MainActivityTest.shows(list, "139****0015"));
        assertEquals(View.GONE, activity.findViewById(R.id.empty_view).getVisibility());
        // Load-more brings the single remaining row, so 15 + 1 = 16. After this short page,
        // loading stops and load-more is switched off.
        swipe.setLoadingMore(true);
        waitFor(() -> list.getAdapter().getItemCount() == 16);
        assertFalse(swipe.isLoadingMore());
        assertFalse(swipe.isLoadMoreEnabled());
        // Refresh starts again from page one and replaces the rows rather than appending them. The
        // count returns to 15 instead of growing to 31, and load-more is turned back on.
        swipe.setRefreshing(true);
        waitFor(() -> !swipe.isRefreshing());
        assertEquals(15, list.getAdapter().getItemCount());
        assertTrue(swipe.isLoadMoreEnabled());
    }

    @Test
    public void invite2LoadsEveryPageAndHidesTheEmptyImage() throws Exception {
        loggedIn("13800000001", "abc123");
        InviteFriendActivity friend = Robolectric.buildActivity(InviteFriendActivity.class).setup().get();
        Invite2Activity empty = AuthFlowTest.open(clickText(friend, "全部邀请记录"), Invite2Activity.class);
        assertEquals("全部邀请记录", empty.getTitle().toString());
        assertEquals(View.VISIBLE, empty.findViewById(R.id.empty_imgview).getVisibility());
        for (int i = 0; i < 11; i++) {
            registerInvited(String.format("1390000%04d", i));
        }
        // A fresh activity is built here because the first one loaded while no invitees existed.
        Invite2Activity activity = Robolectric.buildActivity(Invite2Activity.class).setup().get();
        ListView list = activity.findViewById(R.id.listView1);
        waitFor(() -> list.getAdapter().getCount() == 11);
        assertEquals(View.GONE, activity.findViewById(R.id.empty_imgview).getVisibility());
        // With 11 invitees (suffixes 0000 to 0010), position 10 holds the oldest and position 0
        // the newest, so the list runs newest first.
        View row = list.getAdapter().getView(10, null, list);
        assertEquals("139****0000", ((TextView) row.findViewById(R.id.invite_phone)).getText().toString());
        // Passing row back as the convert view must return that same view, rebound to position 0.
        // This proves rows are recycled rather than inflated again.
        assertSame(row, list.getAdapter().getView(0, row, list));
        assertEquals("139****0010", ((TextView) row.findViewById(R.id.invite_phone)).getText().toString());
    }

    @Test
    public void inviteFriendSharesTheLinkWithTheInvitationCode() throws Exception {
        loggedIn("13800000001", "abc123");
        String code = RDDClient.getService(MineService.class).findPhone().execute().body().getData().getInvitationCode();
        InviteFriendActivity activity = Robolectric.buildActivity(InviteFriendActivity.class).setup().get();
        TextView link = activity.findViewById(R.id.invite_link);
        waitFor(() -> link.getText().toString().endsWith("?code=" + code));
        activity.findViewById(R.id.share_btn).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The share click starts a chooser, and the share intent itself travels inside the
        // chooser's EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(link.getText()));
        ViewGroup root = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // Rows are found by their place counted from the end of the layout root. The third from
        // last opens InviteActivity, and the last opens MyBonusActivity.
        root.getChildAt(root.getChildCount() - 3).performClick();
        assertEquals(InviteActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        root.getChildAt(root.getChildCount() - 1).performClick();
        assertEquals(MyBonusActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
