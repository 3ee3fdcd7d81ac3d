package com.zalvevel.beautiful.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.zalvevel.beautiful.MyApplication;
import com.zalvevel.beautiful.R;
import com.zalvevel.beautiful.activity.viewControl.AssessCtrl;
import com.zalvevel.beautiful.beans.common.PageType;
import com.zalvevel.beautiful.databinding.ActivityAssessBinding;

public class AssessActivity extends BaseActivity {
    ActivityAssessBinding activityAssessBinding;

    public static void callMe(Context context) {
        Intent intent = new Intent(context, AssessActivity.class);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityAssessBinding = DataBindingUtil.setContentView(this, R.layout.activity_assess);
        // AssessCtrl gets the whole binding, not just the root view, so it can reach the layout's
        // views directly.
        activityAssessBinding.setCtrl(new AssessCtrl(activityAssessBinding));
        MyApplication.setPage(PageType.ASSESS);
    }
}
