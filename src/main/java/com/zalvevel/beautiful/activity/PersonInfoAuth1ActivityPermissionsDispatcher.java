/*
 * Routes the coarse-location request for PersonInfoAuth1Activity. checkLocationWithPermissionCheck
 * starts it, and onRequestPermissionsResult finishes it, but only if the activity forwards its
 * result callback. Each outcome ends in one of the activity's annotated methods. The nested
 * request object lets the rationale hook resume or abandon the prompt later while holding the
 * activity only weakly.
 */
package com.zalvevel.beautiful.activity;

import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class PersonInfoAuth1ActivityPermissionsDispatcher {
    /**
     * Request code 2 links the system prompt to the result switch below; results under any other
     * code are ignored.
     */
    private static final int REQUEST_CHECKLOCATION = 2;

    private static final String[] PERMISSION_CHECKLOCATION = new String[]{"android.permission.ACCESS_COARSE_LOCATION"};

    private PersonInfoAuth1ActivityPermissionsDispatcher() {
    }

    /**
     * An existing grant runs checkLocation at once. An earlier denial goes to the rationale hook.
     * Otherwise the system is asked directly.
     */
    static void checkLocationWithPermissionCheck(PersonInfoAuth1Activity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_CHECKLOCATION)) {
            target.checkLocation();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_CHECKLOCATION)) {
            target.onShowRationaleForLocation(new PersonInfoAuth1ActivityCheckLocationPermissionRequest(target));
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_CHECKLOCATION, REQUEST_CHECKLOCATION);
        }
    }

    static void onRequestPermissionsResult(PersonInfoAuth1Activity target, int requestCode, int[] grantResults) {
        switch(requestCode) {
            case REQUEST_CHECKLOCATION:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.checkLocation();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_CHECKLOCATION)) {
                    target.showNeverAskForLocation();
                } else {
                    target.showDeniedForLocation();
                }
            default:
        }
    }

    private static final class PersonInfoAuth1ActivityCheckLocationPermissionRequest implements PermissionRequest {
        /**
         * Weak reference, so a pending request does not keep a destroyed activity alive; if the
         * activity has been collected, proceed and cancel do nothing.
         */
        private final WeakReference<PersonInfoAuth1Activity> weakTarget;

        private PersonInfoAuth1ActivityCheckLocationPermissionRequest(PersonInfoAuth1Activity target) {
            this.weakTarget = new WeakReference<>(target);
        }

        public void proceed() {
            PersonInfoAuth1Activity target = this.weakTarget.get();
            if (target != null) {
                ActivityCompat.requestPermissions(target, PersonInfoAuth1ActivityPermissionsDispatcher.PERMISSION_CHECKLOCATION, REQUEST_CHECKLOCATION);
            }

        }

        /**
         * Treats cancelling the same as a refused request by showing the activity's denial dialog.
         */
        public void cancel() {
            PersonInfoAuth1Activity target = this.weakTarget.get();
            if (target != null) {
                target.showDeniedForLocation();
            }

        }
    }
}
