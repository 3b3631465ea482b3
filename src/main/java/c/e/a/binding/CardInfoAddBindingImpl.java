/*
 * Fills sixteen EditTexts inherited from TextInputFormBinding with entries of a String array.
 * setTexts stores the array in mTexts and sets bit 0 of mDirtyFlags, requestRebind schedules
 * executeBindings, and that pass copies the slots into the fields. The constructor maps the views
 * once through mapBindings, passes EditTexts, a LinearLayout and TextInputLayouts to the
 * superclass in its parameter order, and sets bit 1 so a first pass runs before any array arrives.
 * mDirtyFlags is the only state the setter and the pass share, and it is read or written only
 * under the object's monitor.
 */
package c.e.a.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calsalor.calculatorappvault.R;

public class CardInfoAddBindingImpl extends TextInputFormBinding  {
    /**
     * Assigns slots 17 to 33 of the mapBindings array to views found by id. Slots 0 to 16 are
     * taken by tagged views, so the count of 34 must stay above the highest index here.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.CCA_ll_1, 17);
        sViewsWithIds.put(R.id.CCA_til_cn, 18);
        sViewsWithIds.put(R.id.CCA_til_cnum, 19);
        sViewsWithIds.put(R.id.CCA_til_ed, 20);
        sViewsWithIds.put(R.id.CCA_til_cvc, 21);
        sViewsWithIds.put(R.id.CCA_til_id, 22);
        sViewsWithIds.put(R.id.CCA_til_p, 23);
        sViewsWithIds.put(R.id.CCA_til_sd, 24);
        sViewsWithIds.put(R.id.CCA_til_pn, 25);
        sViewsWithIds.put(R.id.CCA_til_u, 26);
        sViewsWithIds.put(R.id.CCA_til_un, 27);
        sViewsWithIds.put(R.id.CCA_til_pass, 28);
        sViewsWithIds.put(R.id.CCA_til_c1, 29);
        sViewsWithIds.put(R.id.CCA_til_c2, 30);
        sViewsWithIds.put(R.id.CCA_til_c3, 31);
        sViewsWithIds.put(R.id.CCA_til_c4, 32);
        sViewsWithIds.put(R.id.CCA_til_c5, 33);
    }
    @NonNull
    public final android.widget.ScrollView scrollView;

    public CardInfoAddBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 34 slots come back in one array: slot 0 holds the ScrollView and slots 1 to 16 the
        // EditTexts that receive data.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 34, sViewsWithIds));
    }
    private CardInfoAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes views by position. firstInput to fifthInput come from slots 12 to
        // 16, sixthInput to eleventhInput from slots 1, 2, 4, 3, 5 and 6, and twelfthInput to
        // sixteenthInput from slots 11, 8, 7, 9 and 10. inputLayout1 to inputLayout5 get slots 29
        // to 33, and inputLayout6 onward get slots 18, 19, 21, 20, 22, 23, 28, 25, 24, 26 and 27.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.LinearLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[29]
            , (com.google.android.material.textfield.TextInputLayout) bindings[30]
            , (com.google.android.material.textfield.TextInputLayout) bindings[31]
            , (com.google.android.material.textfield.TextInputLayout) bindings[32]
            , (com.google.android.material.textfield.TextInputLayout) bindings[33]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (com.google.android.material.textfield.TextInputLayout) bindings[23]
            , (com.google.android.material.textfield.TextInputLayout) bindings[28]
            , (com.google.android.material.textfield.TextInputLayout) bindings[25]
            , (com.google.android.material.textfield.TextInputLayout) bindings[24]
            , (com.google.android.material.textfield.TextInputLayout) bindings[26]
            , (com.google.android.material.textfield.TextInputLayout) bindings[27]
            );
        // Clears the binding tags that mapBindings used to find the sixteen EditTexts.
        this.firstInput.setTag(null);
        this.secondInput.setTag(null);
        this.thirdInput.setTag(null);
        this.fourthInput.setTag(null);
        this.fifthInput.setTag(null);
        this.sixthInput.setTag(null);
        this.seventhInput.setTag(null);
        this.eighthInput.setTag(null);
        this.ninthInput.setTag(null);
        this.tenthInput.setTag(null);
        this.eleventhInput.setTag(null);
        this.twelfthInput.setTag(null);
        this.thirteenthInput.setTag(null);
        this.fourteenthInput.setTag(null);
        this.fifteenthInput.setTag(null);
        this.sixteenthInput.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        // Registers this binding on the root under the library's dataBinding key so it can be
        // retrieved from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Overwrites the all-ones value the field initializer left. Bit 1 alone makes the first
        // pass fill all sixteen fields, and with mTexts still null that pass clears them.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Schedules the first pass; it does not run it here.
        requestRebind();
    }

    /**
     * Returns true until executeBindings() takes the flags, and again after each setTexts.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The array is stored before bit 0 is set under the lock, so a executeBindings() that picks up the bit sees
     * this array. The reference is kept, not copied.
     */
    @Override
    public void setTexts(@Nullable String[] Texts) {
        // If this runs before the first pass, bits 0 and 1 are both set and one pass serves both.
        this.mTexts = Texts;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notify the change of property 1
        notifyPropertyChanged(1);
        // Several calls before the scheduled pass collapse into one executeBindings, which reads
        // whichever array was stored last.
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cardPin = null;
        java.lang.String cardSafetyDigit = null;
        java.lang.String cardUserName = null;
        java.lang.String cardPhone = null;
        java.lang.String cardDigit13B = null;
        java.lang.String cardSecureDigit3B = null;
        java.lang.String cardDigit23B = null;
        java.lang.String cardDigit12B = null;
        java.lang.String cardDigit22B = null;
        java.lang.String cardDigit11B = null;
        java.lang.String cardPass = null;
        java.lang.String cardExpD = null;
        java.lang.String cardUrl = null;
        java.lang.String cardId = null;
        java.lang.String cardDigit41B = null;
        java.lang.String cardDigit42B = null;
        // mTexts is read after the flags are cleared and outside the lock. An array stored after
        // the clear may already be shown here, and its own bit still causes one more harmless
        // pass.
        java.lang.String[] boundStrings = this.mTexts;

        // Either bit triggers the same full refill. A null mTexts leaves all sixteen locals null
        // and clears every field.
        if ((dirtyFlags & 0x3L) != 0) {



                if (boundStrings != null) {
                    // getFromArray yields null for an index beyond the array. For example, an
                    // array of 12 entries leaves slots 12 to 15 null and empties secondInput,
                    // thirdInput, fourthInput and fifthInput.
                    cardPin = ViewDataBinding.getFromArray(boundStrings, 12);
                    cardPhone = ViewDataBinding.getFromArray(boundStrings, 8);
                    cardUrl = ViewDataBinding.getFromArray(boundStrings, 4);
                    cardDigit41B = ViewDataBinding.getFromArray(boundStrings, 11);
                    cardExpD = ViewDataBinding.getFromArray(boundStrings, 7);
                    cardUserName = ViewDataBinding.getFromArray(boundStrings, 3);
                    cardDigit23B = ViewDataBinding.getFromArray(boundStrings, 5);
                    cardId = ViewDataBinding.getFromArray(boundStrings, 1);
                    cardSecureDigit3B = ViewDataBinding.getFromArray(boundStrings, 15);
                    cardDigit11B = ViewDataBinding.getFromArray(boundStrings, 0);
                    cardSafetyDigit = ViewDataBinding.getFromArray(boundStrings, 6);
                    cardDigit13B = ViewDataBinding.getFromArray(boundStrings, 13);
                    cardPass = ViewDataBinding.getFromArray(boundStrings, 10);
                    cardDigit12B = ViewDataBinding.getFromArray(boundStrings, 9);
                    cardDigit42B = ViewDataBinding.getFromArray(boundStrings, 14);
                    cardDigit22B = ViewDataBinding.getFromArray(boundStrings, 2);
                }
        }
        // Each field shows entry n of mTexts when the constructor took its view from mapBindings
        // slot n+1. For example, sixthInput comes from slot 1 and shows mTexts[0], and firstInput
        // comes from slot 12 and shows mTexts[11].
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter leaves a field alone when its text already equals the new
            // value, so repeated passes with the same array keep the user's cursor.
            TextViewBindingAdapter.setText(this.firstInput, cardDigit41B);
            TextViewBindingAdapter.setText(this.secondInput, cardPin);
            TextViewBindingAdapter.setText(this.thirdInput, cardDigit13B);
            TextViewBindingAdapter.setText(this.fourthInput, cardDigit42B);
            TextViewBindingAdapter.setText(this.fifthInput, cardSecureDigit3B);
            TextViewBindingAdapter.setText(this.sixthInput, cardDigit11B);
            TextViewBindingAdapter.setText(this.seventhInput, cardId);
            TextViewBindingAdapter.setText(this.eighthInput, cardUserName);
            TextViewBindingAdapter.setText(this.ninthInput, cardDigit22B);
            TextViewBindingAdapter.setText(this.tenthInput, cardUrl);
            TextViewBindingAdapter.setText(this.eleventhInput, cardDigit23B);
            TextViewBindingAdapter.setText(this.twelfthInput, cardPass);
            TextViewBindingAdapter.setText(this.thirteenthInput, cardExpD);
            TextViewBindingAdapter.setText(this.fourteenthInput, cardSafetyDigit);
            TextViewBindingAdapter.setText(this.fifteenthInput, cardPhone);
            TextViewBindingAdapter.setText(this.sixteenthInput, cardDigit12B);
        }
    }
    // bit 0: texts changed, bit 1: rebind everything
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
