// Stand-in for the data binding adapters (com.android.databinding:adapters): background, click
// and padding bindings on any View.
package android.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * View adapters used by the generated bindings.
 */
public class ViewBindingAdapter {

    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }

    /**
     * Sets the click listener and whether the view takes clicks at all.
     */
    public static void setOnClick(View view, View.OnClickListener clickListener, boolean clickable) {
        view.setOnClickListener(clickListener);
        view.setClickable(clickable);
    }

    /**
     * Sets the top padding, given in pixels, keeping the other sides.
     */
    public static void setPaddingTop(View view, float paddingTop) {
        view.setPadding(view.getPaddingLeft(), pixelsToDimensionPixelSize(paddingTop), view.getPaddingRight(),
                view.getPaddingBottom());
    }

    /** Rounds like a dimension pixel size: a non-zero value never becomes 0. */
    private static int pixelsToDimensionPixelSize(float pixels) {
        int result = (int) (pixels + 0.5f);
        if (result != 0) {
            return result;
        } else if (pixels == 0) {
            return 0;
        } else if (pixels > 0) {
            return 1;
        } else {
            return -1;
        }
    }
}
