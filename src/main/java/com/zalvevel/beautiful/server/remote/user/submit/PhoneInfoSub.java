/*
 * Wraps one string, info, behind a plain getter and setter.
 */
package com.zalvevel.beautiful.server.remote.user.submit;

public class PhoneInfoSub {

	String info;

	public String getInfo() {
		return info;
	}

	public void setInfo(String info) {
		this.info = info;
	}

}
