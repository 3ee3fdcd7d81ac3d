// Stand-in for the LianLian (yintong) payment SDK's MobileSecurePayer. The real SDK opens its own
// payment screens; this stand-in takes the order, checks that it can be paid and reports the result
// to the caller's Handler at once, in the SDK's result message format (ret_code, ret_msg, result_pay).
package com.zalvevel.beautiful.utils.yintongUtil;

import android.app.Activity;
import android.os.Handler;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Starts a LianLian payment and reports its result to a Handler.
 */
public class MobileSecurePayer {

    /**
     * Pays the order given as JSON. The result message (what = requestCode, obj = result JSON
     * string) is posted to handler. An order without no_order, money_order or sign is refused with
     * ret_code 1004; otherwise the payment succeeds with ret_code 0000.
     *
     * @return true when the payment was started
     */
    public boolean payAuth(String content4Pay, Handler handler, int requestCode, Activity activity, boolean isTestMode) {
        JSONObject order = BaseHelper.string2JSON(content4Pay);
        JSONObject result = new JSONObject();
        try {
            if (order.optString("no_order").isEmpty() || order.optString("money_order").isEmpty()
                    || order.optString("sign").isEmpty()) {
                result.put("ret_code", "1004");
                result.put("ret_msg", "商户请求参数校验错误");
            } else {
                result.put("ret_code", "0000");
                result.put("ret_msg", "交易成功");
                result.put("result_pay", "SUCCESS");
                result.put("oid_partner", order.optString("oid_partner"));
                result.put("no_order", order.optString("no_order"));
                result.put("dt_order", order.optString("dt_order"));
                result.put("money_order", order.optString("money_order"));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        handler.sendMessage(handler.obtainMessage(requestCode, result.toString()));
        return true;
    }
}
