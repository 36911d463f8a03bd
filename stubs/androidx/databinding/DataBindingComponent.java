// Stand-in for the data-binding runtime's DataBindingComponent (not served here): the type that
// this app's bindings pass along. The app's binding adapters are static, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
