/*
 * Hosts a personal-information step whose screen logic lives in PersonInfoCtrl, built in onCreate
 * from the intent's state string and auth list and bound to the layout. The state "30" changes how
 * both the top-left button and the back key leave the page. Coarse location is requested through
 * PersonInfoAuth1ActivityPermissionsDispatcher, which calls back into the annotated methods here,
 * and each denial path shows a dialog that either retries or closes the page. A map pick returned
 * under REQ_GD_MAP writes its title, snippet and coordinates into the controller's view model.
 */
package com.zalvevel.beautiful.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.KeyEvent;
import android.view.View;

import cn.pedant.SweetAlert.OnSweetClickListener;
import cn.pedant.SweetAlert.SweetAlertDialog;
import cn.pedant.SweetAlert.SweetAlertType;

import com.amap.api.services.core.PoiItem;
import com.zalvevel.beautiful.MyApplication;
import com.zalvevel.beautiful.R;
import com.zalvevel.beautiful.activity.ViewModel.receive.HomeInfoRec;
import com.zalvevel.beautiful.activity.viewControl.PersonInfoCtrl;
import com.zalvevel.beautiful.beans.common.PageType;
import com.zalvevel.beautiful.common.BaseParams;
import com.zalvevel.beautiful.common.RequestResultCode;
import com.zalvevel.beautiful.databinding.ActivityPersoninfoauth1Binding;
import com.zalvevel.beautiful.utils.DialogUtils;
import com.zalvevel.wireless.tools.utils.FileUtil;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class PersonInfoAuth1Activity extends BaseActivity {

    private PersonInfoCtrl ctrl;
    private ActivityPersoninfoauth1Binding binding;
    /**
     * Set once from the launching intent; the button listener and onKeyDown compare it with "30"
     * to choose how the page is left.
     */
    private String state;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        state = getIntent().getStringExtra("state");
        // callMe puts the list in as a Serializable, and this unchecked cast relies on that sender
        // having passed an ArrayList.
        ArrayList<HomeInfoRec.AuthsInfoBean> authsInfo = (ArrayList<HomeInfoRec.AuthsInfoBean>) getIntent().getSerializableExtra("authsInfo");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_personinfoauth1);
        // The controller gets the state, the root view, the binding and the auth list, and
        // onActivityResult later reaches into its viewModel.
        ctrl = new PersonInfoCtrl(state, binding.getRoot(), binding,authsInfo);
        binding.setCtrl(ctrl);
        MyApplication.setPage(PageType.PERSONINFO1);
        // Coarse location is checked on every creation. checkLocation is empty, so a grant ends the
        // flow; only a denial leads to a dialog.
        PersonInfoAuth1ActivityPermissionsDispatcher.checkLocationWithPermissionCheck(this);
        // Runs on every creation: a missing photo path is created, and an existing one is handed
        // to FileUtil.deleteDir.
        File filePic = new File(BaseParams.PHOTO_PATH);
        if (!filePic.exists()) {
            FileUtil.createPaths(BaseParams.PHOTO_PATH);
        } else {
            FileUtil.deleteDir(filePic);
        }
        binding.include.leftBtnId.leftTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // equals is called on the literal, so a null state extra also goes through
                // AuthBack; only "30" opens AuthActivity instead.
                if (!"30".equals(state)) {
                    AuthBack(v);
                } else {
                    AuthActivity.callme(v.getContext());
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back key mirrors the top-left button, except that state "30" finishes the page rather
        // than opening AuthActivity; super.onKeyDown is not called for this key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!"30".equals(state)) {
                AuthBack(binding.getRoot());
            } else {
                finish();
            }
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    public static void callMe(Context context, String state,List<HomeInfoRec.AuthsInfoBean> authsInfo) {
        Intent toPerson1 = new Intent(context, PersonInfoAuth1Activity.class);
        toPerson1.putExtra("state", state);
        // The cast needs a list that is Serializable at runtime, such as the ArrayList that
        // onCreate casts back to.
        toPerson1.putExtra("authsInfo", (Serializable) authsInfo);
        context.startActivity(toPerson1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful map pick under REQ_GD_MAP updates the address; cancelled results and
        // other request codes are ignored.
        if (requestCode == RequestResultCode.REQ_GD_MAP && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                PoiItem poiItem = data.getParcelableExtra("data");
                ctrl.viewModel.setAddress(poiItem.getTitle());
                ctrl.viewModel.setAddressDetail(poiItem.getSnippet());
                // Coordinates are kept as strings, so a latitude of 31.23 is stored as "31.23".
                ctrl.viewModel.setLatitude(String.valueOf(poiItem.getLatLonPoint().getLatitude()));
                ctrl.viewModel.setLongitude(String.valueOf(poiItem.getLatLonPoint().getLongitude()));
            }
        }
    }

    @NeedsPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
    void checkLocation() {

    }

    @OnShowRationale(Manifest.permission.ACCESS_COARSE_LOCATION)
    void onShowRationaleForLocation(final PermissionRequest request) {
        // Goes straight back to the system prompt without any explanation, so a user who denied
        // earlier is simply asked again.
        request.proceed();
    }

    @OnPermissionDenied(Manifest.permission.ACCESS_COARSE_LOCATION)
    void showDeniedForLocation() {
        // Shown after a denial that can still be asked again; one listener dismisses and re-runs
        // the permission check, and the other dismisses and finishes the page.
        DialogUtils.showDialog(this, "拒绝", "允许", getString(R.string.permission_location), new OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                sweetAlertDialog.dismiss();
                PersonInfoAuth1ActivityPermissionsDispatcher.checkLocationWithPermissionCheck(PersonInfoAuth1Activity.this);

            }
        }, new OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                sweetAlertDialog.dismiss();
                finish();
            }
        });
    }

    @OnNeverAskAgain(Manifest.permission.ACCESS_COARSE_LOCATION)
    void showNeverAskForLocation() {
        // After never-ask-again the system will not prompt, so the only listener offered dismisses
        // the dialog and closes the page.
        DialogUtils.showDialog(this, SweetAlertType.NORMAL_TYPE, getString(R.string.permission_location), new OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                sweetAlertDialog.dismiss();
                finish();
            }
        }, false);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the grant result so the dispatcher can route it to checkLocation or to one of
        // the two denial dialogs.
        PersonInfoAuth1ActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }
}
