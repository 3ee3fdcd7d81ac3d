/*
 * Drives the borrow list and the repayment-record screen against the backend reached through the
 * WithBorrow helpers. Each test makes a verified user, creates borrows and repays some through the
 * service. It then opens the screen and waits for its RecyclerView to fill before reading cells.
 * The cell helper lays the list out first, so view holders exist for the rows asked about.
 */
package com.zalvevel.beautiful.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zalvevel.beautiful.R;
import com.zalvevel.beautiful.fragment.MineFragmentTest;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MyBorrowActivityTest extends WithBorrow {

    /**
     * findViewHolderForAdapterPosition returns a holder only for a row that is bound and laid out,
     * so the list is measured and laid out in a 480 by 4000 box first. The tall box keeps rows 0
     * and 1 on screen, so both have holders.
     */
    private static String cell(RecyclerView list, int position, int id) {
        list.measure(0, 0);
        list.layout(0, 0, 480, 4000);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void borrowsArePagedAndTheOpenOneOpensRepayable() throws Exception {
        verifiedUser();
        // Ten repaid borrows come before the open one. The first page is expected to hold ten
        // rows, so the eleventh borrow appears only after onLoadMore.
        for (int i = 0; i < 10; i++) {
            repayByService(borrow());
        }
        String open = borrow();
        MyBorrowActivity activity = Robolectric.buildActivity(MyBorrowActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rec_list);
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        // The open borrow, made last, is at position 0, and the repaid ones follow it.
        assertEquals("待回款", cell(list, 0, R.id.borrow_status));
        assertEquals("已完成", cell(list, 1, R.id.borrow_status));
        assertEquals(activity.getResources().getColor(R.color.list_bg_3), ((TextView) list
                .findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.borrow_status)).getCurrentTextColor());
        // Clicking the open row must start the details screen with that borrow's id and type "1".
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(open, details.getStringExtra("borrowId"));
        assertEquals("1", details.getStringExtra("type"));

        // onLoadMore is called directly instead of scrolling. The count going from 10 to 11 shows
        // that the second page is appended to the first and does not replace it.
        activity.onLoadMore();
        waitFor(() -> list.getAdapter().getItemCount() == 11);
    }

    @Test
    public void backcashListsTheRepayments() throws Exception {
        verifiedUser();
        repayByService(borrow());
        MainActivity main = MineFragmentTest.mineTab(Robolectric.buildActivity(MainActivity.class));
        BackcashActivity activity = AuthFlowTest.open(clickText(main, "返现"), BackcashActivity.class);
        RecyclerView list = activity.findViewById(R.id.rec_list);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("已回款", cell(list, 0, R.id.record_title));
        assertEquals("1007元", cell(list, 0, R.id.record_value));
    }
}
