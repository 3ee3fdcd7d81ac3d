// Stand-in for the data binding runtime (com.android.databinding:library): a single observable
// value that bindings register on and read with get().
package android.databinding;

/**
 * Holds one value. set() stores a different value and notifies the callbacks (property id 0).
 */
public class ObservableField<T> extends BaseObservable {
    private T value;

    public ObservableField() {
    }

    public ObservableField(T value) {
        this.value = value;
    }

    public T get() {
        return value;
    }

    public void set(T value) {
        if (value != this.value) {
            this.value = value;
            notifyChange();
        }
    }
}
