/*
 * Carries one repayment order: the order number, the sign and card number, the raw pay order JSON,
 * and five amount strings. It is a plain holder that raises no change events. Each amount getter
 * passes the stored text through StringFormat.doubleFormat on every read, while the setters store
 * the text unchanged.
 */
package com.zalvevel.beautiful.activity.ViewModel;

import com.alibaba.fastjson.JSONObject;
import com.zalvevel.wireless.tools.utils.StringFormat;

public class RepayLianVm {
    private JSONObject payOrder;
    private String orderNo;

    private String sign;
    private String cardNo;

    /**
     * Amounts are kept exactly as given and formatting happens only on read. A getter's result
     * therefore differs from what its setter received. Passing a getter's result back into a
     * setter sends it through the formatter a second time.
     */
    private String realAmount;
    private String serviceAmount;
    private String interest;
    private String penaltyAmout;
    private String totalAmount;

    public JSONObject getPayOrder() {
        return payOrder;
    }

    public void setPayOrder(JSONObject payOrder) {
        this.payOrder = payOrder;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getRealAmount() {
        return StringFormat.doubleFormat(realAmount);
    }

    public void setRealAmount(String realAmount) {
        this.realAmount = realAmount;
    }

    public String getServiceAmount() {
        return StringFormat.doubleFormat(serviceAmount);
    }

    public void setServiceAmount(String serviceAmount) {
        this.serviceAmount = serviceAmount;
    }

    public String getInterest() {
        return StringFormat.doubleFormat(interest);
    }

    public void setInterest(String interest) {
        this.interest = interest;
    }

    public String getPenaltyAmout() {
        return StringFormat.doubleFormat(penaltyAmout);
    }

    public void setPenaltyAmout(String penaltyAmout) {
        this.penaltyAmout = penaltyAmout;
    }

    public String getTotalAmount() {
        return StringFormat.doubleFormat(totalAmount);
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }
}
