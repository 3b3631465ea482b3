package c.e.a.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;

import com.calsalor.calculatorappvault.R;

/**
 * Binding for a layout that holds only a Switch inside a root LinearLayout.
 */
public class SwitchLayoutBinding extends SwitchBaseBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1;

    public final LinearLayout rootLayout;

    static {
        // Slot 1 must match the Switch cast in the constructor.
        viewIdMap.put(R.id.FCPA_s_fc, 1);
    }

    public SwitchLayoutBinding(b.l.d_2 bindingComponent, View root) {
        // The size 2 covers the root slot plus the switch slot.
        this(bindingComponent, root, h(bindingComponent, root, 2, viewIdMap));
    }

    private SwitchLayoutBinding(b.l.d_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Switch) bindings[1]);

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
        // No data expressions exist, so this only clears the flags.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

}
