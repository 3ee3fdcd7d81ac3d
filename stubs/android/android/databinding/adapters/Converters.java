// Stand-in for the data binding adapters (com.android.databinding:adapters): turns a color
// value into the Drawable a background binding needs.
package android.databinding.adapters;

import android.graphics.drawable.ColorDrawable;

/**
 * Value conversions used by the generated bindings.
 */
public class Converters {

    public static ColorDrawable convertColorToDrawable(int color) {
        return new ColorDrawable(color);
    }
}
