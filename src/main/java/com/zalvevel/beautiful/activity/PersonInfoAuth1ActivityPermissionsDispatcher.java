package com.zalvevel.beautiful.activity;

import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

/**
 * Request code 2 must be the same in both requestPermissions calls and in
 * onRequestPermissionsResult.
 */
final class PersonInfoAuth1ActivityPermissionsDispatcher {
    private static final int REQUEST_SHOWCAMERA = 2;

    private static final String[] PERMISSION_SHOWCAMERA = new String[]{"android.permission.ACCESS_COARSE_LOCATION"};

    private PersonInfoAuth1ActivityPermissionsDispatcher() {
    }

    /**
     * An existing grant runs showCamera at once. An earlier denial goes to the rationale hook.
     * Otherwise the system is asked directly.
     */
    static void showCameraWithPermissionCheck(PersonInfoAuth1Activity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SHOWCAMERA)) {
            target.showCamera();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWCAMERA)) {
            target.onShowRationableCamera(new PersonInfoAuth1ActivityShowCameraPermissionRequest(target));
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_SHOWCAMERA, 2);
        }
    }

    static void onRequestPermissionsResult(PersonInfoAuth1Activity target, int requestCode, int[] grantResults) {
        switch(requestCode) {
            case 2:
                // After a refusal, a missing rationale flag means "never ask again" was chosen,
                // and a present one means a plain denial.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.showCamera();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWCAMERA)) {
                    target.showNeverAskForCamera();
                } else {
                    target.showDeniedForCamera();
                }
            default:
        }
    }

    /**
     * The activity is held weakly so a pending request cannot keep a finished screen alive. Both
     * methods do nothing once it is collected.
     */
    private static final class PersonInfoAuth1ActivityShowCameraPermissionRequest implements PermissionRequest {
        private final WeakReference<PersonInfoAuth1Activity> weakTarget;

        private PersonInfoAuth1ActivityShowCameraPermissionRequest(PersonInfoAuth1Activity target) {
            this.weakTarget = new WeakReference(target);
        }

        public void proceed() {
            PersonInfoAuth1Activity target = (PersonInfoAuth1Activity)this.weakTarget.get();
            if (target != null) {
                ActivityCompat.requestPermissions(target, PersonInfoAuth1ActivityPermissionsDispatcher.PERMISSION_SHOWCAMERA, 2);
            }

        }

        public void cancel() {
            PersonInfoAuth1Activity target = (PersonInfoAuth1Activity)this.weakTarget.get();
            if (target != null) {
                target.showDeniedForCamera();
            }

        }
    }
}
