// Stand-in for the SwipeToLoadLayout library (com.aspsine.swipetoloadlayout): the drag callbacks a
// refresh header (or load-more footer) view may implement to follow the pull.
package com.aspsine.swipetoloadlayout;

/**
 * Drag stages of a header or footer view, in the order SwipeToLoadLayout calls them: onPrepare when
 * a pull starts, onMove while it moves (y is the distance pulled, isComplete is true while the
 * view scrolls back after finishing), onRelease when the pull is far enough and let go, onComplete
 * when refreshing or loading ends, onReset when the view is hidden again.
 */
public interface SwipeTrigger {
    void onPrepare();

    void onMove(int y, boolean isComplete, boolean automatic);

    void onRelease();

    void onComplete();

    void onReset();
}
