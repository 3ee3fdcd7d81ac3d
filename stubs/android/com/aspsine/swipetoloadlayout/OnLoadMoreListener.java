// Stand-in for the SwipeToLoadLayout library (com.aspsine.swipetoloadlayout): called when the
// layout starts loading more.
package com.aspsine.swipetoloadlayout;

public interface OnLoadMoreListener {
    void onLoadMore();
}
