/*
 * Holds a url and three View visibility values for a photo upload screen. Each setter stores its
 * value and notifies its BR id so bound views refresh.
 */
package com.zalvevel.beautiful.activity.ViewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.view.View;

import com.zalvevel.beautiful.BR;

public class CreditWorkPhotoVM extends BaseObservable {

    /**
     * Only the upload control starts visible, and the other two start GONE. Nothing here keeps the
     * three values consistent, so callers must set each one they change.
     */
    private int uploadEnable = View.VISIBLE;
    private int isUpload = View.GONE;
    private int isComplete = View.GONE;
    private String url;

    @Bindable
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
        notifyPropertyChanged(BR.url);
    }

    @Bindable
    public int getUploadEnable() {
        return uploadEnable;
    }

    public void setUploadEnable(int uploadEnable) {
        this.uploadEnable = uploadEnable;
        notifyPropertyChanged(BR.uploadEnable);

    }

    @Bindable
    public int getIsUpload() {
        return isUpload;
    }

    public void setIsUpload(int isUpload) {
        this.isUpload = isUpload;
        notifyPropertyChanged(BR.isUpload);
    }

    @Bindable
    public int getIsComplete() {
        return isComplete;
    }

    public void setIsComplete(int isComplete) {
        this.isComplete = isComplete;
        notifyPropertyChanged(BR.isComplete);

    }

}
