/*
 * Backs a text box with a counter against a 160-character limit. Setting the text rebuilds the
 * counter string and the enable flag, and each change raises its BR id.
 */
package com.zalvevel.beautiful.activity.ViewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.zalvevel.beautiful.BR;
import com.zalvevel.wireless.tools.utils.TextUtil;

public class SettingsIdeaVM extends BaseObservable {

    private final int MAX_LEN = 160;
    private final int MIN_LEN = 0;

    private String idea ;

    /**
     * The int sum runs before the string join. For 12 characters this gives 0 + 12 = 12, then
     * "12/160".
     */
    private String count = MIN_LEN + "/" + MAX_LEN;

    private boolean enable = false;


    @Bindable
    public String getIdea() {
        return idea;
    }

    public void setIdea(String idea) {
        this.idea = idea;
        // The counter and the enable flag update before the text itself notifies.
        change() ;
        notifyPropertyChanged(BR.idea);

    }

    @Bindable
    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
        notifyPropertyChanged(BR.count);
    }

    @Bindable
    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
        notifyPropertyChanged(BR.enable);
    }

    private void change( ){
        setCount(MIN_LEN + idea.length() + "/" + MAX_LEN);
        setEnable(!TextUtil.isEmpty(idea));
    }

}
