/*
 * Binds a layout with a Button, an EditText, a Spinner, three TextViews and a LinearLayout, all
 * found by id, plus the LinearLayout in slot 0. It binds no data: the constructor maps the eight
 * views, passes seven of them to SecurityQuestionBinding, keeps slot 0 as layoutRoot2, sets bit 0
 * and schedules a pass whose only work is clearing the flags.
 */
package c.e.a.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calsalor.calculatorappvault.R;

public class SecurityQuestionBindingImpl extends SecurityQuestionBinding  {
    /**
     * Slots 1 to 7 are the id-mapped views. Slot 0 is not listed here and is stored in
     * layoutRoot2, which is why the count is 8.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activity_login, 1);
        sViewsWithIds.put(R.id.SQA_tv_t1, 2);
        sViewsWithIds.put(R.id.SQA_tv_t2, 3);
        sViewsWithIds.put(R.id.SQA_tv_t3, 4);
        sViewsWithIds.put(R.id.SQA_s_q, 5);
        sViewsWithIds.put(R.id.SQA_et_a, 6);
        sViewsWithIds.put(R.id.SQA_btn_s, 7);
    }
    @NonNull
    public final android.widget.LinearLayout layoutRoot2;

    public SecurityQuestionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sViewsWithIds));
    }
    private SecurityQuestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // layoutRoot in the superclass comes from id slot 1, while layoutRoot2 holds slot 0, so
        // the two fields come from separate slots.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (android.widget.Spinner) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.layoutRoot2 = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot2.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true until the first executeBindings clears bit 0 under the same lock.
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
     * No data is bound, so a pass only clears the flags, after which hasPendingBindings() returns false.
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
