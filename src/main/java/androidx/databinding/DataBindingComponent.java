package androidx.databinding;

/** The app's binding component: no layout here uses an instance binding adapter. */
public interface DataBindingComponent {
}
