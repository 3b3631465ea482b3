/*
 * Binds a layout of ten CardViews and ten TextViews, all found by id, plus a ScrollView. It binds
 * no data: the constructor maps the 21 views, passes twenty of them to PasswordBinding, sets bit 0
 * and schedules a pass, and executeBindings only clears the flags.
 */
package c.e.a.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calsalor.calculatorappvault.R;

public class PaymentAccountsBindingImpl extends PasswordBinding  {

    /**
     * Odd slots 1 to 19 are cast to CardView and even slots 2 to 20 to TextView in the
     * constructor. Slot 0 is the ScrollView, which is why the count is 21.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.PA_cv_atm, 1);
        sViewsWithIds.put(R.id.PA_tv_atm, 2);
        sViewsWithIds.put(R.id.PA_cv_bac, 3);
        sViewsWithIds.put(R.id.PA_tv_bankac, 4);
        sViewsWithIds.put(R.id.PA_cv_cc, 5);
        sViewsWithIds.put(R.id.PA_tv_creditcard, 6);
        sViewsWithIds.put(R.id.PA_cv_e, 7);
        sViewsWithIds.put(R.id.PA_tv_email, 8);
        sViewsWithIds.put(R.id.PA_cv_ic, 9);
        sViewsWithIds.put(R.id.PA_tv_idcard, 10);
        sViewsWithIds.put(R.id.PA_cv_w, 11);
        sViewsWithIds.put(R.id.PA_tv_website, 12);
        sViewsWithIds.put(R.id.PA_cv_ec, 13);
        sViewsWithIds.put(R.id.PA_tv_ecommerce, 14);
        sViewsWithIds.put(R.id.PA_cv_s, 15);
        sViewsWithIds.put(R.id.PA_tv_social, 16);
        sViewsWithIds.put(R.id.PA_cv_bd, 17);
        sViewsWithIds.put(R.id.PA_tv_businessdetail, 18);
        sViewsWithIds.put(R.id.PA_cv_g, 19);
        sViewsWithIds.put(R.id.PA_tv_general, 20);
    }
    @NonNull
    public final android.widget.ScrollView scrollView;

    public PaymentAccountsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sViewsWithIds));
    }
    private PaymentAccountsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For every N except 5 and 6, textViewN takes the slot right after cardViewN's. cardView5
        // is slot 7 while textView5 is slot 14, and cardView6 is slot 13 while textView6 is slot
        // 8.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            );
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Bit 0 marks the initial pass as pending, so hasPendingBindings() returns true until executeBindings() runs once.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock that executeBindings uses to clear them, so it returns
     * true only until that first pass completes.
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
     * No data is bound, so this pass only clears the flags; the views keep whatever the layout
     * gave them.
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
