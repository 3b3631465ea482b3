// Stand-in for the data-binding runtime's R: the view-tag key a binding is stored under.
package androidx.databinding.library;

public final class R {
    public static final class id {
        public static final int dataBinding = com.calsalor.calculatorappvault.R.id.dataBinding;
    }
}
