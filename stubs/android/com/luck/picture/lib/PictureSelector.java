// Stand-in for the PictureSelector library (com.luck.picture.lib.PictureSelector): instead of the
// library's own gallery screen, forResult starts the system's content picker, and
// obtainMultipleResult reads the picked items back from the result Intent.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * Entry point: PictureSelector.create(activity).openGallery(PictureMimeType.ofImage())
 * .maxSelectNum(n).forResult(requestCode), then obtainMultipleResult(data) in onActivityResult.
 */
public final class PictureSelector {
    /** How many items the pending pick may return; the library keeps one selection config too. */
    private static int maxSelectNum = 1;
    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    /**
     * @param mimeType one of PictureMimeType.ofAll(), ofImage(), ofVideo()
     */
    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(this, mimeType);
    }

    void startForResult(Intent intent, int requestCode, int maxSelectNum) {
        PictureSelector.maxSelectNum = maxSelectNum;
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * The items the picker returned: every entry of the result's ClipData (several picked), else
     * its data URI (one picked), at most maxSelectNum of them. Empty when there is no result.
     */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        if (data == null) {
            return result;
        }
        ClipData clipData = data.getClipData();
        if (clipData != null) {
            for (int i = 0; i < clipData.getItemCount() && result.size() < maxSelectNum; i++) {
                Uri uri = clipData.getItemAt(i).getUri();
                if (uri != null) {
                    result.add(new LocalMedia(uri.toString()));
                }
            }
        } else if (data.getData() != null) {
            result.add(new LocalMedia(data.getData().toString()));
        }
        return result;
    }
}
