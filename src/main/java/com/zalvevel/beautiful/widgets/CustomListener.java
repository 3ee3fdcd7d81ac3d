package com.zalvevel.beautiful.widgets;

import android.view.View;

/**
 * generalized customization controls.
 * 广义定制控件的工具类，可实现对当前控件内的视图样式定制.
 *
 */
public interface CustomListener {

    /**
     * 根据项目需求定制控件内视图.
     */
    void customLayout(View mView);
}
