package androidx.databinding;

/**
 * The data binding compiler writes this interface into each app; this app's layouts declare no
 * binding adapters that need a component, so it has no members.
 */
public interface DataBindingComponent {
}
