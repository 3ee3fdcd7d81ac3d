// Stand-in for the SwipeToLoadLayout library (com.aspsine.swipetoloadlayout): a ViewGroup that
// holds a refresh header, a target and a load-more footer. Pulling the target down past the
// header's height starts refreshing, pulling it up past the footer's height starts loading more.
// No animations and no custom XML attributes; the header sits above the target (the "classic" style).
package com.aspsine.swipetoloadlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Finds its children by the library's ids: swipe_refresh_header, swipe_target and
 * swipe_load_more_footer (the app's layouts declare them). Header and footer are optional; a view
 * that implements {@link SwipeTrigger} or {@link SwipeRefreshTrigger} is told about each stage.
 */
public class SwipeToLoadLayout extends ViewGroup {
    private static final float DRAG_RATIO = 0.5f;

    private final int touchSlop;

    private View headerView;
    private View targetView;
    private View footerView;

    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;

    private boolean refreshEnabled = true;
    private boolean loadMoreEnabled = true;
    private boolean refreshing;
    private boolean loadingMore;

    /** Pull distance while dragging: positive pulls the header down, negative pulls the footer up. */
    private int dragOffset;
    private boolean dragging;
    /** Direction of the current drag: true pulls the header down, false pulls the footer up. */
    private boolean dragDown;
    private float downY;

    public SwipeToLoadLayout(Context context) {
        this(context, null);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        headerView = findChild("swipe_refresh_header");
        targetView = findChild("swipe_target");
        footerView = findChild("swipe_load_more_footer");
        if (targetView == null) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child != headerView && child != footerView) {
                    targetView = child;
                    break;
                }
            }
        }
    }

    private View findChild(String idName) {
        int id = getResources().getIdentifier(idName, "id", getContext().getPackageName());
        if (id == 0) {
            return null;
        }
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).getId() == id) {
                return getChildAt(i);
            }
        }
        return null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        int childWidthSpec = MeasureSpec.makeMeasureSpec(Math.max(width, 0), MeasureSpec.EXACTLY);
        if (targetView != null) {
            targetView.measure(childWidthSpec, MeasureSpec.makeMeasureSpec(Math.max(height, 0), MeasureSpec.EXACTLY));
        }
        if (headerView != null) {
            measureChild(headerView, widthMeasureSpec, heightMeasureSpec);
        }
        if (footerView != null) {
            measureChild(footerView, widthMeasureSpec, heightMeasureSpec);
        }
    }

    /** Where the target is moved to: the header's height while refreshing, minus the footer's while loading. */
    private int currentOffset() {
        if (refreshing && headerView != null) {
            return headerView.getMeasuredHeight();
        }
        if (loadingMore && footerView != null) {
            return -footerView.getMeasuredHeight();
        }
        return dragOffset;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop() + currentOffset();
        int targetBottom = top;
        if (targetView != null) {
            targetView.layout(left, top, left + targetView.getMeasuredWidth(), top + targetView.getMeasuredHeight());
            targetBottom = targetView.getBottom();
        }
        if (headerView != null) {
            headerView.layout(left, top - headerView.getMeasuredHeight(), left + headerView.getMeasuredWidth(), top);
        }
        if (footerView != null) {
            footerView.layout(left, targetBottom, left + footerView.getMeasuredWidth(),
                    targetBottom + footerView.getMeasuredHeight());
        }
    }

    private boolean canStartRefresh() {
        return refreshEnabled && headerView != null && !refreshing && !loadingMore
                && (targetView == null || !targetView.canScrollVertically(-1));
    }

    private boolean canStartLoadMore() {
        return loadMoreEnabled && footerView != null && !refreshing && !loadingMore
                && (targetView == null || !targetView.canScrollVertically(1));
    }

    /** Starts a drag once the finger has moved past the touch slop in a direction that can load. */
    private void startDragIfPulled(float dy) {
        if (dragging) {
            return;
        }
        if ((dy > touchSlop && canStartRefresh()) || (dy < -touchSlop && canStartLoadMore())) {
            dragging = true;
            dragDown = dy > 0;
            prepare(dragDown ? headerView : footerView);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                dragOffset = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                startDragIfPulled(ev.getY() - downY);
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE: {
                float dy = ev.getY() - downY;
                startDragIfPulled(dy);
                if (dragging) {
                    dragOffset = dragDown ? (int) Math.max(0, dy * DRAG_RATIO) : (int) Math.min(0, dy * DRAG_RATIO);
                    View view = dragDown ? headerView : footerView;
                    if (view instanceof SwipeTrigger) {
                        ((SwipeTrigger) view).onMove(Math.abs(dragOffset), false, false);
                    }
                    requestLayout();
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    finishDrag(ev.getActionMasked() == MotionEvent.ACTION_UP);
                }
                return true;
            default:
                return dragging;
        }
    }

    private void finishDrag(boolean released) {
        int offset = dragOffset;
        dragOffset = 0;
        View view = dragDown ? headerView : footerView;
        if (released && Math.abs(offset) > 0 && Math.abs(offset) >= view.getMeasuredHeight()) {
            release(view);
            if (dragDown) {
                setRefreshing(true);
            } else {
                setLoadingMore(true);
            }
        } else {
            reset(view);
            requestLayout();
        }
    }

    private static void prepare(View view) {
        if (view instanceof SwipeTrigger) {
            ((SwipeTrigger) view).onPrepare();
        }
    }

    private static void release(View view) {
        if (view instanceof SwipeTrigger) {
            ((SwipeTrigger) view).onRelease();
        }
    }

    private static void reset(View view) {
        if (view instanceof SwipeTrigger) {
            ((SwipeTrigger) view).onReset();
        }
    }

    private static void complete(View view) {
        if (view instanceof SwipeTrigger) {
            ((SwipeTrigger) view).onComplete();
        }
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public boolean isLoadMoreEnabled() {
        return loadMoreEnabled;
    }

    public void setLoadMoreEnabled(boolean enable) {
        loadMoreEnabled = enable;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public boolean isLoadingMore() {
        return loadingMore;
    }

    /**
     * true shows the header and calls the refresh listener (only when refreshing is enabled and a
     * header exists, as in the library); false hides the header again.
     */
    public void setRefreshing(boolean refreshing) {
        if (refreshing == this.refreshing) {
            return;
        }
        if (refreshing) {
            if (!refreshEnabled || headerView == null) {
                return;
            }
            this.refreshing = true;
            requestLayout();
            if (headerView instanceof SwipeRefreshTrigger) {
                ((SwipeRefreshTrigger) headerView).onRefresh();
            }
            if (refreshListener != null) {
                refreshListener.onRefresh();
            }
        } else {
            this.refreshing = false;
            complete(headerView);
            requestLayout();
            reset(headerView);
        }
    }

    /**
     * true shows the footer and calls the load-more listener (only when loading more is enabled and
     * a footer exists, as in the library); false hides the footer again.
     */
    public void setLoadingMore(boolean loadingMore) {
        if (loadingMore == this.loadingMore) {
            return;
        }
        if (loadingMore) {
            if (!loadMoreEnabled || footerView == null) {
                return;
            }
            this.loadingMore = true;
            requestLayout();
            if (loadMoreListener != null) {
                loadMoreListener.onLoadMore();
            }
        } else {
            this.loadingMore = false;
            complete(footerView);
            requestLayout();
            reset(footerView);
        }
    }
}
