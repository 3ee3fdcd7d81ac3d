/*
 * Drives the trade password flow starting from SetActivity. The first test sets a password without
 * an old one, then changes it, which succeeds only once the old one matches. The second test
 * resets it through ForgotPayActivity after a name and ID number check. Each child screen's result
 * is carried back by hand with receiveResult, and the final password is confirmed through
 * MineService.validateTradePwd. Both tests log in the same account, so the second sets its
 * starting password through the service itself.
 */
package com.zalvevel.beautiful.activity;

import static com.zalvevel.beautiful.activity.AccountViews.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.zalvevel.beautiful.AppTest;
import com.zalvevel.beautiful.R;
import com.zalvevel.beautiful.server.remote.RDDClient;
import com.zalvevel.beautiful.server.remote.user.MineService;
import com.zalvevel.beautiful.server.remote.user.submit.UpdatePwdSub;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SettingsPayPwdActTest extends AppTest {
    /**
     * The account used by both tests.
     */
    private static final String PHONE = "13800000007";

    /**
     * Builds the request body for setTradePwd and validateTradePwd. A field is left null when the
     * call needs only the other one.
     */
    private static UpdatePwdSub pwd(String oldPwd, String newPwd) {
        UpdatePwdSub sub = new UpdatePwdSub();
        sub.setOldPwd(oldPwd);
        sub.setNewPwd(newPwd);
        return sub;
    }

    /**
     * Sends pwd as the old password to validateTradePwd and returns isPass from the response data.
     * A missing body or missing data makes it throw NullPointerException instead of returning
     * false.
     */
    private static boolean payPasswordIs(String pwd) throws Exception {
        return RDDClient.getService(MineService.class).validateTradePwd(pwd(pwd, null)).execute().body().getData().isPass();
    }

    @Test
    public void payPasswordIsSetFromSettingsThenChangedOnlyWithTheOldOne() throws Exception {
        loggedIn(PHONE, "abc123");
        SetActivity set = Robolectric.buildActivity(SetActivity.class).setup().get();
        TextView payRow = set.findViewById(R.id.set_pay_pwd);
        // SetActivity shows a dialog while it loads. Waiting for that dialog to close means the
        // row reflects the state from the backend.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(set.getString(R.string.mine_settings_set_pwd), payRow.getText().toString());
        payRow.performClick();
        // With no trade password yet, the row offers to set one, and only the new and confirm
        // fields are filled in.
        Intent first = shadowOf(set).getNextStartedActivity();
        SettingsPayPwdAct pay = Robolectric.buildActivity(SettingsPayPwdAct.class, first).setup().get();
        type(pay, R.id.pay_new_pwd, "123456");
        type(pay, R.id.pay_confirm_pwd, "123456");
        pay.findViewById(R.id.pay_submit).performClick();
        waitFor(pay::isFinishing);
        // Feeding the pay screen's result back makes SetActivity reload, after which the row reads
        // as update.
        shadowOf(set).receiveResult(first, shadowOf(pay).getResultCode(), null);
        waitFor(() -> set.getString(R.string.mine_settings_update_paypaw).contentEquals(payRow.getText()));
        payRow.performClick();
        pay = Robolectric.buildActivity(SettingsPayPwdAct.class, shadowOf(set).getNextStartedActivity()).setup().get();
        // The forgot link is hidden here. The second test submits identity through idCardCreditTwo
        // before clicking the link.
        assertEquals(View.GONE, pay.findViewById(R.id.pay_forgot).getVisibility());
        type(pay, R.id.pay_old_pwd, "000000");
        type(pay, R.id.pay_new_pwd, "654321");
        type(pay, R.id.pay_confirm_pwd, "654321");
        pay.findViewById(R.id.pay_submit).performClick();
        // A wrong old password is refused with a toast. Only the old field is then corrected, and
        // the typed new ones are kept for the resubmit.
        waitFor(() -> "原交易密码错误".equals(ShadowToast.getTextOfLatestToast()));
        type(pay, R.id.pay_old_pwd, "123456");
        pay.findViewById(R.id.pay_submit).performClick();
        waitFor(pay::isFinishing);
        assertTrue(payPasswordIs("654321"));
    }

    @Test
    public void forgottenPayPasswordIsResetAfterTheIdentityCheck() throws Exception {
        loggedIn(PHONE, "abc123");
        MineService service = RDDClient.getService(MineService.class);
        // Sets the starting trade password and the identity directly through the service, so the
        // reset has data to check against.
        service.setTradePwd(pwd(null, "123456")).execute();
        Map<String, RequestBody> identity = new HashMap<>();
        identity.put("realName", RequestBody.create(MediaType.parse("text/plain"), "张三"));
        identity.put("idNo", RequestBody.create(MediaType.parse("text/plain"), "110101199003077777"));
        // The first map is passed empty. The identity map sends the name and ID number as
        // text/plain parts.
        service.idCardCreditTwo(new HashMap<>(), identity).execute();
        SetActivity set = Robolectric.buildActivity(SetActivity.class).setup().get();
        TextView payRow = set.findViewById(R.id.set_pay_pwd);
        waitFor(() -> set.getString(R.string.mine_settings_update_paypaw).contentEquals(payRow.getText()));
        payRow.performClick();
        SettingsPayPwdAct pay = Robolectric.buildActivity(SettingsPayPwdAct.class,
                shadowOf(set).getNextStartedActivity()).setup().get();
        AccountViews.click(pay, "忘记交易密码？");
        Intent forgotIntent = shadowOf(pay).getNextStartedActivity();
        ForgotPayActivity forgot = Robolectric.buildActivity(ForgotPayActivity.class, forgotIntent).setup().get();
        // A wrong name with the right ID number is refused, and step 2 stays hidden. Only the name
        // is then corrected.
        type(forgot, R.id.forgot_pay_name, "李四");
        type(forgot, R.id.forgot_pay_id_no, "110101199003077777");
        forgot.findViewById(R.id.forgot_pay_next).performClick();
        waitFor(() -> "姓名或身份证号不正确".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, forgot.findViewById(R.id.forgot_pay_step2).getVisibility());
        type(forgot, R.id.forgot_pay_name, "张三");
        forgot.findViewById(R.id.forgot_pay_next).performClick();
        waitFor(() -> forgot.findViewById(R.id.forgot_pay_step2).getVisibility() == View.VISIBLE);
        type(forgot, R.id.forgot_pay_pwd, "888888");
        type(forgot, R.id.forgot_pay_confirm, "888888");
        forgot.findViewById(R.id.forgot_pay_submit).performClick();
        waitFor(forgot::isFinishing);
        // Passing the forgot screen's result back must finish the pay screen as well.
        shadowOf(pay).receiveResult(forgotIntent, shadowOf(forgot).getResultCode(), null);
        assertTrue(pay.isFinishing());
        assertTrue(payPasswordIs("888888"));
    }
}
