/*
 * Checks that CustomTextView keeps its starting text size up to five characters, shrinks to 32sp
 * at six and to 24sp past ten, comparing pixel sizes.
 */
package com.calsalor.calculatorappvault.Utils;

import static org.junit.Assert.assertEquals;

import android.util.DisplayMetrics;
import android.util.TypedValue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CustomTextViewTest {

    @Test
    public void textShrinksAsItGrowsPastFiveAndTenCharacters() {
        CustomTextView view = new CustomTextView(RuntimeEnvironment.getApplication(), null);
        DisplayMetrics metrics = view.getResources().getDisplayMetrics();
        float initial = view.getTextSize();

        view.setText("12345");
        assertEquals(initial, view.getTextSize(), 0.01f);
        view.append("6");
        // The sp value is converted with the device's display metrics, so the check holds at any
        // screen density.
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 32, metrics), view.getTextSize(), 0.01f);
        view.append("78901");
        // 6 + 5 = 11 characters, which is past ten.
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 24, metrics), view.getTextSize(), 0.01f);
    }
}
