/*
 * Builds MyBonusActivity for a logged-in user and refreshes it by hand. It then checks that both
 * totals read 0.00, load-more stays off and no toast was raised.
 */
package com.zalvevel.beautiful.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.zalvevel.beautiful.AppTest;
import com.zalvevel.beautiful.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class MyBonusActivityTest extends AppTest {
    @Test
    public void refreshReloadsTheTotalsAndTheRewardLog() throws Exception {
        loggedIn("13800000001", "abc123");
        MyBonusActivity activity = Robolectric.buildActivity(MyBonusActivity.class).setup().get();
        SwipeToLoadLayout swipe = activity.findViewById(R.id.swipe_layout);
        // Waiting for load-more to be off first lets the initial load settle before the manual
        // refresh starts.
        waitFor(() -> !swipe.isLoadMoreEnabled());
        swipe.setRefreshing(true);
        waitFor(() -> !swipe.isRefreshing());
        assertEquals("0.00", ((TextView) activity.findViewById(R.id.bonus_no_cashed)).getText().toString());
        assertEquals("0.00", ((TextView) activity.findViewById(R.id.bonus_cashed)).getText().toString());
        assertFalse(swipe.isLoadMoreEnabled());
        // A null latest toast means the screen raised no toast during either load.
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
