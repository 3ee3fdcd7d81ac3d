// Stand-in for the data binding runtime (com.android.databinding:library): the component that
// generated bindings receive. The app declares no instance binding adapters, so it has no members.
package android.databinding;

/**
 * Holder of instance binding adapters, passed through to every binding.
 */
public interface DataBindingComponent {
}
