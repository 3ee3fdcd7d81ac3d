/*
 * Opens RepayDetailsActivity with a borrowId and a type extra. It checks what the screen shows for
 * an open borrow (type "1"), a repaid one ("2") and one with a repay apply registered ("3"). The
 * open helper waits until the view controller holds protocol_jkxy and field 3 has text. The row
 * helper reads one side of a LeftRightLayout row found by its binding index. The first test also
 * feeds back the repay types screen's result to check the hand-off to the success screen.
 */
package com.zalvevel.beautiful.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalvevel.beautiful.databinding.ActivityRepayDetailsBinding;
import com.zalvevel.beautiful.server.remote.RDDClient;
import com.zalvevel.beautiful.server.remote.user.RepayService;
import com.zalvevel.beautiful.server.remote.user.receive.OauthTokenMo;
import com.zalvevel.beautiful.utils.statistics.SharedInfo;

import org.junit.Test;
import org.robolectric.Robolectric;

public class RepayDetailsActivityTest extends WithBorrow {
    /**
     * Set by open, so tests can inspect the intents the screen started.
     */
    private RepayDetailsActivity activity;

    private ActivityRepayDetailsBinding open(String borrowId, String type) {
        Intent intent = new Intent().putExtra("borrowId", borrowId).putExtra("type", type);
        activity = Robolectric.buildActivity(RepayDetailsActivity.class, intent).setup().get();
        ActivityRepayDetailsBinding binding = bindingOf(activity);
        // Waits for both the protocol link and the amount, so rows are not read before the details
        // arrive.
        waitFor(() -> binding.getViewCtrl().protocol_jkxy.get() != null && textOf(binding, 3).length() > 0);
        return binding;
    }

    /** Left (0) or right (1) text of the binding's LeftRightLayout row. */
    private static String row(Object binding, int index, int side) {
        // side picks the row's child: 0 is the label and 1 is the value. The cast to ViewGroup
        // assumes the bound view is that row.
        return ((TextView) ((ViewGroup) bound(binding, index)).getChildAt(side)).getText().toString();
    }

    @Test
    public void openBorrowShowsItsAmountsAndRepayLeadsToTheRepayTypes() throws Exception {
        verifiedUser();
        String borrowId = borrow();
        ActivityRepayDetailsBinding binding = open(borrowId, "1");
        // A 1000元 borrow shows 1007元 to return, together with the card bound at verification. The
        // second protocol link is hidden for an open borrow.
        assertEquals("1000元", textOf(binding, 3));
        assertEquals("应退还金额", row(binding, 17, 0));
        assertEquals("1007元", row(binding, 17, 1));
        assertEquals("工商银行(0001)", row(binding, 13, 1));
        assertEquals(View.GONE, binding.tvXieyi2.getVisibility());

        // The repay button starts the repay types screen for this borrow.
        binding.nodoubleBtn.performClick();
        Intent type = shadowOf(activity).getNextStartedActivity();
        assertEquals(RepayTypeActivity.class.getName(), type.getComponent().getClassName());
        assertEquals(borrowId, type.getStringExtra("borrowId"));
        // The repay type screen reports 51 once paid: the success screen takes over.
        shadowOf(activity).receiveResult(type, 51, null);
        Intent success = shadowOf(activity).getNextStartedActivity();
        assertEquals(RepaySuccessAct.class.getName(), success.getComponent().getClassName());
        assertEquals(borrowId, success.getStringExtra("borrowId"));
        // The details screen closes itself once it has handed off to the success screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void repaidBorrowShowsWhatWasReturnedWithoutAButton() throws Exception {
        verifiedUser();
        String borrowId = borrow();
        repayByService(borrowId);
        ActivityRepayDetailsBinding binding = open(borrowId, "2");
        // For a repaid borrow, row 17 is relabelled as the returned amount and row 18 gives the
        // actual repay date. The amount is read from row 22, and the repay button is hidden.
        assertEquals("已退还金额", row(binding, 17, 0));
        assertEquals("实际还款日", row(binding, 18, 0));
        assertEquals("1007元", row(binding, 22, 1));
        assertEquals(View.GONE, binding.nodoubleBtn.getVisibility());
    }

    @Test
    public void aRegisteredTransferShowsTheProtocolsWithTheBorrowInTheirLink() throws Exception {
        verifiedUser();
        String borrowId = borrow();
        // A repay apply is registered through the service before the screen opens with type "3".
        // ok fails the test if that call is refused.
        ok(RDDClient.getService(RepayService.class).getRepayApply().execute().body());
        ActivityRepayDetailsBinding binding = open(borrowId, "3");
        assertEquals("《借款协议》", binding.tvXieyi2.getText().toString());
        assertTrue(binding.tvXieyi2.isShown());
        binding.tvXieyi2.performClick();
        // The link's url must end with the protocol page carrying both the logged-in user's id
        // from SharedInfo and the borrowId.
        String userId = SharedInfo.getInstance().getEntity(OauthTokenMo.class).getUserId();
        assertTrue(shadowOf(activity).getNextStartedActivity().getStringExtra("url")
                .endsWith("protocol_jkxy.html?userId=" + userId + "&borrowId=" + borrowId));
    }
}
