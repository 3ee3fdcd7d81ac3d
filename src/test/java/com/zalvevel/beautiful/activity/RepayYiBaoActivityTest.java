/*
 * Runs the SMS-code repayment in RepayYiBaoActivity against BackendServer. The screen loads the
 * amount and the card, and a code is requested. Applying with that code changes the borrow's state
 * and finishes the screen with 34. The second test covers refusals: missing input is shown in
 * SweetAlertDialogs and a wrong code as a toast. The third test shows that asking for a code
 * before the details load leaves the button enabled.
 */
package com.zalvevel.beautiful.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.zalvevel.beautiful.databinding.ActivityRepayYiBaoBinding;
import com.zalvevel.beautiful.widgets.RepayYiInfoDialog;
import com.zalvevel.beautiful.widgets.Time1Dialog;

import cn.pedant.SweetAlert.SweetAlertDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backendstub.BackendServer;

public class RepayYiBaoActivityTest extends WithBorrow {
    /**
     * Set by open or by the third test, so result codes and finishing can be read.
     */
    private RepayYiBaoActivity activity;

    private ActivityRepayYiBaoBinding open(String borrowId) {
        activity = Robolectric.buildActivity(RepayYiBaoActivity.class,
                new Intent().putExtra("borrowId", borrowId)).setup().get();
        ActivityRepayYiBaoBinding binding = bindingOf(activity);
        // Field 2 holds the amount, and text in it marks the details as loaded.
        waitFor(() -> textOf(binding, 2).length() > 0);
        return binding;
    }

    /** Asks for the SMS code; the button counts down once the request number came back. */
    private static void requestCode(ActivityRepayYiBaoBinding binding) {
        binding.timeButton.performClick();
        waitFor(() -> !binding.timeButton.isEnabled());
    }

    @Test
    public void theSmsCodeRepaysTheBorrowAndTheScreenReportsIt() throws Exception {
        verifiedUser();
        String borrowId = borrow();
        ActivityRepayYiBaoBinding binding = open(borrowId);
        // The amount shows two decimals here, unlike the 1007元 on other screens. The card and the
        // phone are those of the verified user.
        assertEquals("1007.00", textOf(binding, 2));
        assertEquals(CARD, textOf(binding, 4));
        assertEquals(PHONE, binding.item5B.getText().toString());
        bound(binding, 3).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof RepayYiInfoDialog);
        ShadowDialog.getLatestDialog().dismiss();

        // The code is read from BackendServer after the request, so it is the one just sent.
        requestCode(binding);
        binding.item6B.setText(BackendServer.lastCode(PHONE));
        bound(binding, 8).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof Time1Dialog);
        // The borrow's state is already "40" by the time the Time1Dialog shows.
        assertEquals("40", stateOf(borrowId));
        // The dialog counts down on its own timer, then the screen reports 34 to the repay types.
        waitFor(activity::isFinishing);
        assertEquals(34, shadowOf(activity).getResultCode());
    }

    @Test
    public void applyRefusesWithoutCodeOrRequestAndAWrongCode() throws Exception {
        verifiedUser();
        String borrowId = borrow();
        ActivityRepayYiBaoBinding binding = open(borrowId);
        // With no code, and then with a code but no prior request, applying shows the matching
        // message and sends nothing.
        bound(binding, 8).performClick();
        assertShows("请输入验证码");
        binding.item6B.setText("123456");
        bound(binding, 8).performClick();
        assertShows("请先获取验证码");

        requestCode(binding);
        // Picks a code that differs from the one sent: 111111 when the sent one is 000000, and
        // 000000 otherwise. The applied code is therefore wrong whatever code was sent.
        binding.item6B.setText(BackendServer.lastCode(PHONE).equals("000000") ? "111111" : "000000");
        bound(binding, 8).performClick();
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog() instanceof Time1Dialog);
        // After the refusal, the borrow stays in state "30".
        assertEquals("30", stateOf(borrowId));
    }

    @Test
    public void getCodeBeforeTheDetailsArriveSendsNothing() throws Exception {
        verifiedUser();
        String borrowId = borrow();
        // Stopping the backend before the screen starts keeps the details from loading. The phone
        // is typed in by hand, so only the missing details can block the request.
        BackendServer.stop();
        activity = Robolectric.buildActivity(RepayYiBaoActivity.class,
                new Intent().putExtra("borrowId", borrowId)).setup().get();
        ActivityRepayYiBaoBinding binding = bindingOf(activity);
        binding.item5B.setText(PHONE);
        binding.timeButton.performClick();
        assertTrue(binding.timeButton.isEnabled());
    }

    /**
     * Reads the latest dialog as a SweetAlertDialog and dismisses it, so the next check sees a new
     * dialog. If another dialog type is the latest, the cast throws ClassCastException.
     */
    private static void assertShows(String message) {
        SweetAlertDialog dialog = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(message, dialog.getContentText());
        dialog.dismiss();
    }
}
