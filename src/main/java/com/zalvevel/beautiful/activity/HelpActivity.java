/*
 * Shows the help screen through HelpCtrl. Its isLand flag is refreshed from SharedInfo on each
 * resume, just before the data request, so the content follows the current login state.
 */
package com.zalvevel.beautiful.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.zalvevel.beautiful.MyApplication;
import com.zalvevel.beautiful.R;
import com.zalvevel.beautiful.activity.viewControl.HelpCtrl;
import com.zalvevel.beautiful.beans.common.PageType;
import com.zalvevel.beautiful.databinding.ActivityHelpBinding;
import com.zalvevel.beautiful.utils.statistics.SharedInfo;

public class HelpActivity extends BaseActivity {
    private ActivityHelpBinding binding;
    private HelpCtrl helpCtrl;
    /**
     * Starts as false, so the controller is created with false; the real stored value is only
     * applied in onResume.
     */
    private Boolean isLand=false;

    public static void callMe(Context context) {
        Intent intent = new Intent(context, HelpActivity.class);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_help);
        helpCtrl = new HelpCtrl(isLand);
        binding.setViewCtrl(helpCtrl);
        MyApplication.setPage(PageType.HELP);
    }
    @Override
    protected void onResume() {
        super.onResume();
        // The cast needs the stored "isLand" value to be a Boolean. After logout removes the key,
        // the default false is used.
        isLand = (Boolean) SharedInfo.getInstance().getValue("isLand",false);
        // The field is set on the controller directly, and before req_data, so the request sees
        // the value just read.
        helpCtrl.isLand = isLand;
        helpCtrl.req_data();
    }

}
