/*
 * Holds the face photo, address, address detail, latitude and longitude of the personal
 * information being verified. The face photo, address and address detail have @Bindable getters
 * and notify their own BR id when set. Latitude and longitude are plain properties whose setters
 * refresh no view, so a layout expression on them would not follow later changes.
 */
package com.zalvevel.beautiful.activity.ViewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.zalvevel.beautiful.BR;

/**
 * Personal information being verified. The face photo is bound to the identity screen; the
 * address and its coordinates come from the map picker.
 */
public class CreditPersonVM extends BaseObservable {
    private String faceImg;
    private String address;
    private String addressDetail;
    private String latitude;
    private String longitude;

    @Bindable
    public String getFaceImg() {
        return faceImg;
    }

    public void setFaceImg(String faceImg) {
        this.faceImg = faceImg;
        notifyPropertyChanged(BR.faceImg);
    }

    @Bindable
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
        notifyPropertyChanged(BR.address);
    }

    @Bindable
    public String getAddressDetail() {
        return addressDetail;
    }

    public void setAddressDetail(String addressDetail) {
        this.addressDetail = addressDetail;
        notifyPropertyChanged(BR.addressDetail);
    }

    public String getLatitude() {
        return latitude;
    }

    /**
     * Kept as the given strings and never parsed into numbers, so no range is checked here.
     */
    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
