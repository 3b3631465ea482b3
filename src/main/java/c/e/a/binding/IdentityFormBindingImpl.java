/*
 * Binds this twenty-field layout's views to IdentityFormBinding and copies a String array into its
 * EditTexts. The public constructor builds a 42-slot array with mapBindings. The private one casts
 * the slots into the base fields, clears their tags and schedules the first bind. setStrings
 * stores the array and sets bit 0 of dirtyFlags. executeBindings then takes and clears the flags
 * under the lock and writes one entry per EditText, reading each of indices 0 to 19 once.
 */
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

public class IdentityFormBindingImpl extends IdentityFormBinding {

    /**
     * Maps layout ids of views with no binding expression to slots: 21 for the LinearLayout and 22
     * to 41 for the TextInputLayouts. Slot 0 and the EditTexts in slots 1 to 20 are located by
     * mapBindings through their binding tags.
     */
    public static final SparseIntArray viewIndexes;
    /**
     * Starts with every bit set. The constructor replaces it with 2 before its first requestRebind() call.
     */
    public long dirtyFlags = -1L;
    /**
     * The ScrollView from slot 0; the base class has no field for it.
     */
    public final ScrollView scrollRoot;

    static {
        // Shared by all instances; slot 41 is the highest, which is why 42 is passed to
        // mapBindings.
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

    /**
     * mapBindings fills an Object array from the tree under root. A slot whose view is absent
     * stays null, and the setTag calls in the private constructor then throw a
     * NullPointerException.
     */
    public IdentityFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 42, viewIndexes));
    }

    // Takes the views found in the layout so they can be handed to the base constructor
    private IdentityFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not slot order: slot 10
        // becomes addressEdit, slot 2 cityEdit and slot 31 addressLayout. Reordering these casts
        // moves views between fields without any error.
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
        // The views are now held in fields, so their binding tags are no longer needed and are
        // cleared.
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
        // Marks root so DataBindingUtil.getBinding(root) returns this object.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Bit 1 (value 2) asks for a full rebind. It is set under the lock before requestRebind() so that call
        // sees it.
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * Applies pending changes when the scheduled rebind runs; only the flag snapshot is locked,
     * the view writes are not.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and zeroing the flags in one locked block means a setStrings call landing
            // after it sets bit 0 again and causes another pass instead of being dropped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // One read of the field, so the pass uses a single array even if setStrings runs
        // meanwhile.
        String[] strings = this.values;
        // Rebind when the values changed (bit 0) or everything was invalidated (bit 1)
        long valuesDirty = dirtyFlags & 3L;
        String insuranceText = null;
        String contact2Text = null;
        String birthDateText = null;
        String contact1Text = null;
        String sexText = null;
        String weightText = null;
        String lastNameText = null;
        String emailText = null;
        String countryText = null;
        String educationText = null;
        String contact3Text = null;
        String cityText = null;
        String addressText = null;
        String contact4Text = null;
        String contact5Text = null;
        String emergencyContactText = null;
        String firstNameText = null;
        String heightText = null;
        String healthCareText = null;
        String issueDateText = null;
        // Entries are fetched only when a rebind is due and an array exists. getFromArray yields
        // null past the end, so with a 10-entry array indices 10 to 19 give null: contact4Edit
        // (index 10), educationEdit (index 19) and the eight other fields fed from that range are
        // emptied.
        if (!(valuesDirty == 0 || strings == null)) {
            insuranceText = getFromArray(strings, 7);
            contact2Text = getFromArray(strings, 3);
            birthDateText = getFromArray(strings, 16);
            contact1Text = getFromArray(strings, 12);
            sexText = getFromArray(strings, 8);
            weightText = getFromArray(strings, 4);
            lastNameText = getFromArray(strings, 11);
            emailText = getFromArray(strings, 0);
            countryText = getFromArray(strings, 15);
            educationText = getFromArray(strings, 19);
            contact3Text = getFromArray(strings, 5);
            cityText = getFromArray(strings, 1);
            addressText = getFromArray(strings, 9);
            contact4Text = getFromArray(strings, 10);
            contact5Text = getFromArray(strings, 14);
            emergencyContactText = getFromArray(strings, 18);
            firstNameText = getFromArray(strings, 6);
            heightText = getFromArray(strings, 2);
            healthCareText = getFromArray(strings, 13);
            issueDateText = getFromArray(strings, 17);
        }
        // Runs for any set bit even when the array is null, so a pass with no array gives every
        // EditText null text and leaves it empty.
        if (valuesDirty != 0) {
            TextViewBindingAdapter.setText(this.addressEdit, addressText);
            TextViewBindingAdapter.setText(this.cityEdit, cityText);
            TextViewBindingAdapter.setText(this.countryEdit, countryText);
            TextViewBindingAdapter.setText(this.birthDateEdit, birthDateText);
            TextViewBindingAdapter.setText(this.issueDateEdit, issueDateText);
            TextViewBindingAdapter.setText(this.emergencyContactEdit, emergencyContactText);
            TextViewBindingAdapter.setText(this.educationEdit, educationText);
            TextViewBindingAdapter.setText(this.emailEdit, emailText);
            TextViewBindingAdapter.setText(this.firstNameEdit, firstNameText);
            TextViewBindingAdapter.setText(this.insuranceEdit, insuranceText);
            TextViewBindingAdapter.setText(this.lastNameEdit, lastNameText);
            TextViewBindingAdapter.setText(this.sexEdit, sexText);
            TextViewBindingAdapter.setText(this.heightEdit, heightText);
            TextViewBindingAdapter.setText(this.weightEdit, weightText);
            TextViewBindingAdapter.setText(this.healthCareEdit, healthCareText);
            TextViewBindingAdapter.setText(this.contact1Edit, contact1Text);
            TextViewBindingAdapter.setText(this.contact2Edit, contact2Text);
            TextViewBindingAdapter.setText(this.contact3Edit, contact3Text);
            TextViewBindingAdapter.setText(this.contact4Edit, contact4Text);
            TextViewBindingAdapter.setText(this.contact5Edit, contact5Text);
        }
    }

    /**
     * True from construction until the first pass, and again after each setStrings until the next
     * one.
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
     * Storing the array before setting the flag makes sure the pass sees it. The array is held by
     * reference, so changing its entries later has no effect until another pass runs.
     */
    @Override
    public void setStrings(String[] strings) {
        this.values = strings;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        // Schedules executeBindings instead of running it, so several setStrings calls in a row
        // can collapse into one pass.
        super.requestRebind();
    }
}
