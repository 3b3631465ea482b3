/*
 * Binds a String array into twelve EditTexts inherited from ContactFormBinding. setStrings stores
 * the array and sets bit 0 of mDirtyFlags, requestRebind schedules executeBindings, and that pass
 * copies array slots into the fields through TextViewBindingAdapter. mDirtyFlags is the state the
 * setter and the pass share, and it is read or written only while holding the object's monitor.
 * The constructor maps all views once through mapBindings, gives them to the superclass by
 * position, sets bit 1 so a first pass runs even without data, and schedules that pass. Views
 * found only by id, in slots 13 to 25, are handed to the superclass and not touched again here.
 */
package c.e.a.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calsalor.calculatorappvault.R;

public class BusinessInfoAddBindingImpl extends ContactFormBinding  {

    /**
     * Maps each view id to its slot in the mapBindings array. Slots 0 to 12 are taken by tagged
     * views, so every index here must stay above 12 and below the count of 26 passed to
     * mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.BIA_ll_1, 13);
        sViewsWithIds.put(R.id.BIA_til_company, 14);
        sViewsWithIds.put(R.id.BIA_til_bs, 15);
        sViewsWithIds.put(R.id.BIA_til_ed, 16);
        sViewsWithIds.put(R.id.BIA_til_mr, 17);
        sViewsWithIds.put(R.id.BIA_til_pr, 18);
        sViewsWithIds.put(R.id.BIA_til_rating, 19);
        sViewsWithIds.put(R.id.BIA_til_rewards, 20);
        sViewsWithIds.put(R.id.BIA_til_c1, 21);
        sViewsWithIds.put(R.id.BIA_til_c2, 22);
        sViewsWithIds.put(R.id.BIA_til_c3, 23);
        sViewsWithIds.put(R.id.BIA_til_c4, 24);
        sViewsWithIds.put(R.id.BIA_til_c5, 25);
    }
    @NonNull
    public final android.widget.ScrollView scrollView;

    public BusinessInfoAddBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns 26 slots: tagged views land at their
        // tag index, views listed in sViewsWithIds at their mapped index, and slot 0 holds the
        // ScrollView read below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sViewsWithIds));
    }
    private BusinessInfoAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 12 carry the EditTexts and slots 13 to 25 the LinearLayout and
        // TextInputLayouts. The superclass constructor takes them by position, so its parameter
        // order and these casts must change together.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (com.google.android.material.textfield.TextInputLayout) bindings[23]
            , (com.google.android.material.textfield.TextInputLayout) bindings[24]
            , (com.google.android.material.textfield.TextInputLayout) bindings[25]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            );
        // mapBindings found these views by their binding tags; clearing the tags leaves them
        // untagged once they are mapped.
        this.inputEdit1.setTag(null);
        this.inputEdit2.setTag(null);
        this.inputEdit3.setTag(null);
        this.inputEdit4.setTag(null);
        this.inputEdit5.setTag(null);
        this.inputEdit6.setTag(null);
        this.inputEdit7.setTag(null);
        this.inputEdit8.setTag(null);
        this.inputEdit9.setTag(null);
        this.inputEdit10.setTag(null);
        this.inputEdit11.setTag(null);
        this.inputEdit12.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        // Storing this binding under the library's dataBinding key lets the binding be looked up
        // from the root view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Bit 1 makes the first binding pass fill all twelve fields even if setStrings is never
        // called. It replaces the all-ones field initializer, which Java runs right after
        // super(...) returns.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Only schedules the first pass; executeBindings runs afterwards, not inside the
        // constructor.
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings() consumes the flags, and again after each setStrings.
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
     * The array is stored before bit 0 is set under the lock, so a executeBindings() that picks up the bit also
     * reads this array. Only the reference is kept, so later changes to the caller's array show on
     * the next rebind.
     */
    @Override
    public void setStrings(String[] texts) {
        this.values = texts;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notify the change of property 1
        notifyPropertyChanged(1);
        // Rebind requests coalesce, so several setStrings calls before the pass yield one
        // executeBindings that reads the last array stored.
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared in one locked step. A setStrings arriving during the pass sets
        // its bit again and gets another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String busiNickAd = null;
        java.lang.String busiExtra = null;
        java.lang.String busiHFour = null;
        java.lang.String busiEmail = null;
        java.lang.String busiUrl = null;
        // Read once into a local so every slot in this pass comes from the same array, even if
        // setStrings replaces the field meanwhile.
        java.lang.String[] boundStrings = this.values;
        java.lang.String busiMobile = null;
        java.lang.String busiOtherC3 = null;
        java.lang.String busiOtherC2 = null;
        java.lang.String busiOtherC4 = null;
        java.lang.String busiOtherC1 = null;
        java.lang.String busiAdress = null;
        java.lang.String busiOtherC5 = null;

        // Either bit selects the same full refill. When boundStrings is null every local stays
        // null and all twelve fields are cleared.
        if ((dirtyFlags & 0x3L) != 0) {



                if (boundStrings != null) {
                    // getFromArray returns null for an index past the end, so a short array clears
                    // the missing fields. For example, an array of length 8 leaves slots 8 to 11
                    // null, which empties inputEdit3, inputEdit4, inputEdit5 and inputEdit6.
                    busiExtra = ViewDataBinding.getFromArray(boundStrings, 7);
                    busiMobile = ViewDataBinding.getFromArray(boundStrings, 3);
                    busiEmail = ViewDataBinding.getFromArray(boundStrings, 8);
                    busiUrl = ViewDataBinding.getFromArray(boundStrings, 4);
                    busiOtherC3 = ViewDataBinding.getFromArray(boundStrings, 11);
                    busiNickAd = ViewDataBinding.getFromArray(boundStrings, 0);
                    busiOtherC2 = ViewDataBinding.getFromArray(boundStrings, 5);
                    busiAdress = ViewDataBinding.getFromArray(boundStrings, 1);
                    busiOtherC1 = ViewDataBinding.getFromArray(boundStrings, 9);
                    busiOtherC4 = ViewDataBinding.getFromArray(boundStrings, 10);
                    busiOtherC5 = ViewDataBinding.getFromArray(boundStrings, 6);
                    busiHFour = ViewDataBinding.getFromArray(boundStrings, 2);
                }
        }
        // Slots map out of order: slot 1 goes to inputEdit1, slots 7 to 11 to inputEdit2 to
        // inputEdit6, slot 0 to inputEdit7, and slots 2 to 6 to inputEdit8 to inputEdit12. The
        // local variable names do not follow the slot numbers.
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter skips the set when the content is unchanged, so rebinding the
            // same array does not reset the cursor or fire text watchers.
            TextViewBindingAdapter.setText(inputEdit1, busiAdress);
            TextViewBindingAdapter.setText(inputEdit2, busiExtra);
            TextViewBindingAdapter.setText(inputEdit3, busiEmail);
            TextViewBindingAdapter.setText(inputEdit4, busiOtherC1);
            TextViewBindingAdapter.setText(inputEdit5, busiOtherC4);
            TextViewBindingAdapter.setText(inputEdit6, busiOtherC3);
            TextViewBindingAdapter.setText(inputEdit7, busiNickAd);
            TextViewBindingAdapter.setText(inputEdit8, busiHFour);
            TextViewBindingAdapter.setText(inputEdit9, busiMobile);
            TextViewBindingAdapter.setText(inputEdit10, busiUrl);
            TextViewBindingAdapter.setText(inputEdit11, busiOtherC2);
            TextViewBindingAdapter.setText(inputEdit12, busiOtherC5);
        }
    }
    // bit 0: texts changed, bit 1: rebind everything
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
