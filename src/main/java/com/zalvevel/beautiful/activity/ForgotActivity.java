package com.zalvevel.beautiful.activity;

/**
 * The name loginCtrl uses for the forgotten login password screen. It is the same screen:
 * ForgotActivity.callMe is ForgetPassWordActivity.callMe and opens ForgetPassWordActivity.
 */
public class ForgotActivity extends ForgetPassWordActivity {
}
