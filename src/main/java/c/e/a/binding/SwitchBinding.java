/*
 * Binds a layout that holds a Switch and a TextView inside a LinearLayout root, with no bound
 * data. The constructor maps the views into three slots, passes the switch and the title to the
 * base, and marks one pending bind that executeBindings only clears.
 */
package c.e.a.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calsalor.calculatorappvault.R;

public class SwitchBinding extends SwitchTitleBaseBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1;

    public final LinearLayout container;

    static {
        // Slots 1 and 2 come from these ids. Slot 0 is the root, which mapBindings finds by its
        // tag.
        sViewsWithIds.put(R.id.HCAV_s, 1);
        sViewsWithIds.put(R.id.HCAV_tv, 2);
    }

    public SwitchBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sViewsWithIds));
    }

    // bindings holds the views found in the layout, indexed as mapped above
    private SwitchBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (Switch) bindings[1], (TextView) bindings[2] );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // hasPendingBindings reports true until the first executeBindings runs.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // No expressions are bound, so a pass only resets the dirty bits.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
