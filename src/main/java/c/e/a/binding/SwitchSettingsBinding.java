/*
 * Wires a settings layout of two Switches and three TextViews into SwitchLabelBinding without
 * binding any data. mapBindings fills 6 slots, with the root LinearLayout at 0 and the five views
 * at 1 to 5 from viewIndexMap. The constructor sets dirty bit 0 and requests a rebind, and
 * executeBindings only clears the bits.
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

public class SwitchSettingsBinding extends SwitchLabelBinding {
    // View ids mapped to their slot in the bindings array.
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    public long mDirtyFlags;

    public final LinearLayout mboundView0;

    static {
        // The constructor casts slots 2 and 4 to Switch, so the ids mapped to those slots must
        // name Switch views.
        viewIndexMap.put(R.id.SA_s_nni, 2);
        viewIndexMap.put(R.id.SA_s_vs, 4);
        viewIndexMap.put(R.id.SA_tv_fcp, 3);
        viewIndexMap.put(R.id.SA_tv_h, 5);
        viewIndexMap.put(R.id.SA_tv_uap, 1);
    }

    public SwitchSettingsBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, viewIndexMap));
    }

    private SwitchSettingsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // primarySwitch gets slot 2 and secondarySwitch gets slot 4. The labels get slots 3, 5 and
        // 1, in that order.
        super(bindingComponent, view, 0, (Switch) bindings[2], (Switch) bindings[4], (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[1]);
        this.mDirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mboundView0 = linearLayout;
        linearLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // There are no expressions to apply, so a pass only drops the pending bit, and
        // hasPendingBindings returns false afterwards.
        synchronized (this) {
            this.mDirtyFlags = 0L;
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
