package androidx.databinding;

/** Stand-in for databinding-runtime's DataBindingComponent: the app declares no binding adapters. */
public interface DataBindingComponent {
}
