/*
 * Binds a sixteen-entry string array into the sixteen EditTexts of a scrolling form. The public
 * constructor asks mapBindings to collect 34 views: slot 0 is the root ScrollView, slots 1 to 16
 * are the text fields, and slots 17 to 33 come from the layout ids in viewIndexMap. Construction
 * marks everything dirty and requests a rebind, and setStringValues later sets bit 0 and requests
 * another. executeBindings consumes the bits under the object lock and pushes texts[k] into the
 * field held at slot k+1. As a result, hasPendingBindings is true only between a change and the
 * next pass.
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

public class AccountFormBinding extends AccountFormBaseBinding {
    // View ids mapped to their slot in the bindings array.
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    /**
     * Bit 0 means stringValues changed, and bit 1 means every field must be rebound.
     * executeBindings reads and clears it inside synchronized(this).
     */
    public long mDirtyFlags;
    /**
     * Root ScrollView from slot 0. It is kept so its tag can be cleared, and it receives no text.
     */
    public final ScrollView mboundView0;

    static {
        // Mapped slots start at 17 because 0 is the root and 1 to 16 are the EditTexts. Changing a
        // number here also requires changing the matching cast in the private constructor.
        viewIndexMap.put(R.id.EAA_ll_1, 17);
        viewIndexMap.put(R.id.EAA_til_title, 18);
        viewIndexMap.put(R.id.EAA_til_type, 19);
        viewIndexMap.put(R.id.EAA_til_ui, 20);
        viewIndexMap.put(R.id.EAA_til_pass, 21);
        viewIndexMap.put(R.id.EAA_til_w, 22);
        viewIndexMap.put(R.id.EAA_til_s, 23);
        viewIndexMap.put(R.id.EAA_til_p, 24);
        viewIndexMap.put(R.id.EAA_til_us, 25);
        viewIndexMap.put(R.id.EAA_til_am, 26);
        viewIndexMap.put(R.id.EAA_til_provider, 27);
        viewIndexMap.put(R.id.EAA_til_note, 28);
        viewIndexMap.put(R.id.EAA_til_c1, 29);
        viewIndexMap.put(R.id.EAA_til_c2, 30);
        viewIndexMap.put(R.id.EAA_til_c3, 31);
        viewIndexMap.put(R.id.EAA_til_c4, 32);
        viewIndexMap.put(R.id.EAA_til_c5, 33);
    }

    public AccountFormBinding(DataBindingComponent bindingComponent, View view) {
        // 34 is the length of the slot array, so it must hold index 33, the largest slot the
        // private constructor reads.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 34, viewIndexMap));
    }

    /**
     * The argument order is what ties each named field to a view. For example, firstField receives
     * bindings[9] and twelfthField receives bindings[1], which is why executeBindings feeds
     * twelfthField from texts[0].
     */
    private AccountFormBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (EditText) bindings[9], (EditText) bindings[12], (EditText) bindings[13], (EditText) bindings[14], (EditText) bindings[15],
                (EditText) bindings[16], (EditText) bindings[11], (EditText) bindings[7], (EditText) bindings[4], (EditText) bindings[10],
                (EditText) bindings[6], (EditText) bindings[1], (EditText) bindings[2], (EditText) bindings[3], (EditText) bindings[8],
                (EditText) bindings[5], (LinearLayout) bindings[17], (TextInputLayout) bindings[26], (TextInputLayout) bindings[29],
                (TextInputLayout) bindings[30], (TextInputLayout) bindings[31], (TextInputLayout) bindings[32], (TextInputLayout) bindings[33],
                (TextInputLayout) bindings[28], (TextInputLayout) bindings[24], (TextInputLayout) bindings[21], (TextInputLayout) bindings[27],
                (TextInputLayout) bindings[23], (TextInputLayout) bindings[18], (TextInputLayout) bindings[19], (TextInputLayout) bindings[20],
                (TextInputLayout) bindings[25], (TextInputLayout) bindings[22]);
        // All bits are set while the views are wired, then overwritten with 2 before the first
        // rebind request. Either value passes the & 3 test.
        this.mDirtyFlags = -1L;
        // Clears the tag of each bound view once mapBindings has placed it in its slot.
        this.firstField.setTag(null);
        this.secondField.setTag(null);
        this.thirdField.setTag(null);
        this.fourthField.setTag(null);
        this.fifthField.setTag(null);
        this.sixthField.setTag(null);
        this.seventhField.setTag(null);
        this.eighthField.setTag(null);
        this.ninthField.setTag(null);
        this.tenthField.setTag(null);
        this.eleventhField.setTag(null);
        this.twelfthField.setTag(null);
        this.thirteenthField.setTag(null);
        this.fourteenthField.setTag(null);
        this.fifteenthField.setTag(null);
        this.sixteenthField.setTag(null);
        ScrollView scrollView = (ScrollView) bindings[0];
        this.mboundView0 = scrollView;
        scrollView.setTag(null);
        // Stores this binding on the root view under the library's dataBinding id, so
        // DataBindingUtil.getBinding can return it from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Bit 1 (value 2) makes the first executeBindings write every field before setStringValues
        // is ever called. Because stringValues is still null then, each field receives null text.
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String firstText;
        String secondText;
        String thirdText;
        String fourthText;
        String fifthText;
        String sixthText;
        String seventhText;
        String eighthText;
        String ninthText;
        String tenthText;
        String eleventhText;
        String twelfthText;
        String thirteenthText;
        String fourteenthText;
        String fifteenthText;
        String sixteenthText;
        // The bits are taken and cleared together under the lock, so a setStringValues arriving
        // mid-pass sets a fresh bit and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Read once into a local, so one pass uses a single array even if the field is reassigned
        // meanwhile.
        String[] texts = this.stringValues;
        // Either the values changed (bit 0) or all bindings were invalidated (bit 1).
        long changedFlags = dirtyFlags & 3;
        // With no relevant bit there is nothing to write. A null array while dirty falls through
        // and writes null into every field, clearing them.
        if (changedFlags == 0 || texts == null) {
            firstText = null;
            secondText = null;
            thirdText = null;
            fourthText = null;
            fifthText = null;
            sixthText = null;
            seventhText = null;
            eighthText = null;
            ninthText = null;
            tenthText = null;
            eleventhText = null;
            twelfthText = null;
            thirteenthText = null;
            fourteenthText = null;
            fifteenthText = null;
            sixteenthText = null;
        } else {
            // Each texts[k] lands in the field at slot k+1; here texts[7] goes to fifteenthField,
            // held at bindings[8]. getFromArray returns null past the end, so a 10-entry array
            // yields fifteenthText but leaves sixthText (texts[15]) null instead of throwing.
            fifteenthText = ViewDataBinding.getFromArray(texts, 7);
            ninthText = ViewDataBinding.getFromArray(texts, 3);
            thirdText = ViewDataBinding.getFromArray(texts, 12);
            firstText = ViewDataBinding.getFromArray(texts, 8);
            sixteenthText = ViewDataBinding.getFromArray(texts, 4);
            secondText = ViewDataBinding.getFromArray(texts, 11);
            twelfthText = ViewDataBinding.getFromArray(texts, 0);
            sixthText = ViewDataBinding.getFromArray(texts, 15);
            eleventhText = ViewDataBinding.getFromArray(texts, 5);
            thirteenthText = ViewDataBinding.getFromArray(texts, 1);
            tenthText = ViewDataBinding.getFromArray(texts, 9);
            seventhText = ViewDataBinding.getFromArray(texts, 10);
            fifthText = ViewDataBinding.getFromArray(texts, 14);
            eighthText = ViewDataBinding.getFromArray(texts, 6);
            fourteenthText = ViewDataBinding.getFromArray(texts, 2);
            fourthText = ViewDataBinding.getFromArray(texts, 13);
        }
        // Every field is rewritten on any relevant bit. setText leaves a field untouched when its
        // text already matches.
        if (changedFlags != 0) {
            TextViewBindingAdapter.setText(this.firstField, firstText);
            TextViewBindingAdapter.setText(this.secondField, secondText);
            TextViewBindingAdapter.setText(this.thirdField, thirdText);
            TextViewBindingAdapter.setText(this.fourthField, fourthText);
            TextViewBindingAdapter.setText(this.fifthField, fifthText);
            TextViewBindingAdapter.setText(this.sixthField, sixthText);
            TextViewBindingAdapter.setText(this.seventhField, seventhText);
            TextViewBindingAdapter.setText(this.eighthField, eighthText);
            TextViewBindingAdapter.setText(this.ninthField, ninthText);
            TextViewBindingAdapter.setText(this.tenthField, tenthText);
            TextViewBindingAdapter.setText(this.eleventhField, eleventhText);
            TextViewBindingAdapter.setText(this.twelfthField, twelfthText);
            TextViewBindingAdapter.setText(this.thirteenthField, thirteenthText);
            TextViewBindingAdapter.setText(this.fourteenthField, fourteenthText);
            TextViewBindingAdapter.setText(this.fifteenthField, fifteenthText);
            TextViewBindingAdapter.setText(this.sixteenthField, sixteenthText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction or a setStringValues call until executeBindings clears the bits.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setStringValues(String[] values) {
        // Assigned before the bit is set, so the pass scheduled below sees the new array. The
        // array is held by reference, so later edits to its entries appear at the next pass.
        this.stringValues = values;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Reports the change to this binding's property listeners before scheduling the pass that
        // applies it.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
}
