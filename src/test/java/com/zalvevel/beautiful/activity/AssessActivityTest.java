/*
 * Opens the assessment screen and checks its countdown: the text at index 2 runs from "3" to "0",
 * assessType turns true, the timer thread the screen started stops, the price reads "1000" and the
 * confirm control finishes the activity.
 */
package com.zalvevel.beautiful.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zalvevel.beautiful.databinding.ActivityAssessBinding;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.HashSet;
import java.util.Set;

public class AssessActivityTest extends WithBorrow {
    @Test
    public void theAssessmentCountsDownToItsPriceAndConfirmCloses() {
        // Threads alive before the screen exists are kept, so the new one named like a
        // java.util.Timer thread ("Timer-") is the countdown's; get() fails the test if none
        // appeared.
        Set<Thread> before = new HashSet<>(Thread.getAllStackTraces().keySet());
        AssessActivity activity = Robolectric.buildActivity(AssessActivity.class).setup().get();
        Thread timer = Thread.getAllStackTraces().keySet().stream()
                .filter(t -> !before.contains(t) && t.getName().startsWith("Timer-")).findFirst().get();
        ActivityAssessBinding binding = bindingOf(activity);
        assertEquals("3", textOf(binding, 2));
        assertFalse(binding.getCtrl().assessType.get());
        waitFor(() -> "0".equals(textOf(binding, 2)));
        waitFor(binding.getCtrl().assessType::get);
        // The countdown's timer ends with it.
        waitFor(() -> !timer.isAlive());
        assertEquals("1000", textOf(binding, 4));
        bound(binding, 5).performClick();
        assertTrue(activity.isFinishing());
    }
}
