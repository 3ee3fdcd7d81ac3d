/*
 * Opens the work information screen with a borrow state and the list of verification steps, then
 * hands both, with the binding, to workInfoCtr, which drives the screen from there.
 */
package com.zalvevel.beautiful.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.zalvevel.beautiful.MyApplication;
import com.zalvevel.beautiful.R;
import com.zalvevel.beautiful.activity.ViewModel.receive.HomeInfoRec;
import com.zalvevel.beautiful.activity.viewControl.workInfoCtr;
import com.zalvevel.beautiful.beans.common.PageType;
import com.zalvevel.beautiful.databinding.ActivityWorkInfoBinding;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Work information verification (workInfoCtr). authsInfo must be a Serializable list; it is read
 * back as an ArrayList.
 */
public class WorkInfoActivity extends BaseActivity {

    public static void callMe(Context context, String state, List<HomeInfoRec.AuthsInfoBean> authsInfo) {
        Intent intent = new Intent(context, WorkInfoActivity.class);
        intent.putExtra("state", state);
        // The cast compiles for any List but throws ClassCastException at run time if the list
        // passed in is not Serializable.
        intent.putExtra("authsInfo", (Serializable) authsInfo);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.work_title);
        String state = getIntent().getStringExtra("state");
        // Unchecked cast; it yields null when the extra is missing, and that null goes straight
        // into workInfoCtr.
        ArrayList<HomeInfoRec.AuthsInfoBean> authsInfo = (ArrayList<HomeInfoRec.AuthsInfoBean>) getIntent().getSerializableExtra("authsInfo");
        // The binding must exist before workInfoCtr is built, since the controller receives it in
        // its constructor.
        ActivityWorkInfoBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_work_info);
        binding.setCtr(new workInfoCtr(binding, this, state, authsInfo));
        MyApplication.setPage(PageType.WORKINFO);
    }
}
