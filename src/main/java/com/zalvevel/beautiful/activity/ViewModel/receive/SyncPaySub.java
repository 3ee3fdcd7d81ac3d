/*
 * Holds one payment result as eight strings with plain getters and setters, filled in before the
 * result is sent on.
 */
package com.zalvevel.beautiful.activity.ViewModel.receive;

/**
 * Result of a LianLian payment reported to the server (RepayService.syncNotify). Its fields are
 * also read by name to build the signed parameters.
 */
public class SyncPaySub {
    /**
     * Because the fields are read by name, renaming, adding or removing one changes the parameters
     * built from this object and so what gets signed; keep the names in step with the receiving
     * side.
     */
    private String createTime;
    private String orderNo;
    /**
     * params, reqDetailParams and returnParams are single strings; any structure inside them stays
     * text and is not parsed here.
     */
    private String params;
    private String reqDetailParams;
    /**
     * result is text as well; check it with equals, not ==.
     */
    private String result;
    private String service;
    private String returnParams;
    private String returnTime;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public String getReqDetailParams() {
        return reqDetailParams;
    }

    public void setReqDetailParams(String reqDetailParams) {
        this.reqDetailParams = reqDetailParams;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getService() {
        return service;
    }

    public void setService(String service) {
        this.service = service;
    }

    public String getReturnParams() {
        return returnParams;
    }

    public void setReturnParams(String returnParams) {
        this.returnParams = returnParams;
    }

    public String getReturnTime() {
        return returnTime;
    }

    public void setReturnTime(String returnTime) {
        this.returnTime = returnTime;
    }
}
