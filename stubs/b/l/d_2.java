// Stand-in for the data-binding runtime: the binding component, always null here.
package b.l;

public interface d_2 {
}
