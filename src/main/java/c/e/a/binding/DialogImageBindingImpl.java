/*
 * Binds a layout that has a LinearLayout and one ImageView found by id. It binds no data, so its
 * dirty flag only tracks whether the initial pass has run. The constructor maps both views, hands
 * the ImageView to AvatarImageBinding, sets bit 0 and schedules the pass that clears it.
 */
package c.e.a.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calsalor.calculatorappvault.R;

public class DialogImageBindingImpl extends AvatarImageBinding  {
    /**
     * Slot 1 is the only id-mapped view. Slot 0 holds the LinearLayout, which is why the count
     * passed to mapBindings is 2.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.DIA_iv, 1);
    }
    @NonNull
    public final android.widget.LinearLayout layoutRoot;

    public DialogImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sViewsWithIds));
    }
    private DialogImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until the first executeBindings clears bit 0; no method in
     * this class sets the bit again.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Nothing is bound, so a pass only clears the flags, after which hasPendingBindings() returns false.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // bit 0: rebind everything
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
