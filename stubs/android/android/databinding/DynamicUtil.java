// Stand-in for the data binding runtime (com.android.databinding:library): unboxing helpers
// that generated bindings use for values read from ObservableFields.
package android.databinding;

/**
 * Unboxes values where a null counts as the primitive default.
 */
public class DynamicUtil {

    public static boolean safeUnbox(Boolean value) {
        return value == null ? false : value;
    }

    public static int safeUnbox(Integer value) {
        return value == null ? 0 : value;
    }
}
