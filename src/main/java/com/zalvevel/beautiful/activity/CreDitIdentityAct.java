/*
 * Opens an identity-verification form for its caller's result. The caller's "state" string goes to
 * PersonInfoCtrl along with the root view and the binding. Whenever any result comes back to this
 * screen, it asks for the CAMERA permission.
 */
package com.zalvevel.beautiful.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.zalvevel.beautiful.MyApplication;
import com.zalvevel.beautiful.R;
import com.zalvevel.beautiful.activity.viewControl.PersonInfoCtrl;
import com.zalvevel.beautiful.beans.common.PageType;
import com.zalvevel.beautiful.databinding.ActvityDitldentityBinding;
import com.zalvevel.wireless.tools.utils.PermissionCheck;

public class CreDitIdentityAct extends BaseActivity {
    /**
     * Read once in onCreate from the launch intent; it may be null if the extra is absent.
     */
    private String state;
    /**
     * An Activity is required because startActivityForResult needs one; the caller later receives
     * this screen's result under request code 68.
     */
    public static  void callMe(Activity context,String state) {
        Intent intent=new Intent(context,CreDitIdentityAct.class);
        intent.putExtra("state",state);
        context.startActivityForResult(intent,68);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        state = getIntent().getStringExtra("state");
        ActvityDitldentityBinding binding = DataBindingUtil.setContentView(this,R.layout.actvity_ditldentity);
        binding.setViewCtrl(new PersonInfoCtrl(state,binding.getRoot(),binding));
        MyApplication.setPage(PageType.IDENTAUTH);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This runs for every request and result code, including cancelled results, and after the
        // base class's code-17 check, which may already have called finish. The permission answer
        // comes back under request code 43690.
        PermissionCheck.getInstance().askForPermissions(this, new String[]{
                Manifest.permission.CAMERA
        }, 43690);
    }

}
