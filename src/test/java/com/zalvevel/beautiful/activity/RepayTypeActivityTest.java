/*
 * Opens RepayTypeActivity for an open borrow with the backend on its default channel. It checks
 * which repay buttons are enabled, and that the bank button leads to RepayAccountActivity showing
 * the card number. It also checks that the card button starts RepayYiBaoActivity. Feeding back 34
 * must finish the screen with 51, the code RepayDetailsActivity waits for.
 */
package com.zalvevel.beautiful.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.zalvevel.beautiful.R;
import com.zalvevel.beautiful.databinding.ActivityRepaytypeBinding;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class RepayTypeActivityTest extends WithBorrow {

    @Test
    public void aBorrowInItsTermOffersTheRepayTypesAndClosesOncePaid() throws Exception {
        verifiedUser();
        String borrowId = borrow();
        RepayTypeActivity activity = Robolectric.buildActivity(RepayTypeActivity.class,
                new Intent().putExtra("borrowId", borrowId)).setup().get();
        ActivityRepaytypeBinding binding = bindingOf(activity);
        // payChannel being set marks the loaded state, so the enabled flags are read only after
        // it.
        waitFor(() -> binding.getViewCtrl().payChannel.get() != null);
        View bank = bound(binding, 1);
        View card = bound(binding, 3);
        assertTrue(bank.isEnabled() && card.isEnabled());
        // Buttons 1 and 3 are enabled for this borrow, while button 4 stays disabled.
        assertFalse(bound(binding, 4).isEnabled());

        bank.performClick();
        Intent account = shadowOf(activity).getNextStartedActivity();
        // The bank button's intent is replayed into RepayAccountActivity, which fills in the
        // account card number once it has loaded.
        TextView cardNo = Robolectric.buildActivity(RepayAccountActivity.class, account).setup().get()
                .findViewById(R.id.account_card_no);
        waitFor(() -> cardNo.getText().length() > 0);
        assertEquals("6214830000000000", cardNo.getText().toString());

        // Button 2 needs a payment app that is not installed under Robolectric, so it only shows a
        // toast asking to install it.
        bound(binding, 2).performClick();
        assertEquals("请先安装支付宝应用！", ShadowToast.getTextOfLatestToast());

        // The stand-in's channel is "20": YiBao.
        card.performClick();
        Intent yiBao = shadowOf(activity).getNextStartedActivity();
        assertEquals(RepayYiBaoActivity.class.getName(), yiBao.getComponent().getClassName());
        assertEquals(borrowId, yiBao.getStringExtra("borrowId"));
        shadowOf(activity).receiveResult(yiBao, 34, null);
        assertTrue(activity.isFinishing());
        assertEquals(51, shadowOf(activity).getResultCode());
    }
}
