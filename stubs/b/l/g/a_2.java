// Stand-in for the data-binding runtime's R.id: the view-tag key a binding is stored under.
package b.l.g;

public class a_2 {
    public static final int dataBinding = com.calsalor.calculatorappvault.R.id.dataBinding;
}
