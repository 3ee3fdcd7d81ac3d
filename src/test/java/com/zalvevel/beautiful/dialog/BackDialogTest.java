/*
 * Checks the leave prompt on the bank verification screen. A click on BankAuth2Activity's left
 * title view must show a BackDialog with the "almost done, really leave?" text. Its sure button
 * only dismisses it and starts nothing, while its cancel button starts AuthActivity. Both clicks
 * act on the same activity, so the second dialog is fetched again with getLatestDialog.
 */
package com.zalvevel.beautiful.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.TextView;

import com.zalvevel.beautiful.AppTest;
import com.zalvevel.beautiful.R;
import com.zalvevel.beautiful.activity.AuthActivity;
import com.zalvevel.beautiful.activity.BankAuth2Activity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class BackDialogTest extends AppTest {
    @Test
    public void leavingVerificationAsksAndOnlyTheRefusalOpensTheVerificationList() throws Exception {
        loggedIn("13800000001", "abc123");
        BankAuth2Activity activity = Robolectric.buildActivity(BankAuth2Activity.class).setup().get();
        activity.findViewById(R.id.left_tv).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof BackDialog);
        assertEquals("认证就要完成了,您真的要离开吗?", ((TextView) dialog.findViewById(R.id.tv_content_dialog)).getText().toString());
        dialog.findViewById(R.id.tv_sure_dialog).performClick();
        assertFalse(dialog.isShowing());
        // getNextStartedActivity removes what it returns, so null here proves the sure button
        // started nothing. It also means the later assertion sees only the activity the cancel
        // button starts.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        activity.findViewById(R.id.left_tv).performClick();
        // The second click shows a new BackDialog, because the first one was dismissed.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancle_dialog).performClick();
        assertEquals(AuthActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
