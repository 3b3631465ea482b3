/*
 * Abstract data-binding base for a form of twenty EditText fields, a LinearLayout and twenty
 * TextInputLayouts, plus a public String array for their text. The constructor forwards the first
 * three arguments to ViewDataBinding and stores every view as given. setStrings is left abstract.
 * IdentityFormBindingImpl implements it by storing the array, marking it dirty and scheduling a
 * rebind that copies the entries into the EditTexts.
 */
package c.e.a.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Field names say nothing certain about content: IdentityFormBindingImpl fills emailEdit from
 * entry 0 of the array and addressEdit from entry 9.
 */
public abstract class IdentityFormBinding extends ViewDataBinding {
    /**
     * Read into a local by IdentityFormBindingImpl.executeBindings at the start of each pass; if
     * it is null when a rebind is due, every EditText is cleared.
     */
    public String[] values;
    /**
     * Each EditText comes from one bindings slot chosen in IdentityFormBindingImpl, e.g.
     * addressEdit from slot 10 and cityEdit from slot 2.
     */
    public final EditText addressEdit;
    public final EditText cityEdit;
    public final EditText countryEdit;
    public final EditText birthDateEdit;
    public final EditText issueDateEdit;
    public final EditText emergencyContactEdit;
    public final EditText educationEdit;
    public final EditText emailEdit;
    public final EditText firstNameEdit;
    public final EditText insuranceEdit;
    public final EditText lastNameEdit;
    public final EditText sexEdit;
    public final EditText heightEdit;
    public final EditText weightEdit;
    public final EditText healthCareEdit;
    public final EditText contact1Edit;
    public final EditText contact2Edit;
    public final EditText contact3Edit;
    public final EditText contact4Edit;
    public final EditText contact5Edit;
    public final LinearLayout detailsLayout;
    /**
     * The layouts run in a different order from the EditTexts, with the five contact layouts right
     * after countryLayout, so the two lists cannot be paired by position.
     */
    public final TextInputLayout addressLayout;
    public final TextInputLayout countryLayout;
    public final TextInputLayout contact1Layout;
    public final TextInputLayout contact2Layout;
    public final TextInputLayout contact3Layout;
    public final TextInputLayout contact4Layout;
    public final TextInputLayout contact5Layout;
    public final TextInputLayout cityLayout;
    public final TextInputLayout birthDateLayout;
    public final TextInputLayout issueDateLayout;
    public final TextInputLayout emergencyContactLayout;
    public final TextInputLayout educationLayout;
    public final TextInputLayout emailLayout;
    public final TextInputLayout firstNameLayout;
    public final TextInputLayout heightLayout;
    public final TextInputLayout healthCareLayout;
    public final TextInputLayout insuranceLayout;
    public final TextInputLayout lastNameLayout;
    public final TextInputLayout sexLayout;
    public final TextInputLayout weightLayout;

    /**
     * Parameter order alone decides which view goes to which field. Swapping two arguments of the
     * same type compiles and silently misroutes views, while a type mismatch fails only at the
     * cast in the caller.
     */
    public IdentityFormBinding(Object bindingComponent, View root, int localFieldCount,
                               EditText addressEdit, EditText cityEdit, EditText countryEdit,
                               EditText birthDateEdit, EditText issueDateEdit,
                               EditText emergencyContactEdit, EditText educationEdit,
                               EditText emailEdit, EditText firstNameEdit, EditText insuranceEdit,
                               EditText lastNameEdit, EditText sexEdit, EditText heightEdit,
                               EditText weightEdit, EditText healthCareEdit, EditText contact1Edit,
                               EditText contact2Edit, EditText contact3Edit, EditText contact4Edit,
                               EditText contact5Edit, LinearLayout detailsLayout,
                               TextInputLayout addressLayout, TextInputLayout countryLayout,
                               TextInputLayout contact1Layout, TextInputLayout contact2Layout,
                               TextInputLayout contact3Layout, TextInputLayout contact4Layout,
                               TextInputLayout contact5Layout, TextInputLayout cityLayout,
                               TextInputLayout birthDateLayout, TextInputLayout issueDateLayout,
                               TextInputLayout emergencyContactLayout,
                               TextInputLayout educationLayout, TextInputLayout emailLayout,
                               TextInputLayout firstNameLayout, TextInputLayout heightLayout,
                               TextInputLayout healthCareLayout, TextInputLayout insuranceLayout,
                               TextInputLayout lastNameLayout, TextInputLayout sexLayout,
                               TextInputLayout weightLayout) {
        // The 0 that IdentityFormBindingImpl passes as localFieldCount means no observable local
        // fields are tracked.
        super(bindingComponent, root, localFieldCount);
        this.addressEdit = addressEdit;
        this.cityEdit = cityEdit;
        this.countryEdit = countryEdit;
        this.birthDateEdit = birthDateEdit;
        this.issueDateEdit = issueDateEdit;
        this.emergencyContactEdit = emergencyContactEdit;
        this.educationEdit = educationEdit;
        this.emailEdit = emailEdit;
        this.firstNameEdit = firstNameEdit;
        this.insuranceEdit = insuranceEdit;
        this.lastNameEdit = lastNameEdit;
        this.sexEdit = sexEdit;
        this.heightEdit = heightEdit;
        this.weightEdit = weightEdit;
        this.healthCareEdit = healthCareEdit;
        this.contact1Edit = contact1Edit;
        this.contact2Edit = contact2Edit;
        this.contact3Edit = contact3Edit;
        this.contact4Edit = contact4Edit;
        this.contact5Edit = contact5Edit;
        this.detailsLayout = detailsLayout;
        this.addressLayout = addressLayout;
        this.countryLayout = countryLayout;
        this.contact1Layout = contact1Layout;
        this.contact2Layout = contact2Layout;
        this.contact3Layout = contact3Layout;
        this.contact4Layout = contact4Layout;
        this.contact5Layout = contact5Layout;
        this.cityLayout = cityLayout;
        this.birthDateLayout = birthDateLayout;
        this.issueDateLayout = issueDateLayout;
        this.emergencyContactLayout = emergencyContactLayout;
        this.educationLayout = educationLayout;
        this.emailLayout = emailLayout;
        this.firstNameLayout = firstNameLayout;
        this.heightLayout = heightLayout;
        this.healthCareLayout = healthCareLayout;
        this.insuranceLayout = insuranceLayout;
        this.lastNameLayout = lastNameLayout;
        this.sexLayout = sexLayout;
        this.weightLayout = weightLayout;
    }

    /**
     * Implemented in IdentityFormBindingImpl, where it sets bit 0 of dirtyFlags, fires property
     * change 1 and requests a rebind.
     */
    public abstract void setStrings(String[] strings);
}
