package com.zalvevel.wireless.views.spinnerwheel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.zalvevel.wireless.views.spinnerwheel.adapters.WheelViewAdapter;

/**
 * A vertical wheel that shows the current item of its adapter, centred. Moving to another item
 * can scroll it in: the new item rises from below while the old one leaves at the top. A cyclic
 * wheel wraps round past its last and first items.
 */
public class WheelVerticalView extends FrameLayout {
    private static final long SCROLL_DURATION = 400;

    private WheelViewAdapter viewAdapter;
    private int currentItem;
    private boolean cyclic;
    private View currentView;

    public WheelVerticalView(Context context) {
        super(context);
    }

    public WheelVerticalView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows the new adapter's items, keeping the current index when the new list is long enough
     * and starting from the first item otherwise.
     */
    public void setViewAdapter(WheelViewAdapter viewAdapter) {
        this.viewAdapter = viewAdapter;
        if (currentItem >= viewAdapter.getItemsCount()) {
            currentItem = 0;
        }
        showCurrentItem(false);
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * Moves to the item at index. Out of range, a cyclic wheel wraps round and any other wheel
     * stays where it is.
     */
    public void setCurrentItem(int index, boolean animated) {
        if (viewAdapter == null || viewAdapter.getItemsCount() == 0) {
            return;
        }
        int count = viewAdapter.getItemsCount();
        if (index < 0 || index >= count) {
            if (!cyclic) {
                return;
            }
            index = (index % count + count) % count;
        }
        if (index == currentItem) {
            return;
        }
        currentItem = index;
        showCurrentItem(animated);
    }

    private void showCurrentItem(boolean animated) {
        final View oldView = currentView;
        currentView = null;
        if (viewAdapter.getItemsCount() > 0) {
            currentView = viewAdapter.getItemView(currentItem, this);
            addView(currentView, new LayoutParams(LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL));
        }
        if (oldView == null) {
            return;
        }
        int height = getHeight();
        if (animated && height > 0 && currentView != null) {
            currentView.setTranslationY(height);
            currentView.animate().translationY(0).setDuration(SCROLL_DURATION);
            oldView.animate().translationY(-height).setDuration(SCROLL_DURATION).withEndAction(new Runnable() {
                @Override
                public void run() {
                    removeView(oldView);
                }
            });
        } else {
            removeView(oldView);
        }
    }
}
