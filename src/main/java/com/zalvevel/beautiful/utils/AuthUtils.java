/*
 * Walks a user through a list of authorization items. getAuth picks the first item whose state is
 * not "30", getAuthNumber finds an item's position, and goNextAuthActivity opens the screen for
 * the item after a given key. goAuthActivity maps each known key to its activity and sends any
 * other key to MainActivity.
 */
package com.zalvevel.beautiful.utils;

import android.app.Activity;

import com.zalvevel.beautiful.activity.BankAuth2Activity;
import com.zalvevel.beautiful.activity.LinkerAuthActivity;
import com.zalvevel.beautiful.activity.MainActivity;
import com.zalvevel.beautiful.activity.PersonInfoAuth1Activity;
import com.zalvevel.beautiful.activity.PhoneActivity;
import com.zalvevel.beautiful.activity.ViewModel.receive.HomeInfoRec;
import com.zalvevel.beautiful.activity.WorkInfoActivity;

import java.util.List;

public class AuthUtils {
	/**
	 * @param list  从后台获取的数据列表
	 * @return 下一个认证
	 */
	public static String getAuth(List<HomeInfoRec.AuthsInfoBean> list) {
		int i = 0;
		String authKey = "";
		// Returns "" for an empty list or when every item is in state "30"; passing that to
		// goAuthActivity reaches MainActivity through the default case.
		for (i = 0; i < list.size(); i++) {
			if (!"30".equals(list.get(i).getState())) {
				authKey = list.get(i).getAuthKey();
				break;
			}
		}
		return authKey;
	}

	public static int getAuthNumber(List<HomeInfoRec.AuthsInfoBean> list, String authKey) {
		int i = 0;
		for (i = 0; i < list.size(); i++) {
			if (authKey.equals(list.get(i).getAuthKey())) {
				return i;
			}
		}
		// A missing key also gives 0, the same as a match on the first item.
		return 0;
	}

	/**
	 * 跳转到下一个认证
	 */
	public static void goNextAuthActivity(List<HomeInfoRec.AuthsInfoBean> list, String authKey ,Activity activity) {
		// The loop does not stop at a match, so each entry with this key launches its successor. A
		// key on the last item, or one not in the list, launches nothing.
		for (int i = 0; i < list.size(); i ++){
			if (authKey.equals(list.get(i).getAuthKey())){
				if (i+1<list.size()){
					goAuthActivity(activity,list.get(i+1).getAuthKey(),list);
				}
			}
		}
	}

	/**
	 * @param authKey  下一个认证项的key
	 */
	public static void goAuthActivity(Activity activity, String authKey, List<HomeInfoRec.AuthsInfoBean> list) {
		// A null authKey throws NullPointerException here, because a switch on a String calls
		// hashCode on it.
		switch (authKey) {
			case "auth_id":
				//个人信息认证
				PersonInfoAuth1Activity.callMe(activity,"10",list);
				break;
			case "auth_contact":
				//通讯录
				LinkerAuthActivity.callMe(activity, "10",list);
				break;
			case "auth_bank_card":
				//绑卡
				BankAuth2Activity.callMe(activity, list);
				break;
			case "auth_work_info":
				//工作信息
				WorkInfoActivity.callMe(activity, "10",list);
				break;
			case "auth_phone":
				//手机运营商
				PhoneActivity.callMe(activity, "10");
				break;
			default:
				MainActivity.callMe(activity);
				break;
		}
	}

}
