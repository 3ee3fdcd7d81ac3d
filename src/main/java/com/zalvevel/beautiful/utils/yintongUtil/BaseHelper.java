package com.zalvevel.beautiful.utils.yintongUtil;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON helpers for the LianLian payment messages.
 */
public class BaseHelper {

    /**
     * The object as JSON; fields holding null are left out.
     */
    public static String toJSONString(Object object) {
        return new Gson().toJson(object);
    }

    /**
     * Parses a JSON object; text that is not a JSON object gives an empty one.
     */
    public static JSONObject string2JSON(String str) {
        try {
            return new JSONObject(str);
        } catch (JSONException e) {
            return new JSONObject();
        }
    }
}
