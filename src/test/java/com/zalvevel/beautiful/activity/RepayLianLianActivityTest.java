/*
 * Restarts the backend with the system property backend.payChannel set to "10", so the card button
 * of RepayTypeActivity leads to RepayLianLianActivity. The test then places an order there and
 * waits for the borrow's state to change. Last, it waits for the screen to close with result code
 * 34.
 */
package com.zalvevel.beautiful.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.zalvevel.beautiful.databinding.ActivityRepaytypeBinding;
import com.zalvevel.beautiful.widgets.RepayInfoDialog;
import com.zalvevel.beautiful.widgets.TimeDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class RepayLianLianActivityTest extends WithBorrow {

    @Test
    public void theOrderGoesToThePayerAndItsAnswerRepaysTheBorrow() throws Exception {
        // The stand-in started on the LianLian channel.
        stopBackend();
        // The property is cleared in finally right after the start, so later backends start
        // without it even if this start throws.
        System.setProperty("backend.payChannel", "10");
        try {
            startBackend();
        } finally {
            System.clearProperty("backend.payChannel");
        }
        verifiedUser();
        String borrowId = borrow();
        RepayTypeActivity repayType = Robolectric.buildActivity(RepayTypeActivity.class,
                new Intent().putExtra("borrowId", borrowId)).setup().get();
        ActivityRepaytypeBinding repayTypeBinding = bindingOf(repayType);
        // Once payChannel is set, the details have loaded and the card button (index 3) knows
        // which screen to start.
        waitFor(() -> repayTypeBinding.getViewCtrl().payChannel.get() != null);
        bound(repayTypeBinding, 3).performClick();
        // The intent the card button started is replayed, so this screen receives the same
        // borrowId.
        RepayLianLianActivity activity = Robolectric.buildActivity(RepayLianLianActivity.class,
                shadowOf(repayType).getNextStartedActivity()).setup().get();
        Object binding = bindingOf(activity);
        waitFor(() -> textOf(binding, 1).length() > 0);
        assertEquals("1007", textOf(binding, 1));
        // View 2 opens an info dialog, which is dismissed so the later dialog check sees a new
        // one.
        bound(binding, 2).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof RepayInfoDialog);
        ShadowDialog.getLatestDialog().dismiss();

        // View 4 places the order. RepayTypeActivity turns the 34 this screen finishes with into
        // 51.
        bound(binding, 4).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof TimeDialog);
        // The payer's answer is reported through lianSyncNotify, which repays the borrow.
        waitFor(() -> "40".equals(stateOf(borrowId)));
        waitFor(activity::isFinishing);
        assertEquals(34, shadowOf(activity).getResultCode());
    }
}
