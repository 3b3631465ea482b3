/*
 * Binds the eight-field form layout and keeps its inputs in step with a String array. mapBindings
 * collects the views into an 18-slot array, and the private constructor casts those slots into the
 * base fields. setValues, executeBindings and hasPendingBindings share a long of dirty bits
 * guarded by the object's lock. setValues raises bit 1 and requests a rebind, and the runtime
 * later calls executeBindings to clear the bits and write each input from its array entry.
 */
package c.e.a.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputLayout;
import com.calsalor.calculatorappvault.R;

public class FormBinding extends FormBaseBinding {
    /**
     * These ids fill slots 9–17. Slots 0–8, which hold the root ScrollView and the eight inputs,
     * are left for mapBindings to find by their binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Bit 1 marks a new values array and bit 2 marks the first full bind. The constructor replaces
     * -1 with 2.
     */
    public long mDirtyFlags = -1;

    public final ScrollView scrollView;

    static {
        sViewsWithIds.put(R.id.GA_ll_1, 9);
        sViewsWithIds.put(R.id.GA_til_t, 10);
        sViewsWithIds.put(R.id.GA_til_c1, 11);
        sViewsWithIds.put(R.id.GA_til_c2, 12);
        sViewsWithIds.put(R.id.GA_til_c3, 13);
        sViewsWithIds.put(R.id.GA_til_c4, 14);
        sViewsWithIds.put(R.id.GA_til_c5, 15);
        sViewsWithIds.put(R.id.GA_til_c6, 16);
        sViewsWithIds.put(R.id.GA_til_c7, 17);
    }

    public FormBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 18, sViewsWithIds));
    }

    // bindings holds the views found in the layout, indexed as mapped above
    private FormBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // inputOne to inputSeven come from slots 2–8, and inputEight comes from slot 1. layoutOne
        // to layoutSeven are GA_til_c1 to GA_til_c7, and layoutEight is GA_til_t, so the eighth
        // pair is the one placed first in the bindings array.
        super(bindingComponent, view, 0, (EditText) bindings[2], (EditText) bindings[3], (EditText) bindings[4], (EditText) bindings[5], (EditText) bindings[6], (EditText) bindings[7], (EditText) bindings[8], (EditText) bindings[1], (LinearLayout) bindings[9], (TextInputLayout) bindings[11], (TextInputLayout) bindings[12], (TextInputLayout) bindings[13],(TextInputLayout) bindings[14],(TextInputLayout) bindings[15],(TextInputLayout) bindings[16],(TextInputLayout) bindings[17],(TextInputLayout) bindings[10] );
        this.inputOne.setTag(null);
        this.inputTwo.setTag(null);
        this.inputThree.setTag(null);
        this.inputFour.setTag(null);
        this.inputFive.setTag(null);
        this.inputSix.setTag(null);
        this.inputSeven.setTag(null);
        this.inputEight.setTag(null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        // Links this binding to the root view so the runtime can look it up from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Forces the first executeBindings to write every input, which empties them while
            // values is still null.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and zeroing the bits in one locked step means a concurrent setValues is
            // either seen now or leaves a bit for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String[] currentValues = this.values;
        String inputSevenValue = null;
        String inputFiveValue = null;
        String inputOneValue = null;
        String inputThreeValue = null;
        String inputSixValue = null;
        String inputFourValue = null;
        String inputTwoValue = null;
        String inputEightValue = null;
        // Entry 0 feeds inputEight, and entries 1–7 feed inputOne to inputSeven. getFromArray
        // gives null for indexes past the end. For an array holding a and b, inputEight shows a,
        // inputOne shows b, and the other six inputs are emptied.
        if ((dirtyFlags & 3) != 0) {
            if (currentValues != null) {
                inputSevenValue = getFromArray(currentValues, 7);
                inputFiveValue = getFromArray(currentValues, 5);
                inputOneValue = getFromArray(currentValues, 1);
                inputThreeValue = getFromArray(currentValues, 3);
                inputSixValue = getFromArray(currentValues, 6);
                inputFourValue = getFromArray(currentValues, 4);
                inputTwoValue = getFromArray(currentValues, 2);
                inputEightValue = getFromArray(currentValues, 0);
            }
        } else {
            // These values are unused when no bit is set, because the write below checks the same
            // bits.
            inputSixValue = null;
            inputFiveValue = null;
            inputEightValue = null;
            inputThreeValue = null;
            inputFourValue = null;
            inputOneValue = null;
            inputSevenValue = null;
            inputTwoValue = null;
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.inputOne, inputOneValue);
            TextViewBindingAdapter.setText(this.inputTwo, inputTwoValue);
            TextViewBindingAdapter.setText(this.inputThree, inputThreeValue);
            TextViewBindingAdapter.setText(this.inputFour, inputFourValue);
            TextViewBindingAdapter.setText(this.inputFive, inputFiveValue);
            TextViewBindingAdapter.setText(this.inputSix, inputSixValue);
            TextViewBindingAdapter.setText(this.inputSeven, inputSevenValue);
            TextViewBindingAdapter.setText(this.inputEight, inputEightValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction, or from setValues, until executeBindings clears the
            // bits.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setValues(String[] values) {
        // The array is stored before the bit is raised, so the pass that sees the bit reads this
        // array. The reference is kept as given, so editing its entries later needs another
        // setValues before the change shows.
        this.values = values;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Notifies property listeners of id 1 and schedules executeBindings instead of running it
        // now.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
}
