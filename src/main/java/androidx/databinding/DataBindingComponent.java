package androidx.databinding;

/**
 * The app's binding component, which the data-binding compiler would write: the app declares no
 * instance binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}
