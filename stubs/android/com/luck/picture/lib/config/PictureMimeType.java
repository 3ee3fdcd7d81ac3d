// Stand-in for the PictureSelector library (com.luck.picture.lib.config.PictureMimeType): the media
// kinds openGallery accepts, with the library's values.
package com.luck.picture.lib.config;

public final class PictureMimeType {
    private PictureMimeType() {
    }

    public static int ofAll() {
        return 0;
    }

    public static int ofImage() {
        return 1;
    }

    public static int ofVideo() {
        return 2;
    }
}
