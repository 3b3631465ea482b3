/*
 * Robolectric tests that open the calculator through MainActivity, press its keys and read the
 * expression and result views. Before each test a passcode and the Q1 entry are written to
 * SettingsStore, and the screen that follows MainActivity is taken as the calculator.
 */
package com.calsalor.calculatorappvault;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import c.d.b.b.h.a.SettingsStore;

@RunWith(RobolectricTestRunner.class)
public class CalculatorTest {

    CalculatorActivity calculator;

    @Before
    public void openCalculator() {
        SettingsStore.write(RuntimeEnvironment.getApplication(), "pass", Screens.CODE);
        SettingsStore.write(RuntimeEnvironment.getApplication(), "Q1", "Q");
        calculator = Screens.next(Screens.open(new Intent(Intent.ACTION_MAIN).setClass(RuntimeEnvironment.getApplication(), MainActivity.class)));
    }

    /**
     * Taps the keys in order and returns the expression text; called with no keys, it only reads
     * it.
     */
    String press(int... keys) {
        for (int key : keys) {
            Screens.tap(calculator, key);
        }
        return ((TextView) calculator.findViewById(R.id.CA_tv_e)).getText().toString();
    }

    String result() {
        Screens.tap(calculator, R.id.CA_btn_e);
        return ((TextView) calculator.findViewById(R.id.CA_tv_r)).getText().toString();
    }

    @Test
    public void keysBuildTheExpressionAndEqualsShowsItsValue() {
        // Multiplication binds first: 1+2*3 gives 7, and appending -8/4 gives 7-2 = 5.
        assertEquals("1+2*3", press(R.id.CA_btn_1, R.id.CA_btn_a, R.id.CA_btn_2, R.id.CA_btn_m, R.id.CA_btn_3));
        assertEquals("7", result());
        assertEquals("1+2*3-8/4", press(R.id.CA_btn_mi, R.id.CA_btn_8, R.id.CA_btn_d, R.id.CA_btn_4));
        assertEquals("5", result());
        assertEquals("1+2*3-8/4.5", press(R.id.CA_btn_dec, R.id.CA_btn_5));
        // 8/4.5 is not whole, so the shown result must equal Java's own double text for 1+6-8/4.5,
        // about 5.2222.
        assertEquals(String.valueOf(1 + 2 * 3 - 8 / 4.5), result());

        Screens.tap(calculator, R.id.CA_btn_c);
        assertEquals("", press());
        assertEquals("0", ((TextView) calculator.findViewById(R.id.CA_tv_r)).getText().toString());
    }

    @Test
    public void squareRootPercentAndRepeatedOperators() {
        // A second √ and a second % are ignored, as is a second + after %, so repeated operator
        // keys add only one symbol; 50% evaluates to 0.5.
        assertEquals("√9", press(R.id.CA_btn_sr, R.id.CA_btn_sr, R.id.CA_btn_9));
        assertEquals("3", result());
        Screens.tap(calculator, R.id.CA_btn_c);
        assertEquals("50%", press(R.id.CA_btn_5, R.id.CA_btn_0, R.id.CA_btn_p, R.id.CA_btn_p));
        assertEquals("0.5", result());
        assertEquals("50%+", press(R.id.CA_btn_a, R.id.CA_btn_a));
    }

    @Test
    public void backTwiceExits() {
        // The first back press only warns and keeps the calculator open; the second finishes it
        // and starts a home-category intent.
        calculator.onBackPressed();
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(calculator.isFinishing());
        Screens.expectExit(calculator::onBackPressed);
        assertTrue(calculator.isFinishing());
        assertTrue(shadowOf(calculator).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
    }
}
