/*
 * Registers a new account through RegisterActivity against BackendServer, then proves the account
 * exists by logging in directly through UserService. A second test checks that the agreement link
 * opens WebActivity at the registration protocol page under the client's base URL. Robolectric's
 * main looper is advanced by hand to run the 60-second SMS countdown and the checkbox listeners.
 */
package com.zalvevel.beautiful.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.TextView;

import com.zalvevel.beautiful.AppTest;
import com.zalvevel.beautiful.R;
import com.zalvevel.beautiful.server.remote.RDDClient;
import com.zalvevel.beautiful.server.remote.RequestCallBack;
import com.zalvevel.beautiful.server.remote.user.UserService;
import com.zalvevel.beautiful.server.remote.user.submit.LoginSub;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import backendstub.BackendServer;

public class RegisterActivityTest extends AppTest {
    /**
     * This is the number whose SMS code is read back through BackendServer.lastCode.
     */
    private static final String PHONE = "13800000003";

    @Test
    public void registerWithTheSmsCodeMakesAnAccount() throws Exception {
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        AccountViews.type(activity, R.id.mobile_id, PHONE);
        TextView timeButton = activity.findViewById(R.id.time_button);
        // Once the code request succeeds, the button shows 60s and is disabled.
        timeButton.performClick();
        waitFor(() -> "60s".contentEquals(timeButton.getText()));
        assertFalse(timeButton.isEnabled());
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());
        // Idling 61 virtual seconds runs the whole countdown, so the button returns to its
        // get-code label and is enabled again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals(activity.getString(R.string.form_get_code), timeButton.getText().toString());
        assertTrue(timeButton.isEnabled());
        AccountViews.type(activity, R.id.code_id, BackendServer.lastCode(PHONE));
        AccountViews.type(activity, R.id.password_id, "abc123");
        // Unchecking the agreement box must disable the register button, and checking it again
        // must enable it. The looper is idled after each click so any posted update runs before
        // the assertion.
        CheckBox agree = activity.findViewById(R.id.tongyi_id);
        agree.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.findViewById(R.id.register_btn_id).isEnabled());
        agree.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.findViewById(R.id.register_btn_id).isEnabled());
        activity.findViewById(R.id.register_btn_id).performClick();
        waitFor(activity::isFinishing);
        assertEquals("注册成功，请登录", ShadowToast.getTextOfLatestToast());
        // Logging in with the same number and password through the service returns SUCCESS, which
        // proves the account was created with that password.
        assertEquals(RequestCallBack.SUCCESS, RDDClient.getService(UserService.class).doLogin(new LoginSub(PHONE, "abc123"))
                .execute().body().getCode());
    }

    @Test
    public void protocolLinkOpensTheRegistrationAgreement() {
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // The click is retried inside waitFor until an activity start is recorded. peek leaves
        // that start queued, so getNextStartedActivity still returns it.
        waitFor(() -> {
            activity.findViewById(R.id.xieyi_id).performClick();
            return shadowOf(activity).peekNextStartedActivity() != null;
        });
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(RDDClient.getBaseUrl() + "h5/protocol_register.html", web.getStringExtra("url"));
    }
}
