/*
 * Abstract binding base for a form of sixteen EditTexts, a LinearLayout and sixteen
 * TextInputLayouts, all held as public final fields. The constructor forwards component, root and
 * local field count to ViewDataBinding and stores each view argument in the field of the same
 * position. Text arrives through the abstract setTexts. CardInfoAddBindingImpl implements it by
 * storing the array in mTexts and filling the EditTexts in a later executeBindings pass, where
 * mTexts[n] goes to the view its constructor took from mapBindings slot n+1.
 */
package c.e.a.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class TextInputFormBinding extends ViewDataBinding {
    /**
     * Each of the sixteen EditTexts is assigned once. Which layout view each one gets is fixed by
     * the subclass's positional arguments, not by the field names.
     */
    @NonNull
    public final android.widget.EditText firstInput;
    @NonNull
    public final android.widget.EditText secondInput;
    @NonNull
    public final android.widget.EditText thirdInput;
    @NonNull
    public final android.widget.EditText fourthInput;
    @NonNull
    public final android.widget.EditText fifthInput;
    @NonNull
    public final android.widget.EditText sixthInput;
    @NonNull
    public final android.widget.EditText seventhInput;
    @NonNull
    public final android.widget.EditText eighthInput;
    @NonNull
    public final android.widget.EditText ninthInput;
    @NonNull
    public final android.widget.EditText tenthInput;
    @NonNull
    public final android.widget.EditText eleventhInput;
    @NonNull
    public final android.widget.EditText twelfthInput;
    @NonNull
    public final android.widget.EditText thirteenthInput;
    @NonNull
    public final android.widget.EditText fourteenthInput;
    @NonNull
    public final android.widget.EditText fifteenthInput;
    @NonNull
    public final android.widget.EditText sixteenthInput;
    /**
     * layoutRoot is a LinearLayout passed in by the subclass. CardInfoAddBindingImpl takes it from
     * id slot 17, separate from the ScrollView it keeps itself.
     */
    @NonNull
    public final android.widget.LinearLayout layoutRoot;
    /**
     * inputLayoutN and the EditText of the same number are independent fields. For example,
     * CardInfoAddBindingImpl fills inputLayout1 from slot 29 while firstInput comes from slot 12.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout inputLayout1;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout inputLayout2;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout inputLayout3;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout inputLayout4;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout inputLayout5;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout inputLayout6;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout inputLayout7;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout inputLayout8;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout inputLayout9;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout inputLayout10;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout inputLayout11;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout inputLayout12;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout inputLayout13;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout inputLayout14;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout inputLayout15;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout inputLayout16;
    /**
     * Public and mutable, and null until setTexts stores an array, so readers must handle null.
     */
    @Nullable
    public String[] mTexts;

    /**
     * There are thirty-three view parameters in three runs that each share a type. Reordering
     * within a run compiles but swaps views, so the order must match each subclass's casts.
     */
    public TextInputFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText firstInput
        , android.widget.EditText secondInput
        , android.widget.EditText thirdInput
        , android.widget.EditText fourthInput
        , android.widget.EditText fifthInput
        , android.widget.EditText sixthInput
        , android.widget.EditText seventhInput
        , android.widget.EditText eighthInput
        , android.widget.EditText ninthInput
        , android.widget.EditText tenthInput
        , android.widget.EditText eleventhInput
        , android.widget.EditText twelfthInput
        , android.widget.EditText thirteenthInput
        , android.widget.EditText fourteenthInput
        , android.widget.EditText fifteenthInput
        , android.widget.EditText sixteenthInput
        , android.widget.LinearLayout layoutRoot
        , com.google.android.material.textfield.TextInputLayout inputLayout1
        , com.google.android.material.textfield.TextInputLayout inputLayout2
        , com.google.android.material.textfield.TextInputLayout inputLayout3
        , com.google.android.material.textfield.TextInputLayout inputLayout4
        , com.google.android.material.textfield.TextInputLayout inputLayout5
        , com.google.android.material.textfield.TextInputLayout inputLayout6
        , com.google.android.material.textfield.TextInputLayout inputLayout7
        , com.google.android.material.textfield.TextInputLayout inputLayout8
        , com.google.android.material.textfield.TextInputLayout inputLayout9
        , com.google.android.material.textfield.TextInputLayout inputLayout10
        , com.google.android.material.textfield.TextInputLayout inputLayout11
        , com.google.android.material.textfield.TextInputLayout inputLayout12
        , com.google.android.material.textfield.TextInputLayout inputLayout13
        , com.google.android.material.textfield.TextInputLayout inputLayout14
        , com.google.android.material.textfield.TextInputLayout inputLayout15
        , com.google.android.material.textfield.TextInputLayout inputLayout16
    ) {
        // Java requires this call first, so the fields stay unset while the ViewDataBinding
        // constructor runs.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.fourthInput = fourthInput;
        this.fifthInput = fifthInput;
        this.sixthInput = sixthInput;
        this.seventhInput = seventhInput;
        this.eighthInput = eighthInput;
        this.ninthInput = ninthInput;
        this.tenthInput = tenthInput;
        this.eleventhInput = eleventhInput;
        this.twelfthInput = twelfthInput;
        this.thirteenthInput = thirteenthInput;
        this.fourteenthInput = fourteenthInput;
        this.fifteenthInput = fifteenthInput;
        this.sixteenthInput = sixteenthInput;
        this.layoutRoot = layoutRoot;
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
     * Implementations receive the whole array at once; null is permitted by the annotation. The
     * EditTexts are filled from it in executeBindings(), not field by field.
     */
    public abstract void setTexts(@Nullable String[] Texts);
}
