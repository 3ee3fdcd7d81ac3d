/*
 * Submits feedback through SettingsIdeaActivity. A blank entry is refused with a toast, while
 * typed text updates the character counter and enables submit. A successful submit finishes the
 * screen. Views are reached by their child position under the content root.
 */
package com.zalvevel.beautiful.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.zalvevel.beautiful.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class SettingsIdeaActivityTest extends AppTest {
    @Test
    public void blankIdeaIsRefusedAndATypedOneIsSubmitted() throws Exception {
        loggedIn("13800000001", "abc123");
        SettingsIdeaActivity activity = Robolectric.buildActivity(SettingsIdeaActivity.class).setup().get();
        // Assumes the layout order: child 2 holds the input and the counter, and child 3 is the
        // submit button.
        ViewGroup root = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        ViewGroup box = (ViewGroup) root.getChildAt(2);
        EditText input = (EditText) box.getChildAt(0);
        TextView submit = (TextView) root.getChildAt(3);
        assertFalse(submit.isEnabled());
        input.setText("  ");
        // performClick runs the listener even on a disabled view, so the whitespace-only text
        // reaches the blank check and gets the toast.
        submit.performClick();
        assertEquals("请输入您的意见", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        input.setText("希望增加夜间模式");
        // Idling runs the text watcher, and the counter then shows 8/160 for the eight typed
        // characters.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("8/160", ((TextView) box.getChildAt(1)).getText().toString());
        assertTrue(submit.isEnabled());
        submit.performClick();
        waitFor(activity::isFinishing);
        assertEquals("提交成功，感谢您的反馈", ShadowToast.getTextOfLatestToast());
    }
}
