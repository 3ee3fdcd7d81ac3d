package com.zalvevel.beautiful.activity.viewControl;

import android.view.View;

import com.zalvevel.beautiful.activity.BankAuth2Activity;
import com.zalvevel.beautiful.activity.ViewModel.receive.HomeInfoRec;
import com.zalvevel.beautiful.databinding.ActivityBankAuth2Binding;
import com.zalvevel.beautiful.utils.AuthUtils;

import java.util.List;

/**
 * Bank card binding inside the verification flow: the same two steps as BankAuthCtrl, and once
 * the card is bound the next unfinished verification opens.
 */
public class BankAuth2Ctrl extends BankAuthCtrl {
    private List<HomeInfoRec.AuthsInfoBean> authsInfo;

    public BankAuth2Ctrl(ActivityBankAuth2Binding binding, BankAuth2Activity activity, List<HomeInfoRec.AuthsInfoBean> authsInfo) {
        super(binding.timeButton, activity);
        this.authsInfo = authsInfo;
    }

    @Override
    protected void onBound(View view) {
        authsInfo.get(AuthUtils.getAuthNumber(authsInfo, "auth_bank_card")).setState("30");
        AuthUtils.goAuthActivity(activity, AuthUtils.getAuth(authsInfo), authsInfo);
        activity.finish();
    }
}
