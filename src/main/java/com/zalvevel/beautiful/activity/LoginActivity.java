package com.zalvevel.beautiful.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;

import com.amap.api.location.AMapLocation;
import com.zalvevel.beautiful.ActivityLoginBinding;
import com.zalvevel.beautiful.MyApplication;
import com.zalvevel.beautiful.R;
import com.zalvevel.beautiful.activity.viewControl.loginCtrl;
import com.zalvevel.beautiful.beans.common.PageType;

/**
 * Login with the password or an SMS code (loginCtrl). The place found when the screen opens goes
 * into loginCtrl's address and coordinate, which an SMS login sends as the register place.
 */
public class LoginActivity extends BaseActivity {

    /**
     * Opened for a result with request code 17; a successful login finishes with 0x11.
     */
    public static void callMe(Activity context) {
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivityForResult(intent, 17);
    }

    public static void callMeNoResult(Activity context) {
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityLoginBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        binding.setViewCtrl(new loginCtrl(binding, this));
        locate();
        MyApplication.setPage(PageType.LOGIN);
    }

    /**
     * loginCtrl asks for the location permission with request code 0xAAAA; once it is granted the
     * place is looked up.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 0xAAAA) {
            locate();
        }
    }

    /**
     * Locating needs the location permission, so without it nothing is looked up. The format is
     * LoanCtrl's: the address, and "longitude,latitude".
     */
    private void locate() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        MyApplication.openGps(new MyApplication.OnPosChanged() {
            @Override
            public void changed(AMapLocation location) {
                loginCtrl.address.set(location.getAddress());
                loginCtrl.coordinate.set(location.getLongitude() + "," + location.getLatitude());
            }
        }, true);
    }
}
