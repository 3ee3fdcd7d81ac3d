/*
 * Reaches the feedback screen as a logged-in user does, from the mine tab by its menu text. It
 * then presses the submit view twice. With no opinion, a prompt toast must appear and the screen
 * must stay open. With an opinion and a contact phone filled in, the screen must finish and the
 * thank-you toast must show.
 */
package com.zalvevel.beautiful.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;

import com.zalvevel.beautiful.AppTest;
import com.zalvevel.beautiful.R;
import com.zalvevel.beautiful.fragment.MineFragmentTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class FeedbackActivityTest extends AppTest {
    @Test
    public void emptyOpinionIsRefusedAndAWrittenOneIsSubmitted() throws Exception {
        loggedIn("13800000001", "abc123");
        MainActivity main = MineFragmentTest.mineTab(Robolectric.buildActivity(MainActivity.class));
        FeedbackActivity activity = AuthFlowTest.open(clickText(main, "意见反馈"), FeedbackActivity.class);
        activity.findViewById(R.id.textView43).performClick();
        assertEquals("请输入您的意见", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        ((EditText) activity.findViewById(R.id.editText3)).setText("还款入口不好找");
        ((EditText) activity.findViewById(R.id.editText4)).setText("13800000001");
        activity.findViewById(R.id.textView43).performClick();
        // Finishing is waited for here, while the empty-opinion refusal above is checked straight
        // after its click.
        waitFor(activity::isFinishing);
        assertEquals("提交成功，感谢您的反馈", ShadowToast.getTextOfLatestToast());
    }
}
