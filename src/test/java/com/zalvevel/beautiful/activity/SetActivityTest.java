/*
 * Logs in a fixed account, opens SetActivity and checks the version it shows. The change-password
 * row must start ModifyPwdActivity. Logging out first asks through a SweetAlertDialog, then clears
 * the stored token and the isLand flag in SharedInfo and starts LoginActivity. Rows and dialog
 * buttons are found by their visible text through AccountViews.
 */
package com.zalvevel.beautiful.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.zalvevel.beautiful.AppTest;
import com.zalvevel.beautiful.R;
import com.zalvevel.beautiful.server.remote.user.receive.OauthTokenMo;
import com.zalvevel.beautiful.utils.statistics.SharedInfo;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import cn.pedant.SweetAlert.SweetAlertDialog;

public class SetActivityTest extends AppTest {
    @Test
    public void settingsShowTheVersionOpenThePasswordChangeAndLogOutAfterConfirmation() throws Exception {
        loggedIn("13800000006", "abc123");
        SetActivity set = Robolectric.buildActivity(SetActivity.class).setup().get();
        assertEquals("1.1.1", ((TextView) set.findViewById(R.id.set_version)).getText().toString());
        AccountViews.click(set, "修改登录密码");
        // getNextStartedActivity removes this intent from the queue, so the next one read after
        // logout is the LoginActivity start.
        assertEquals(ModifyPwdActivity.class.getName(),
                shadowOf(set).getNextStartedActivity().getComponent().getClassName());
        AccountViews.click(set, "退出登录");
        SweetAlertDialog dialog = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(set.getString(R.string.user_login_out), dialog.getContentText());
        AccountViews.text(dialog.getWindow().getDecorView(), "确定").performClick();
        // The logout completes asynchronously, so SharedInfo is checked only after the screen
        // finishes.
        waitFor(set::isFinishing);
        assertNull(SharedInfo.getInstance().getEntity(OauthTokenMo.class));
        // With a default of false, this checks only that isLand is not left true. A removed key
        // would pass as well.
        assertEquals(false, SharedInfo.getInstance().getValue("isLand", false));
        assertEquals(LoginActivity.class.getName(),
                shadowOf(set).getNextStartedActivity().getComponent().getClassName());
    }
}
