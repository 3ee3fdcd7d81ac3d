/*
 * Receives JPush broadcasts and branches on the intent action. Registration, custom message, rich
 * push and connection events are only logged. A received or opened notification shows its alert
 * text in a dialog, and an opened one also starts MainActivity by reusing the incoming intent.
 * printBundle formats every extra for the debug log before the branching begins. Any exception
 * thrown in that handling is caught and logged rather than leaving onReceive.
 */
package com.zalvevel.beautiful.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.pedant.SweetAlert.OnSweetClickListener;
import cn.pedant.SweetAlert.SweetAlertDialog;
import cn.pedant.SweetAlert.SweetAlertType;

import com.zalvevel.beautiful.activity.MainActivity;
import com.zalvevel.beautiful.utils.DialogUtils;
import com.zalvevel.wireless.tools.log.Logger;
import com.zalvevel.wireless.tools.utils.ActivityManage;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义接收器
 */
public class JPushReceiver extends BroadcastReceiver {
	private static final String TAG = "JIGUANG-Finance";

	@Override
	public void onReceive(Context context, Intent intent) {

		try {
			// getExtras returns null when there are no extras; printBundle then throws on keySet,
			// the catch block logs it, and no branch runs.
			Bundle bundle = intent.getExtras();
			Logger.d(TAG, "[MyReceiver] onReceive - " + intent.getAction()
					+ ", extras: " + printBundle(bundle));

			if ("cn.jpush.android.intent.REGISTRATION".equals(intent
					.getAction())) {
				String regId = bundle
						.getString("cn.jpush.android.REGISTRATION_ID");
				Logger.d(TAG, "[MyReceiver] 接收Registration Id : " + regId);
			} else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent
					.getAction())) {
				Logger.d(TAG, "[MyReceiver] 接收到推送下来的自定义消息: "
						+ bundle.getString("cn.jpush.android.MESSAGE"));
				//收到自定义消息 暂时为Log

			} else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent
					.getAction())) {
				Logger.d(TAG, "[MyReceiver] 接收到推送下来的通知");
				//极光推送通知
				int notifactionId = bundle
						.getInt("cn.jpush.android.NOTIFICATION_ID");
				Logger.d(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);
				// The alert string is passed on as read from the intent, with no null or empty
				// check.
				showMessage(intent.getStringExtra("cn.jpush.android.ALERT"),context);

			} else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent
					.getAction())) {
				Logger.d(TAG, "[MyReceiver] 用户点击打开了通知");
				//极光推送跳转
				showMessage(intent.getStringExtra("cn.jpush.android.ALERT"),context);
				// goApp runs after the dialog call and retargets this same intent, so the extras
				// received here travel on to MainActivity.
				goApp(context,intent);


			} else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent
					.getAction())) {
				Logger.d(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: "
						+ bundle.getString("cn.jpush.android.EXTRA"));

			} else if ("cn.jpush.android.intent.CONNECTION".equals(intent
					.getAction())) {
				// Defaults to false when the connection extra is absent.
				boolean connected = intent.getBooleanExtra(
						"cn.jpush.android.CONNECTION_CHANGE", false);
				Logger.w(TAG, "[MyReceiver]" + intent.getAction()
						+ " connected state change to " + connected);
			} else {
				Logger.d(TAG, "[MyReceiver] Unhandled intent - "
						+ intent.getAction());
			}
		} catch (Exception e) {
			Logger.e(TAG, "[MyReceiver] " + e);
		}

	}

	// 打印所有的 intent extra 数据
	private static String printBundle(Bundle bundle) {
		// Builds one newline-prefixed line per extra, reading each known key with its matching
		// typed getter and any other key with getString.
		StringBuilder sb = new StringBuilder();
		for (String key : bundle.keySet()) {
			if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
				sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
			} else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
				sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
			} else if (key.equals("cn.jpush.android.EXTRA")) {
				// A missing or empty extra JSON string adds no line; the loop moves on to the next
				// key.
				if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
					Logger.i(TAG, "This message has no Extra data");
					continue;
				}

				try {
					// Each top-level JSON field gets its own line under the same extra key; a
					// parse failure is logged and the remaining keys are still printed.
					JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
					Iterator<String> it =  json.keys();

					while (it.hasNext()) {
						String myKey = it.next();
						sb.append("\nkey:" + key + ", value: [" +
								myKey + " - " +json.optString(myKey) + "]");
					}
				} catch (JSONException e) {
					Logger.e(TAG, "Get message extra JSON error!");
				}

			} else {
				sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
			}
		}
		return sb.toString();
	}


	/**
	 * Shows a normal-type dialog with the message on the activity returned by
	 * ActivityManage.peek(); its click action only dismisses the dialog.
	 */
	public void showMessage(String message,Context context) {
		DialogUtils.showDialog(ActivityManage.peek(), SweetAlertType.NORMAL_TYPE,message, new OnSweetClickListener() {
			@Override
			public void onClick(SweetAlertDialog sweetAlertDialog) {
				sweetAlertDialog.dismiss();
			}
		},false);
	}

	/**
	 * Finishes the activity returned by ActivityManage.peek() and then starts MainActivity with
	 * the incoming intent. FLAG_ACTIVITY_NEW_TASK is needed because a receiver's context is not an
	 * Activity, and setFlags replaces any flags the intent already had.
	 */
	public void goApp(Context context, Intent intent) {
		intent.setClass(context, MainActivity.class);
		ActivityManage.peek().finish();
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}
}
