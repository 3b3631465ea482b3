/*
 * Binds the extended thirteen-field form layout: it locates the views, copies entries of a String
 * array into the text inputs, and tracks when that copy is due. The public constructor runs
 * mapBindings to collect the views into a 28-slot array, and the private constructor casts those
 * slots into the base fields. A long of dirty bits is shared by setValues, executeBindings and
 * hasPendingBindings under the object's own lock. setValues raises a bit and requests a rebind,
 * and the data binding runtime later calls executeBindings, which clears the bits and writes the
 * text.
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

public class ExtendedFormBinding extends ExtendedFormBaseBinding {
    /**
     * Maps layout ids to slots 14–27 of the bindings array. Slots 0–13 are not listed, so
     * mapBindings fills them from the views' binding tags instead.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Bit 1 means a new values array and bit 2 means the first full bind is owed. The constructor
     * replaces -1 with 2 before any binding runs.
     */
    public long mDirtyFlags = -1;

    public final ScrollView scrollView;

    static {
        sViewsWithIds.put(R.id.ATMA_ll_1, 14);
        sViewsWithIds.put(R.id.ATMA_til_cn, 15);
        sViewsWithIds.put(R.id.ATMA_til_bn, 16);
        sViewsWithIds.put(R.id.ATMA_til_p, 17);
        sViewsWithIds.put(R.id.ATMA_til_hn, 18);
        sViewsWithIds.put(R.id.ATMA_til_cnum, 19);
        sViewsWithIds.put(R.id.ATMA_til_anum, 20);
        sViewsWithIds.put(R.id.ATMA_til_pn, 21);
        sViewsWithIds.put(R.id.ATMA_til_u, 22);
        sViewsWithIds.put(R.id.ATMA_til_c1, 23);
        sViewsWithIds.put(R.id.ATMA_til_c2, 24);
        sViewsWithIds.put(R.id.ATMA_til_c3, 25);
        sViewsWithIds.put(R.id.ATMA_til_c4, 26);
        sViewsWithIds.put(R.id.ATMA_til_c5, 27);
    }

    public ExtendedFormBinding(DataBindingComponent bindingComponent, View view) {
        // 28 is one more than the highest slot in sViewsWithIds, so every mapped index fits in the
        // array.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 28, sViewsWithIds));
    }

    // bindings holds the views found in the layout, indexed as mapped above
    private ExtendedFormBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The slot order does not follow the field names: inputOne comes from slot 6 and
        // inputEight from slot 1. layoutOne is the view with id ATMA_til_anum (slot 20) and
        // layoutEight is ATMA_til_cn (slot 15). If layout ids change, this list and the static map
        // must be kept in step.
        super(bindingComponent, view, 0, (EditText) bindings[6], (EditText) bindings[2], (EditText) bindings[9], (EditText) bindings[10], (EditText) bindings[11], (EditText) bindings[12], (EditText) bindings[13], (EditText) bindings[1], (EditText) bindings[5], (EditText) bindings[4], (EditText) bindings[3], (EditText) bindings[7], (EditText) bindings[8], (LinearLayout) bindings[14], (TextInputLayout) bindings[20], (TextInputLayout) bindings[16], (TextInputLayout) bindings[23], (TextInputLayout) bindings[24], (TextInputLayout) bindings[25], (TextInputLayout) bindings[26], (TextInputLayout) bindings[27], (TextInputLayout) bindings[15], (TextInputLayout) bindings[19], (TextInputLayout) bindings[18], (TextInputLayout) bindings[17], (TextInputLayout) bindings[21], (TextInputLayout) bindings[22] );
        // Clears the binding tags left on the found views.
        this.inputOne.setTag(null);
        this.inputTwo.setTag(null);
        this.inputThree.setTag(null);
        this.inputFour.setTag(null);
        this.inputFive.setTag(null);
        this.inputSix.setTag(null);
        this.inputSeven.setTag(null);
        this.inputEight.setTag(null);
        this.inputNine.setTag(null);
        this.inputTen.setTag(null);
        this.inputEleven.setTag(null);
        this.inputTwelve.setTag(null);
        this.inputThirteen.setTag(null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        // Registering this object on the root view lets the data binding runtime look the binding
        // up from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Bit 2 forces the first executeBindings to write every input even though setValues
            // has not run. With values still null, each input gets null and is left empty.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing the bits under one lock means a racing setValues either lands in
            // this pass or leaves a fresh bit for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The array is read once into a local so all thirteen inputs come from the same array,
        // even if setValues replaces it during the pass.
        String[] currentValues = this.values;
        String inputThirteenValue = null;
        String inputTenValue = null;
        String inputSevenValue = null;
        String inputElevenValue = null;
        String inputTwelveValue = null;
        String inputTwoValue = null;
        String inputEightValue = null;
        String inputFiveValue = null;
        String inputFourValue = null;
        String inputSixValue = null;
        String inputThreeValue = null;
        String inputOneValue = null;
        String inputNineValue = null;
        // A write is due when bit 1 or bit 2 is set. getFromArray returns null for an index past
        // the end, so a short array is allowed. With six entries, inputOne gets entry 5 and
        // inputEight gets entry 0, while inputThree (entry 8) gets null.
        if ((dirtyFlags & 3) != 0) {
            if (currentValues != null) {
                inputThirteenValue = getFromArray(currentValues, 7);
                inputTenValue = getFromArray(currentValues, 3);
                inputSevenValue = getFromArray(currentValues, 12);
                inputThreeValue = getFromArray(currentValues, 8);
                inputNineValue = getFromArray(currentValues, 4);
                inputSixValue = getFromArray(currentValues, 11);
                inputEightValue = getFromArray(currentValues, 0);
                inputOneValue = getFromArray(currentValues, 5);
                inputTwoValue = getFromArray(currentValues, 1);
                inputFourValue = getFromArray(currentValues, 9);
                inputFiveValue = getFromArray(currentValues, 10);
                inputTwelveValue = getFromArray(currentValues, 6);
                inputElevenValue = getFromArray(currentValues, 2);
            }
        } else {
            // These values are unused when no bit is set, because the write below is guarded by
            // the same test.
            inputFiveValue = null;
            inputElevenValue = null;
            inputTwelveValue = null;
            inputTenValue = null;
            inputSevenValue = null;
            inputThreeValue = null;
            inputNineValue = null;
            inputSixValue = null;
            inputEightValue = null;
            inputThirteenValue = null;
            inputTwoValue = null;
            inputFourValue = null;
        }
        // A null value leaves the input empty.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.inputOne, inputOneValue);
            TextViewBindingAdapter.setText(this.inputTwo, inputTwoValue);
            TextViewBindingAdapter.setText(this.inputThree, inputThreeValue);
            TextViewBindingAdapter.setText(this.inputFour, inputFourValue);
            TextViewBindingAdapter.setText(this.inputFive, inputFiveValue);
            TextViewBindingAdapter.setText(this.inputSix, inputSixValue);
            TextViewBindingAdapter.setText(this.inputSeven, inputSevenValue);
            TextViewBindingAdapter.setText(this.inputEight, inputEightValue);
            TextViewBindingAdapter.setText(this.inputNine, inputNineValue);
            TextViewBindingAdapter.setText(this.inputTen, inputTenValue);
            TextViewBindingAdapter.setText(this.inputEleven, inputElevenValue);
            TextViewBindingAdapter.setText(this.inputTwelve, inputTwelveValue);
            TextViewBindingAdapter.setText(this.inputThirteen, inputThirteenValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction, or from any setValues, until executeBindings has
            // cleared the bits.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setValues(String[] values) {
        // The array is stored before the bit is raised, so the pass that sees the bit also reads
        // the new array. The reference is kept as given, so later edits to its entries show only
        // after another setValues.
        this.values = values;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Notifies property listeners that property id 1 changed. requestRebind then schedules
        // executeBindings rather than running it here.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
}
