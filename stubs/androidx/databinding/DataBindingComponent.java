// Stands in for the androidx data-binding runtime (androidx.databinding:databinding-runtime, not served).
package androidx.databinding;

/**
 * What a binding is handed when it is built. The app sets no binding-adapter instances, so it holds
 * nothing; bindings are built with null.
 */
public interface DataBindingComponent {
}
