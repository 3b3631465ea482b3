package com.calsalor.calculatorappvault.Utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import app.files.FontSizeWatcher;

/** A display text that shrinks as it grows: its own FontSizeWatcher picks the size by length. */
public class CustomTextView extends TextView {

    /** Sizes in sp for text over 10 and over 5 characters. */
    public float longTextSize = 24;
    public float mediumTextSize = 32;

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new FontSizeWatcher(this));
    }
}
