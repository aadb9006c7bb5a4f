package androidx.databinding;

/**
 * The interface the data-binding compiler generates into an app: one getter per class whose
 * instance binding adapters the layouts use. The app's layouts use none, so it has no members.
 */
public interface DataBindingComponent {
}
