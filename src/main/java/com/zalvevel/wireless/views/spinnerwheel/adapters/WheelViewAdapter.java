package com.zalvevel.wireless.views.spinnerwheel.adapters;

import android.view.View;
import android.view.ViewGroup;

/**
 * Supplies the items a wheel shows.
 */
public interface WheelViewAdapter {

    int getItemsCount();

    /**
     * A new view showing the item at index, made for the given parent but not added to it.
     */
    View getItemView(int index, ViewGroup parent);
}
