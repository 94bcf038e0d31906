// Stand-in for androidx.databinding:databinding-runtime (not served): the per-app component
// interface. This app declares no binding adapters, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
