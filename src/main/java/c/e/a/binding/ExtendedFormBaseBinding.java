/*
 * Declares the view references for a data-bound form of thirteen text inputs, each named alongside
 * a TextInputLayout, plus a LinearLayout container. A concrete subclass finds the views in the
 * inflated layout and hands them to the constructor. The constructor stores them in final fields
 * once the ViewDataBinding base has been set up. The subclass also implements setValues, which the
 * shown subclass uses to store the values array and refresh the inputs from it.
 */
package c.e.a.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

public abstract class ExtendedFormBaseBinding extends ViewDataBinding {
    /**
     * Inputs and layouts share numbers only in their names. Which found view lands in which field
     * is decided by the subclass's constructor, not by the order of the layout.
     */
    public final EditText inputOne;

    public final EditText inputTwo;

    public final EditText inputThree;

    public final EditText inputFour;

    public final EditText inputFive;

    public final EditText inputSix;

    public final EditText inputSeven;

    public final EditText inputEight;

    public final EditText inputNine;

    public final EditText inputTen;

    public final EditText inputEleven;

    public final EditText inputTwelve;

    public final EditText inputThirteen;

    /**
     * Parent LinearLayout of the form rows, supplied by the subclass like the other views.
     */
    public final LinearLayout container;
    public final TextInputLayout layoutOne;

    public final TextInputLayout layoutTwo;

    public final TextInputLayout layoutThree;

    public final TextInputLayout layoutFour;

    public final TextInputLayout layoutFive;
    public final TextInputLayout layoutSix;
    public final TextInputLayout layoutSeven;
    public final TextInputLayout layoutEight;

    public final TextInputLayout layoutNine;

    public final TextInputLayout layoutTen;

    public final TextInputLayout layoutEleven;

    public final TextInputLayout layoutTwelve;

    public final TextInputLayout layoutThirteen;
    /**
     * Mutable and not set here, so it is null until a subclass assigns it. The shown subclass
     * keeps the caller's array by reference.
     */
    public String[] values;

    /**
     * localFieldCount goes straight to ViewDataBinding, and the shown subclass passes 0. The input
     * views must be non-null, because the subclass calls setTag on each of them as soon as this
     * returns.
     */
    public ExtendedFormBaseBinding(Object bindingComponent, View view, int localFieldCount, EditText inputOne, EditText inputTwo, EditText inputThree, EditText inputFour, EditText inputFive, EditText inputSix, EditText inputSeven, EditText inputEight, EditText inputNine, EditText inputTen, EditText inputEleven, EditText inputTwelve, EditText inputThirteen, LinearLayout container, TextInputLayout layoutOne, TextInputLayout layoutTwo, TextInputLayout layoutThree, TextInputLayout layoutFour, TextInputLayout layoutFive
            , TextInputLayout layoutSix, TextInputLayout layoutSeven, TextInputLayout layoutEight,TextInputLayout layoutNine,TextInputLayout layoutTen,TextInputLayout layoutEleven,TextInputLayout layoutTwelve,TextInputLayout layoutThirteen) {
        super(bindingComponent, view, localFieldCount);
        this.inputOne = inputOne;
        this.inputTwo = inputTwo;
        this.inputThree = inputThree;
        this.inputFour = inputFour;
        this.inputFive = inputFive;
        this.inputSix = inputSix;
        this.inputSeven = inputSeven;
        this.inputEight = inputEight;
        this.inputNine = inputNine;
        this.inputTen = inputTen;
        this.inputEleven = inputEleven;
        this.inputTwelve = inputTwelve;
        this.inputThirteen = inputThirteen;
        this.container = container;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.layoutThree = layoutThree;
        this.layoutFour = layoutFour;
        this.layoutFive = layoutFive;
        this.layoutSix = layoutSix;
        this.layoutSeven = layoutSeven;
        this.layoutEight = layoutEight;
        this.layoutNine = layoutNine;
        this.layoutTen = layoutTen;
        this.layoutEleven = layoutEleven;
        this.layoutTwelve = layoutTwelve;
        this.layoutThirteen = layoutThirteen;
    }

    /**
     * The shown implementation stores the array, raises a dirty bit and schedules a rebind, so the
     * inputs later show its entries.
     */
    public abstract void setValues(String[] values);
}
