package com.zalvevel.beautiful.activity.baseViewCtrl;

import android.databinding.BaseObservable;

/**
 * View model of a screen built around a RecyclerView; paddingTop is the list's top padding in
 * pixels.
 */
public class BaseRecyclerViewVM extends BaseObservable {
    private float paddingTop;

    public float getPaddingTop() {
        return paddingTop;
    }

    /**
     * The binding follows this view model as a whole, so the change is reported for all
     * properties (id 0).
     */
    public void setPaddingTop(float paddingTop) {
        this.paddingTop = paddingTop;
        notifyChange();
    }
}
