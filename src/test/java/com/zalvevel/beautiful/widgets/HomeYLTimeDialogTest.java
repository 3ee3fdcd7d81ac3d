/*
 * Checks the HomeYLTimeDialog that MainActivity shows to an applicant whose application state is
 * "21". Closing it with its close button or the back key stops its countdown. Left open, it
 * dismisses itself and starts FirstBankActivity with the first_bank page under the client's base
 * URL. Three MainActivity instances are built in turn. Each waits for a dialog different from the
 * previous one, because getLatestDialog keeps returning the earlier dialog until a new one is
 * shown.
 */
package com.zalvevel.beautiful.widgets;

import static com.zalvevel.beautiful.activity.viewControl.NewBorrowCtrlTest.apply;
import static com.zalvevel.beautiful.activity.viewControl.NewBorrowCtrlTest.setPayPwd;
import static com.zalvevel.beautiful.activity.viewControl.NewBorrowCtrlTest.verify;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.zalvevel.beautiful.AppTest;
import com.zalvevel.beautiful.R;
import com.zalvevel.beautiful.activity.FirstBankActivity;
import com.zalvevel.beautiful.activity.MainActivity;
import com.zalvevel.beautiful.server.remote.RDDClient;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class HomeYLTimeDialogTest extends AppTest {

    @Test
    public void aRefusedApplicantsHomeCountsDownToThePartnerPageUnlessClosedFirst() throws Exception {
        loggedIn("13800000041", "abc123");
        // Born 2010: under 18, so the review refuses the application.
        verify("13800000041", "110101201001011234");
        setPayPwd("123456");
        // apply returns the application, and state "21" is the refused outcome the dialog depends
        // on.
        assertEquals("21", apply().getState());

        MainActivity first = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof HomeYLTimeDialog);
        Dialog closed = ShadowDialog.getLatestDialog();
        closed.findViewById(R.id.close_iv).performClick();
        assertFalse(closed.isShowing());

        // The back key closes it too, countdown and all.
        MainActivity backed = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof HomeYLTimeDialog && ShadowDialog.getLatestDialog() != closed);
        Dialog cancelled = ShadowDialog.getLatestDialog();
        cancelled.onBackPressed();
        assertFalse(cancelled.isShowing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof HomeYLTimeDialog && ShadowDialog.getLatestDialog() != cancelled);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // With no click, the test waits until the countdown ends and the dialog dismisses itself.
        waitFor(() -> !dialog.isShowing());
        Intent redirect = shadowOf(main).getNextStartedActivity();
        assertEquals(FirstBankActivity.class.getName(), redirect.getComponent().getClassName());
        assertEquals(RDDClient.getBaseUrl() + "h5/first_bank.html", redirect.getStringExtra("url"));
        // The closed and back-cancelled dialogs started nothing, even after the third dialog's
        // countdown ran out. This shows their countdowns were stopped.
        assertNull(shadowOf(first).getNextStartedActivity());
        assertNull(shadowOf(backed).getNextStartedActivity());
    }
}
