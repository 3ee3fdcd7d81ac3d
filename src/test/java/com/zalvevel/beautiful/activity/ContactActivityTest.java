/*
 * Builds ContactActivity through setup and checks the two contact texts: the service phone, which
 * may be filled in only after setup returns, and the working hours.
 */
package com.zalvevel.beautiful.activity;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.zalvevel.beautiful.AppTest;
import com.zalvevel.beautiful.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ContactActivityTest extends AppTest {
    @Test
    public void showsTheServersServicePhoneAndHours() {
        ContactActivity activity = Robolectric.buildActivity(ContactActivity.class).setup().get();
        TextView phone = activity.findViewById(R.id.textView54);
        // Only the phone goes through waitFor. The hours text is asserted at once, so it must
        // already be set when setup finishes.
        waitFor(() -> "400-000-0000".equals(phone.getText().toString()));
        assertEquals("工作日 9:00-18:00", ((TextView) activity.findViewById(R.id.textView57)).getText().toString());
    }
}
