package com.zalvevel.beautiful.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;

/** Finds, fills and clicks the views of a screen as a user would. */
final class AccountViews {
    private AccountViews() {
    }

    private static ArrayList<View> shown(View root, String text) {
        ArrayList<View> views = new ArrayList<>();
        root.findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        views.removeIf(view -> !text.contentEquals(((TextView) view).getText()));
        return views;
    }

    static boolean shows(Activity activity, String text) {
        return !shown(activity.getWindow().getDecorView(), text).isEmpty();
    }

    /** The first shown view under root with this text. */
    static View text(View root, String text) {
        return shown(root, text).get(0);
    }

    static View text(Activity activity, String text) {
        return text(activity.getWindow().getDecorView(), text);
    }

    static void click(Activity activity, String text) {
        text(activity, text).performClick();
    }

    /** Clicks a button that ignores a second click within a second (NoDoubleClickButton). */
    static void press(View button) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        button.performClick();
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }
}
