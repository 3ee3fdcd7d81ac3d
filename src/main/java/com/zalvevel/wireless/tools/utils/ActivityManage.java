package com.zalvevel.wireless.tools.utils;

import android.app.Activity;

import java.util.Stack;

/**
 * Stack of the open activities: each screen pushes itself when created, and the top of the stack
 * is the screen the user is on. Activities that have finished since they were pushed are dropped
 * when the stack is read.
 */
public class ActivityManage {
    private static final Stack<Activity> activities = new Stack<>();

    public static void push(Activity activity) {
        activities.push(activity);
    }

    /**
     * The most recently opened activity that is still open, or null when there is none.
     */
    public static Activity peek() {
        while (!activities.isEmpty()
                && (activities.peek().isFinishing() || activities.peek().isDestroyed())) {
            activities.pop();
        }
        return activities.isEmpty() ? null : activities.peek();
    }

    /**
     * Finishes every activity on the stack and empties it.
     */
    public static void finish() {
        while (!activities.isEmpty()) {
            Activity activity = activities.pop();
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
