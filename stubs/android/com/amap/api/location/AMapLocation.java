// Stand-in for the AMap (Gaode) location SDK (com.amap.api.location.AMapLocation): a
// android.location.Location that also carries the street address of the fix.
package com.amap.api.location;

import android.location.Location;

/**
 * A location fix with its address.
 */
public class AMapLocation extends Location {
    private String address = "";

    public AMapLocation(Location location) {
        super(location);
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
