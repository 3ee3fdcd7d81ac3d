package com.zalvevel.beautiful.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.zalvevel.beautiful.AppTest;
import com.zalvevel.beautiful.R;
import com.zalvevel.beautiful.activity.FirstBankActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class HomeYLTimeDialogTest extends AppTest {

    @Test
    public void countdownOpensTheRedirectPageUnlessClosedFirst() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        HomeYLTimeDialog closed = new HomeYLTimeDialog(activity, "http://partner.example/closed");
        closed.show();
        closed.findViewById(R.id.close_iv).performClick();
        assertFalse(closed.isShowing());

        HomeYLTimeDialog dialog = new HomeYLTimeDialog(activity, "http://partner.example/h5");
        dialog.show();
        waitFor(() -> !dialog.isShowing());
        Intent redirect = shadowOf(activity).getNextStartedActivity();
        assertEquals(FirstBankActivity.class.getName(), redirect.getComponent().getClassName());
        assertEquals("http://partner.example/h5", redirect.getStringExtra("url"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
