/*
 * Holds one reward log line as three strings filled by the reply parser, with no parsing or checks
 * of its own.
 */
package com.zalvevel.beautiful.activity.ViewModel.receive;

/**
 * One entry of the invite reward log (MineService.profitLog).
 */
public class InviteAwardItemRec {
    private String remark;
    /**
     * The amount stays text as sent; parse it before adding entries together.
     */
    private String amount;
    private String createTime;

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
