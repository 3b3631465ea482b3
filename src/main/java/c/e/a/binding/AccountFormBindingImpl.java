/*
 * Binds a data-binding layout of eighteen EditText fields, a LinearLayout, eighteen
 * TextInputLayouts and a ScrollView to a String array. The public constructor collects the views
 * with mapBindings. The private one hands them to LargeFormBaseBinding and schedules a first bind.
 * setValues stores a new array, sets bit 0 of dirtyFlags and requests a rebind. executeBindings
 * then takes and clears the flags under the object lock and writes one array entry into each
 * field. hasPendingBindings reports whether any flag is still set.
 */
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
     * Maps the layout ids of views that carry no binding expression to their slots in the bindings
     * array: 19 for the LinearLayout and 20 to 37 for the TextInputLayouts. Slot 0 and the
     * EditTexts in slots 1 to 18 have no entry; mapBindings finds them through their own binding
     * tags.
     */
    public static final SparseIntArray viewIndexes;
    /**
     * Starts with every bit set. The constructor replaces it with 2 before its first requestRebind() call.
     */
    public long dirtyFlags = -1L;
    /**
     * The ScrollView from slot 0, kept here because the base constructor takes no parameter for
     * it.
     */
    public final ScrollView scrollRoot;

    static {
        // Built once per class load and shared by every instance; the highest slot, 37, plus one
        // gives the 38 passed to mapBindings.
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

    /**
     * mapBindings walks the view tree under root into a 38-element array, and the private
     * constructor casts each slot to its view type; a slot holding a view of another type fails
     * there with a ClassCastException.
     */
    public AccountFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 38, viewIndexes));
    }

    // Takes the views found in the layout so they can be handed to the base constructor
    private AccountFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order alone decides which view lands in which base field, so slot numbers here
        // are not in sequence: the first EditText argument is slot 11 and the first
        // TextInputLayout slot 30. The 0 is the number of observable local fields, since this
        // binding watches none.
        super(bindingComponent, root, 0, (EditText) bindings[11], (EditText) bindings[3], (EditText) bindings[2], (EditText) bindings[4], (EditText) bindings[1], (EditText) bindings[14], (EditText) bindings[15], (EditText) bindings[16], (EditText) bindings[17], (EditText) bindings[18], (EditText) bindings[6], (EditText) bindings[7], (EditText) bindings[5], (EditText) bindings[12], (EditText) bindings[9], (EditText) bindings[8], (EditText) bindings[10], (EditText) bindings[13], (LinearLayout) bindings[19], (TextInputLayout) bindings[30], (TextInputLayout) bindings[22], (TextInputLayout) bindings[21], (TextInputLayout) bindings[23], (TextInputLayout) bindings[20], (TextInputLayout) bindings[33], (TextInputLayout) bindings[34], (TextInputLayout) bindings[35], (TextInputLayout) bindings[36], (TextInputLayout) bindings[37], (TextInputLayout) bindings[25], (TextInputLayout) bindings[26], (TextInputLayout) bindings[24], (TextInputLayout) bindings[31], (TextInputLayout) bindings[28], (TextInputLayout) bindings[27], (TextInputLayout) bindings[29], (TextInputLayout) bindings[32]);
        // With slots 1 to 18 now held in fields, their binding tags are no longer needed and are
        // cleared.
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
        // Registers this object on the root view under the data-binding tag id, which lets
        // DataBindingUtil.getBinding(root) return it later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Bit 1 (value 2) asks for a full rebind. It is set under the lock before requestRebind() so that call
        // sees it.
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * Runs when a scheduled rebind fires; only the flag snapshot below is locked, the view writes
     * are not.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing the flags in one locked step means a setValues call that lands after
        // this point sets bit 0 again and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read once, so the whole pass uses a single array even if values is reassigned meanwhile.
        String[] strings = this.values;
        // Rebind when the values changed (bit 0) or everything was invalidated (bit 1)
        long valuesDirty = dirtyFlags & 3L;
        String inputSixteenText = null;
        String inputFourText = null;
        String inputNineText = null;
        String inputEighteenText = null;
        String inputFifteenText = null;
        String inputThirteenText = null;
        String inputFourteenText = null;
        String inputFiveText = null;
        String inputEightText = null;
        String inputElevenText = null;
        String inputThreeText = null;
        String inputSeventeenText = null;
        String inputOneText = null;
        String inputSevenText = null;
        String inputTwelveText = null;
        String inputTwoText = null;
        String inputSixText = null;
        String inputTenText = null;
        // Entries are fetched only when a rebind is due and an array exists. getFromArray returns
        // null for an index past the end, so a 12-entry array fills the fields fed by indices 0 to
        // 11 and leaves the six fed by 12 to 17 null, e.g. inputTen, which reads index 17.
        if (!(valuesDirty == 0 || strings == null)) {
            inputSixteenText = getFromArray(strings, 7);
            inputFourText = getFromArray(strings, 3);
            inputNineText = getFromArray(strings, 16);
            inputEighteenText = getFromArray(strings, 12);
            inputFifteenText = getFromArray(strings, 8);
            inputThirteenText = getFromArray(strings, 4);
            inputFourteenText = getFromArray(strings, 11);
            inputFiveText = getFromArray(strings, 0);
            inputEightText = getFromArray(strings, 15);
            inputElevenText = getFromArray(strings, 5);
            inputThreeText = getFromArray(strings, 1);
            inputSeventeenText = getFromArray(strings, 9);
            inputOneText = getFromArray(strings, 10);
            inputSevenText = getFromArray(strings, 14);
            inputTwelveText = getFromArray(strings, 6);
            inputTwoText = getFromArray(strings, 2);
            inputSixText = getFromArray(strings, 13);
            inputTenText = getFromArray(strings, 17);
        }
        // Writes happen for any set bit even with a null array, so when values is still null every
        // field receives null text and shows empty.
        if (valuesDirty != 0) {
            TextViewBindingAdapter.setText(this.inputOne, inputOneText);
            TextViewBindingAdapter.setText(this.inputTwo, inputTwoText);
            TextViewBindingAdapter.setText(this.inputThree, inputThreeText);
            TextViewBindingAdapter.setText(this.inputFour, inputFourText);
            TextViewBindingAdapter.setText(this.inputFive, inputFiveText);
            TextViewBindingAdapter.setText(this.inputSix, inputSixText);
            TextViewBindingAdapter.setText(this.inputSeven, inputSevenText);
            TextViewBindingAdapter.setText(this.inputEight, inputEightText);
            TextViewBindingAdapter.setText(this.inputNine, inputNineText);
            TextViewBindingAdapter.setText(this.inputTen, inputTenText);
            TextViewBindingAdapter.setText(this.inputEleven, inputElevenText);
            TextViewBindingAdapter.setText(this.inputTwelve, inputTwelveText);
            TextViewBindingAdapter.setText(this.inputThirteen, inputThirteenText);
            TextViewBindingAdapter.setText(this.inputFourteen, inputFourteenText);
            TextViewBindingAdapter.setText(this.inputFifteen, inputFifteenText);
            TextViewBindingAdapter.setText(this.inputSixteen, inputSixteenText);
            TextViewBindingAdapter.setText(this.inputSeventeen, inputSeventeenText);
            TextViewBindingAdapter.setText(this.inputEighteen, inputEighteenText);
        }
    }

    /**
     * True from construction until the first executeBindings, and again after each setValues until
     * the next pass runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * The array is stored before the flag is set, so the pass triggered below sees it. It is held
     * by reference, so later edits to its entries show up only on the next pass. Property id 1 is
     * announced to listeners before requestRebind schedules that pass.
     */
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
