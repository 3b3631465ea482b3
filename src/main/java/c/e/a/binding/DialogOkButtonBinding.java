package c.e.a.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.calsalor.calculatorappvault.R;

/**
 * Binding for a dialog layout that holds only an OK button inside a root LinearLayout.
 */
public class DialogOkButtonBinding extends ButtonBaseBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1;

    public final LinearLayout rootLayout;

    static {
        // Slot 1 must match the Button cast in the constructor.
        viewIdMap.put(R.id.FCP1D_btn_ok, 1);
    }

    public DialogOkButtonBinding(b.l.d_2 bindingComponent, View root) {
        // The size 2 covers the root slot plus the button slot.
        this(bindingComponent, root, h(bindingComponent, root, 2, viewIdMap));
    }

    private DialogOkButtonBinding(b.l.d_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[1]);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        root.setTag(b.l.g.a_2.dataBinding, this);
        synchronized (this) {
            // Replaces the -1 initial value, so the first e() reports pending work.
            dirtyFlags = 1;
        }
        j();
    }

    @Override
    public boolean e() {
        synchronized (this) {
            // True while any dirty bit is set.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void b() {
        synchronized (this) {
            // Nothing is bound to data here, so this only clears the flags.
            dirtyFlags = 0;
        }
    }

}
