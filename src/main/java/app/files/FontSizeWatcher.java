/*
 * Shrinks a CustomTextView's font in two steps as its text grows. On each change it reads the
 * view's current text rather than the sequence s.
 */
package app.files;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;

import com.calsalor.calculatorappvault.Utils.CustomTextView;

public class FontSizeWatcher implements TextWatcher {
    public final CustomTextView textView;

    public FontSizeWatcher(CustomTextView textView) {
        this.textView = textView;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Text over 10 characters gets longTextSize and 6 to 10 characters get mediumTextSize,
        // both in sp. At 5 or fewer nothing is set, so deleting from 7 characters down to 4 keeps
        // the medium size.
        if(textView.getText().toString().length() > 10) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,textView.longTextSize);
        }
        else if(textView.getText().toString().length() > 5){
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,textView.mediumTextSize);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
