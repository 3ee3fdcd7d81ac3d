/*
 * Builds MessageActivity and checks that its list shows the notice title and text the server
 * returns, and that the empty view is hidden.
 */
package com.zalvevel.beautiful.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.zalvevel.beautiful.AppTest;
import com.zalvevel.beautiful.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MessageActivityTest extends AppTest {
    @Test
    public void listsTheServersNotices() {
        MessageActivity activity = Robolectric.buildActivity(MessageActivity.class).setup().get();
        View list = activity.findViewById(R.id.rec_list);
        // Each text is waited for separately, because shows matches one whole TextView and never a
        // part of one.
        waitFor(() -> MainActivityTest.shows(list, "平台公告"));
        waitFor(() -> MainActivityTest.shows(list, "请在最迟还款日前完成回款，按时回款可提升额度。"));
        assertEquals(View.GONE, activity.findViewById(R.id.empty_view).getVisibility());
    }
}
