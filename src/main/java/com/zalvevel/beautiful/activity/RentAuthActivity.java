/*
 * Hosts a rent-information form whose logic is in RentAuthCtrl, bound to the layout. Picture picks
 * come back through onActivityResult: request 100 fills the rent-home image list and request 200
 * fills the rent-payment list. Each pick replaces the controller's list and refreshes its adapter.
 * Picks only land in the right list if they were started under those codes.
 */
package com.zalvevel.beautiful.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;

import com.zalvevel.beautiful.MyApplication;
import com.zalvevel.beautiful.R;
import com.zalvevel.beautiful.activity.viewControl.RentAuthCtrl;
import com.zalvevel.beautiful.beans.common.PageType;
import com.zalvevel.beautiful.databinding.ActivityRentauthBinding;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

public class RentAuthActivity extends BaseActivity {


    private ActivityRentauthBinding binding;
    private RentAuthCtrl ctrl;

    public static void CallMe(Context context) {
        Intent intent = new Intent(context, RentAuthActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_rentauth);
        ctrl = new RentAuthCtrl(binding);
        binding.setViewCtrl(ctrl);
        MyApplication.setPage(PageType.RENTINFO);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves both lists as they were, and any other request code is ignored.
        if (resultCode == Activity.RESULT_OK) {
            // 图片选择结果回调
            switch (requestCode) {
                case 100:
                    // The new selection replaces the old list rather than adding to it, so picking
                    // 2 images after an earlier 3 leaves 2.
                    ctrl.rentHomeList = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia media : ctrl.rentHomeList) {
                        Log.i("图片-----》", media.getPath());
                    }
                    // The adapter is handed the new list first and is then told to redraw all of
                    // its items.
                    ctrl.rentHomeAdapter.setList(ctrl.rentHomeList);
                    ctrl.rentHomeAdapter.notifyDataSetChanged();
                    break;
                case 200:
                    // Same steps as case 100, applied to the payment list and its own adapter.
                    ctrl.rentMoneyList = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia media : ctrl.rentMoneyList) {
                        Log.i("图片-----》", media.getPath());
                    }
                    ctrl.rentMoneyAdapter.setList(ctrl.rentMoneyList);
                    ctrl.rentMoneyAdapter.notifyDataSetChanged();
                    break;
            }

        }
    }
}
