/*
 * Abstract data-binding base for a form of nine EditText fields, each with a TextInputLayout,
 * inside a LinearLayout. The constructor only stores the views a subclass pulls out of the mapped
 * binding array, in the order the subclass passes them. Which slot feeds which field is the
 * subclass's choice. Callers give the form its content through setTexts, and the subclass copies
 * that array into the fields on its next binding pass.
 */
package c.e.a.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

public abstract class PasswordFormBaseBinding extends ViewDataBinding {

    public final EditText editText1;
    public final EditText editText2;
    public final EditText editText3;
    public final EditText editText4;
    public final EditText editText5;
    public final EditText editText6;
    public final EditText editText7;
    public final EditText editText8;
    public final EditText editText9;
    public final LinearLayout rootLayout;
    public final TextInputLayout inputLayout1;
    public final TextInputLayout inputLayout2;
    public final TextInputLayout inputLayout3;
    public final TextInputLayout inputLayout4;
    public final TextInputLayout inputLayout5;
    public final TextInputLayout inputLayout6;
    public final TextInputLayout inputLayout7;
    public final TextInputLayout inputLayout8;
    public final TextInputLayout inputLayout9;

    /**
     * Set by setTexts and read by the subclass when it binds. It stays null until the first call,
     * and the subclass then leaves every field empty.
     */
    public String[] texts;

    public PasswordFormBaseBinding(Object bindingComponent, View root, int localFieldCount, EditText editText1, EditText editText2, EditText editText3, EditText editText4, EditText editText5, EditText editText6,
                                      EditText editText7, EditText editText8, EditText editText9, LinearLayout rootLayout, TextInputLayout inputLayout1, TextInputLayout inputLayout2, TextInputLayout inputLayout3, TextInputLayout inputLayout4,
                                      TextInputLayout inputLayout5, TextInputLayout inputLayout6, TextInputLayout inputLayout7, TextInputLayout inputLayout8, TextInputLayout inputLayout9) {
        super(bindingComponent, root, localFieldCount);
        this.editText1 = editText1;
        this.editText2 = editText2;
        this.editText3 = editText3;
        this.editText4 = editText4;
        this.editText5 = editText5;
        this.editText6 = editText6;
        this.editText7 = editText7;
        this.editText8 = editText8;
        this.editText9 = editText9;
        this.rootLayout = rootLayout;
        this.inputLayout1 = inputLayout1;
        this.inputLayout2 = inputLayout2;
        this.inputLayout3 = inputLayout3;
        this.inputLayout4 = inputLayout4;
        this.inputLayout5 = inputLayout5;
        this.inputLayout6 = inputLayout6;
        this.inputLayout7 = inputLayout7;
        this.inputLayout8 = inputLayout8;
        this.inputLayout9 = inputLayout9;
    }

    /**
     * Stores the array and marks the binding dirty. In PasswordFormBinding this schedules a pass
     * that writes the elements into the nine edit texts.
     */
    public abstract void setTexts(String[] texts);

}
