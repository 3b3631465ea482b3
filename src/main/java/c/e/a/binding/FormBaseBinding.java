/*
 * Declares the view references for a data-bound form of eight text inputs, each named alongside a
 * TextInputLayout, and a LinearLayout container. A subclass locates the views and passes them to
 * the constructor, which stores them once the ViewDataBinding base is built. The subclass also
 * implements setValues to keep the values array and refresh the inputs from it.
 */
package c.e.a.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

public abstract class FormBaseBinding extends ViewDataBinding {
    public final EditText inputOne;

    public final EditText inputTwo;

    public final EditText inputThree;

    public final EditText inputFour;

    public final EditText inputFive;

    public final EditText inputSix;

    public final EditText inputSeven;

    public final EditText inputEight;

    public final LinearLayout container;
    public final TextInputLayout layoutOne;

    public final TextInputLayout layoutTwo;

    public final TextInputLayout layoutThree;

    public final TextInputLayout layoutFour;

    public final TextInputLayout layoutFive;
    public final TextInputLayout layoutSix;
    public final TextInputLayout layoutSeven;
    public final TextInputLayout layoutEight;

    /**
     * Holds the array last given to setValues and is null until then.
     */
    public String[] values;

    /**
     * Parameters are stored in the order given, and the subclass decides which found view goes to
     * which field. The inputs must be non-null, because the subclass calls setTag on them after
     * super returns.
     */
    public FormBaseBinding(Object bindingComponent, View view, int localFieldCount, EditText inputOne, EditText inputTwo, EditText inputThree, EditText inputFour, EditText inputFive, EditText inputSix, EditText inputSeven, EditText inputEight, LinearLayout container, TextInputLayout layoutOne, TextInputLayout layoutTwo, TextInputLayout layoutThree, TextInputLayout layoutFour, TextInputLayout layoutFive
            ,TextInputLayout layoutSix,TextInputLayout layoutSeven,TextInputLayout layoutEight) {
        super(bindingComponent, view, localFieldCount);
        this.inputOne = inputOne;
        this.inputTwo = inputTwo;
        this.inputThree = inputThree;
        this.inputFour = inputFour;
        this.inputFive = inputFive;
        this.inputSix = inputSix;
        this.inputSeven = inputSeven;
        this.inputEight = inputEight;
        this.container = container;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.layoutThree = layoutThree;
        this.layoutFour = layoutFour;
        this.layoutFive = layoutFive;
        this.layoutSix = layoutSix;
        this.layoutSeven = layoutSeven;
        this.layoutEight = layoutEight;
    }

    /**
     * The shown implementation stores the array, marks it changed and schedules a rebind.
     */
    public abstract void setValues(String[] values);
}
