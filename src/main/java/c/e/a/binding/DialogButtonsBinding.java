package c.e.a.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calsalor.calculatorappvault.R;

/**
 * Binding for a dialog layout with a title TextView and two buttons inside a root LinearLayout.
 */
public class DialogButtonsBinding extends DialogButtonsBaseBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1;

    public final LinearLayout rootLayout;

    static {
        // Title is slot 1, OK is slot 2 and cancel is slot 3.
        viewIdMap.put(R.id.textView2, 1);
        viewIdMap.put(R.id.NNID_ok, 2);
        viewIdMap.put(R.id.NNID_cancel, 3);
    }

    public DialogButtonsBinding(b.l.d_2 bindingComponent, View root) {
        // The size 4 covers the root slot plus three mapped slots.
        this(bindingComponent, root, h(bindingComponent, root, 4, viewIdMap));
    }

    private DialogButtonsBinding(b.l.d_2 bindingComponent, View root, Object[] bindings) {
        // Slot 2 is passed as okButton and slot 3 as cancelButton, as the ids are mapped.
        super(bindingComponent, root, 0,
                (Button) bindings[2],
                (Button) bindings[3],
                (TextView) bindings[1]);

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
