/*
 * Abstract data-binding base for a form of twelve EditText fields, a LinearLayout and twelve
 * TextInputLayouts, with a String array slot for the text they show. Its constructor passes the
 * first three arguments to ViewDataBinding and stores each view in a final field. How the array
 * reaches the fields is left to subclasses through setStrings.
 */
package c.e.a.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

public abstract class ContactFormBinding extends ViewDataBinding {
    /**
     * Public and not final, and this class itself never reads or writes it; only code outside the
     * class, such as a setStrings implementation, gives it meaning.
     */
    public String[] values;
    public final EditText inputEdit1;
    public final EditText inputEdit2;
    public final EditText inputEdit3;
    public final EditText inputEdit4;
    public final EditText inputEdit5;
    public final EditText inputEdit6;
    public final EditText inputEdit7;
    public final EditText inputEdit8;
    public final EditText inputEdit9;
    public final EditText inputEdit10;
    public final EditText inputEdit11;
    public final EditText inputEdit12;
    public final LinearLayout formLayout;
    public final TextInputLayout inputLayout1;
    public final TextInputLayout inputLayout2;
    public final TextInputLayout inputLayout3;
    public final TextInputLayout inputLayout4;
    public final TextInputLayout inputLayout5;
    public final TextInputLayout inputLayout6;
    public final TextInputLayout inputLayout7;
    public final TextInputLayout inputLayout8;
    public final TextInputLayout inputLayout9;
    public final TextInputLayout inputLayout10;
    public final TextInputLayout inputLayout11;
    public final TextInputLayout inputLayout12;

    /**
     * Views are taken in parameter order and stored without null checks, so a caller that passes
     * two views of the same type in the wrong order swaps those fields silently rather than
     * failing.
     */
    public ContactFormBinding(Object bindingComponent, View root, int localFieldCount,
                              EditText inputEdit1, EditText inputEdit2, EditText inputEdit3,
                              EditText inputEdit4, EditText inputEdit5, EditText inputEdit6,
                              EditText inputEdit7, EditText inputEdit8, EditText inputEdit9,
                              EditText inputEdit10, EditText inputEdit11, EditText inputEdit12,
                              LinearLayout formLayout, TextInputLayout inputLayout1,
                              TextInputLayout inputLayout2, TextInputLayout inputLayout3,
                              TextInputLayout inputLayout4, TextInputLayout inputLayout5,
                              TextInputLayout inputLayout6, TextInputLayout inputLayout7,
                              TextInputLayout inputLayout8, TextInputLayout inputLayout9,
                              TextInputLayout inputLayout10, TextInputLayout inputLayout11,
                              TextInputLayout inputLayout12) {
        // localFieldCount sizes ViewDataBinding's table of observed local fields; 0 means none are
        // watched.
        super(bindingComponent, root, localFieldCount);
        this.inputEdit1 = inputEdit1;
        this.inputEdit2 = inputEdit2;
        this.inputEdit3 = inputEdit3;
        this.inputEdit4 = inputEdit4;
        this.inputEdit5 = inputEdit5;
        this.inputEdit6 = inputEdit6;
        this.inputEdit7 = inputEdit7;
        this.inputEdit8 = inputEdit8;
        this.inputEdit9 = inputEdit9;
        this.inputEdit10 = inputEdit10;
        this.inputEdit11 = inputEdit11;
        this.inputEdit12 = inputEdit12;
        this.formLayout = formLayout;
        this.inputLayout1 = inputLayout1;
        this.inputLayout2 = inputLayout2;
        this.inputLayout3 = inputLayout3;
        this.inputLayout4 = inputLayout4;
        this.inputLayout5 = inputLayout5;
        this.inputLayout6 = inputLayout6;
        this.inputLayout7 = inputLayout7;
        this.inputLayout8 = inputLayout8;
        this.inputLayout9 = inputLayout9;
        this.inputLayout10 = inputLayout10;
        this.inputLayout11 = inputLayout11;
        this.inputLayout12 = inputLayout12;
    }

    /**
     * Left to subclasses; nothing in this class ties an array index to a field.
     */
    public abstract void setStrings(String[] strings);
}
