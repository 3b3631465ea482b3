/*
 * Holds the views of a ten-field text form so a subclass can bind a string array into them. The
 * constructor stores each view in a final field, and the subclass reads stringValues when it
 * rebinds. Only setStringValues schedules that rebind, because assigning stringValues directly
 * sets no dirty bit.
 */
package c.e.a.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

public abstract class CredentialFormBaseBinding extends ViewDataBinding {
    public final LinearLayout containerLayout;
    public final TextInputLayout inputLayout1;
    public final TextInputLayout inputLayout10;
    public final TextInputLayout inputLayout2;
    public final TextInputLayout inputLayout3;
    public final TextInputLayout inputLayout4;
    public final TextInputLayout inputLayout5;
    public final TextInputLayout inputLayout6;
    public final TextInputLayout inputLayout7;
    public final TextInputLayout inputLayout8;
    public final TextInputLayout inputLayout9;
    /**
     * One entry per EditText. CredentialFormBinding writes index k into the field held at its
     * binding slot k+1.
     */
    public String[] stringValues;
    public final EditText firstField;
    public final EditText fourthField;
    public final EditText fifthField;
    public final EditText sixthField;
    public final EditText seventhField;
    public final EditText eighthField;
    public final EditText ninthField;
    public final EditText secondField;
    public final EditText tenthField;
    public final EditText thirdField;


    /**
     * Expects ten EditTexts, the container, then ten layouts, in that order. Since the EditTexts
     * share one type, a swapped argument compiles and sends text to the wrong field.
     */
    public CredentialFormBaseBinding(Object bindingComponent, View view, int localFieldCount, EditText firstField, EditText secondField, EditText thirdField, EditText fourthField, EditText fifthField, EditText sixthField, EditText seventhField, EditText eighthField, EditText ninthField, EditText tenthField, LinearLayout containerLayout, TextInputLayout inputLayout1, TextInputLayout inputLayout2, TextInputLayout inputLayout3, TextInputLayout inputLayout4, TextInputLayout inputLayout5, TextInputLayout inputLayout6, TextInputLayout inputLayout7, TextInputLayout inputLayout8, TextInputLayout inputLayout9, TextInputLayout inputLayout10) {
        super(bindingComponent, view, localFieldCount);
        this.firstField = firstField;
        this.secondField = secondField;
        this.thirdField = thirdField;
        this.fourthField = fourthField;
        this.fifthField = fifthField;
        this.sixthField = sixthField;
        this.seventhField = seventhField;
        this.eighthField = eighthField;
        this.ninthField = ninthField;
        this.tenthField = tenthField;
        this.containerLayout = containerLayout;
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
    }

    /**
     * An implementation must store the array and request a rebind. CredentialFormBinding also sets
     * dirty bit 0 before doing so.
     */
    public abstract void setStringValues(String[] values);
}
