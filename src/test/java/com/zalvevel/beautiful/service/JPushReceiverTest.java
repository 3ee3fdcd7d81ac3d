/*
 * Sends JPush broadcasts to the app and checks the receiver's reaction. A received notification
 * logs its extras under the JIGUANG-Finance tag and shows its alert text in a SweetAlertDialog. An
 * opened notification starts MainActivity with the alert text and finishes the activity that was
 * on top. Each broadcast is followed by idling the main looper so it is delivered before the
 * assertions.
 */
package com.zalvevel.beautiful.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zalvevel.beautiful.AppTest;
import com.zalvevel.beautiful.activity.ContactActivity;
import com.zalvevel.beautiful.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

public class JPushReceiverTest extends AppTest {
    @Test
    public void notificationIsLoggedAndShownAndOpeningItReachesMain() {
        Application app = RuntimeEnvironment.getApplication();
        // ContactActivity is set up first so there is a top activity for the dialog to appear over
        // and to be finished later.
        ContactActivity top = Robolectric.buildActivity(ContactActivity.class).setup().get();
        app.sendBroadcast(new Intent("cn.jpush.android.intent.NOTIFICATION_RECEIVED")
                .putExtra("cn.jpush.android.ALERT", "您的借款已到账").putExtra("cn.jpush.android.NOTIFICATION_ID", 7)
                .putExtra("cn.jpush.android.EXTRA", "{\"borrowId\":\"12\"}"));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The EXTRA JSON {"borrowId":"12"} must show up in the log as [borrowId - 12].
        assertTrue(ShadowLog.getLogsForTag("JIGUANG-Finance").get(0).msg
                .contains("key:cn.jpush.android.EXTRA, value: [borrowId - 12]"));
        assertEquals("您的借款已到账", ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getContentText());

        app.sendBroadcast(new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED")
                .putExtra("cn.jpush.android.ALERT", "您的借款已到账"));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("您的借款已到账", started.getStringExtra("cn.jpush.android.ALERT"));
        assertTrue(top.isFinishing());
    }
}
