/*
 * Checks HelpActivity in two ways. First, the layout must show the version text, and one row must
 * open WebActivity on the server's help page. Second, the item_4 row must send a logged-out user
 * to LoginActivity; once a login exists and the activity has been paused and resumed, it must open
 * SettingsIdeaActivity instead.
 */
package com.zalvevel.beautiful.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import com.zalvevel.beautiful.AppTest;
import com.zalvevel.beautiful.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class HelpActivityTest extends AppTest {
    @Test
    public void showsVersionAndOpensTheServersHelpPage() {
        HelpActivity activity = Robolectric.buildActivity(HelpActivity.class).setup().get();
        assertTrue(MainActivityTest.shows(activity.getWindow().getDecorView(), "1.1.1"));
        // root is the layout's top view inside the content frame, and its second child is the row
        // that opens the help page. Reordering the layout breaks this lookup.
        ViewGroup root = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        Intent[] started = new Intent[1];
        // The click is repeated on each check until a start is recorded. The one-slot array lets
        // the lambda hand the intent out, because a captured local cannot be reassigned.
        waitFor(() -> {
            root.getChildAt(1).performClick();
            return (started[0] = shadowOf(activity).getNextStartedActivity()) != null;
        });
        assertEquals(WebActivity.class.getName(), started[0].getComponent().getClassName());
        assertTrue(started[0].getStringExtra("url").endsWith("/h5/help.html"));
    }

    @Test
    public void ideaNeedsALoginReadAgainOnResume() throws Exception {
        ActivityController<HelpActivity> controller = Robolectric.buildActivity(HelpActivity.class).setup();
        HelpActivity activity = controller.get();
        activity.findViewById(R.id.item_4).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        loggedIn("13800000001", "abc123");
        // Without this pause and resume, the second click would still lead to login, because the
        // login state is read again on resume.
        controller.pause().resume();
        activity.findViewById(R.id.item_4).performClick();
        assertEquals(SettingsIdeaActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
