// Stand-in for the data-binding runtime: the binding component, always null here.
package androidx.databinding;

public interface DataBindingComponent {
}
