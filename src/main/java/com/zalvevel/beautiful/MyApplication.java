package com.zalvevel.beautiful;

import android.app.Application;
import android.content.Context;
import android.location.Address;
import android.location.Criteria;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import cn.tongdun.android.shell.FMAgent;

import com.amap.api.location.AMapLocation;
import com.zalvevel.beautiful.beans.common.PageType;
import com.zalvevel.beautiful.server.remote.RDDClient;
import com.zalvevel.beautiful.utils.statistics.SharedInfo;
import com.zalvevel.wireless.tools.utils.ContextHolder;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * The application: sets up the context holder, the stored values, the server client and the
 * device fingerprint agent, and keeps the screen currently shown and the push device token.
 */
public class MyApplication extends Application {
    /**
     * Push registration id of this device, sent with logins when known.
     */
    public static String deviceTokenId;

    private static MyApplication instance;
    private static PageType page;

    /**
     * Receives location fixes from openGps.
     */
    public interface OnPosChanged {
        void changed(AMapLocation location);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        ContextHolder.init(this);
        SharedInfo.init(this);
        RDDClient.init(this);
        FMAgent.init(this, FMAgent.ENV_PRODUCTION);
    }

    public static void setPage(PageType pageType) {
        page = pageType;
    }

    public static PageType getPage() {
        return page;
    }

    /**
     * Starts locating with the best enabled provider and reports each fix, with its street address,
     * on the main thread. With onceLocation only the first fix is reported. When no address is
     * found for a fix, the address is its "latitude,longitude".
     */
    public static void openGps(final OnPosChanged listener, final boolean onceLocation) {
        final LocationManager manager = (LocationManager) instance.getSystemService(Context.LOCATION_SERVICE);
        String provider = manager.getBestProvider(new Criteria(), true);
        if (provider == null) {
            provider = LocationManager.GPS_PROVIDER;
        }
        manager.requestLocationUpdates(provider, 2000, 0, new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                if (onceLocation) {
                    manager.removeUpdates(this);
                }
                AMapLocation aMapLocation = new AMapLocation(location);
                aMapLocation.setAddress(findAddress(location));
                listener.changed(aMapLocation);
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(String provider) {
            }

            @Override
            public void onProviderDisabled(String provider) {
            }
        }, Looper.getMainLooper());
    }

    private static String findAddress(Location location) {
        try {
            List<Address> addresses = new Geocoder(instance, Locale.getDefault())
                    .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (addresses != null && !addresses.isEmpty() && addresses.get(0).getAddressLine(0) != null) {
                return addresses.get(0).getAddressLine(0);
            }
        } catch (IOException e) {
            // The geocoder service is not reachable: fall back to the coordinates.
        }
        return location.getLatitude() + "," + location.getLongitude();
    }
}
