package com.zalvevel.beautiful.utils.yintongUtil;

import com.google.gson.Gson;

/**
 * A LianLian payment order. The server sends it as JSON (RepayLianVm.payOrder) and the app adds the
 * sign; field names are those of the LianLian message.
 */
public class PayOrder {
    private String oid_partner;
    private String sign_type;
    private String busi_partner;
    private String no_order;
    private String dt_order;
    private String name_goods;
    private String info_order;
    private String money_order;
    private String notify_url;
    private String valid_order;
    private String risk_item;
    private String user_id;
    private String id_type;
    private String id_no;
    private String acct_name;
    private String card_no;
    private String no_agree;
    private String sign;

    public String getNo_order() {
        return no_order;
    }

    public String getDt_order() {
        return dt_order;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    /**
     * The order as JSON.
     */
    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
