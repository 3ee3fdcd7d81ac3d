// Stand-in for the data binding adapters (com.android.databinding:adapters): sets an ImageView's
// drawable from a binding expression.
package android.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * ImageView adapters used by the generated bindings.
 */
public class ImageViewBindingAdapter {

    public static void setImageDrawable(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }
}
