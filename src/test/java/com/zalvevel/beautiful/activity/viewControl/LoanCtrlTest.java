/*
 * Tests the loan screen and its controller end to end against the backend stub. Users are verified
 * and given a pay password through service calls; MainActivity and LoanActivity are then built and
 * driven by clicks and text entry. Before apply can submit, locate presses apply once and feeds
 * the location manager a fix until the controller holds 116.4,39.9. Typing into the password popup
 * submits without a further click, and aSecondLater separates repeated clicks on buttons that drop
 * double clicks.
 */
package com.zalvevel.beautiful.activity.viewControl;

import static com.zalvevel.beautiful.activity.viewControl.NewBorrowCtrlTest.aSecondLater;
import static com.zalvevel.beautiful.activity.viewControl.NewBorrowCtrlTest.find;
import static com.zalvevel.beautiful.activity.viewControl.NewBorrowCtrlTest.identity;
import static com.zalvevel.beautiful.activity.viewControl.NewBorrowCtrlTest.setPayPwd;
import static com.zalvevel.beautiful.activity.viewControl.NewBorrowCtrlTest.verify;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import com.zalvevel.beautiful.AppTest;
import com.zalvevel.beautiful.R;
import com.zalvevel.beautiful.activity.CreDitIdentityAct;
import com.zalvevel.beautiful.activity.FirstBankActivity;
import com.zalvevel.beautiful.activity.ForgotPayActivity;
import com.zalvevel.beautiful.activity.LoanActivity;
import com.zalvevel.beautiful.activity.MainActivity;
import com.zalvevel.beautiful.activity.RepayDetailsActivity;
import com.zalvevel.beautiful.activity.SettingsPayPwdAct;
import com.zalvevel.beautiful.activity.WebActivity;
import com.zalvevel.beautiful.databinding.ActivityLoanBinding;
import com.zalvevel.beautiful.dialog.CostDialog;
import com.zalvevel.beautiful.server.remote.RDDClient;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

import cn.pedant.SweetAlert.SweetAlertDialog;

public class LoanCtrlTest extends AppTest {

    /**
     * Location is granted before each test, so locate's simulated fix reaches the controller
     * without a permission request.
     */
    @Before
    public void allowLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @Test
    public void rightPayPasswordSubmitsTheLoanAfterAWrongOneIsRefusedAndHomeShowsTheBorrow() throws Exception {
        loggedIn("13800000021", "abc123");
        verify("13800000021");
        setPayPwd("123456");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        View home = main.get().getWindow().getDecorView();
        // The home tab's receive button appears only after the home data has loaded.
        waitFor(() -> find(home, "立即领款") != null);
        find(home, "立即领款").performClick();
        Intent toLoan = shadowOf(main.get()).getNextStartedActivity();
        // main is paused here and resumed after the loan, so that its resume reloads the home tab.
        main.pause();

        LoanActivity loan = Robolectric.buildActivity(LoanActivity.class, toLoan).setup().get();
        View screen = loan.getWindow().getDecorView();
        // The loan screen offers the verified user's 1000 credit for 7 days on the card bound by
        // verify. That card number ends in 7890, which gives the tail shown.
        waitFor(() -> find(screen, "1000元") != null);
        assertNotNull(find(screen, "7天"));
        assertNotNull(find(screen, "工商银行( 尾号7890)"));
        LoanCtrl ctrl = locate(loan);
        // popView is the password popup. Its pwd field is looked up now so that text can be typed
        // into it once apply shows it.
        EditText pwd = ctrl.popView.getContentView().findViewById(R.id.pwd);

        binding(loan).apply.performClick();
        assertTrue(ctrl.popView.isShowing());
        // Entering a wrong password submits it with no click. The refusal comes as an alert, and
        // the loan screen stays open.
        pwd.setText("654321");
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog);
        SweetAlertDialog refused = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("交易密码错误，请重新输入", refused.getContentText());
        assertFalse(loan.isFinishing());

        // Closing the alert leaves the popup showing, so the right password can go into the same
        // field.
        find(refused.getWindow().getDecorView(), "确定").performClick();
        assertTrue(ctrl.popView.isShowing());
        pwd.setText("123456");
        waitFor(loan::isFinishing);

        // Resuming reloads home, which now shows the borrow. It should show ￥920 received and a
        // latest repay date 7 days from today, matching the 7-day term.
        main.resume();
        waitFor(() -> find(home, "立即回款") != null);
        assertNotNull(find(home, "已到账金额"));
        assertNotNull(find(home, "￥920"));
        assertNotNull(find(home, "最迟还款日：" + LocalDate.now().plusDays(7)));
        // The extra second keeps the repay button from dropping this click as a double click.
        aSecondLater();
        find(home, "立即回款").performClick();
        assertEquals(RepayDetailsActivity.class.getName(),
                shadowOf(main.get()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void feeDetailAndProtocolsOpen() throws Exception {
        loggedIn("13800000022", "abc123");
        verify("13800000022");
        setPayPwd("123456");
        LoanActivity loan = Robolectric.buildActivity(LoanActivity.class).setup().get();
        View screen = loan.getWindow().getDecorView();
        // Waits for the protocol links, which appear once the screen has loaded.
        waitFor(() -> find(screen, "《回款协议》") != null);

        find(screen, "《回款协议》").performClick();
        Intent web = shadowOf(loan).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        // No borrow exists yet, so both protocol URLs end with an empty borrowId and userId.
        assertTrue(web.getStringExtra("url").endsWith("h5/protocol_hgxy.html?borrowId=&userId="));
        find(screen, "《征信及信息揭露授权书》").performClick();
        assertTrue(shadowOf(loan).getNextStartedActivity().getStringExtra("url")
                .endsWith("h5/protocol_dbxy.html?borrowId=&userId="));

        LoanCtrl ctrl = binding(loan).getViewCtrl();
        // The fee dialog needs the choice data for 1000 over 7 days. costDialog is retried until
        // that data has arrived and a CostDialog is showing.
        ctrl.reqHomeChoiceData("1000", "7");
        waitFor(() -> {
            ctrl.costDialog(screen);
            return ShadowDialog.getLatestDialog() instanceof CostDialog;
        });
        View fees = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Two of the fee lines for that choice: 7 yuan and 87 yuan.
        assertNotNull(find(fees, "7元"));
        assertNotNull(find(fees, "87元"));
    }

    @Test
    public void applyAsksForAPayPasswordFirstThenForTheAgreementAndOffersForgotPassword() throws Exception {
        loggedIn("13800000023", "abc123");
        verify("13800000023");
        LoanActivity first = Robolectric.buildActivity(LoanActivity.class).setup().get();
        waitFor(() -> find(first.getWindow().getDecorView(), "1000元") != null);
        // Without a pay password, apply sends the user to set one before anything else.
        binding(first).apply.performClick();
        assertEquals(SettingsPayPwdAct.class.getName(),
                shadowOf(first).getNextStartedActivity().getComponent().getClassName());

        setPayPwd("123456");
        LoanActivity loan = Robolectric.buildActivity(LoanActivity.class).setup().get();
        waitFor(() -> find(loan.getWindow().getDecorView(), "1000元") != null);
        LoanCtrl ctrl = locate(loan);
        // With the agreement unticked, apply refuses by toast and leaves the popup closed.
        binding(loan).ckAgreement.performClick();
        binding(loan).apply.performClick();
        assertEquals("请完成勾选同意", ShadowToast.getTextOfLatestToast());
        assertFalse(ctrl.popView.isShowing());

        binding(loan).ckAgreement.performClick();
        aSecondLater();
        binding(loan).apply.performClick();
        // Forgot password closes the popup and opens ForgotPayActivity.
        find(ctrl.popView.getContentView(), "忘记密码？").performClick();
        assertFalse(ctrl.popView.isShowing());
        assertEquals(ForgotPayActivity.class.getName(),
                shadowOf(loan).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theReviewSendsABadIdentityBackAndRefusalsToThePartnerPage() throws Exception {
        loggedIn("13800000024", "abc123");
        // No birth date in the identity number: the identity is to be done again.
        verify("13800000024", "110101199013451234");
        setPayPwd("123456");
        // The first identity number leads the review to reopen the identity screen as the loan
        // screen closes.
        assertEquals(CreDitIdentityAct.class.getName(), applyOnTheLoanScreen().getComponent().getClassName());

        // Born 1950: over 60, refused; the partner page opens.
        identity("110101195001011234");
        // After a new identity is sent, the same apply opens the partner screen instead.
        Intent partner = applyOnTheLoanScreen();
        assertEquals(FirstBankActivity.class.getName(), partner.getComponent().getClassName());
        // The partner screen's web view must have loaded first_bank.html under the client's base
        // URL.
        FirstBankActivity bank = Robolectric.buildActivity(FirstBankActivity.class, partner).setup().get();
        assertEquals(RDDClient.getBaseUrl() + "h5/first_bank.html",
                shadowOf((WebView) bank.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    /** Applies with the pay password 123456 on a new loan screen; returns what it opens as it closes. */
    private static Intent applyOnTheLoanScreen() {
        // A new screen is built on each call, so the intent returned is the one started by this
        // apply.
        LoanActivity loan = Robolectric.buildActivity(LoanActivity.class).setup().get();
        waitFor(() -> find(loan.getWindow().getDecorView(), "1000元") != null);
        LoanCtrl ctrl = locate(loan);
        binding(loan).apply.performClick();
        ((EditText) ctrl.popView.getContentView().findViewById(R.id.pwd)).setText("123456");
        // The screen finishes after submitting, and the intent it started shows where the review
        // sent the user.
        waitFor(loan::isFinishing);
        return shadowOf(loan).getNextStartedActivity();
    }

    private static ActivityLoanBinding binding(LoanActivity loan) {
        // Uses the same tag lookup as WithBorrow.bindingOf, typed for this screen.
        return (ActivityLoanBinding) ((ViewGroup) loan.findViewById(android.R.id.content)).getChildAt(0).getTag();
    }

    /** Presses apply once, which starts locating, and hands the app a fix; returns the controller. */
    private static LoanCtrl locate(LoanActivity loan) {
        LoanCtrl ctrl = binding(loan).getViewCtrl();
        binding(loan).apply.performClick();
        LocationManager manager = (LocationManager) loan.getSystemService(Context.LOCATION_SERVICE);
        // Every provider gets the fix, so it arrives whichever provider the app is listening to.
        for (String provider : manager.getAllProviders()) {
            Location fix = new Location(provider);
            fix.setLatitude(39.9);
            fix.setLongitude(116.4);
            fix.setTime(System.currentTimeMillis());
            shadowOf(manager).simulateLocation(fix);
        }
        // The controller stores longitude first, so latitude 39.9 and longitude 116.4 become
        // 116.4,39.9. This is also the coordinate that NewBorrowCtrlTest.apply sends.
        waitFor(() -> "116.4,39.9".equals(ctrl.coordinate.get()));
        // The extra second lets the apply button accept the caller's next click.
        aSecondLater();
        return ctrl;
    }
}
