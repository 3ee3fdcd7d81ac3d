/*
 * Builds a repayment schedule as a fastjson object. getJson splits the amount into 7-day periods,
 * each with its share of principal, a flat period fee, a due date and a Chinese ordinal title from
 * toHanStr. rollDay is a separate helper that shifts a date by a number of days.
 */
package com.zalvevel.beautiful.utils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class PayStagesUtils {

	private static String[] hanArr = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};

	private static String[] unitArr = {"十", "百", "千", "万", "十", "白", "千", "亿", "十", "百", "千"};

	public JSONObject getJson( Double amount , Long timeLimit ){

		DecimalFormat df = new DecimalFormat("0.00");
		Long cycle = 7l;

		// Integer division drops leftover days: timeLimit 20 gives 2 periods, and a timeLimit
		// below 7 gives 0, so the loop adds no entries.
		Long size = timeLimit/cycle;

		Double amountOther = amount/size;
		// Each period's fee is 0.1% of the amount per day over 7 days: amount 1000 with timeLimit
		// 14 gives 2 periods of 500 + 7, shown as "507.00".
		Double fee = (amount * 0.001) * cycle;

		Calendar calendar = Calendar.getInstance();
		// The first due date is today plus 6 days, and each later one falls 7 days after the one
		// before.
		calendar.add(Calendar.DAY_OF_MONTH, cycle.intValue() - 1);
		SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");//此处是预计还款时间;


		JSONObject result = new JSONObject();
		JSONArray array = new JSONArray();

		for (int i = 1; i <= size; i++) {

			JSONObject json = new JSONObject();
			json.put("amount", df.format(amountOther + fee));
			json.put("fee", df.format(fee));
			json.put("repayTime", format.format(calendar.getTime()));//预计还款时间

			calendar.add(Calendar.DAY_OF_MONTH, cycle.intValue());//类推

			StringBuilder title = new StringBuilder();
			title.append("第").append(toHanStr(i)).append("期");

			json.put("title", title.toString());
			array.add(json);
		}

		result.put("repayDetail", array);
		// The total fee uses the whole timeLimit, not the period count: 1000 over 20 days gives
		// "20.00", while the two period fees add up to 14.
		Double allFee = (amount * 0.001) * timeLimit;
		result.put("allFee", df.format(allFee));

		result.put("payType", "等额本息");
		return result;
	}


	public static Date rollDay(Date d, int day) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(d);
		cal.add(Calendar.DATE, day);
		return cal.getTime();
	}

	/**
	 * 整数转换成汉字
	 */
	private static String toHanStr(Integer number) {

		String numStr = number + "";
		String result = "";
		int numLen = numStr.length();

		for (int i = 0; i < numLen; i++) {
			// Subtracting 48, the char code of '0', turns a digit character into its value.
			int num = numStr.charAt(i) - 48;

			if (i != numLen - 1 && num != 0) {
				// The unitArr index is the digit's place counted from the right, minus one, so the
				// first digit of a three-digit number takes index 1.
				result += hanArr[num] + unitArr[numLen - 2 - i];

				// For 10 to 19 the leading "一" is dropped: 12 first builds "一十", trims it to "十",
				// then appends "二" to make "十二".
				if (number >= 10 && number < 20) {
					result = result.substring(1);
				}

			} else if (number >= 10 && number % 10 == 0) {

			} else {
				// Appends the plain digit for the last place and for an inner zero, so 101 becomes
				// "一百零一". When the number is 10 or more and ends in 0, those digits are skipped
				// instead, so 20 gives "二十".
				result += hanArr[num];
			}
		}
		return result;

	}

}
