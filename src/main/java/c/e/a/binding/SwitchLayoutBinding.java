/*
 * Binds a layout with a LinearLayout root and one Switch, exposed through the inherited toggle
 * field, and has no bound variables. mapBindings fills a two-slot array, with the root in slot 0
 * and FCPA_s_fc in slot 1. The constructor registers the binding on the root and requests a
 * rebind. executeBindings only clears the dirty flag.
 */
package c.e.a.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.databinding.DataBindingComponent;

import com.calsalor.calculatorappvault.R;

public class SwitchLayoutBinding extends SwitchBaseBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1;

    public final LinearLayout rootLayout;

    static {
        viewIdMap.put(R.id.FCPA_s_fc, 1);
    }

    public SwitchLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, viewIdMap));
    }

    private SwitchLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast throws ClassCastException if the view with id FCPA_s_fc is not a Switch.
        super(bindingComponent, root, 0, (Switch) bindings[1]);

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
            // Nothing is bound, so a pass just resets the flag, and hasPendingBindings returns
            // false afterwards.
            dirtyFlags = 0;
        }
    }

}
