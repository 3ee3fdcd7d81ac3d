/*
 * Wraps Html.fromHtml and tests for a null or zero-length string.
 */
package com.zalvevel.beautiful.utils;

import android.text.Html;

public class StringUtils {

	public static CharSequence htmlFormat(String str){
		return Html.fromHtml(str);
	}

	public static boolean isEmpty(String str){
		// A string of only whitespace counts as non-empty.
		return !(str!=null&&str.length()>0);
	}

}
