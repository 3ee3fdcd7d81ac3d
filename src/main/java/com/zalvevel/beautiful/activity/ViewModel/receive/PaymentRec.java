/*
 * Holds a payment reply: whether a post is allowed, which pay channel to use, and a switch kept as
 * a string.
 */
package com.zalvevel.beautiful.activity.ViewModel.receive;

public class PaymentRec {
    /**
     * A boxed Boolean is null until it is set. Unboxing it into a primitive boolean, like the one
     * SubmitVm stores, throws NullPointerException in that case, so check for null first.
     */
    private Boolean can_post; //是否可以提交
    private String payChannel;  //支付通道
    private String lianlian_pay_switch;  //连连支付开关

    public Boolean getCan_post() {
        return can_post;
    }

    public void setCan_post(Boolean can_post) {
        this.can_post = can_post;
    }

    public String getPayChannel() {
        return payChannel;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }

    public String getLianlian_pay_switch() {
        return lianlian_pay_switch;
    }

    public void setLianlian_pay_switch(String lianlian_pay_switch) {
        this.lianlian_pay_switch = lianlian_pay_switch;
    }
}
