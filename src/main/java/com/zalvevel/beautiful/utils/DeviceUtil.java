package com.zalvevel.beautiful.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;
import android.telephony.TelephonyManager;
import android.text.format.Formatter;

import java.net.NetworkInterface;
import java.net.SocketException;

/**
 * Facts about the phone that the app reports to the server.
 */
public class DeviceUtil {

    /**
     * Android version, for example "9".
     */
    public static String getBuildVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getPhoneModel() {
        return Build.MODEL;
    }

    public static String getPhoneBrand() {
        return Build.BRAND;
    }

    /**
     * Total size of the internal storage, formatted for display, for example "32.00 GB".
     */
    public static String getRomTotalSize(Context context) {
        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
        return Formatter.formatFileSize(context, statFs.getBlockCountLong() * statFs.getBlockSizeLong());
    }

    /**
     * MAC address of the wlan0 interface, for example "a4:50:46:12:34:56", or "" when the phone
     * has none or does not show it.
     */
    public static String macAddress() {
        byte[] address = null;
        try {
            NetworkInterface wlan = NetworkInterface.getByName("wlan0");
            if (wlan != null) {
                address = wlan.getHardwareAddress();
            }
        } catch (SocketException e) {
            // The interface cannot be read: treated as no address.
        }
        if (address == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (byte b : address) {
            if (builder.length() > 0) {
                builder.append(':');
            }
            builder.append(String.format("%02x", b));
        }
        return builder.toString();
    }

    /**
     * The IMEI when the phone-state permission is granted, otherwise the ANDROID_ID.
     */
    public static String getDeviceId(Context context) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE)
                == PackageManager.PERMISSION_GRANTED) {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String deviceId = telephonyManager.getDeviceId();
            if (deviceId != null) {
                return deviceId;
            }
        }
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
