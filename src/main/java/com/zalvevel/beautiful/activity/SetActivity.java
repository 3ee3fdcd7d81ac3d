package com.zalvevel.beautiful.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.Observable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.zalvevel.beautiful.MyApplication;
import com.zalvevel.beautiful.R;
import com.zalvevel.beautiful.activity.viewControl.SetCtrl;
import com.zalvevel.beautiful.beans.common.PageType;

/**
 * Settings: change of the login password, the pay password row (its title and target follow
 * SetCtrl's pay password state), the app version and logout. The layout has no binding class,
 * so the SetCtrl fields are put on the views here.
 */
public class SetActivity extends BaseActivity {
    private SetCtrl setCtrl;

    public static void callMe(Context context) {
        Intent intent = new Intent(context, SetActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set);
        ((TextView) findViewById(R.id.top_bar_title)).setText("设置");
        setCtrl = new SetCtrl();
        ((TextView) findViewById(R.id.set_version)).setText(setCtrl.version.get());
        final TextView payPwd = (TextView) findViewById(R.id.set_pay_pwd);
        payPwd.setText(setCtrl.pwdtitle.get());
        setCtrl.pwdtitle.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                payPwd.setText(setCtrl.pwdtitle.get());
            }
        });
        payPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setCtrl.setPwdClick(v);
            }
        });
        setCtrl.reqdata();
        MyApplication.setPage(PageType.SET);
    }

    /**
     * A saved pay password changes its state, so the state is asked for again.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SettingsPayPwdAct.REQUEST_CODE && resultCode == RESULT_OK) {
            setCtrl.reqdata();
        }
    }
}
