/*
 * Declares the view references for a data-bound form of eighteen text inputs, each named alongside
 * a TextInputLayout, together with a LinearLayout container. It has the same shape as the
 * thirteen- and eight-field bases. A concrete binding finds the views in its layout, passes them
 * to the constructor, and implements setValues to store the values array and refresh the inputs.
 * The constructor hands only its first three arguments to ViewDataBinding and keeps every view
 * reference in a final field.
 */
package c.e.a.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

public abstract class LargeFormBaseBinding extends ViewDataBinding {
    /**
     * Each input shares a number in its name with one layout, but nothing here ties the two
     * together. The pairing comes from which found views the subclass passes in.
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

    public final EditText inputFourteen;

    public final EditText inputFifteen;

    public final EditText inputSixteen;

    public final EditText inputSeventeen;

    public final EditText inputEighteen;

    /**
     * Parent LinearLayout of the rows, stored like the other views.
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

    public final TextInputLayout layoutFourteen;

    public final TextInputLayout layoutFifteen;

    public final TextInputLayout layoutSixteen;

    public final TextInputLayout layoutSeventeen;

    public final TextInputLayout layoutEighteen;
    /**
     * Mutable and not set here, so it is null until a subclass assigns it.
     */
    public String[] values;

    /**
     * bindingComponent, view and localFieldCount configure the ViewDataBinding base. The other 37
     * arguments are stored as given with no null checks, so any view passed as null stays null in
     * its field.
     */
    public LargeFormBaseBinding(Object bindingComponent, View view, int localFieldCount, EditText inputOne, EditText inputTwo, EditText inputThree, EditText inputFour, EditText inputFive, EditText inputSix, EditText inputSeven, EditText inputEight, EditText inputNine, EditText inputTen, EditText inputEleven, EditText inputTwelve, EditText inputThirteen, EditText inputFourteen, EditText inputFifteen, EditText inputSixteen, EditText inputSeventeen, EditText inputEighteen, LinearLayout container, TextInputLayout layoutOne, TextInputLayout layoutTwo, TextInputLayout layoutThree, TextInputLayout layoutFour, TextInputLayout layoutFive
            , TextInputLayout layoutSix, TextInputLayout layoutSeven, TextInputLayout layoutEight,TextInputLayout layoutNine,TextInputLayout layoutTen,TextInputLayout layoutEleven,TextInputLayout layoutTwelve,TextInputLayout layoutThirteen
            ,TextInputLayout layoutFourteen,TextInputLayout layoutFifteen,TextInputLayout layoutSixteen,TextInputLayout layoutSeventeen,TextInputLayout layoutEighteen) {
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
        this.inputFourteen = inputFourteen;
        this.inputFifteen = inputFifteen;
        this.inputSixteen = inputSixteen;
        this.inputSeventeen = inputSeventeen;
        this.inputEighteen = inputEighteen;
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
        this.layoutFourteen = layoutFourteen;
        this.layoutFifteen = layoutFifteen;
        this.layoutSixteen = layoutSixteen;
        this.layoutSeventeen = layoutSeventeen;
        this.layoutEighteen = layoutEighteen;
    }

    /**
     * Implementations take the array meant for the eighteen inputs and arrange for the views to be
     * rebound.
     */
    public abstract void setValues(String[] values);
}
