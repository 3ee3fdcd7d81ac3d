// Stand-in for the Banner library 1.4 (com.youth.banner.loader.ImageLoader): the app supplies how a
// banner image is loaded into its ImageView.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/**
 * Creates the ImageView of each banner page and loads one image path into it.
 */
public abstract class ImageLoader {
    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }

    /**
     * path is the element of the list given to Banner.setImages (e.g. a URL string).
     */
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
