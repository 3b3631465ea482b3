/*
 * Binds a thirteen-entry string array into thirteen EditTexts inherited from
 * PersonalInfoFormBinding, along with the inherited mTexts array. mapBindings fills 28 slots: 0 is
 * the root ScrollView, 1 to 13 are cast to EditText, and 14 to 27 are the container and layouts
 * from viewIndexMap. Construction sets dirty bit 1 and requests a rebind, and setTexts sets bit 0
 * and requests another. executeBindings clears the bits under the object lock and writes each
 * entry into its input, so hasPendingBindings is true only between a change and that pass.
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

public class ScrollEditFormBinding extends PersonalInfoFormBinding {
    // View ids mapped to their slot in the bindings array.
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    /**
     * Bit 0 means mTexts changed, and bit 1 means rebind every input. executeBindings clears it
     * under the lock.
     */
    public long mDirtyFlags;
    /**
     * Root ScrollView from slot 0. It receives no text.
     */
    public final ScrollView mboundView0;

    static {
        // Mapped slots start at 14 because 0 is the root and 1 to 13 are the EditTexts. A slot
        // changed here must also change its cast in the private constructor.
        viewIndexMap.put(R.id.ECA_ll_1, 14);
        viewIndexMap.put(R.id.ECA_til_cn, 15);
        viewIndexMap.put(R.id.ECA_til_fn, 16);
        viewIndexMap.put(R.id.ECA_til_un, 17);
        viewIndexMap.put(R.id.ECA_til_pass, 18);
        viewIndexMap.put(R.id.ECA_til_ei, 19);
        viewIndexMap.put(R.id.ECA_til_pn, 20);
        viewIndexMap.put(R.id.ECA_til_addr, 21);
        viewIndexMap.put(R.id.ECA_til_city, 22);
        viewIndexMap.put(R.id.ECA_til_c1, 23);
        viewIndexMap.put(R.id.ECA_til_c2, 24);
        viewIndexMap.put(R.id.ECA_til_c3, 25);
        viewIndexMap.put(R.id.ECA_til_c4, 26);
        viewIndexMap.put(R.id.ECA_til_c5, 27);
    }

    public ScrollEditFormBinding(DataBindingComponent bindingComponent, View view) {
        // 28 slots, enough for index 27, the largest one read below.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 28, viewIndexMap));
    }

    private ScrollEditFormBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Hands the views to PersonalInfoFormBinding in its parameter order: thirteen EditTexts,
        // the container from slot 14, then thirteen layouts.
        super(bindingComponent, view, 0, (EditText) bindings[7], (EditText) bindings[9], (EditText) bindings[10], (EditText) bindings[11], (EditText) bindings[12],
                (EditText) bindings[13], (EditText) bindings[8], (EditText) bindings[1], (EditText) bindings[5], (EditText) bindings[2],
                (EditText) bindings[4], (EditText) bindings[6], (EditText) bindings[3], (LinearLayout) bindings[14], (TextInputLayout) bindings[21],
                (TextInputLayout) bindings[23], (TextInputLayout) bindings[24], (TextInputLayout) bindings[25], (TextInputLayout) bindings[26],
                (TextInputLayout) bindings[27], (TextInputLayout) bindings[22], (TextInputLayout) bindings[15], (TextInputLayout) bindings[19],
                (TextInputLayout) bindings[16], (TextInputLayout) bindings[18], (TextInputLayout) bindings[20], (TextInputLayout) bindings[17]);
        // Overwritten with 2 before the rebind request. Either value passes the & 3 test.
        this.mDirtyFlags = -1L;
        this.firstInput.setTag(null);
        this.secondInput.setTag(null);
        this.thirdInput.setTag(null);
        this.fourthInput.setTag(null);
        this.fifthInput.setTag(null);
        this.sixthInput.setTag(null);
        this.seventhInput.setTag(null);
        this.eighthInput.setTag(null);
        this.ninthInput.setTag(null);
        this.tenthInput.setTag(null);
        this.eleventhInput.setTag(null);
        this.twelfthInput.setTag(null);
        this.thirteenthInput.setTag(null);
        ScrollView scrollView = (ScrollView) bindings[0];
        this.mboundView0 = scrollView;
        scrollView.setTag(null);
        // Stores this binding on the root view under the library's dataBinding id, so it can be
        // looked up from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Bit 1 makes the first pass write all thirteen inputs, even before setTexts has been
        // called.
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
        String eleventhText;
        String twelfthText;
        String thirteenthText;
        // Taking and clearing the bits together keeps a setTexts arriving during the pass for the
        // next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Read once into a local, so one pass works on a single array.
        String[] texts = this.mTexts;
        // Either the texts changed (bit 0) or all bindings were invalidated (bit 1).
        long changedFlags = dirtyFlags & 3;
        // A null mTexts while dirty writes null into every input instead of skipping them.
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
        } else {
            // getFromArray returns null past the end. With a 7-entry array, indexes 7 to 12 come
            // back null, so secondInput through seventhInput receive null while the other six get
            // text.
            seventhText = ViewDataBinding.getFromArray(texts, 7);
            eleventhText = ViewDataBinding.getFromArray(texts, 3);
            sixthText = ViewDataBinding.getFromArray(texts, 12);
            secondText = ViewDataBinding.getFromArray(texts, 8);
            ninthText = ViewDataBinding.getFromArray(texts, 4);
            fifthText = ViewDataBinding.getFromArray(texts, 11);
            eighthText = ViewDataBinding.getFromArray(texts, 0);
            twelfthText = ViewDataBinding.getFromArray(texts, 5);
            tenthText = ViewDataBinding.getFromArray(texts, 1);
            thirdText = ViewDataBinding.getFromArray(texts, 9);
            fourthText = ViewDataBinding.getFromArray(texts, 10);
            firstText = ViewDataBinding.getFromArray(texts, 6);
            thirteenthText = ViewDataBinding.getFromArray(texts, 2);
        }
        // Runs on either relevant bit. setText skips an input whose text already matches.
        if (changedFlags != 0) {
            TextViewBindingAdapter.setText(this.firstInput, firstText);
            TextViewBindingAdapter.setText(this.secondInput, secondText);
            TextViewBindingAdapter.setText(this.thirdInput, thirdText);
            TextViewBindingAdapter.setText(this.fourthInput, fourthText);
            TextViewBindingAdapter.setText(this.fifthInput, fifthText);
            TextViewBindingAdapter.setText(this.sixthInput, sixthText);
            TextViewBindingAdapter.setText(this.seventhInput, seventhText);
            TextViewBindingAdapter.setText(this.eighthInput, eighthText);
            TextViewBindingAdapter.setText(this.ninthInput, ninthText);
            TextViewBindingAdapter.setText(this.tenthInput, tenthText);
            TextViewBindingAdapter.setText(this.eleventhInput, eleventhText);
            TextViewBindingAdapter.setText(this.twelfthInput, twelfthText);
            TextViewBindingAdapter.setText(this.thirteenthInput, thirteenthText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True until executeBindings clears the bits set at construction or by setTexts.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setTexts(String[] texts) {
        // Assigned before the bit is set, so the scheduled pass reads this array. Only this setter
        // marks mTexts dirty.
        this.mTexts = texts;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Notifies property listeners, then schedules the pass that writes the inputs.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
}
