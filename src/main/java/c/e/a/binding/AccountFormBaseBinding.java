/*
 * Holds the views of a sixteen-field text form so a subclass can bind a string array into them.
 * The constructor receives every view already located and stores each one in a final field. Only
 * the text array and its setter are left to the subclass. The subclass reads the public
 * stringValues field when it rebinds. Assigning that field directly sets no dirty bit, so
 * setStringValues is the call that actually gets new text onto the screen.
 */
package c.e.a.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

public abstract class AccountFormBaseBinding extends ViewDataBinding {
    /**
     * Parent row. The bound subclass fills it from binding slot 17, the first slot it maps from a
     * layout id.
     */
    public final LinearLayout containerLayout;
    /**
     * The inputLayout fields are numbered by constructor parameter position. They are not numbered
     * by the order declared here, where 10 to 16 come before 2.
     */
    public final TextInputLayout inputLayout1;
    public final TextInputLayout inputLayout10;
    public final TextInputLayout inputLayout11;
    public final TextInputLayout inputLayout12;
    public final TextInputLayout inputLayout13;
    public final TextInputLayout inputLayout14;
    public final TextInputLayout inputLayout15;
    public final TextInputLayout inputLayout16;
    public final TextInputLayout inputLayout2;
    public final TextInputLayout inputLayout3;
    public final TextInputLayout inputLayout4;
    public final TextInputLayout inputLayout5;
    public final TextInputLayout inputLayout6;
    public final TextInputLayout inputLayout7;
    public final TextInputLayout inputLayout8;
    public final TextInputLayout inputLayout9;
    /**
     * One entry per EditText. It is public and non-final, so it can be replaced at any time, but
     * only setStringValues marks it dirty and schedules a pass.
     */
    public String[] stringValues;
    /**
     * Each EditText is named by its constructor position, not by its slot. In AccountFormBinding,
     * firstField is the view at binding slot 9.
     */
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
    public final EditText twelfthField;
    public final EditText thirteenthField;
    public final EditText eleventhField;
    public final EditText fourteenthField;
    public final EditText fifteenthField;
    public final EditText sixteenthField;


    /**
     * Views arrive in a fixed order: sixteen EditTexts, the container, then sixteen layouts. Since
     * all EditTexts share one type, a swapped argument compiles and puts text into the wrong
     * field. localFieldCount goes to ViewDataBinding as the number of observable local fields it
     * tracks; AccountFormBinding passes 0.
     */
    public AccountFormBaseBinding(Object bindingComponent, View view, int localFieldCount, EditText firstField, EditText secondField, EditText thirdField, EditText fourthField, EditText fifthField, EditText sixthField, EditText seventhField, EditText eighthField, EditText ninthField, EditText tenthField, EditText eleventhField, EditText twelfthField, EditText thirteenthField, EditText fourteenthField, EditText fifteenthField, EditText sixteenthField, LinearLayout containerLayout, TextInputLayout inputLayout1, TextInputLayout inputLayout2, TextInputLayout inputLayout3, TextInputLayout inputLayout4, TextInputLayout inputLayout5, TextInputLayout inputLayout6, TextInputLayout inputLayout7, TextInputLayout inputLayout8, TextInputLayout inputLayout9, TextInputLayout inputLayout10, TextInputLayout inputLayout11, TextInputLayout inputLayout12, TextInputLayout inputLayout13, TextInputLayout inputLayout14, TextInputLayout inputLayout15, TextInputLayout inputLayout16) {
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
        this.eleventhField = eleventhField;
        this.twelfthField = twelfthField;
        this.thirteenthField = thirteenthField;
        this.fourteenthField = fourteenthField;
        this.fifteenthField = fifteenthField;
        this.sixteenthField = sixteenthField;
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
        this.inputLayout11 = inputLayout11;
        this.inputLayout12 = inputLayout12;
        this.inputLayout13 = inputLayout13;
        this.inputLayout14 = inputLayout14;
        this.inputLayout15 = inputLayout15;
        this.inputLayout16 = inputLayout16;
    }

    /**
     * An implementation must both store the array and request a rebind, as AccountFormBinding does
     * by setting dirty bit 0 first.
     */
    public abstract void setStringValues(String[] values);
}
