/*
 * Tests the home tab that NewBorrowCtrl drives inside MainActivity, and holds the server-side
 * helpers the other loan tests share. verify, identity, setPayPwd and apply call the service
 * interfaces directly and assert success with ok. find and first walk a view tree depth first and
 * return the first match, which lets tests reach views by text or by type. A typical test logs in,
 * verifies, sets a pay password, builds MainActivity, and waits for the home data before clicking.
 */
package com.zalvevel.beautiful.activity.viewControl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.youth.banner.Banner;
import com.zalvevel.beautiful.AppTest;
import com.zalvevel.beautiful.activity.LoanActivity;
import com.zalvevel.beautiful.activity.LoginActivity;
import com.zalvevel.beautiful.activity.MainActivity;
import com.zalvevel.beautiful.activity.PersonInfoAuth1Activity;
import com.zalvevel.beautiful.activity.SettingsPayPwdAct;
import com.zalvevel.beautiful.activity.WithBorrow;
import com.zalvevel.beautiful.activity.ViewModel.receive.CreditUrlRec;
import com.zalvevel.beautiful.activity.ViewModel.receive.LoanAppRec;
import com.zalvevel.beautiful.activity.ViewModel.receive.LoanBuyRec;
import com.zalvevel.beautiful.activity.ViewModel.receive.LoanSub;
import com.zalvevel.beautiful.server.remote.RDDClient;
import com.zalvevel.beautiful.server.remote.RequestCallBack;
import com.zalvevel.beautiful.server.remote.user.LoanService;
import com.zalvevel.beautiful.server.remote.user.MineService;
import com.zalvevel.beautiful.server.remote.user.RepayService;
import com.zalvevel.beautiful.server.remote.user.submit.CreditLinkerSub;
import com.zalvevel.beautiful.server.remote.user.submit.UpdatePwdSub;
import com.zalvevel.beautiful.utils.statistics.SharedInfo;
import com.zalvevel.wireless.network.entity.HttpResult;
import com.zalvevel.wireless.views.NoDoubleClickButton;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import backendstub.BackendServer;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

public class NewBorrowCtrlTest extends AppTest {
    /**
     * The card that verify binds; aRegisteredTransferShowsRepayingAndDisablesApply passes it to
     * WithBorrow.repayByService.
     */
    private static final String CARD = "6222001234567890";

    @Test
    public void homeTabShowsTheServersDataAndApplyOpensTheLoanScreen() throws Exception {
        loggedIn("13800000011", "abc123");
        verify("13800000011");
        setPayPwd("123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = main.getWindow().getDecorView();
        waitFor(() -> find(root, "立即领款") != null);
        assertNotNull(find(root, "已评估额度"));
        assertNotNull(find(root, "￥1000"));
        // The home load is also expected to store a non-empty UUID in SharedInfo.
        waitFor(() -> !"".equals(SharedInfo.getInstance().getValue("UUID", "")));

        find(root, "立即领款").performClick();
        assertEquals(LoanActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void bannerLoadsItsImagesAndOpensTheLandingPageAndTheNoticesAdvanceUntilTheScreenIsGone() {
        // Records the threads alive before the screen exists, so the notice thread can be told
        // apart from older ones.
        Set<Thread> before = new HashSet<>(Thread.getAllStackTraces().keySet());
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = screen.get();
        View root = main.getWindow().getDecorView();
        waitFor(() -> find(root, "流程简单，审核很快") != null);
        ViewPager pager = (ViewPager) ((Banner) first(root, Banner.class)).getChildAt(0);
        // The banner's pager holds two pages, and the first page shows its image once the image
        // has loaded.
        assertEquals(2, pager.getAdapter().getCount());
        ImageView page = (ImageView) pager.getChildAt(0);
        waitFor(() -> page.getDrawable() != null);

        page.performClick();
        Intent landing = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, landing.getAction());
        assertTrue(landing.getDataString().endsWith("h5/activity.html"));

        // The second notice text showing means the notices have advanced.
        waitFor(() -> find(root, "到账速度快，体验不错") != null);
        // The notice thread is the new thread with a frame from NewBorrowCtrl or one of its nested
        // classes, hence startsWith. get() throws if no such thread exists.
        Thread wheel = Thread.getAllStackTraces().entrySet().stream().filter(e -> !before.contains(e.getKey())
                && Arrays.stream(e.getValue()).anyMatch(f -> f.getClassName().startsWith(NewBorrowCtrl.class.getName())))
                .findFirst().get().getKey();
        // Destroying the screen must end that thread.
        screen.pause().stop().destroy();
        waitFor(() -> !wheel.isAlive());
    }

    @Test
    public void applyBeforeTheHomeDataArrivesDoesNothing() throws Exception {
        loggedIn("13800000014", "abc123");
        // With the stub stopped, the home data never arrives, so a click on apply starts nothing.
        BackendServer.stop();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        first(main.getWindow().getDecorView(), NoDoubleClickButton.class).performClick();
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void applyLeadsToLoginThenVerificationThenPayPasswordAsTheAccountProgresses() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = main.getWindow().getDecorView();
        // While logged out, the apply button carries the apply text and leads to login.
        waitFor(() -> find(root, "马上申请 立即拿钱") != null);
        find(root, "马上申请 立即拿钱").performClick();
        assertEquals(LoginActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        loggedIn("13800000012", "abc123");
        SwipeToLoadLayout refresh = (SwipeToLoadLayout) first(root, SwipeToLoadLayout.class);
        // A forced refresh reloads home as the logged-in user; the wait ends when refreshing
        // stops.
        refresh.setRefreshing(true);
        waitFor(() -> !refresh.isRefreshing());
        aSecondLater();
        find(root, "马上申请 立即拿钱").performClick();
        // Logged in but not verified, apply opens the identity screen.
        assertEquals(PersonInfoAuth1Activity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        verify("13800000012");
        refresh.setRefreshing(true);
        waitFor(() -> find(root, "立即领款") != null);
        aSecondLater();
        find(root, "立即领款").performClick();
        // Verified but with no pay password, apply opens the pay password screen.
        assertEquals(SettingsPayPwdAct.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aRegisteredTransferShowsRepayingAndDisablesApply() throws Exception {
        loggedIn("13800000013", "abc123");
        verify("13800000013");
        setPayPwd("123456");
        apply();
        // getRepayApply registers a repayment for the borrow that apply made, after which home
        // shows a disabled repaying button.
        ok(RDDClient.getService(RepayService.class).getRepayApply().execute().body());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = main.getWindow().getDecorView();
        waitFor(() -> find(root, "回款中") != null);
        assertFalse(find(root, "回款中").isEnabled());

        // Once repaid, apply is enabled again.
        WithBorrow.repayByService(RDDClient.getService(LoanService.class).getPostInfo().execute().body().getData()
                .getBorrowId(), "13800000013", CARD);
        ((SwipeToLoadLayout) first(root, SwipeToLoadLayout.class)).setRefreshing(true);
        // After the repayment and a refresh, the receive button is back and enabled.
        waitFor(() -> find(root, "立即领款") != null);
        assertTrue(find(root, "立即领款").isEnabled());
    }

    public static void verify(String phone) throws IOException {
        verify(phone, "110101199001011234");
    }

    /** Completes the five required verifications through the backend's verification services. */
    public static void verify(String phone, String idNo) throws IOException {
        MineService mine = RDDClient.getService(MineService.class);
        // The steps run in this order: identity, two contacts, bank card, operator page, then
        // work.
        identity(idNo);
        CreditLinkerSub linker = new CreditLinkerSub();
        linker.setName1("李四");
        linker.setPhone1("13900000001");
        linker.setRelation1("父母");
        linker.setName2("王五");
        linker.setPhone2("13900000002");
        linker.setRelation2("朋友");
        ok(RDDClient.getService(LoanService.class).contactSaveOrUpdate(linker).execute().body());
        // The card is bound in two calls. The code passed in the second call is the one the stub
        // recorded for phone during the first.
        String requestno = mine.yeepayBankCard(CARD, "工商银行", phone, "ICBC").execute().body().getData().getRequestno();
        ok(mine.newBankCard(CARD, requestno, BackendServer.lastCode(phone), "工商银行", phone, "ICBC").execute().body());
        HttpResult<CreditUrlRec> operator = mine.operatorCredit().execute().body();
        // Fetching the operator URL completes that step on the stub; the response is closed
        // unread.
        new OkHttpClient().newCall(new okhttp3.Request.Builder().url(operator.getData().getUrl()).build()).execute().close();
        ok(mine.workSure("1", "某某公司").execute().body());
    }

    /** Sends the identity 张三 with the number idNo. */
    public static void identity(String idNo) throws IOException {
        // The identity is sent as plain-text multipart parts, with an empty map as the call's
        // first argument.
        Map<String, RequestBody> identity = new HashMap<>();
        identity.put("realName", RequestBody.create(MediaType.parse("text/plain"), "张三"));
        identity.put("idNo", RequestBody.create(MediaType.parse("text/plain"), idNo));
        ok(RDDClient.getService(MineService.class).idCardCreditTwo(new HashMap<>(), identity).execute().body());
    }

    public static void setPayPwd(String pwd) throws IOException {
        UpdatePwdSub sub = new UpdatePwdSub();
        // Only the new password is filled in; no old password is set on the request.
        sub.setNewPwd(pwd);
        ok(RDDClient.getService(MineService.class).setTradePwd(sub).execute().body());
    }

    /** Applies for the whole credit through LoanService with the pay password 123456. */
    public static LoanAppRec apply() throws IOException {
        LoanService loan = RDDClient.getService(LoanService.class);
        // The amount, card id, penalty, repay amount and days all come from the offer getMoney
        // returns, so the whole offered amount is borrowed. Fixed values fill the rest: password
        // 123456, city, coordinate 116.4,39.9 and 127.0.0.1.
        LoanBuyRec money = loan.getMoney().execute().body().getData();
        HttpResult<LoanAppRec> applied = loan.getLoanApply(new LoanSub(money.getAmount(), "" + money.getBankCard().getId(),
                money.getPenaltyAmount(), money.getRepayAmount(), money.getBorrowDay(), "123456", "北京", "116.4,39.9",
                "127.0.0.1", "")).execute().body();
        ok(applied);
        return applied.getData();
    }

    private static void ok(HttpResult result) {
        assertEquals(result.getMsg(), RequestCallBack.SUCCESS, result.getCode());
    }

    /** Lets the app's clock move on a second, so a button that ignores double clicks takes the next one. */
    static void aSecondLater() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The shown TextView whose text is text, or null. */
    static TextView find(View v, String text) {
        // A view that is not VISIBLE hides its whole subtree, so text under an invisible or gone
        // parent is never found.
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        // contentEquals compares characters, so plain and styled text match alike.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            // Children are searched in order, depth first, so the first match in layout order
            // wins.
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static View first(View v, Class<?> type) {
        // Unlike find, this ignores visibility. The view itself is checked before its children, so
        // a matching parent is returned ahead of any matching child.
        if (type.isInstance(v)) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = first(((ViewGroup) v).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
