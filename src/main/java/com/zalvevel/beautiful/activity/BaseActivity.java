/*
 * Serves as the common base for the app's screens. On creation each one is registered with
 * ActivityManage, and resume and pause are reported to the MobclickAgent analytics library. It
 * also supplies the click handlers that layouts call with the clicked View: most start another
 * screen through that screen's callMe, while others show dialogs or run the logout request. Result
 * code 17 ties toBack to onActivityResult: a screen started with request code 17 is closed when
 * its child returns, unless MainActivity is the top activity of the running task.
 */
package com.zalvevel.beautiful.activity;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Toast;

import cn.pedant.SweetAlert.OnSweetClickListener;
import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zalvevel.beautiful.R;
import com.zalvevel.beautiful.activity.box.HintBoxActivity;
import com.zalvevel.beautiful.activity.box.RenewalBoxActivity;
import com.zalvevel.beautiful.dialog.BackDialog;
import com.zalvevel.beautiful.server.remote.RDDClient;
import com.zalvevel.beautiful.server.remote.RequestCallBack;
import com.zalvevel.beautiful.server.remote.user.MineService;
import com.zalvevel.beautiful.server.remote.user.receive.OauthTokenMo;
import com.zalvevel.beautiful.utils.DialogUtils;
import com.zalvevel.beautiful.utils.SharedPreferencesUtil;
import com.zalvevel.beautiful.utils.Util;
import com.zalvevel.beautiful.utils.statistics.SharedInfo;
import com.zalvevel.wireless.network.entity.HttpResult;
import com.zalvevel.wireless.tools.utils.ActivityManage;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // saved state is always discarded
        super.onCreate(null);
        // Registration happens on every creation, so every subclass that calls super.onCreate is
        // tracked by ActivityManage.
        ActivityManage.push(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * commitAllowingStateLoss does not throw when called after the state has been saved, but the
     * replacement can then be lost if the activity is recreated.
     */
    public void replace(@IdRes int containerViewId, Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(containerViewId, fragment);
        transaction.commitAllowingStateLoss();
    }

    /**
     * Sends result code 17 to the caller before closing.
     */
    public void toBack(View view){
        setResult(17);
        finish();
    }

    /**
     * Shows a fixed explanatory notice; its only button just dismisses the dialog.
     */
    public void dialog(View view){
        DialogUtils.showDialog(view.getContext(), "履约期：指用户确认以评估价格出卖手机后与平台签订的《服务协议》内约定的交付手机的实际交付期限，用户应当在交付期限内将手机实际寄送至平台指定地址", new OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                sweetAlertDialog.dismiss();
            }
        },false);
    }

    public void toLoginActivity(View view){
        // The activity is resolved from the view, so the handler also works when the view belongs
        // to a fragment or an included layout.
        LoginActivity.callMe(Util.getActivity(view));
    }


    public void doLogin(View view){

    }

    private String getToken() {
        // Returns the stored "TICKETID" value, or an empty string when none has been saved.
        return SharedPreferencesUtil.getSharedData(this,"TICKETID","");
    }

    private boolean isLogin(){
        return true;
    }

    /**
     * The logout request is sent only after the user confirms in the dialog. Local session data is
     * cleared only in onSuccess, so a failed request leaves the stored token and the "isLand" flag
     * in place.
     */
    public void loginOut(View view){
        DialogUtils.showDialog(this, R.string.user_login_out, new OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog dialog) {
                Call<HttpResult> call=RDDClient.getService(MineService.class).logout();
                call.enqueue(new RequestCallBack<HttpResult>() {
                    @Override
                    public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                        // Removing "isLand" is what makes HelpActivity read false on its next
                        // resume.
                        SharedInfo.getInstance().remove("isLand");
                        SharedInfo.getInstance().remove(OauthTokenMo.class);
                        MainActivity.setCheck(MainActivity.TAB_HOME);
                        LoginActivity.callMe(Util.getActivity(view));
                        // Login is started before this screen finishes, so the user lands on login
                        // rather than the screen below.
                        finish();
                    }
                });
            }
        });
    }


    /**
     * One callback only dismisses the dialog, leaving the user on the current step. The other
     * dismisses it and opens AuthActivity. Neither one finishes the current activity.
     */
    public void AuthBack(View view){
        new BackDialog(Util.getActivity(view),"温馨提示","残忍拒绝","继续认证","认证就要完成了,您真的要离开吗?", new BackDialog.ConfrimCallBack() {
            @Override
            public void conFrim(BackDialog backDialog) {
                backDialog.dismiss();
            }
        }, new BackDialog.CancleCallBack() {
            @Override
            public void cancle(BackDialog backDialog) {
                backDialog.dismiss();
                AuthActivity.callme(view.getContext());
            }
        }).show();
    }


    public void toMessageActivity(View view){
        // These navigation helpers take the clicked view and launch with its context, which lets
        // layouts bind them as onClick handlers.
        MessageActivity.callMe(view.getContext());
    }


    public void toRegisterActivity(View view){
        RegisterActivity.callMe(view.getContext());
    }


    public void toForgetActivity(View view){
        ForgetPassWordActivity.callMe(view.getContext());
    }


    public void toMainActivity(View view){
        MainActivity.callMe(view.getContext());
    }


    public void toAboutActivity(View view){

    }


    public void toSetActivity(View view){
        SetActivity.callMe(view.getContext());

    }


    public void toModifyPwdActivity(View view){
        ModifyPwdActivity.callMe(view.getContext());
    }


    public void toFeedbackActivity(View view){
        FeedbackActivity.callMe(view.getContext());
    }


    public void toContactActivity(View view){
        ContactActivity.callMe(view.getContext());
    }


    public void toHelpActivity(View view){
        HelpActivity.callMe(view.getContext());
    }


    public void toFaqActivity(View view){

    }


    public void toActivityActivity(View view){
        ActivityActivity.callMe(view.getContext());
    }


    public void toBackcashActivity(View view){
        BackcashActivity.callMe(view.getContext());
    }


    public void toMyBonusActivity(View view){
        MyBonusActivity.callMe(view.getContext());
    }


    public void toInviteFriendActivity(View view){
        InviteFriendActivity.callMe(view.getContext());
    }


    public void toInviteActivity(View view){
        InviteActivity.callMe(view.getContext());

    }


    public void toInvite2Activity(View view){
        Invite2Activity.callMe(view.getContext());
    }


    public void toInviteRuleActivity(View view){

    }


    public void showShareBox(View view){

    }

    public void toMyBorrowActivity(View view){
        MyBorrowActivity.callMe(view.getContext());
    }


    public void toCheckInfoActivity(View view){
        CheckInfoActivity.callMe(view.getContext());
    }


    public void showHintBox(View view){
        HintBoxActivity.callMe(view.getContext());
    }


    public void toMobileAuthActivity(View view){
        MobileAuthActivity.callMe(view.getContext());
    }


    public void toBankAuthActivity(View view){
        BankAuthActivity.callMe(view.getContext());
    }


    /**
     * Only switches the main screen to the verification tab; no activity is started here.
     */
    public void toPersonInfoAuthActivity(View view){
        MainActivity.setCheck(MainActivity.TAB_AUTH);
    }


    public void showRenewalBox(View view){
        RenewalBoxActivity.callMe(view.getContext());
    }


    public void toBankAuth1Activity(View view){
        BankAuth1Activity.callMe(view.getContext());

    }


    public void toPersonInfoAuth1Activity(View view,String state){

    }


    public void toMobileAuth1Activity(View view){
        MobileAuth1Activity.callMe(view.getContext());

    }


    public void toAliZmAuthActivity(View view,String state){
        // The state string is passed through unchanged and becomes AliZmAuthActivity's "state"
        // extra.
        AliZmAuthActivity.callMe(view.getContext(),state);
    }


    private void errorToast(String errMsg) {
        // Uses LENGTH_LONG so error text stays visible longer than a short toast.
        Toast.makeText(this, errMsg, Toast.LENGTH_LONG)
                .show();
    }


    public void showUpdateDialog(View view){

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 17 is acted on; any other request code just goes through the default
        // handling in super.
        if (requestCode == 17 && !isTop(this,new Intent(this,MainActivity.class))) {
            finish();
        }
    }

    public static boolean isTop(Context context,Intent intent){
        // getRunningTasks(1) returns at most the most recent task, and its topActivity is compared
        // with the intent's component. An empty list gives false.
        ActivityManager am = (ActivityManager) context.getSystemService(ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> appTask = am.getRunningTasks(1);
        if (appTask.size() > 0 && appTask.get(0).topActivity.equals(intent.getComponent())) {
            return true;
        }
        return false;
    }
}
