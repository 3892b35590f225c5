// Stand-in for androidx.databinding runtime (databinding-runtime is not served here): the component
// interface that the build would generate; the app's bindings use no instance adapters, so it is empty.
package androidx.databinding;

public interface DataBindingComponent {
}
