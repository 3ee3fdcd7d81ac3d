/*
 * Backs one row of a lending record list for data binding. setStatus does most of the work: it
 * maps a status code to a label, a status colour, a money colour, a list icon and a background
 * drawable, resolves both colours through ContextHolder's resources, and notifies bound views. The
 * money and time setters reformat their input through StringFormat and DateUtil before storing it.
 * id, timeLimit, bgIcon and moneyColor are plain fields that send no notification.
 */
package com.zalvevel.beautiful.activity.ViewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.zalvevel.beautiful.BR;
import com.zalvevel.beautiful.R;
import com.zalvevel.wireless.tools.utils.ContextHolder;
import com.zalvevel.wireless.tools.utils.DateUtil;
import com.zalvevel.wireless.tools.utils.StringFormat;

public class LendRecordItemVM extends BaseObservable {
    private String money;
    private String time;
    private String statuStr;
    /**
     * A colour value resolved through getColor, also after setStatus.
     */
    private int statusColor = ContextHolder.getContext().getResources().getColor(R.color.list_bg_2);
    private Integer loanIcon;
    private String fee;

    public int getMoneyColor() {
        return moneyColor;
    }

    public void setMoneyColor(int moneyColor) {
        this.moneyColor = moneyColor;
    }

    /**
     * Both colour fields are resolved at construction through ContextHolder's context, so that
     * context must exist before any instance is created.
     */
    private int moneyColor = ContextHolder.getContext().getResources().getColor(R.color.loan_right);
    private String status;
    private String id;
    private Integer bgIcon;

    @Bindable
    public Integer getLoanIcon() {
        return loanIcon;
    }

    public String getTimeLimit() {
        return timeLimit;
    }

    public void setTimeLimit(String timeLimit) {
        this.timeLimit = timeLimit;
    }

    private String timeLimit;

    public Integer getBgIcon() {
        return bgIcon;
    }

    public void setBgIcon(Integer bgIcon) {
        this.bgIcon = bgIcon;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Bindable
    public String getMoney() {
        return money;
    }

    /**
     * Stores the result of StringFormat.subZeroAndDot rather than the argument, so getMoney may
     * differ from what was passed in.
     */
    public void setMoney(String money) {
        this.money = StringFormat.subZeroAndDot(money);
        notifyPropertyChanged(BR.money);
    }

    @Bindable
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
        // status is assigned before the switch, so a null code throws NullPointerException here
        // with the field already changed and no notification sent.
        switch (status) {
            // These nine codes share one label, the list_bg_3 status colour and the loan_lkz icon.
            case "10":
            case "12":
            case "14":
            case "20":
            case "22":
            case "26":
            case "31":
            case "28":
            case "29":
                statuStr = "领款中";
                statusColor = R.color.list_bg_3;
                loanIcon = R.drawable.loan_lkz;
                moneyColor = R.color.loan_right;
                bgIcon = R.drawable.ic_bg_write_nine;
                break;
            case "30":
                statuStr = "待回款";
                statusColor = R.color.list_bg_3;
                loanIcon = R.drawable.loan_hkz;
                bgIcon = R.drawable.ic_bg_write_nine;
                moneyColor = R.color.loan_right;
                break;
            // "50" is the only case where the money colour is not loan_right; both colours come
            // from list_bg_4.
            case "50":
                statuStr = "已逾期";
                statusColor = R.color.list_bg_4;
                loanIcon = R.drawable.loan_yq;
                moneyColor = R.color.list_bg_4;
                bgIcon = R.drawable.ic_bg_write_nine;
                break;
            case "45":
                statuStr = "回款中";
                statusColor = R.color.list_bg_3;
                loanIcon = R.drawable.loan_hkz;
                bgIcon = R.drawable.ic_bg_write_nine;
                moneyColor = R.color.loan_right;
                break;

            // Any code not listed above, such as "40" or an empty string, gets the default label
            // and the loan_finish icon.
            default:
                statuStr = "已完成";
                statusColor = R.color.loan_right;
                moneyColor = R.color.loan_right;
                bgIcon = R.drawable.ic_bg_write_nine;

                loanIcon = R.drawable.loan_finish;
                break;

        }
        // The colours are resolved like the initial ones, so both fields always hold colour values.
        statusColor = ContextHolder.getContext().getResources().getColor(statusColor);
        moneyColor = ContextHolder.getContext().getResources().getColor(moneyColor);
        // Only status, statuStr, statusColor and loanIcon are notified; bgIcon and moneyColor
        // change without a notification.
        notifyPropertyChanged(BR.status);
        notifyPropertyChanged(BR.statuStr);
        notifyPropertyChanged(BR.statusColor);
        notifyPropertyChanged(BR.loanIcon);


    }

    @Bindable
    public String getTime() {
        return time;
    }

    /**
     * This overload formats the int with DateUtil's MINUTE format; the String overload below
     * stores its argument unchanged.
     */
    public void setTime(int time) {
        this.time = DateUtil.formatter(DateUtil.Format.MINUTE, time);
        notifyPropertyChanged(BR.time);

    }

    public void setTime(String time) {
        this.time = time;
        notifyPropertyChanged(BR.time);

    }

    @Bindable
    public String getStatuStr() {
        return statuStr;
    }

    @Bindable
    public int getStatusColor() {
        return statusColor;
    }

    @Bindable
    public String getFee() {
        return fee;
    }

    public void setFee(String fee) {
        this.fee = fee;
        notifyPropertyChanged(BR.fee);
    }
}
