package c.e.a.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

/**
 * Fills eighteen EditText fields from indices 0 to 17 of the values array, each index read exactly
 * once. Which index feeds which field is fixed in executeBindings() and does not follow the field names.
 */
public class AccountFormBindingImpl extends LargeFormBaseBinding {

    /**
     * Slots 19 to 37 come from this table. Slot 0 (the ScrollView) and slots 1 to 18 (the
     * EditTexts) are read from the same array, so this table and the count 38 must stay in step.
     */
    public static final SparseIntArray viewIndexes;
    /**
     * Starts with every bit set. The constructor replaces it with 2 before its first requestRebind() call.
     */
    public long dirtyFlags = -1L;
    public final ScrollView scrollRoot;

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(com.calsalor.calculatorappvault.R.id.BAA_ll_1, 19);
        viewIndexes.put(com.calsalor.calculatorappvault.R.id.BAA_til_bn, 20);
        viewIndexes.put(com.calsalor.calculatorappvault.R.id.BAA_til_anum, 21);
        viewIndexes.put(com.calsalor.calculatorappvault.R.id.BAA_til_ah, 22);
        viewIndexes.put(com.calsalor.calculatorappvault.R.id.BAA_til_at, 23);
        viewIndexes.put(com.calsalor.calculatorappvault.R.id.BAA_til_p, 24);
        viewIndexes.put(com.calsalor.calculatorappvault.R.id.BAA_til_ei, 25);
        viewIndexes.put(com.calsalor.calculatorappvault.R.id.BAA_til_mn, 26);
        viewIndexes.put(com.calsalor.calculatorappvault.R.id.BAA_til_sn, 27);
        viewIndexes.put(com.calsalor.calculatorappvault.R.id.BAA_til_sc, 28);
        viewIndexes.put(com.calsalor.calculatorappvault.R.id.BAA_til_swiftc, 29);
        viewIndexes.put(com.calsalor.calculatorappvault.R.id.BAA_til_aban, 30);
        viewIndexes.put(com.calsalor.calculatorappvault.R.id.BAA_til_p2, 31);
        viewIndexes.put(com.calsalor.calculatorappvault.R.id.BAA_til_u, 32);
        viewIndexes.put(com.calsalor.calculatorappvault.R.id.BAA_til_c1, 33);
        viewIndexes.put(com.calsalor.calculatorappvault.R.id.BAA_til_c2, 34);
        viewIndexes.put(com.calsalor.calculatorappvault.R.id.BAA_til_c3, 35);
        viewIndexes.put(com.calsalor.calculatorappvault.R.id.BAA_til_c4, 36);
        viewIndexes.put(com.calsalor.calculatorappvault.R.id.BAA_til_c5, 37);
    }

    public AccountFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 38 is the length of the bindings array: slot 0, slots 1 to 18, and the 19 slots listed
        // in viewIndexes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 38, viewIndexes));
    }

    // Takes the views found in the layout so they can be handed to the base constructor
    private AccountFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order; the first
        // EditText passed is slot 11. All EditTexts share one type, so a swapped slot still
        // compiles but wires the wrong view.
        super(bindingComponent, root, 0, (EditText) bindings[11], (EditText) bindings[3], (EditText) bindings[2], (EditText) bindings[4], (EditText) bindings[1], (EditText) bindings[14], (EditText) bindings[15], (EditText) bindings[16], (EditText) bindings[17], (EditText) bindings[18], (EditText) bindings[6], (EditText) bindings[7], (EditText) bindings[5], (EditText) bindings[12], (EditText) bindings[9], (EditText) bindings[8], (EditText) bindings[10], (EditText) bindings[13], (LinearLayout) bindings[19], (TextInputLayout) bindings[30], (TextInputLayout) bindings[22], (TextInputLayout) bindings[21], (TextInputLayout) bindings[23], (TextInputLayout) bindings[20], (TextInputLayout) bindings[33], (TextInputLayout) bindings[34], (TextInputLayout) bindings[35], (TextInputLayout) bindings[36], (TextInputLayout) bindings[37], (TextInputLayout) bindings[25], (TextInputLayout) bindings[26], (TextInputLayout) bindings[24], (TextInputLayout) bindings[31], (TextInputLayout) bindings[28], (TextInputLayout) bindings[27], (TextInputLayout) bindings[29], (TextInputLayout) bindings[32]);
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
        this.inputFourteen.setTag(null);
        this.inputFifteen.setTag(null);
        this.inputSixteen.setTag(null);
        this.inputSeventeen.setTag(null);
        this.inputEighteen.setTag(null);
        this.scrollRoot = (ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Bit 1 (value 2) asks for a full rebind. It is set under the lock before requestRebind() so that call
        // sees it.
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing in one locked step means a setValues call racing with this one
            // sets bit 0 again afterwards instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String[] strings = this.values;
        // Rebind when the values changed (bit 0) or everything was invalidated (bit 1)
        long stringSize = dirtyFlags & 3L;
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        String str7 = null;
        String str8 = null;
        String str9 = null;
        String str10 = null;
        String str11 = null;
        String str12 = null;
        String str13 = null;
        String str14 = null;
        String str15 = null;
        String str16 = null;
        String str17 = null;
        String str18 = null;
        // A null array leaves every string null; with no dirty bit nothing is read.
        if (!(stringSize == 0 || strings == null)) {
            // The mapping is not sequential: inputOne takes index 10, inputFive index 0 and
            // inputSixteen index 7.
            str = getFromArray(strings, 7);
            str2 = getFromArray(strings, 3);
            str3 = getFromArray(strings, 16);
            str4 = getFromArray(strings, 12);
            str5 = getFromArray(strings, 8);
            str6 = getFromArray(strings, 4);
            str7 = getFromArray(strings, 11);
            str8 = getFromArray(strings, 0);
            str9 = getFromArray(strings, 15);
            str10 = getFromArray(strings, 5);
            str11 = getFromArray(strings, 1);
            str12 = getFromArray(strings, 9);
            str13 = getFromArray(strings, 10);
            str14 = getFromArray(strings, 14);
            str15 = getFromArray(strings, 6);
            str16 = getFromArray(strings, 2);
            str17 = getFromArray(strings, 13);
            str18 = getFromArray(strings, 17);
        }
        // Runs on any dirty bit even when the array is null, writing null into all eighteen
        // fields.
        if (stringSize != 0) {
            TextViewBindingAdapter.setText(this.inputOne, str13);
            TextViewBindingAdapter.setText(this.inputTwo, str16);
            TextViewBindingAdapter.setText(this.inputThree, str11);
            TextViewBindingAdapter.setText(this.inputFour, str2);
            TextViewBindingAdapter.setText(this.inputFive, str8);
            TextViewBindingAdapter.setText(this.inputSix, str17);
            TextViewBindingAdapter.setText(this.inputSeven, str14);
            TextViewBindingAdapter.setText(this.inputEight, str9);
            TextViewBindingAdapter.setText(this.inputNine, str3);
            TextViewBindingAdapter.setText(this.inputTen, str18);
            TextViewBindingAdapter.setText(this.inputEleven, str10);
            TextViewBindingAdapter.setText(this.inputTwelve, str15);
            TextViewBindingAdapter.setText(this.inputThirteen, str6);
            TextViewBindingAdapter.setText(this.inputFourteen, str7);
            TextViewBindingAdapter.setText(this.inputFifteen, str5);
            TextViewBindingAdapter.setText(this.inputSixteen, str);
            TextViewBindingAdapter.setText(this.inputSeventeen, str12);
            TextViewBindingAdapter.setText(this.inputEighteen, str4);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setValues(String[] values) {
        this.values = values;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
}
