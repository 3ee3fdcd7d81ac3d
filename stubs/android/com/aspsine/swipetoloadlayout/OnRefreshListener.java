// Stand-in for the SwipeToLoadLayout library (com.aspsine.swipetoloadlayout): called when the
// layout starts refreshing.
package com.aspsine.swipetoloadlayout;

public interface OnRefreshListener {
    void onRefresh();
}
