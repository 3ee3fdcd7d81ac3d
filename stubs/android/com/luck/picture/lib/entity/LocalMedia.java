// Stand-in for the PictureSelector library (com.luck.picture.lib.entity.LocalMedia): one picked
// media item; its path is the content URI the system picker returned.
package com.luck.picture.lib.entity;

/**
 * A picked image or video.
 */
public class LocalMedia {
    private String path;

    public LocalMedia() {
    }

    public LocalMedia(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
