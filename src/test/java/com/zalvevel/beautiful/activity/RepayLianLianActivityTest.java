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
        System.setProperty("backend.payChannel", "10");
        try {
            startBackend();
        } finally {
            System.clearProperty("backend.payChannel");
        }
        verifiedUser();
        String borrowId = borrow();
        RepayTypeActivity type = Robolectric.buildActivity(RepayTypeActivity.class,
                new Intent().putExtra("borrowId", borrowId)).setup().get();
        ActivityRepaytypeBinding types = bindingOf(type);
        waitFor(() -> types.getViewCtrl().channlel.get() != null);
        bound(types, 3).performClick();
        RepayLianLianActivity activity = Robolectric.buildActivity(RepayLianLianActivity.class,
                shadowOf(type).getNextStartedActivity()).setup().get();
        Object root = bindingOf(activity);
        waitFor(() -> textOf(root, 1).length() > 0);
        assertEquals("1007", textOf(root, 1));
        bound(root, 2).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof RepayInfoDialog);
        ShadowDialog.getLatestDialog().dismiss();

        bound(root, 4).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof TimeDialog);
        // The payer's answer is reported through lianSyncNotify, which repays the borrow.
        waitFor(() -> "40".equals(stateOf(borrowId)));
        waitFor(activity::isFinishing);
        assertEquals(34, shadowOf(activity).getResultCode());
    }
}
