/*
 * Starts MainActivity from the manifest's launch intent and checks each bottom tab. This covers
 * the home tab against the home info the server reports for a borrowing user, the verification tab
 * with and without login, the mine and shop tabs, setCheck switching tabs, web screens opened from
 * the tabs, and the leave-verification dialog. The helpers launch, tab, title and shows read the
 * fragment in main_content and search the view tree for exact visible text.
 */
package com.zalvevel.beautiful.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.zalvevel.beautiful.AppTest;
import com.zalvevel.beautiful.R;
import com.zalvevel.beautiful.activity.ViewModel.receive.HomeInfoRec;
import com.zalvevel.beautiful.fragment.AuthFragment;
import com.zalvevel.beautiful.fragment.NewBorrowFragment;
import com.zalvevel.beautiful.server.remote.RDDClient;
import com.zalvevel.beautiful.server.remote.user.LoanService;
import com.zalvevel.wireless.tools.utils.StringFormat;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class MainActivityTest extends AppTest {

    @Test
    public void launcherOpensHomeTabWithTheBorrowStateAmountAndNoticesTheServerReports() throws Exception {
        // A verified user with a borrow makes the server report borrow state 30. Checking that on
        // the raw home info first means a failure further down points at the screen, not at the
        // data.
        WithBorrow.verifiedUser();
        WithBorrow.borrow();
        HomeInfoRec home = RDDClient.getService(LoanService.class).getHomeInfo().execute().body().getData();
        assertEquals("30", home.getBorrowState());
        View root = launch().getWindow().getDecorView();
        waitFor(() -> shows(root, "立即回款"));
        assertTrue(shows(root, "已到账金额"));
        // The amount is formatted with subZeroAndDot and prefixed with the yuan sign, because
        // shows needs the exact text.
        assertTrue(shows(root, "￥" + StringFormat.subZeroAndDot(home.getBorrow().getRealAmount())));
        assertTrue(shows(root, "最迟还款日：" + home.getRepayTime()));
        assertTrue(shows(root, home.getEvaluates().get(0)));
    }

    @Test
    public void verificationTabShowsTheUsersVerifications() throws Exception {
        loggedIn("13800000001", "abc123");
        MainActivity main = launch();
        View root = main.getWindow().getDecorView();
        main.findViewById(R.id.tab_auth).performClick();
        waitFor(() -> shows(root, "身份认证"));
        assertEquals("认证中心", title(main));
        assertFalse(shows(root, "返回"));
    }

    @Test
    public void verificationTabWithoutLoginOpensLoginAndStaysHome() {
        MainActivity main = launch();
        main.findViewById(R.id.tab_auth).performClick();
        // Idling runs the posted tab work. The login start must then be recorded, and the home
        // fragment must still be shown.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(tab(main) instanceof NewBorrowFragment);
    }

    @Test
    public void mineTabShowsTheAccountAndHomeTabComesBack() {
        MainActivity main = launch();
        View root = main.getWindow().getDecorView();
        main.findViewById(R.id.tab_mine).performClick();
        waitFor(() -> shows(root, "未登录"));
        main.findViewById(R.id.tab_home).performClick();
        waitFor(() -> shows(root, "马上申请 立即拿钱"));
        assertFalse(shows(root, "未登录"));
    }

    @Test
    public void shopTabLoadsTheShopPage() {
        MainActivity main = launch();
        View root = main.getWindow().getDecorView();
        main.findViewById(R.id.tab_shop).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        WebView web = main.findViewById(R.id.webView);
        waitFor(() -> (RDDClient.getBaseUrl() + "h5/shop.html").equals(shadowOf(web).getLastLoadedUrl()));
        assertEquals("商城", title(main));
        assertFalse(shows(root, "返回"));
    }

    @Test
    public void setCheckSelectsTheTabItsCallersName() throws Exception {
        loggedIn("13800000001", "abc123");
        MainActivity main = launch();
        // The tab_home view is only the argument; the call itself must select AuthFragment.
        main.toPersonInfoAuthActivity(main.findViewById(R.id.tab_home));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(tab(main) instanceof AuthFragment);
        // login, logout and a finished verification go back home this way
        MainActivity.setCheck(MainActivity.TAB_HOME);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(tab(main) instanceof NewBorrowFragment);
    }

    @Test
    public void webScreensLoadTheAddressTheirCallersGive() throws Exception {
        loggedIn("13800000001", "abc123");
        MainActivity main = launch();
        main.findViewById(R.id.tab_auth).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.tv_auth_kefu).performClick();
        Intent service = shadowOf(main).getNextStartedActivity();
        // WebActivity is built from the captured intent, as the system would start it. This checks
        // its title and that it loads the intent's url extra.
        WebActivity web = Robolectric.buildActivity(WebActivity.class, service).setup().get();
        assertEquals("在线客服", ((TextView) web.findViewById(R.id.top_bar_title)).getText().toString());
        assertEquals(service.getStringExtra("url"), shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
        assertTrue(service.getStringExtra("url").startsWith("https://www.sobot.com/chat/h5/"));

        main.findViewById(R.id.tab_mine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ActivityActivity activity = AuthFlowTest.open(clickText(main, "活动中心"), ActivityActivity.class);
        WebView page = activity.findViewById(R.id.web_view);
        // ActivityActivity must load the base URL followed by h5/activity.html.
        waitFor(() -> (RDDClient.getBaseUrl() + "h5/activity.html").equals(shadowOf(page).getLastLoadedUrl()));
    }

    @Test
    public void authBackStaysOnContinueAndOpensVerificationOnRefuse() {
        MainActivity main = launch();
        View view = main.findViewById(R.id.tab_home);
        // tv_sure_dialog closes the dialog and starts nothing. tv_cancle_dialog closes it and
        // starts AuthActivity.
        main.AuthBack(view);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(shows(dialog.getWindow().getDecorView(), "认证就要完成了,您真的要离开吗?"));
        dialog.findViewById(R.id.tv_sure_dialog).performClick();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(main).getNextStartedActivity());

        main.AuthBack(view);
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_cancle_dialog).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(AuthActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** Starts the launcher activity named in the manifest, as the host does. */
    private static MainActivity launch() {
        // Fails at once if the manifest's launcher is not MainActivity, then builds MainActivity
        // with that same intent.
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    }

    private static Fragment tab(MainActivity main) {
        // Returns the fragment currently in main_content, or null if none is attached.
        return main.getSupportFragmentManager().findFragmentById(R.id.main_content);
    }

    /** The title in the shown tab's top bar. */
    private static String title(MainActivity main) {
        // Throws NullPointerException if no fragment is shown or its view lacks top_bar_title.
        return ((TextView) tab(main).getView().findViewById(R.id.top_bar_title)).getText().toString();
    }

    /**
     * Depth-first search for a visible view whose whole text equals text. A view that is not
     * VISIBLE ends the search of its subtree, so a GONE or INVISIBLE parent hides children that
     * are themselves VISIBLE. Matching is exact, so "60" does not match a TextView reading "60s".
     */
    static boolean shows(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
