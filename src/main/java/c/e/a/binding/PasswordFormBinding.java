/*
 * Fills the nine edit texts of a ScrollView-rooted form from a String array. setTexts stores the
 * array and sets dirty bit 0x1, and the constructor starts with bit 0x2. executeBindings takes and
 * clears the flags under the lock, reads nine elements, and writes them into the fields in a
 * crossed order.
 */
package c.e.a.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputLayout;
import com.calsalor.calculatorappvault.R;

public class PasswordFormBinding extends PasswordFormBaseBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Bit 0x1 marks a new texts array and bit 0x2 marks the first binding; any nonzero value means
     * a pass is pending.
     */
    public long dirtyFlags = -1;
    public final ScrollView rootScrollView;

    static {
        viewIdMap.put(R.id.WA_ll_1, 10);
        viewIdMap.put(R.id.WA_til_wn, 11);
        viewIdMap.put(R.id.WA_til_un, 12);
        viewIdMap.put(R.id.WA_til_pass, 13);
        viewIdMap.put(R.id.WA_til_n, 14);
        viewIdMap.put(R.id.WA_til_c1, 15);
        viewIdMap.put(R.id.WA_til_c2, 16);
        viewIdMap.put(R.id.WA_til_c3, 17);
        viewIdMap.put(R.id.WA_til_c4, 18);
        viewIdMap.put(R.id.WA_til_c5, 19);
    }

    public PasswordFormBinding(DataBindingComponent bindingComponent, View root) {
        // Twenty slots: slot 0 is the root, slots 1 to 9 are the edit texts found by their binding
        // tags, and slots 10 to 19 are the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, viewIdMap));
    }

    private PasswordFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed out of field order: editText1..5 take slots 5..9, editText6..9 take 4
        // down to 1, inputLayout1..5 take 15..19, and inputLayout6..9 take 14 down to 11.
        super(bindingComponent, root, 0, (EditText) bindings[5],
                (EditText) bindings[6],
                (EditText) bindings[7],
                (EditText) bindings[8],
                (EditText) bindings[9],
                (EditText) bindings[4],
                (EditText) bindings[3],
                (EditText) bindings[2],
                (EditText) bindings[1],
                (LinearLayout) bindings[10],
                (TextInputLayout) bindings[15],
                (TextInputLayout) bindings[16],
                (TextInputLayout) bindings[17],
                (TextInputLayout) bindings[18],
                (TextInputLayout) bindings[19],
                (TextInputLayout) bindings[14],
                (TextInputLayout) bindings[13],
                (TextInputLayout) bindings[12],
                (TextInputLayout) bindings[11]);
        // Clears the tags mapBindings used to locate the edit texts.
        editText1.setTag(null);
        editText2.setTag(null);
        editText3.setTag(null);
        editText4.setTag(null);
        editText5.setTag(null);
        editText6.setTag(null);
        editText7.setTag(null);
        editText8.setTag(null);
        editText9.setTag(null);
        rootScrollView = (ScrollView) bindings[0];
        rootScrollView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Only the initial bit is set, but the 0x3 masks in executeBindings still match it, so
            // the first pass writes all nine fields, as null if no array is set yet.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        // Copies and zeroes the flags inside the lock, then binds outside it, so a setTexts call
        // made during the pass sets its bit again and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String textsValue1 = null;
        java.lang.String textsValue5 = null;
        java.lang.String textsValue6 = null;
        java.lang.String textsValue4 = null;
        java.lang.String textsValue8 = null;
        java.lang.String textsValue2 = null;
        java.lang.String textsValue0 = null;
        java.lang.String textsValue3 = null;
        java.lang.String textsValue7 = null;
        java.lang.String[] texts = this.texts;
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null array every value stays null. getFromArray also returns null for an
            // index past the end, so an array shorter than nine leaves the missing fields null
            // rather than throwing.
            if (texts != null) {
                // read texts[7]
                textsValue7 = PasswordFormBaseBinding.getFromArray(texts, 7);
                // read texts[5]
                textsValue5 = PasswordFormBaseBinding.getFromArray(texts, 5);
                // read texts[1]
                textsValue1 = PasswordFormBaseBinding.getFromArray(texts, 1);
                // read texts[3]
                textsValue3 = PasswordFormBaseBinding.getFromArray(texts, 3);
                // read texts[8]
                textsValue8 = PasswordFormBaseBinding.getFromArray(texts, 8);
                // read texts[6]
                textsValue6 = PasswordFormBaseBinding.getFromArray(texts, 6);
                // read texts[4]
                textsValue4 = PasswordFormBaseBinding.getFromArray(texts, 4);
                // read texts[2]
                textsValue2 = PasswordFormBaseBinding.getFromArray(texts, 2);
                // read texts[0]
                textsValue0 = PasswordFormBaseBinding.getFromArray(texts, 0);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // editText1..5 get texts[4..8] and editText6..9 get texts[3..0]. For example, with
            // texts = {a,b,c,d,e,f,g,h,i}, editText1 shows e, editText6 shows d and editText9
            // shows a.
            TextViewBindingAdapter.setText(this.editText1, textsValue4);
            TextViewBindingAdapter.setText(this.editText2, textsValue5);
            TextViewBindingAdapter.setText(this.editText3, textsValue6);
            TextViewBindingAdapter.setText(this.editText4, textsValue7);
            TextViewBindingAdapter.setText(this.editText5, textsValue8);
            TextViewBindingAdapter.setText(this.editText6, textsValue3);
            TextViewBindingAdapter.setText(this.editText7, textsValue2);
            TextViewBindingAdapter.setText(this.editText8, textsValue1);
            TextViewBindingAdapter.setText(this.editText9, textsValue0);
        }
    }

    @Override
    public void setTexts(String[] Texts) {
        // Keeps the caller's array by reference, so elements changed later are not shown until
        // setTexts is called again.
        this.texts = Texts;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

}
