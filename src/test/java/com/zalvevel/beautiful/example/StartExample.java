package com.zalvevel.beautiful.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalvevel.beautiful.widgets.CutscenesProgress;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The host's part, done by Robolectric: launches the launcher activity named in the manifest
 * against the backend at the app's configured address (the string resource server_url; start the
 * backend stand-in there first), waits for the replies and prints the visible texts of the first
 * screen (a phone screen of 360 by 640 dp), one per line. An example to run by name, not a test.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class StartExample {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

        // The replies arrive on the main looper: run it until the loading box is gone and the
        // screen has not changed for a second (at most 20 seconds).
        List<String> shown = new ArrayList<>();
        long stableSince = System.currentTimeMillis();
        long end = stableSince + 20000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            List<String> now = new ArrayList<>();
            collect(activity.getWindow().getDecorView(), now);
            Dialog dialog = ShadowDialog.getLatestDialog();
            boolean loading = dialog instanceof CutscenesProgress && dialog.isShowing();
            if (loading || !now.equals(shown)) {
                shown = now;
                stableSince = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - stableSince > 1000) {
                break;
            }
            Thread.sleep(50);
        }
        System.out.println("== " + launcher.getName() + " shows:");
        for (String text : shown) {
            System.out.println(text);
        }
    }

    /**
     * Adds the non-empty texts of the text views under view that are on the screen, in layout order.
     */
    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView) {
            String text = ((TextView) view).getText().toString().trim();
            if (!text.isEmpty()) {
                texts.add(text);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
