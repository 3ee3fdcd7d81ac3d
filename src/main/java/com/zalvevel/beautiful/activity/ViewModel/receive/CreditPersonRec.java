/*
 * A plain bean of seven strings with getters and setters, with no logic and no change
 * notification. Besides realName and idNo, it has the same five field names as CreditPersonVM
 * (faceImg, address, addressDetail, latitude, longitude), so values can be moved between the two
 * field by field. The coordinates stay as strings and are never parsed here.
 */
package com.zalvevel.beautiful.activity.ViewModel.receive;

/**
 * The user's personal information as the server has it (MineService.getUserInfo).
 */
public class CreditPersonRec {
    private String realName;
    private String idNo;
    private String faceImg;
    private String address;
    private String addressDetail;
    /**
     * Latitude and longitude are separate strings; nothing here keeps them paired or checks their
     * range.
     */
    private String latitude;
    private String longitude;

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getIdNo() {
        return idNo;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public String getFaceImg() {
        return faceImg;
    }

    public void setFaceImg(String faceImg) {
        this.faceImg = faceImg;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddressDetail() {
        return addressDetail;
    }

    public void setAddressDetail(String addressDetail) {
        this.addressDetail = addressDetail;
    }

    public String getLatitude() {
        return latitude;
    }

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
