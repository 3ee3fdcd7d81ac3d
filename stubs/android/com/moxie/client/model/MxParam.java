// Stand-in for the Moxie credit-data SDK (com.moxie.client.model.MxParam): the parameters of one
// Moxie task (the partner's apiKey, the app's user id and the data source, e.g. "alipay").
package com.moxie.client.model;

/**
 * Parameters passed to MoxieSDK.start.
 */
public class MxParam {
    public static final String PARAM_FUNCTION_ALIPAY = "alipay";

    private String userId;
    private String apiKey;
    private String function;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public String getFunction() {
        return function;
    }

    public void setFunction(String function) {
        this.function = function;
    }
}
