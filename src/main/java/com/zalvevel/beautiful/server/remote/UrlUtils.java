package com.zalvevel.beautiful.server.remote;

import com.zalvevel.beautiful.server.remote.user.receive.OauthTokenMo;
import com.zalvevel.beautiful.utils.statistics.SharedInfo;
import com.zalvevel.wireless.tools.encryption.MDUtil;

import java.util.Map;
import java.util.TreeMap;

/**
 * Request parameters and their signature. The signature (sent as the signMsg header) is the MD5 of
 * the parameters in key order, written as key1=value1&key2=value2.
 */
public class UrlUtils {
    private static final UrlUtils instance = new UrlUtils();

    private UrlUtils() {
    }

    public static UrlUtils getInstance() {
        return instance;
    }

    /**
     * The login token of the stored OauthTokenMo, or "" when nobody is logged in.
     */
    public String getToken() {
        OauthTokenMo mo = SharedInfo.getInstance().getEntity(OauthTokenMo.class);
        if (mo == null || mo.getToken() == null) {
            return "";
        }
        return mo.getToken();
    }

    /**
     * Writes the parameters in the map's (key) order as key1=value1&key2=value2.
     */
    public String dynamicParams(TreeMap<String, ?> params) {
        StringBuilder builder = new StringBuilder();
        for (Map.Entry<String, ?> entry : params.entrySet()) {
            if (builder.length() > 0) {
                builder.append('&');
            }
            builder.append(entry.getKey()).append('=').append(entry.getValue());
        }
        return builder.toString();
    }

    /**
     * MD5 (hex) of dynamicParams(params).
     */
    public String signParams(TreeMap<String, ?> params) {
        return MDUtil.encode(MDUtil.TYPE.MD5, dynamicParams(params));
    }
}
