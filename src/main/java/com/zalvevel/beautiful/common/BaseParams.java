package com.zalvevel.beautiful.common;

import android.os.Environment;

/**
 * Paths the app uses on the device.
 */
public class BaseParams {
    /**
     * Folder for photos taken during verification, on external storage.
     */
    public static final String PHOTO_PATH = Environment.getExternalStorageDirectory().getAbsolutePath()
            + "/zalvevel/photo/";
}
