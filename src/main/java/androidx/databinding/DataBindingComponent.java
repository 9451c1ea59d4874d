package androidx.databinding;

/**
 * The app's binding component, which the data-binding compiler writes for each app: one getter per
 * class of instance binding adapters. No layout here uses such adapters, so it has no members.
 */
public interface DataBindingComponent {
}
