/*
 * Binds ten TextViews and a ScrollView to ActivityHomeSettingsBinding, passing the TextViews
 * through its constructor in that class's parameter order. With no data to write, dirtyFlags only
 * tracks whether the scheduled first pass has run.
 */
package c.e.a.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.binding.ActivityHomeSettingsBinding;

import com.calsalor.calculatorappvault.R;

import androidx.databinding.DataBindingComponent;

/**
 * Binds ten TextViews that carry no data expressions, so executeBindings() has nothing to write.
 */
public class SummaryTextBindingImpl extends ActivityHomeSettingsBinding {

    public static final SparseIntArray viewIndexes;
    public long dirtyFlags = -1L;
    public final ScrollView scrollRoot;

    static {
        // Slots 1 to 10 hold the TextViews. Slot 0, the ScrollView root, has no entry and is found
        // by its binding tag, so mapBindings is told 11 slots.
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.HSA_tv_usq, 1);
        viewIndexes.put(R.id.HSA_tv_ucp, 2);
        viewIndexes.put(R.id.HSA_tv_hcav, 3);
        viewIndexes.put(R.id.HSA_tv_bia, 4);
        viewIndexes.put(R.id.HSA_tv_uap, 5);
        viewIndexes.put(R.id.HSA_tv_fdl, 6);
        viewIndexes.put(R.id.HSA_tv_share, 7);
        viewIndexes.put(R.id.HSA_tv_ru, 8);
        viewIndexes.put(R.id.HSA_tv_cu, 9);
        viewIndexes.put(R.id.HSA_tv_pp, 10);
    }

    public SummaryTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, viewIndexes));
    }

    // Takes the views found in the layout so they can be handed to the base constructor
    private SummaryTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and parameter order differ: slot 4 is the first argument and slot 1 the last.
        // Reordering them hands views to the wrong base fields.
        super(bindingComponent, root, 0, (TextView) bindings[4], (TextView) bindings[9], (TextView) bindings[6], (TextView) bindings[3], (TextView) bindings[10], (TextView) bindings[8], (TextView) bindings[7], (TextView) bindings[5], (TextView) bindings[2], (TextView) bindings[1]);
        this.scrollRoot = (ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Only bit 0 is used here; setting it makes hasPendingBindings return true until the
            // requested pass has run.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is all that makes hasPendingBindings() return false afterwards.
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
