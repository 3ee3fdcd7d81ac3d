/*
 * Starts the system camera capture from an activity.
 */
package com.zalvevel.beautiful.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

public class ToolsUtils {

	public static void takePhoto(Activity context, int type,String savePath){
		Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		Uri mCaptureImageUri = null;
		File mPhotoFile = new File("", savePath);
		mCaptureImageUri = Uri.fromFile(mPhotoFile);
		// type is the request code, so the camera result returns to the activity's
		// onActivityResult under that same code.
		context.startActivityForResult(captureIntent, type);
	}
}
