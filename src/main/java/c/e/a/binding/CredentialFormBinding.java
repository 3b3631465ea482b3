/*
 * Binds a ten-entry string array into the ten EditTexts of a scrolling form. mapBindings fills 22
 * slots: 0 is the root ScrollView, 1 to 10 are the text fields, and 11 to 21 are the container and
 * layouts listed in viewIndexMap. The constructor sets dirty bit 1 and requests a rebind, and
 * setStringValues sets bit 0 and does the same. executeBindings clears both bits under the object
 * lock before writing texts[k] into the field at slot k+1.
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

public class CredentialFormBinding extends CredentialFormBaseBinding {
    // View ids mapped to their slot in the bindings array.
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    /**
     * Bit 0 means stringValues changed, and bit 1 means rebind every field. executeBindings resets
     * it to 0 inside synchronized(this).
     */
    public long mDirtyFlags;
    public final ScrollView mboundView0;

    static {
        // These ids take slots 11 to 21, after the root and the ten EditTexts. Each number must
        // match a cast in the private constructor.
        viewIndexMap.put(R.id.SNA_ll_1, 11);
        viewIndexMap.put(R.id.SNA_til_t, 12);
        viewIndexMap.put(R.id.SNA_til_un, 13);
        viewIndexMap.put(R.id.SNA_til_pass, 14);
        viewIndexMap.put(R.id.SNA_til_w, 15);
        viewIndexMap.put(R.id.SNA_til_n, 16);
        viewIndexMap.put(R.id.SNA_til_c1, 17);
        viewIndexMap.put(R.id.SNA_til_c2, 18);
        viewIndexMap.put(R.id.SNA_til_c3, 19);
        viewIndexMap.put(R.id.SNA_til_c4, 20);
        viewIndexMap.put(R.id.SNA_til_c5, 21);
    }

    public CredentialFormBinding(DataBindingComponent bindingComponent, View view) {
        // 22 slots, enough for index 21, the largest one read below.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 22, viewIndexMap));
    }

    private CredentialFormBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The argument order decides each field. For example, firstField gets bindings[6] and
        // eighthField gets bindings[1], which is why eighthField is fed texts[0].
        super(bindingComponent, view, 0, (EditText) bindings[6], (EditText) bindings[7], (EditText) bindings[8], (EditText) bindings[9], (EditText) bindings[10],
                (EditText) bindings[5], (EditText) bindings[3], (EditText) bindings[1], (EditText) bindings[2], (EditText) bindings[4],
                (LinearLayout) bindings[11], (TextInputLayout) bindings[17], (TextInputLayout) bindings[18], (TextInputLayout) bindings[19],
                (TextInputLayout) bindings[20], (TextInputLayout) bindings[21], (TextInputLayout) bindings[16], (TextInputLayout) bindings[14],
                (TextInputLayout) bindings[12], (TextInputLayout) bindings[13], (TextInputLayout) bindings[15]);
        this.mDirtyFlags = -1L;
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
        ScrollView scrollView = (ScrollView) bindings[0];
        this.mboundView0 = scrollView;
        scrollView.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Bit 1 makes the first pass write all ten fields. stringValues is still null then, so
        // each receives null text.
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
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
        // The bits are taken and cleared atomically, so a setStringValues arriving during the pass
        // is kept for the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String[] texts = this.stringValues;
        // Either the values changed (bit 0) or all bindings were invalidated (bit 1).
        long changedFlags = dirtyFlags & 3;
        // A null array while dirty writes null into every field rather than skipping them.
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
        } else {
            // texts[7] goes to thirdField, held at slot 8. With a 5-entry array, getFromArray
            // returns null for indexes 5 to 9, so firstField through fifthField receive null while
            // the other five get text.
            thirdText = ViewDataBinding.getFromArray(texts, 7);
            firstText = ViewDataBinding.getFromArray(texts, 5);
            ninthText = ViewDataBinding.getFromArray(texts, 1);
            tenthText = ViewDataBinding.getFromArray(texts, 3);
            fifthText = ViewDataBinding.getFromArray(texts, 9);
            fourthText = ViewDataBinding.getFromArray(texts, 8);
            secondText = ViewDataBinding.getFromArray(texts, 6);
            sixthText = ViewDataBinding.getFromArray(texts, 4);
            seventhText = ViewDataBinding.getFromArray(texts, 2);
            eighthText = ViewDataBinding.getFromArray(texts, 0);
        }
        // Runs on either relevant bit. setText leaves a field alone when its text already matches.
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
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True until executeBindings clears the bits set at construction or by setStringValues.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setStringValues(String[] values) {
        // Stored before the bit is set, so the scheduled pass reads this array. It is held by
        // reference, so later edits to its entries show at the next pass.
        this.stringValues = values;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Notifies property listeners, then schedules the pass that writes the fields.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
}
