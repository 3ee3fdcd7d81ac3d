package com.zalvevel.beautiful.activity.box;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.zalvevel.beautiful.AppTest;
import com.zalvevel.beautiful.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class BoxActivitiesTest extends AppTest {
    @Test
    public void hintAndRenewalBoxesCloseOnTheirButton() {
        for (Class<? extends Activity> box : java.util.Arrays.asList(HintBoxActivity.class, RenewalBoxActivity.class)) {
            Activity activity = Robolectric.buildActivity(box).setup().get();
            activity.findViewById(R.id.box_ok).performClick();
            assertTrue(box.getSimpleName(), activity.isFinishing());
        }
    }
}
