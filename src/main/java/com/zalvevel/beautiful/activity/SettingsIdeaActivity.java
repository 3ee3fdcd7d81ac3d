/*
 * Shows the settings page tagged PageType.IDEA, with its behaviour in SettingsIdeaCtrl, which is
 * built from the binding and this activity.
 */
package com.zalvevel.beautiful.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.zalvevel.beautiful.MyApplication;
import com.zalvevel.beautiful.R;
import com.zalvevel.beautiful.activity.viewControl.SettingsIdeaCtrl;
import com.zalvevel.beautiful.beans.common.PageType;
import com.zalvevel.beautiful.databinding.ActivitySettingideaBinding;

public class SettingsIdeaActivity extends BaseActivity {

    public static void callMe(Context context) {
        Intent intent = new Intent(context, SettingsIdeaActivity.class);
        // No result is expected from this page, so callMe accepts a plain Context.
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySettingideaBinding binding = DataBindingUtil.setContentView(this,R.layout.activity_settingidea);
        // The controller gets both the binding and the activity, so it can reach the views and act
        // on the activity itself.
        binding.setViewCtrl(new SettingsIdeaCtrl(binding,this));
        MyApplication.setPage(PageType.IDEA);
    }
}
