// Stand-in for the Banner library 1.4 (com.youth.banner.listener.OnBannerListener): told which page
// of the banner was clicked.
package com.youth.banner.listener;

public interface OnBannerListener {
    /**
     * position is the index of the clicked image in the list given to setImages.
     */
    void OnBannerClick(int position);
}
