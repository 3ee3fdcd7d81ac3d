/*
 * A text-only refresh header that SwipeToLoadLayout drives through its trigger callbacks. Each
 * callback only swaps the label, so the view keeps no state beyond its text. onMove compares the
 * pull distance with the view's own height to choose its label.
 */
package com.zalvevel.beautiful.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeRefreshTrigger;
import com.aspsine.swipetoloadlayout.SwipeTrigger;

/**
 * Pull-to-refresh header of SwipeToLoadLayout: a line of text that follows the pull ("下拉刷新",
 * then "释放刷新" once pulled past its own height, "正在刷新" while refreshing, "刷新完成" at the end).
 */
public class RefreshHeaderView extends TextView implements SwipeRefreshTrigger, SwipeTrigger {

    public RefreshHeaderView(Context context) {
        // Delegates, so headers made in code and headers inflated from XML get the same gravity,
        // padding and text.
        this(context, null);
    }

    public RefreshHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                context.getResources().getDisplayMetrics());
        setPadding(0, padding, 0, padding);
        setText("下拉刷新");
    }

    @Override
    public void onRefresh() {
        setText("正在刷新");
    }

    @Override
    public void onPrepare() {
        setText("下拉刷新");
    }

    @Override
    public void onMove(int y, boolean isComplete, boolean automatic) {
        if (!isComplete) {
            // A pull y at or past the header's measured height switches the label, for example y
            // 120 against a 120 px header shows 释放刷新. Moves after completion leave 刷新完成 in place.
            setText(y >= getHeight() ? "释放刷新" : "下拉刷新");
        }
    }

    @Override
    public void onRelease() {
        setText("正在刷新");
    }

    @Override
    public void onComplete() {
        setText("刷新完成");
    }

    @Override
    public void onReset() {
        setText("下拉刷新");
    }
}
