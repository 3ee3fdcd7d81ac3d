/*
 * Collects four text inputs for data binding and derives one enable flag from them. Each input
 * setter stores its value, notifies its own BR id, then calls checkInput, which sets enable and
 * notifies BR.enable. The flag is true only when TextUtil.isEmpty reports all four fields as
 * non-empty.
 */
package com.zalvevel.beautiful.activity.ViewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.zalvevel.beautiful.BR;
import com.zalvevel.wireless.tools.utils.TextUtil;

public class CreditMoreVM extends BaseObservable {

    /**
     * The fields start as empty strings, so enable stays false until all four setters have
     * received non-empty values.
     */
    private String email = "";
    private String qq = "";
    private String taobao = "";
    private String wechat = "";
    private boolean enable;

    @Bindable
    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
        notifyPropertyChanged(BR.email);
        checkInput();
    }

    @Bindable
    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
        notifyPropertyChanged(BR.qq);
        checkInput();
    }

    @Bindable
    public String getTaobao() {
        return taobao;
    }

    public void setTaobao(String taobao) {
        this.taobao = taobao;
        notifyPropertyChanged(BR.taobao);
        checkInput();

    }

    @Bindable
    public String getWechat() {
        return wechat;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
        notifyPropertyChanged(BR.wechat);
        checkInput();

    }

    public void setEnable(boolean enable) {
        this.enable = enable;
        notifyPropertyChanged(BR.enable);
    }

    /**
     * This runs after every input change and always calls setEnable, so BR.enable fires even when
     * the flag is unchanged. For example, with qq, wechat and email filled, setting taobao to a
     * non-empty value flips enable to true.
     */
    private void checkInput() {
        if (!TextUtil.isEmpty(qq) && !TextUtil.isEmpty(wechat) && !TextUtil.isEmpty(email) && !TextUtil.isEmpty(taobao)) {
            setEnable(true);
        } else {
            setEnable(false);
        }
    }

    @Bindable
    public boolean isEnable() {
        return enable;
    }
    
}
