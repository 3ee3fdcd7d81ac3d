/*
 * Drives LoginActivity through the AccountViews helpers against BackendServer. It covers password
 * login with an unknown user, a wrong password and the right one; SMS login with its input checks
 * and countdown button; the voice-code link that appears 20 seconds after an SMS; and the
 * register, forgot-password and protocol links. A successful login must finish the screen, store
 * an OauthTokenMo and the isLand flag in SharedInfo, and return MainActivity to its home tab.
 */
package com.zalvevel.beautiful.activity;

import static com.zalvevel.beautiful.activity.AccountViews.click;
import static com.zalvevel.beautiful.activity.AccountViews.press;
import static com.zalvevel.beautiful.activity.AccountViews.shows;
import static com.zalvevel.beautiful.activity.AccountViews.text;
import static com.zalvevel.beautiful.activity.AccountViews.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.zalvevel.beautiful.AppTest;
import com.zalvevel.beautiful.R;
import com.zalvevel.beautiful.fragment.NewBorrowFragment;
import com.zalvevel.beautiful.server.remote.RDDClient;
import com.zalvevel.beautiful.server.remote.user.receive.OauthTokenMo;
import com.zalvevel.beautiful.utils.statistics.SharedInfo;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backendstub.BackendServer;

public class LoginActivityTest extends AppTest {
    private static final String PHONE = "13800000002";

    private static LoginActivity open() {
        // Location and storage permissions are granted only after setup, so they are in place for
        // the steps each test performs, not for activity creation.
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return activity;
    }

    private static void toast(String text) {
        // Waits for a toast text instead of asserting it, for toasts that follow a server reply.
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void passwordLoginStoresTheTokenClosesAndSelectsHome() throws Exception {
        loggedIn(PHONE, "abc123");
        // loggedIn leaves a stored session. Removing isLand and the token makes the app start
        // logged out while the account still exists on the backend.
        SharedInfo.getInstance().remove("isLand");
        SharedInfo.getInstance().remove(OauthTokenMo.class);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The shop tab is selected first, so the final check proves that the login itself switches
        // MainActivity back to NewBorrowFragment.
        main.findViewById(R.id.tab_shop).performClick();
        LoginActivity login = open();
        // The screen opens in SMS mode. This click switches it to password mode, and idling the
        // main looper lets the switch finish before typing.
        click(login, "账号登录");
        shadowOf(Looper.getMainLooper()).idle();
        type(login, R.id.phone_et, "13800000099");
        type(login, R.id.pwd_et, "abc123");
        press(login.findViewById(R.id.register_btn_id));
        toast("该用户不存在，请进行注册！");
        type(login, R.id.phone_et, PHONE);
        type(login, R.id.pwd_et, "abc999");
        press(login.findViewById(R.id.register_btn_id));
        toast("手机号或密码错误");
        assertFalse(login.isFinishing());
        type(login, R.id.pwd_et, "abc123");
        press(login.findViewById(R.id.register_btn_id));
        waitFor(login::isFinishing);
        OauthTokenMo mo = SharedInfo.getInstance().getEntity(OauthTokenMo.class);
        assertEquals(PHONE, mo.getUsername());
        assertFalse(mo.getToken().isEmpty());
        assertEquals(true, SharedInfo.getInstance().getValue("isLand", false));
        waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.main_content) instanceof NewBorrowFragment);
    }

    @Test
    public void smsLoginRefusesMissingInputThenLogsInWithTheSentCode() {
        LoginActivity login = open();
        View button = login.findViewById(R.id.register_btn_id);
        // The three presses hit the checks in order: an empty phone, then a seven-digit phone,
        // then a missing code. Each toast comes from a string resource and is asserted at once.
        press(button);
        assertEquals(login.getString(R.string.login_phone_hint), ShadowToast.getTextOfLatestToast());
        type(login, R.id.phone_et, "1380000");
        press(button);
        assertEquals(login.getString(R.string.login_phone_error), ShadowToast.getTextOfLatestToast());
        type(login, R.id.phone_et, PHONE);
        press(button);
        assertEquals(login.getString(R.string.register_code_hint), ShadowToast.getTextOfLatestToast());
        TextView timeButton = (TextView) text(login, "获取验证码");
        timeButton.performClick();
        // Sending the code starts the countdown, which shows 60s with the button disabled.
        waitFor(() -> "60s".contentEquals(timeButton.getText()));
        assertFalse(timeButton.isEnabled());
        // lastCode gives the code BackendServer issued to this phone, so the login succeeds
        // without reading an SMS.
        type(login, R.id.code_id, BackendServer.lastCode(PHONE));
        press(button);
        waitFor(login::isFinishing);
        assertEquals(PHONE, SharedInfo.getInstance().getEntity(OauthTokenMo.class).getUsername());
        assertEquals(true, SharedInfo.getInstance().getValue("isLand", false));
    }

    @Test
    public void voiceCodeLinkShowsTwentySecondsAfterTheSmsAndSendsTheCode() throws Exception {
        LoginActivity login = open();
        type(login, R.id.phone_et, PHONE);
        // The voice link stays hidden until an SMS code has been sent.
        assertFalse(shows(login, "收不到短信？试试语音验证码"));
        TextView timeButton = (TextView) text(login, "获取验证码");
        timeButton.performClick();
        waitFor(() -> "60s".contentEquals(timeButton.getText()));
        String sms = BackendServer.lastCode(PHONE);
        // This is a real 20-second sleep, so the test lasts at least that long.
        Thread.sleep(20000);
        waitFor(() -> shows(login, "收不到短信？试试语音验证码"));
        click(login, "收不到短信？试试语音验证码");
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.yuyin_confirm).performClick();
        toast("发送成功");
        assertFalse(dialog.isShowing());
        // The voice send issues a new code, so BackendServer's last code now differs from the SMS
        // one. The link is hidden again afterwards.
        assertFalse(sms.equals(BackendServer.lastCode(PHONE)));
        assertFalse(shows(login, "收不到短信？试试语音验证码"));
    }

    @Test
    public void registerForgotAndProtocolLinksOpenTheirScreens() {
        LoginActivity login = open();
        click(login, "注册");
        assertEquals(RegisterActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        click(login, "账号登录");
        shadowOf(Looper.getMainLooper()).idle();
        click(login, "忘记密码？");
        assertEquals(ForgetPassWordActivity.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        // Forgot-password exists only in password mode. Switching back to SMS mode hides it and
        // shows the code button.
        click(login, "短信登录");
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(shows(login, "忘记密码？"));
        assertTrue(shows(login, "获取验证码"));
        // The click is retried until a start is recorded. peek leaves the intent in place for
        // getNextStartedActivity below.
        waitFor(() -> {
            click(login, "《注册协议》");
            return shadowOf(login).peekNextStartedActivity() != null;
        });
        Intent web = shadowOf(login).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("注册协议", web.getStringExtra("title"));
        // The protocol address is the client's base URL followed by h5/protocol_register.html.
        assertEquals(RDDClient.getBaseUrl() + "h5/protocol_register.html", web.getStringExtra("url"));
    }
}
