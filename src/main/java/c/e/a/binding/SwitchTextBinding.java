/*
 * Binds a layout with a LinearLayout root holding one Switch and one TextView, and has no bound
 * variables. mapBindings fills a three-slot array: the root goes in slot 0, FDLA_s in slot 1 and
 * FDLA_tv in slot 2. The constructor passes the two views to the base class, registers the binding
 * on the root and requests a rebind. executeBindings only clears the dirty flag.
 */
package c.e.a.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.calsalor.calculatorappvault.R;

public class SwitchTextBinding extends SwitchRowBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1;

    public final LinearLayout rootLayout;

    static {
        viewIdMap.put(R.id.FDLA_s, 1);
        viewIdMap.put(R.id.FDLA_tv, 2);
    }

    public SwitchTextBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, viewIdMap));
    }

    private SwitchTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 goes in as the Switch and slot 2 as the TextView. Swapping the numbers in
        // viewIdMap would make these casts fail.
        super(bindingComponent, root, 0, (Switch) bindings[1], (TextView) bindings[2]);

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
