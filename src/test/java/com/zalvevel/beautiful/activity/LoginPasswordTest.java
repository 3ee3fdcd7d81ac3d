/*
 * Covers the forgotten-password reset in ForgetPassWordActivity and the password change in
 * ModifyPwdActivity. Each test ends by calling doLogin directly with the new password, so success
 * shows the backend stored it, not just that the screen finished.
 */
package com.zalvevel.beautiful.activity;

import static com.zalvevel.beautiful.activity.AccountViews.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.zalvevel.beautiful.AppTest;
import com.zalvevel.beautiful.R;
import com.zalvevel.beautiful.server.remote.RDDClient;
import com.zalvevel.beautiful.server.remote.RequestCallBack;
import com.zalvevel.beautiful.server.remote.user.UserService;
import com.zalvevel.beautiful.server.remote.user.submit.LoginSub;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import backendstub.BackendServer;

/** Forgotten login password (ForgetPassWordActivity) and its change (ModifyPwdActivity). */
public class LoginPasswordTest extends AppTest {
    private static final String PHONE = "13800000004";

    /**
     * Returns the server's reply code for a login of PHONE with pwd; callers compare it with
     * RequestCallBack.SUCCESS.
     */
    private static int login(String pwd) throws Exception {
        return RDDClient.getService(UserService.class).doLogin(new LoginSub(PHONE, pwd)).execute().body().getCode();
    }

    @Test
    public void forgottenPasswordIsReplacedWithTheSmsCode() throws Exception {
        loggedIn(PHONE, "abc123");
        ForgetPassWordActivity activity = Robolectric.buildActivity(ForgetPassWordActivity.class).setup().get();
        type(activity, R.id.forget_phone, PHONE);
        // Registration already left a code for this phone, so that code is read first. The wait
        // below then detects the new code by its differing from it.
        String registerCode = BackendServer.lastCode(PHONE);
        activity.findViewById(R.id.forget_time_button).performClick();
        waitFor(() -> !registerCode.equals(BackendServer.lastCode(PHONE)));
        type(activity, R.id.forget_code, BackendServer.lastCode(PHONE));
        type(activity, R.id.forget_pwd, "new456");
        activity.findViewById(R.id.forget_submit).performClick();
        waitFor(activity::isFinishing);
        assertEquals(RequestCallBack.SUCCESS, login("new456"));
    }

    @Test
    public void passwordChangesOnlyWithTheOldOneAndAMatchingConfirmation() throws Exception {
        loggedIn(PHONE, "abc123");
        ModifyPwdActivity activity = Robolectric.buildActivity(ModifyPwdActivity.class).setup().get();
        type(activity, R.id.modify_old_pwd, "abc999");
        type(activity, R.id.modify_new_pwd, "new456");
        type(activity, R.id.modify_confirm_pwd, "new457");
        // The mismatch toast is checked at once, while the wrong-old-password toast is waited for.
        // In both cases the screen stays open until the old password is right.
        activity.findViewById(R.id.modify_submit).performClick();
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.modify_confirm_pwd, "new456");
        activity.findViewById(R.id.modify_submit).performClick();
        waitFor(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        type(activity, R.id.modify_old_pwd, "abc123");
        activity.findViewById(R.id.modify_submit).performClick();
        waitFor(activity::isFinishing);
        assertEquals(RequestCallBack.SUCCESS, login("new456"));
    }
}
