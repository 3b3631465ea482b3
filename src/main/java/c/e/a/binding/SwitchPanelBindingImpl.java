package c.e.a.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.databinding.ViewDataBinding;

import com.calsalor.calculatorappvault.R;

import androidx.databinding.DataBindingComponent;

/**
 * Binds a switch and a grid that carry no data expressions.
 */
public class SwitchPanelBindingImpl extends SwitchPanelBinding {

    public static final SparseIntArray viewIndexes;
    public long dirtyFlags = -1L;
    public final LinearLayout panelLayout;

    static {
        // Slot 0 is the root LinearLayout, slot 1 the switch and slot 2 the grid, which gives the
        // count 3 in the constructor.
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.BIAA_s, 1);
        viewIndexes.put(R.id.BIAA_gv, 2);
    }

    public SwitchPanelBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, viewIndexes));
    }

    // Takes the views found in the layout so they can be handed to the base constructor
    private SwitchPanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes the grid before the switch, the reverse of slot order.
        super(bindingComponent, root, 0, (GridView) bindings[2], (Switch) bindings[1]);
        this.panelLayout = (LinearLayout) bindings[0];
        this.panelLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // There are no bindings to apply, so clearing the flag is the whole pass.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
