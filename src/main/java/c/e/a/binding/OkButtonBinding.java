/*
 * Binds a layout whose LinearLayout root holds one OK button, handed to the single-button base
 * class. mapBindings fills a two-slot array, with slot 0 for the root and slot 1 for FCP1A_btn_ok.
 * The constructor schedules a rebind, and executeBindings only clears the dirty flag because no
 * view takes a bound value.
 */
package c.e.a.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.calsalor.calculatorappvault.R;

public class OkButtonBinding extends SingleButtonBaseBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1;

    public final LinearLayout rootLayout;

    static {
        viewIdMap.put(R.id.FCP1A_btn_ok, 1);
    }

    public OkButtonBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, viewIdMap));
    }

    private OkButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[1]);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        // Stores this object under the data-binding tag id, which is how
        // DataBindingUtil.getBinding finds it again from the root view.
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
