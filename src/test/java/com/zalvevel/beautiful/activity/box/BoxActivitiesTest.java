/*
 * Checks that the two boxes linked from the repay details screen open and close. A verified user
 * borrows, and the details screen for that borrow is built. Each link text is then clicked in
 * turn. The started box is built from the same intent, and pressing its box_ok button must finish
 * it.
 */
package com.zalvevel.beautiful.activity.box;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.zalvevel.beautiful.R;
import com.zalvevel.beautiful.activity.RepayDetailsActivity;
import com.zalvevel.beautiful.activity.WithBorrow;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;
import java.util.List;

public class BoxActivitiesTest extends WithBorrow {
    @Test
    public void hintAndRenewalBoxesOpenFromTheRepayDetailsAndCloseOnTheirButton() throws Exception {
        verifiedUser();
        Activity details = Robolectric.buildActivity(RepayDetailsActivity.class,
                new Intent().putExtra("borrowId", borrow()).putExtra("type", "1")).setup().get();
        // boxes and links are paired by index, so both must list the two boxes in the same order.
        List<Class<? extends Activity>> boxes = Arrays.asList(HintBoxActivity.class, RenewalBoxActivity.class);
        int[] links = {R.string.hint_box_title, R.string.renewal_box_title};
        for (int i = 0; i < links.length; i++) {
            Intent intent = clickText(details, details.getString(links[i]));
            assertEquals(boxes.get(i).getName(), intent.getComponent().getClassName());
            // Builds the box from the very intent the link started, so it sees the extras the
            // details screen passed.
            Activity activity = Robolectric.buildActivity(boxes.get(i), intent).setup().get();
            activity.findViewById(R.id.box_ok).performClick();
            assertTrue(boxes.get(i).getSimpleName(), activity.isFinishing());
        }
    }
}
