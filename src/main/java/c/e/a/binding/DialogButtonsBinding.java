/*
 * Binds a dialog layout with a LinearLayout root, a title TextView and two buttons, and has no
 * variables to push into them. The static id map tells mapBindings which array slot each view with
 * an id lands in. The constructor hands those views to the base class, registers the binding on
 * the root and marks it dirty. executeBindings only clears that flag.
 */
package c.e.a.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.calsalor.calculatorappvault.R;

public class DialogButtonsBinding extends DialogButtonsBaseBinding {

    /**
     * Shared by every instance and filled once in the static block, so it is ready before any
     * constructor reads it.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1;

    public final LinearLayout rootLayout;

    static {
        viewIdMap.put(R.id.textView2, 1);
        viewIdMap.put(R.id.NNID_ok, 2);
        viewIdMap.put(R.id.NNID_cancel, 3);
    }

    public DialogButtonsBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: slot 0 holds the root layout, and slots 1 to 3 hold the three ids mapped
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, viewIdMap));
    }

    private DialogButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is passed as okButton and slot 3 as cancelButton, as the ids are mapped.
        super(bindingComponent, root, 0,
                (Button) bindings[2],
                (Button) bindings[3],
                (TextView) bindings[1]);

        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Replaces the -1 initial value, so the first hasPendingBindings() reports pending work.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

}
