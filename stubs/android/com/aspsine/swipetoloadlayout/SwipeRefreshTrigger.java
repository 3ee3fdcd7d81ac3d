// Stand-in for the SwipeToLoadLayout library (com.aspsine.swipetoloadlayout): a refresh header view
// may implement this to hear that refreshing started.
package com.aspsine.swipetoloadlayout;

public interface SwipeRefreshTrigger {
    void onRefresh();
}
