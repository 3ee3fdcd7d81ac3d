/*
 * Opens RepaySuccessAct for a borrow that was repaid through the service and checks the figures it
 * shows. It also checks both buttons: one starts MainActivity and the other starts the details
 * screen with type "2". The open helper waits until the controller's RepayAmount is set, which
 * marks the result as loaded.
 */
package com.zalvevel.beautiful.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.zalvevel.beautiful.databinding.ActivityRepaySuccessBinding;

import org.junit.Test;
import org.robolectric.Robolectric;

public class RepaySuccessActTest extends WithBorrow {

    private static RepaySuccessAct open(String borrowId) {
        RepaySuccessAct activity = Robolectric.buildActivity(RepaySuccessAct.class,
                new Intent().putExtra("borrowId", borrowId)).setup().get();
        ActivityRepaySuccessBinding binding = bindingOf(activity);
        waitFor(() -> binding.getCtrl().RepayAmount.get() != null);
        return activity;
    }

    @Test
    public void aBorrowRepaidInTimeRaisesTheCreditAndLeadsHomeOrToItsDetails() throws Exception {
        verifiedUser();
        String borrowId = borrow();
        repayByService(borrowId);
        RepaySuccessAct activity = open(borrowId);
        ActivityRepaySuccessBinding binding = bindingOf(activity);
        // Repaid right after borrowing, the borrow sets isCredit to true, and field 3 shows 1200
        // next to the repaid 1007元.
        assertTrue(binding.getCtrl().isCredit.get());
        assertEquals("1200", textOf(binding, 3));
        assertEquals("1007元", textOf(binding, 1));

        bound(binding, 4).performClick();
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // A fresh screen is built for the second button, so the intent it starts is checked on its
        // own.
        activity = open(borrowId);
        bound(bindingOf(activity), 5).performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(borrowId, details.getStringExtra("borrowId"));
        assertEquals("2", details.getStringExtra("type"));
    }
}
