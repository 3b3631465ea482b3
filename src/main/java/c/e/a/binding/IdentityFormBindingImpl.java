package c.e.a.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.calsalor.calculatorappvault.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

/**
 * Fills twenty EditText fields from indices 0 to 19 of the values array, each index read exactly
 * once.
 */
public class IdentityFormBindingImpl extends IdentityFormBinding {

    /**
     * Slots 21 to 41 come from this table. Slot 0 is the ScrollView and slots 1 to 20 are the
     * EditTexts.
     */
    public static final SparseIntArray viewIndexes;
    /**
     * Starts with every bit set. The constructor replaces it with 2 before its first requestRebind() call.
     */
    public long dirtyFlags = -1L;
    public final ScrollView scrollRoot;

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.ICA_ll_1, 21);
        viewIndexes.put(R.id.ICA_til_cn, 22);
        viewIndexes.put(R.id.ICA_til_c, 23);
        viewIndexes.put(R.id.ICA_til_ei, 24);
        viewIndexes.put(R.id.ICA_til_in, 25);
        viewIndexes.put(R.id.ICA_til_fn, 26);
        viewIndexes.put(R.id.ICA_til_ln, 27);
        viewIndexes.put(R.id.ICA_til_dob, 28);
        viewIndexes.put(R.id.ICA_til_doi, 29);
        viewIndexes.put(R.id.ICA_til_ed, 30);
        viewIndexes.put(R.id.ICA_til_a, 31);
        viewIndexes.put(R.id.ICA_til_sex, 32);
        viewIndexes.put(R.id.ICA_til_ec, 33);
        viewIndexes.put(R.id.ICA_til_hc, 34);
        viewIndexes.put(R.id.ICA_til_h, 35);
        viewIndexes.put(R.id.ICA_til_w, 36);
        viewIndexes.put(R.id.ICA_til_c1, 37);
        viewIndexes.put(R.id.ICA_til_c2, 38);
        viewIndexes.put(R.id.ICA_til_c3, 39);
        viewIndexes.put(R.id.ICA_til_c4, 40);
        viewIndexes.put(R.id.ICA_til_c5, 41);
    }

    public IdentityFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 42 is 1 ScrollView, 20 EditTexts, 1 LinearLayout and 20 TextInputLayouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 42, viewIndexes));
    }

    // Takes the views found in the layout so they can be handed to the base constructor
    private IdentityFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: addressEdit is
        // slot 10, emailEdit slot 1, addressLayout slot 31.
        super(bindingComponent, root, 0, (EditText) bindings[10],
                (EditText) bindings[2], (EditText) bindings[16],
                (EditText) bindings[17], (EditText) bindings[18],
                (EditText) bindings[19], (EditText) bindings[20],
                (EditText) bindings[1], (EditText) bindings[7],
                (EditText) bindings[8], (EditText) bindings[12],
                (EditText) bindings[9], (EditText) bindings[3],
                (EditText) bindings[5], (EditText) bindings[14],
                (EditText) bindings[13], (EditText) bindings[4],
                (EditText) bindings[6], (EditText) bindings[11],
                (EditText) bindings[15], (LinearLayout) bindings[21],
                (TextInputLayout) bindings[31], (TextInputLayout) bindings[23],
                (TextInputLayout) bindings[37], (TextInputLayout) bindings[38],
                (TextInputLayout) bindings[39], (TextInputLayout) bindings[40],
                (TextInputLayout) bindings[41], (TextInputLayout) bindings[22],
                (TextInputLayout) bindings[28], (TextInputLayout) bindings[29],
                (TextInputLayout) bindings[33], (TextInputLayout) bindings[30],
                (TextInputLayout) bindings[24], (TextInputLayout) bindings[26],
                (TextInputLayout) bindings[35], (TextInputLayout) bindings[34],
                (TextInputLayout) bindings[25], (TextInputLayout) bindings[27],
                (TextInputLayout) bindings[32], (TextInputLayout) bindings[36]);
        this.addressEdit.setTag(null);
        this.cityEdit.setTag(null);
        this.countryEdit.setTag(null);
        this.birthDateEdit.setTag(null);
        this.issueDateEdit.setTag(null);
        this.emergencyContactEdit.setTag(null);
        this.educationEdit.setTag(null);
        this.emailEdit.setTag(null);
        this.firstNameEdit.setTag(null);
        this.insuranceEdit.setTag(null);
        this.lastNameEdit.setTag(null);
        this.sexEdit.setTag(null);
        this.heightEdit.setTag(null);
        this.weightEdit.setTag(null);
        this.healthCareEdit.setTag(null);
        this.contact1Edit.setTag(null);
        this.contact2Edit.setTag(null);
        this.contact3Edit.setTag(null);
        this.contact4Edit.setTag(null);
        this.contact5Edit.setTag(null);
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
            // Reading and clearing in one locked step means a setStrings call racing with this one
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
        String str19 = null;
        String str20 = null;
        // A null array leaves every string null; with no dirty bit nothing is read.
        if (!(stringSize == 0 || strings == null)) {
            // The mapping is not sequential: addressEdit takes index 9, cityEdit index 1 and
            // emailEdit index 0.
            str = getFromArray(strings, 7);
            str2 = getFromArray(strings, 3);
            str3 = getFromArray(strings, 16);
            str4 = getFromArray(strings, 12);
            str5 = getFromArray(strings, 8);
            str6 = getFromArray(strings, 4);
            str7 = getFromArray(strings, 11);
            str8 = getFromArray(strings, 0);
            str9 = getFromArray(strings, 15);
            str10 = getFromArray(strings, 19);
            str11 = getFromArray(strings, 5);
            str12 = getFromArray(strings, 1);
            str13 = getFromArray(strings, 9);
            str14 = getFromArray(strings, 10);
            str15 = getFromArray(strings, 14);
            str16 = getFromArray(strings, 18);
            str17 = getFromArray(strings, 6);
            str18 = getFromArray(strings, 2);
            str19 = getFromArray(strings, 13);
            str20 = getFromArray(strings, 17);
        }
        // Runs on any dirty bit even when the array is null, writing null into all twenty fields.
        if (stringSize != 0) {
            TextViewBindingAdapter.setText(this.addressEdit, str13);
            TextViewBindingAdapter.setText(this.cityEdit, str12);
            TextViewBindingAdapter.setText(this.countryEdit, str9);
            TextViewBindingAdapter.setText(this.birthDateEdit, str3);
            TextViewBindingAdapter.setText(this.issueDateEdit, str20);
            TextViewBindingAdapter.setText(this.emergencyContactEdit, str16);
            TextViewBindingAdapter.setText(this.educationEdit, str10);
            TextViewBindingAdapter.setText(this.emailEdit, str8);
            TextViewBindingAdapter.setText(this.firstNameEdit, str17);
            TextViewBindingAdapter.setText(this.insuranceEdit, str);
            TextViewBindingAdapter.setText(this.lastNameEdit, str7);
            TextViewBindingAdapter.setText(this.sexEdit, str5);
            TextViewBindingAdapter.setText(this.heightEdit, str18);
            TextViewBindingAdapter.setText(this.weightEdit, str6);
            TextViewBindingAdapter.setText(this.healthCareEdit, str19);
            TextViewBindingAdapter.setText(this.contact1Edit, str4);
            TextViewBindingAdapter.setText(this.contact2Edit, str2);
            TextViewBindingAdapter.setText(this.contact3Edit, str11);
            TextViewBindingAdapter.setText(this.contact4Edit, str14);
            TextViewBindingAdapter.setText(this.contact5Edit, str15);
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
    public void setStrings(String[] strings) {
        this.values = strings;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
}
