package androidx.databinding;

/**
 * The binding-component type that the data-binding compiler writes in an app build; this app
 * declares no binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}
