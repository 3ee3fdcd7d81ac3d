/*
 * Holds the display state of one photo slot for data binding: an image address plus four
 * visibility flags for the delete mark, the upload prompt, the add button and the photo. Each
 * setter stores its value and raises its own BR id so that bound views redraw.
 */
package com.zalvevel.beautiful.activity.ViewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.view.View;

import com.zalvevel.beautiful.BR;

public class RentAuthVm extends BaseObservable {
    private String url ;
    /**
     * Holds a View visibility constant. It starts GONE, as isPhoto does, while isUpPhoto and
     * isAddPhotoEnable start VISIBLE. No setter checks its input, so callers must pass the View
     * constants and switch the flags together.
     */
    private int isDelete = View.GONE;//图片右上角的 x
    private int isUpPhoto =  View.VISIBLE ;
    private int isAddPhotoEnable = View.VISIBLE ;//+ 号 可操作性
    private int isPhoto =  View.GONE;


    @Bindable
    public String getUrl() {
        return url;
    }

    /**
     * Notifies even when the value is unchanged, because no equality check is made.
     */
    public void setUrl(String url) {
        this.url = url;
        notifyPropertyChanged(BR.url);
    }
    @Bindable
    public int getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
        notifyPropertyChanged(BR.isDelete);
    }
    @Bindable
    public int getIsUpPhoto() {
        return isUpPhoto;
    }

    public void setIsUpPhoto(int isUpPhoto) {
        this.isUpPhoto = isUpPhoto;
        notifyPropertyChanged(BR.isUpPhoto);
    }
    @Bindable
    public int getIsAddPhotoEnable() {
        return isAddPhotoEnable;
    }

    public void setIsAddPhotoEnable(int isAddPhotoEnable) {
        this.isAddPhotoEnable = isAddPhotoEnable;
        notifyPropertyChanged(BR.isAddPhotoEnable);
    }
    @Bindable
    public int getIsPhoto() {
        return isPhoto;
    }

    public void setIsPhoto(int isPhoto) {
        this.isPhoto = isPhoto;
        notifyPropertyChanged(BR.isPhoto);
    }
}
