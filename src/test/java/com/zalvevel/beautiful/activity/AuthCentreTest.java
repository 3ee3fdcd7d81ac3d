package com.zalvevel.beautiful.activity;

import static com.zalvevel.beautiful.activity.AuthFlowTest.next;
import static com.zalvevel.beautiful.activity.AuthFlowTest.open;
import static com.zalvevel.beautiful.activity.AuthFlowTest.row;
import static com.zalvevel.beautiful.activity.AuthFlowTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.zalvevel.beautiful.AppTest;
import com.zalvevel.beautiful.R;
import com.zalvevel.beautiful.server.remote.RDDClient;
import com.zalvevel.beautiful.server.remote.RequestCallBack;
import com.zalvevel.beautiful.server.remote.user.MineService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import backendstub.BackendServer;

import cn.pedant.SweetAlert.SweetAlertDialog;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AuthCentreTest extends AppTest {

    /** Saves the identity through the app's service, as the personal info screen does. */
    static void identityDone() throws Exception {
        // The identity fields go as plain-text parts keyed by field name; the first map passed is
        // empty.
        Map<String, RequestBody> map = new HashMap<>();
        map.put("realName", RequestBody.create(MediaType.parse("text/plain"), "张三"));
        map.put("idNo", RequestBody.create(MediaType.parse("text/plain"), "110101199003071234"));
        map.put("address", RequestBody.create(MediaType.parse("text/plain"), "武汉"));
        assertEquals(RequestCallBack.SUCCESS, RDDClient.getService(MineService.class)
                .idCardCreditTwo(new HashMap<String, String>(), map).execute().body().getCode());
    }

    /**
     * Runs the looper and lays the list out until it holds exactly count rows, as the rows only
     * appear after the screen has loaded them.
     */
    static RecyclerView centreRows(Activity centre, int id, int count) {
        RecyclerView rv = centre.findViewById(id);
        waitFor(() -> rows(rv) == count);
        return rv;
    }

    /**
     * The textView15 of a row holds its state text, such as 已认证 or 未认证.
     */
    static String state(RecyclerView rv, int position) {
        return ((TextView) row(rv, position).findViewById(R.id.textView15)).getText().toString();
    }

    @Test
    public void doneItemSaysSoLockedItemShowsItsHintAndOpenItemsOpenTheirScreens() throws Exception {
        loggedIn("13800000021", "abc123");
        // Identity is saved before the centre opens, so row 0 reads done and row 1 is the first
        // step still open.
        identityDone();
        Activity centre = Robolectric.buildActivity(AuthActivity.class).setup().get();
        RecyclerView must = centreRows(centre, R.id.must_auth_rv, 5);
        assertEquals("身份认证", ((TextView) row(must, 0).findViewById(R.id.textView14)).getText().toString());
        assertEquals("已认证", state(must, 0));
        assertEquals("未认证", state(must, 1));

        // Row 2 is locked until the emergency contact step is done: it shows a hint dialog and
        // starts nothing, which next returning null confirms.
        row(must, 2).performClick();
        assertEquals("请先完成紧急联系人认证", ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getContentText());
        assertEquals(null, next(centre));

        row(must, 1).performClick();
        // next consumes each started intent, so every check reads only what the latest click
        // started.
        assertEquals("10", open(next(centre), LinkerAuthActivity.class).getIntent().getStringExtra("state"));
        row(must, 0).performClick();
        Activity person = open(next(centre), PersonInfoAuth1Activity.class);
        EditText name = person.findViewById(R.id.name_et);
        // The personal info screen loads the saved identity, so its name field fills in once the
        // backend replies.
        waitFor(() -> "张三".contentEquals(name.getText()));

        // A refresh that fails still stops the indicator.
        BackendServer.stop();
        SwipeToLoadLayout swipe = centre.findViewById(R.id.swipe_layout);
        // The wait fails after AppTest's ten seconds if the failed refresh leaves the indicator
        // on.
        swipe.setRefreshing(true);
        waitFor(() -> !swipe.isRefreshing());
    }

    @Test
    public void backAsksWhereToGo() throws Exception {
        loggedIn("13800000022", "abc123");
        Activity centre = Robolectric.buildActivity(AuthActivity.class).setup().get();
        // left_tv acts as back: it shows a dialog with two choices instead of leaving.
        centre.findViewById(R.id.left_tv).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Cancel starts the main screen yet keeps the centre open; the sure button starts
        // SettingsIdeaActivity and finishes the centre.
        dialog.findViewById(R.id.tv_cancle_dialog).performClick();
        assertEquals(MainActivity.class.getName(), next(centre).getComponent().getClassName());
        assertFalse(centre.isFinishing());

        centre.findViewById(R.id.left_tv).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure_dialog).performClick();
        assertEquals(SettingsIdeaActivity.class.getName(), next(centre).getComponent().getClassName());
        assertTrue(centre.isFinishing());
    }

    @Test
    public void adviceAndServiceLinksOpenTheirScreens() throws Exception {
        loggedIn("13800000022", "abc123");
        Activity centre = Robolectric.buildActivity(AuthActivity.class).setup().get();
        centre.findViewById(R.id.tv_auth_tucao).performClick();
        assertEquals(SettingsIdeaActivity.class.getName(), next(centre).getComponent().getClassName());
        centre.findViewById(R.id.tv_auth_kefu).performClick();
        assertTrue(next(centre).getStringExtra("url").startsWith("https://www.sobot.com/"));
    }

    @Test
    public void moreInfoNeedsEveryFieldThenSavesAndTheCentreShowsItDone() throws Exception {
        loggedIn("13800000022", "abc123");
        Activity centre = Robolectric.buildActivity(AuthActivity.class).setup().get();
        // The optional list holds one row, for more info, not done at first.
        RecyclerView more = centreRows(centre, R.id.choose_auth_rv, 1);
        assertEquals("未认证", state(more, 0));
        row(more, 0).performClick();
        Activity form = open(next(centre), MoreInFoActivity.class);
        ((EditText) form.findViewById(R.id.email_et)).setText("a@b.cn");
        ((EditText) form.findViewById(R.id.qq_et)).setText("12345");
        ((EditText) form.findViewById(R.id.wechat_et)).setText("wx1");
        // With three of the four fields filled the submit button stays disabled; filling the
        // fourth is what lets the click go through.
        assertFalse(form.findViewById(R.id.submit_btn).isEnabled());
        ((EditText) form.findViewById(R.id.taobao_et)).setText("tb1");
        form.findViewById(R.id.submit_btn).performClick();
        // The form finishes only once the save has gone through, after which its toast is checked.
        waitFor(form::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());

        // A fresh centre loads its rows again, so this row turning 已认证 with the more_click icon
        // shows the save was stored.
        Activity again = Robolectric.buildActivity(AuthActivity.class).setup().get();
        RecyclerView done = again.findViewById(R.id.choose_auth_rv);
        waitFor(() -> rows(done) == 1 && "已认证".equals(state(done, 0)));
        assertEquals(R.drawable.more_click, AuthFlowTest.icon(row(done, 0), R.id.imageView3));
    }
}
